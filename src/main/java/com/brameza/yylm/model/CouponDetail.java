/*
 * Groups what a coupon detail view needs: one CouponInfo describing the coupon and its shop, a
 * collection id, a favorite flag and a list of CouponSummary records for recommended coupons. Both
 * classes are plain serializable holders whose setters store values unchecked and whose getters
 * return the stored references. A caller fills the outer object, sets or reads the nested
 * CouponInfo, and reads the list by reference. Nothing ties collectionId to whetherFavorite; they
 * are kept as two independent fields.
 */
package com.brameza.yylm.model;

import java.io.Serializable;
import java.util.List;

public class CouponDetail implements Serializable {

    /**
     * couponInfo starts null and getCouponInfo returns null until setCouponInfo is called, so
     * readers of the nested fields must check it first.
     */
    private CouponInfo couponInfo;
    private String collectionId;
    /**
     * whetherFavorite defaults to false and collectionId to null; setting one does not update the
     * other.
     */
    private boolean whetherFavorite;
    /**
     * Recommended coupons reuse the CouponSummary type, so an entry from this list can be passed
     * anywhere a CouponSummary is expected.
     */
    private List<CouponSummary> couponRecommendList;

    public String getCollectionId() {
        return collectionId;
    }

    public CouponInfo getCouponInfo() {
        return couponInfo;
    }

    public List<CouponSummary> getCouponRecommendList() {
        return couponRecommendList;
    }

    public boolean isWhetherFavorite() {
        return whetherFavorite;
    }

    public void setCollectionId(String collectionId) {
        this.collectionId = collectionId;
    }

    public void setCouponInfo(CouponInfo couponInfo) {
        this.couponInfo = couponInfo;
    }

    public void setCouponRecommendList(List<CouponSummary> couponRecommendList) {
        this.couponRecommendList = couponRecommendList;
    }

    public void setWhetherFavorite(boolean whetherFavorite) {
        this.whetherFavorite = whetherFavorite;
    }

    /**
     * Static nested class, so a CouponInfo can be created and serialized without an outer
     * CouponDetail; it implements Serializable itself, which serializing the outer couponInfo
     * field requires.
     */
    public static class CouponInfo implements Serializable{

        /**
         * Shop coordinates are Strings, so any distance or map use must parse them and handle null
         * or non-numeric text.
         */
        private String shopLongitude;
        /**
         * couponExplain and couponDetailInfo start as an empty String instead of null, so their
         * getters return non-null until a setter is passed null; every other String field here
         * starts as null.
         */
        private String couponExplain="";
        /**
         * Sales volume and stock are ints, but every price is a String, so comparing couponPrice
         * with couponDiscountPrice needs parsing first.
         */
        private int couponSalesVolume;
        private String couponDiscountPrice;
        private String couponId;
        private String shopPhone;
        private String shopImage;
        private String couponPrice;
        private String couponValidTime;
        private String shopDoBusinessTime;
        private String shopId;
        private String shopAddress;
        private String shopLatitude;
        private String couponName;
        private String couponType;
        private String shopName;
        private String couponDetailInfo="";
        private List<String> couponDescImages;
        private List<String> couponImages;
        private List<String> couponDetailImages;
        /**
         * couponStock defaults to 0, so an object whose stock was never set reads the same as one
         * with no stock left.
         */
        private int couponStock;

        public int getCouponStock() {
            return couponStock;
        }

        public void setCouponStock(int couponStock) {
            this.couponStock = couponStock;
        }

        public String getShopLongitude() {
            return shopLongitude;
        }

        public List<String> getCouponDescImages() {
            return couponDescImages;
        }

        public String getCouponExplain() {
            return couponExplain;
        }

        public int getCouponSalesVolume() {
            return couponSalesVolume;
        }

        public String getCouponDiscountPrice() {
            return couponDiscountPrice;
        }

        public String getCouponId() {
            return couponId;
        }

        public String getShopPhone() {
            return shopPhone;
        }

        public String getShopImage() {
            return shopImage;
        }

        public String getCouponPrice() {
            return couponPrice;
        }

        public String getCouponValidTime() {
            return couponValidTime;
        }

        public String getShopDoBusinessTime() {
            return shopDoBusinessTime;
        }

        public String getShopId() {
            return shopId;
        }

        public String getShopAddress() {
            return shopAddress;
        }

        public String getShopLatitude() {
            return shopLatitude;
        }

        public List<String> getCouponImages() {
            return couponImages;
        }

        public String getCouponName() {
            return couponName;
        }

        public List<String> getCouponDetailImages() {
            return couponDetailImages;
        }

        public String getCouponType() {
            return couponType;
        }

        public String getShopName() {
            return shopName;
        }

        public String getCouponDetailInfo() {
            return couponDetailInfo;
        }

        public void setShopLongitude(String shopLongitude) {
            this.shopLongitude = shopLongitude;
        }

        public void setCouponDescImages(List<String> couponDescImages) {
            this.couponDescImages = couponDescImages;
        }

        public void setCouponExplain(String couponExplain) {
            this.couponExplain = couponExplain;
        }

        public void setCouponSalesVolume(int couponSalesVolume) {
            this.couponSalesVolume = couponSalesVolume;
        }

        public void setCouponDiscountPrice(String couponDiscountPrice) {
            this.couponDiscountPrice = couponDiscountPrice;
        }

        public void setCouponId(String couponId) {
            this.couponId = couponId;
        }

        public void setShopPhone(String shopPhone) {
            this.shopPhone = shopPhone;
        }

        public void setShopImage(String shopImage) {
            this.shopImage = shopImage;
        }

        public void setCouponPrice(String couponPrice) {
            this.couponPrice = couponPrice;
        }

        public void setCouponValidTime(String couponValidTime) {
            this.couponValidTime = couponValidTime;
        }

        public void setShopDoBusinessTime(String shopDoBusinessTime) {
            this.shopDoBusinessTime = shopDoBusinessTime;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public void setShopAddress(String shopAddress) {
            this.shopAddress = shopAddress;
        }

        public void setShopLatitude(String shopLatitude) {
            this.shopLatitude = shopLatitude;
        }

        public void setCouponImages(List<String> couponImages) {
            this.couponImages = couponImages;
        }

        public void setCouponName(String couponName) {
            this.couponName = couponName;
        }

        public void setCouponDetailImages(List<String> couponDetailImages) {
            this.couponDetailImages = couponDetailImages;
        }

        public void setCouponType(String couponType) {
            this.couponType = couponType;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public void setCouponDetailInfo(String couponDetailInfo) {
            this.couponDetailInfo = couponDetailInfo;
        }
    }
}
