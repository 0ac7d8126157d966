/*
 * Carries a province, city and district, each as a name plus an int id, and joins the three names
 * into one display string.
 */
package com.brameza.yylm.model;

import java.io.Serializable;

/**
 * 地址（省、市、区）
 */
public class Address2 implements Serializable {
    private String city;
    private int cityId;
    private String district;
    private int districtId;
    private String provice;
    private int proviceId;

    /**
     * Joins the names in province, city, district order with single spaces, so "Guangdong",
     * "Shenzhen" and "Nanshan" give "Guangdong Shenzhen Nanshan". A null name becomes the text
     * "null" through string concatenation, and the ids are not used.
     */
    public String getAddress() {
        return provice + " " + city + " " + district;
    }

    public String getCity() {
        return city;
    }

    public int getCityId() {
        return cityId;
    }

    public String getDistrict() {
        return district;
    }

    public int getDistrictId() {
        return districtId;
    }

    public String getProvice() {
        return provice;
    }

    public int getProviceId() {
        return proviceId;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setDistrictId(int districtId) {
        this.districtId = districtId;
    }

    public void setProvice(String provice) {
        this.provice = provice;
    }

    public void setProviceId(int proviceId) {
        this.proviceId = proviceId;
    }
}
