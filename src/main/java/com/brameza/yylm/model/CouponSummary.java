/*
 * Holds one coupon entry for list display: coupon id, name, image, prices, type, the owning shop
 * and its distance, a creation time and a collection id. Every field is a String with a plain
 * getter and setter, so unset fields read as null and nothing is checked or parsed here.
 */
package com.brameza.yylm.model;

import java.io.Serializable;

public class CouponSummary implements Serializable {

    private String couponId;
    private String couponName;
    private String couponImage;
    private String couponPrice;
    /**
     * couponPrice and couponDiscountPrice are Strings, so comparing them as text puts "9" after
     * "10"; parse them before comparing.
     */
    private String couponDiscountPrice;
    private String couponType;
    private String shopId;
    private String shopName;
    /**
     * There are two distance fields, both Strings; neither is set from the other, so a caller that
     * fills only one sees null in the other.
     */
    private String shopDistance;
    private String shopStringDistance;
    /**
     * couponCreateTime is a String, so sorting summaries by it orders them by text, not by parsed
     * time.
     */
    private String couponCreateTime;
    private String collectionId;

    public String getCollectionId() {
        return collectionId;
    }

    public String getCouponId() {
        return couponId;
    }

    public String getCouponName() {
        return couponName;
    }

    public String getCouponImage() {
        return couponImage;
    }

    public String getCouponPrice() {
        return couponPrice;
    }

    public String getCouponDiscountPrice() {
        return couponDiscountPrice;
    }

    public String getCouponType() {
        return couponType;
    }

    public String getShopId() {
        return shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public String getShopDistance() {
        return shopDistance;
    }

    public String getShopStringDistance() {
        return shopStringDistance;
    }

    public String getCouponCreateTime() {
        return couponCreateTime;
    }

    public void setCollectionId(String collectionId) {
        this.collectionId = collectionId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public void setCouponImage(String couponImage) {
        this.couponImage = couponImage;
    }

    public void setCouponPrice(String couponPrice) {
        this.couponPrice = couponPrice;
    }

    public void setCouponDiscountPrice(String couponDiscountPrice) {
        this.couponDiscountPrice = couponDiscountPrice;
    }

    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setShopDistance(String shopDistance) {
        this.shopDistance = shopDistance;
    }

    public void setShopStringDistance(String shopStringDistance) {
        this.shopStringDistance = shopStringDistance;
    }

    public void setCouponCreateTime(String couponCreateTime) {
        this.couponCreateTime = couponCreateTime;
    }
}
