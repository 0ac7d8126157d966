/*
 * Serializable record for one product entry: an int type plus nine string fields for name, prices,
 * classification, image, creation time, id and two distance values, each with a plain getter and
 * setter. Nothing is parsed or checked here; prices, times and distances stay as the strings they
 * were given.
 */
package com.brameza.yylm.model2;

import java.io.Serializable;

public class ProductItem implements Serializable {

    /**
     * Defaults to 0 until set, while every string field defaults to null.
     */
    private int dataType;
    private String dataName;
    private String dataPrice;
    private String dataClassify;
    private String dataImage;
    private String dataCreateTime;
    /**
     * distance and dataDistance are separate fields with their own accessors; setting one leaves
     * the other unchanged.
     */
    private String distance;
    private String dataDiscountPrice;
    private String dataDistance;
    private String dataId;

    public String getDataClassify() {
        return this.dataClassify;
    }

    public String getDataCreateTime() {
        return this.dataCreateTime;
    }

    public String getDataDiscountPrice() {
        return this.dataDiscountPrice;
    }

    public String getDataDistance() {
        return this.dataDistance;
    }

    public String getDataId() {
        return this.dataId;
    }

    public String getDataImage() {
        return this.dataImage;
    }

    public String getDataName() {
        return this.dataName;
    }

    public String getDataPrice() {
        return this.dataPrice;
    }

    public int getDataType() {
        return this.dataType;
    }

    public String getDistance() {
        return this.distance;
    }

    public void setDataClassify(String dataClassify) {
        this.dataClassify = dataClassify;
    }

    public void setDataCreateTime(String dataCreateTime) {
        this.dataCreateTime = dataCreateTime;
    }

    public void setDataDiscountPrice(String dataDiscountPrice) {
        this.dataDiscountPrice = dataDiscountPrice;
    }

    public void setDataDistance(String dataDistance) {
        this.dataDistance = dataDistance;
    }

    public void setDataId(String dataId) {
        this.dataId = dataId;
    }

    public void setDataImage(String dataImage) {
        this.dataImage = dataImage;
    }

    public void setDataName(String dataName) {
        this.dataName = dataName;
    }

    public void setDataPrice(String dataPrice) {
        this.dataPrice = dataPrice;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }
}
