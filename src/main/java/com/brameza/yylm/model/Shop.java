/*
 * Holds one page of shop results as read-only values: the outer object carries the rows, the page
 * count and the optional extra home-page content, and ShopItem is one row. Nothing in these
 * classes assigns the private fields, so they hold whatever filled them, and unset ones stay null
 * or 0.
 */
package com.brameza.yylm.model;

import java.io.Serializable;
import java.util.List;

/**
 * A page of shops. otherContent is sent only by the good-shop home page (request 3) and carries
 * its banner, classes and rolling search words.
 */
public class Shop implements Serializable {
    private List<ShopItem> list;
    private int totalPage;
    private PageResult otherContent;

    public List<ShopItem> getList() {
        return list;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public PageResult getOtherContent() {
        return otherContent;
    }

    public static class ShopItem implements Serializable {
        private String subjectId;
        private String shopName;
        private String shopPic;
        private String shopTypeName;
        /**
         * Distance arrives already formatted as text, so nothing here computes it from
         * coordinates.
         */
        private String stringDistance;
        private List<String> shopTags;

        public String getSubjectId() {
            return subjectId;
        }

        public String getShopName() {
            return shopName;
        }

        public String getShopPic() {
            return shopPic;
        }

        public String getShopTypeName() {
            return shopTypeName;
        }

        public String getStringDistance() {
            return stringDistance;
        }

        public List<String> getShopTags() {
            return shopTags;
        }
    }
}
