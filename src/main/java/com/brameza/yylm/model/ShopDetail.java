/*
 * Gathers what is shown for one merchant: name, contact, description, type, hours, state,
 * distance, location, pictures, tags, address, ids, the goods on sale as ShopWare entries, and the
 * coupons that can be claimed. The outer class only stores and returns these values. ShopWare is
 * an inner, non-static class, so every ware is tied to a ShopDetail instance, and Java
 * serialization of a ware also writes that enclosing detail.
 */
package com.brameza.yylm.model;

import java.io.Serializable;
import java.util.List;

/**
 * 商户详细信息
 */
public class ShopDetail implements Serializable {
    private String shopName; //商户名称
    private String shopPhone;//商户联系电话
    private String shopInfo; //商户简介
    private String shopTypeName;//商户类别
    private String shopTime;//营业时间
    /**
     * shopState is a raw int code, and this file gives its values no names.
     */
    private int shopState;//营业状态
    /**
     * Both booleans start false. By their notes, they record whether the user has saved the shop
     * and whether its licences were viewed.
     */
    private boolean collection;//是否收藏
    private boolean shopQualifications;//是否查看过证照
    /**
     * The distance is kept as ready-made text, and nothing here computes it from the coordinates
     * below.
     */
    private String shopDistance;//商户距离
    private List<String> shopPics;//商户照片
    private List<String> shopLicensePics;//营业执照
    private List<String> shopTags;//商户标签
    private String shopAddr;//商户地址
    private String subjectId;//商户主体ID
    /**
     * Both ids are Strings set independently of the rest of the shop data.
     */
    private String userFootMarkId;//用户查看商户记录的ID
    /**
     * Longitude and latitude are Strings, so any distance or map use must parse them first, and a
     * null or malformed value is stored without error.
     */
    private String shopLongitude;//商户当前经纬度
    private String shopLatitude;//商户当前经纬度
    /**
     * Both lists are kept by reference and stay null until set.
     */
    private List<ShopWare> shopWares;//商户水品
    private List<CouponSummary> couponList;//可以领取的优惠券

    public List<CouponSummary> getCouponList() {
        return couponList;
    }

    public String getShopAddr() {
        return shopAddr;
    }

    public String getShopDistance() {
        return shopDistance;
    }

    public String getShopInfo() {
        return shopInfo;
    }

    public String getShopLatitude() {
        return shopLatitude;
    }

    public List<String> getShopLicensePics() {
        return shopLicensePics;
    }

    public String getShopLongitude() {
        return shopLongitude;
    }

    public String getShopName() {
        return shopName;
    }

    public String getShopPhone() {
        return shopPhone;
    }

    public List<String> getShopPics() {
        return shopPics;
    }

    public int getShopState() {
        return shopState;
    }

    public List<String> getShopTags() {
        return shopTags;
    }

    public String getShopTime() {
        return shopTime;
    }

    public String getShopTypeName() {
        return shopTypeName;
    }

    public List<ShopWare> getShopWares() {
        return shopWares;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public String getUserFootMarkId() {
        return userFootMarkId;
    }

    public boolean isCollection() {
        return collection;
    }

    public boolean isShopQualifications() {
        return shopQualifications;
    }

    public void setCollection(boolean collection) {
        this.collection = collection;
    }

    public void setCouponList(List<CouponSummary> couponList) {
        this.couponList = couponList;
    }

    public void setShopAddr(String shopAddr) {
        this.shopAddr = shopAddr;
    }

    public void setShopDistance(String shopDistance) {
        this.shopDistance = shopDistance;
    }

    public void setShopInfo(String shopInfo) {
        this.shopInfo = shopInfo;
    }

    public void setShopLatitude(String shopLatitude) {
        this.shopLatitude = shopLatitude;
    }

    public void setShopLicensePics(List<String> shopLicensePics) {
        this.shopLicensePics = shopLicensePics;
    }

    public void setShopLongitude(String shopLongitude) {
        this.shopLongitude = shopLongitude;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setShopPhone(String shopPhone) {
        this.shopPhone = shopPhone;
    }

    public void setShopPics(List<String> shopPics) {
        this.shopPics = shopPics;
    }

    public void setShopQualifications(boolean shopQualifications) {
        this.shopQualifications = shopQualifications;
    }

    public void setShopState(int shopState) {
        this.shopState = shopState;
    }

    public void setShopTags(List<String> shopTags) {
        this.shopTags = shopTags;
    }

    public void setShopTime(String shopTime) {
        this.shopTime = shopTime;
    }

    public void setShopTypeName(String shopTypeName) {
        this.shopTypeName = shopTypeName;
    }

    public void setShopWares(List<ShopWare> shopWares) {
        this.shopWares = shopWares;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public void setUserFootMarkId(String userFootMarkId) {
        this.userFootMarkId = userFootMarkId;
    }

    /**
     * 商品
     */
    public class ShopWare implements Serializable {
        /**
         * Because the class is inner and not static, a ware can only be created from an existing
         * detail, as in detail.new ShopWare().
         */
        private String wareGroup;//商品标签列表(可有可无)
        private String wareId;//商品ID
        private String wareImageUrl;//商品相片
        private String wareName;//商品名字
        /**
         * Stored as a double, and nothing here rounds it to two places.
         */
        private double warePrice;//商品价格
        /**
         * By its note, 0 means on sale and 1 means taken off sale. Other ints are stored as given.
         */
        private int wareType;//商品状态０：该商品正常状态，１：该商品已下架

        public String getWareGroup() {
            return wareGroup;
        }

        public String getWareId() {
            return wareId;
        }

        public String getWareImageUrl() {
            return wareImageUrl;
        }

        public String getWareName() {
            return wareName;
        }

        public double getWarePrice() {
            return warePrice;
        }

        public int getWareType() {
            return wareType;
        }

        public void setWareGroup(String wareGroup) {
            this.wareGroup = wareGroup;
        }

        public void setWareId(String wareId) {
            this.wareId = wareId;
        }

        public void setWareImageUrl(String wareImageUrl) {
            this.wareImageUrl = wareImageUrl;
        }

        public void setWareName(String wareName) {
            this.wareName = wareName;
        }

        public void setWarePrice(double warePrice) {
            this.warePrice = warePrice;
        }

        public void setWareType(int wareType) {
            this.wareType = wareType;
        }
    }

}
