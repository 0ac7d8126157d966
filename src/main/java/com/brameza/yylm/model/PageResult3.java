/*
 * Carries one page of shop goods results: paging counters plus a list of ShopGoods entries, each a
 * flat record of a shop and one ware with prices, distance and pictures. Both types only store and
 * return values. The counters are separate fields that are never computed or checked against each
 * other or against the list size, so their consistency depends on whoever fills them.
 */
package com.brameza.yylm.model;

import java.io.Serializable;
import java.util.List;

public class PageResult3 implements Serializable {

    /**
     * currPage, pageSize, totalCount and totalPage are independent ints defaulting to 0; for
     * example totalCount 45, pageSize 20 and totalPage 1 are stored as given, since nothing here
     * derives totalPage.
     */
    private int currPage;
    private int pageSize;
    private int totalCount;
    private int totalPage;
    /**
     * list starts null, so an unset page differs from an empty one; callers looping over getList
     * must check for null.
     */
    private List<ShopGoods> list;

    public int getCurrPage() {
        return currPage;
    }

    public List<ShopGoods> getList() {
        return list;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setCurrPage(int currPage) {
        this.currPage = currPage;
    }

    public void setList(List<ShopGoods> list) {
        this.list = list;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    /**
     * Static nested and Serializable, so ShopGoods entries can be built and passed without a
     * PageResult3 instance.
     */
    public static class ShopGoods implements Serializable {

        private List<String> shopTags;
        private String shopPic;
        /**
         * w_price is a double while w_discount_price is a String, so comparing the two needs the
         * String parsed first.
         */
        private String w_discount_price;
        private String subjectId;
        private String w_group;
        private String wareGroup;
        private String shopName;
        private String u_f_id;
        /**
         * Shop coordinates and stringDistance are Strings while shopDistance is a double; the
         * class keeps all of these apart and derives none from another.
         */
        private String shopLongitude;
        private String shopTypeName;
        private String w_name;
        private String shopLatitude;
        private String w_id;
        /**
         * shopCostPercent has no range check, so any double, including a negative one, is stored
         * as given.
         */
        private double shopCostPercent;
        private double shopDistance;
        private double w_price;
        private String stringDistance;
        /**
         * w_pics is a single String while shopTags is a List, so several pictures, if present,
         * share one String value whose format this class does not define.
         */
        private String w_pics;

        public List<String> getShopTags() {
            return shopTags;
        }

        public String getShopPic() {
            return shopPic;
        }

        public String getW_discount_price() {
            return w_discount_price;
        }

        public String getSubjectId() {
            return subjectId;
        }

        public String getW_group() {
            return w_group;
        }

        public String getWareGroup() {
            return wareGroup;
        }

        public String getShopName() {
            return shopName;
        }

        public String getU_f_id() {
            return u_f_id;
        }

        public String getShopLongitude() {
            return shopLongitude;
        }

        public String getShopTypeName() {
            return shopTypeName;
        }

        public String getW_name() {
            return w_name;
        }

        public String getShopLatitude() {
            return shopLatitude;
        }

        public String getW_id() {
            return w_id;
        }

        public double getShopCostPercent() {
            return shopCostPercent;
        }

        public double getShopDistance() {
            return shopDistance;
        }

        public double getW_price() {
            return w_price;
        }

        public String getStringDistance() {
            return stringDistance;
        }

        public String getW_pics() {
            return w_pics;
        }

        public void setShopTags(List<String> shopTags) {
            this.shopTags = shopTags;
        }

        public void setShopPic(String shopPic) {
            this.shopPic = shopPic;
        }

        public void setW_discount_price(String w_discount_price) {
            this.w_discount_price = w_discount_price;
        }

        public void setSubjectId(String subjectId) {
            this.subjectId = subjectId;
        }

        public void setW_group(String w_group) {
            this.w_group = w_group;
        }

        public void setWareGroup(String wareGroup) {
            this.wareGroup = wareGroup;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public void setU_f_id(String u_f_id) {
            this.u_f_id = u_f_id;
        }

        public void setShopLongitude(String shopLongitude) {
            this.shopLongitude = shopLongitude;
        }

        public void setShopTypeName(String shopTypeName) {
            this.shopTypeName = shopTypeName;
        }

        public void setW_name(String w_name) {
            this.w_name = w_name;
        }

        public void setShopLatitude(String shopLatitude) {
            this.shopLatitude = shopLatitude;
        }

        public void setW_id(String w_id) {
            this.w_id = w_id;
        }

        public void setShopCostPercent(double shopCostPercent) {
            this.shopCostPercent = shopCostPercent;
        }

        public void setShopDistance(double shopDistance) {
            this.shopDistance = shopDistance;
        }

        public void setW_price(double w_price) {
            this.w_price = w_price;
        }

        public void setStringDistance(String stringDistance) {
            this.stringDistance = stringDistance;
        }

        public void setW_pics(String w_pics) {
            this.w_pics = w_pics;
        }
    }
}
