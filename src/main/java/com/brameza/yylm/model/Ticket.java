/*
 * Holds one ticket record as a flat serializable bean: identifiers, validity times, prices, the
 * ware sold and the subject that issued it with address, phone and coordinates. Each field has one
 * getter and setter that store and return it unchanged, so the class has no validation, parsing or
 * derived value.
 */
package com.brameza.yylm.model;

import java.io.Serializable;
import java.util.List;

public class Ticket implements Serializable{

    private String createTime;
    /**
     * type and titcketStatus are ints defaulting to 0, so an unset record reads the same as one
     * whose code is 0; the class defines no named constants for their values.
     */
    private int type;
    private String ticketNo;
    /**
     * Every price here, including yprice, payPrice and discountPrice, is a String, so arithmetic
     * or comparison needs parsing and null handling by the caller.
     */
    private String yprice;
    private String id;
    /**
     * startTime and endTime are Strings with no order check, so an endTime earlier than startTime
     * is stored as given.
     */
    private String startTime;
    /**
     * latitude and longitude are separate Strings; either may be null while the other is set.
     */
    private String latitude;
    private String payPrice;
    private String warePic;

    private String subjectAddress;
    /**
     * useXfj and proXfj are Strings stored as received; the class neither parses nor combines
     * them.
     */
    private String useXfj;
    private String subjectName;
    private String updateTime;

    /**
     * minPic is the only list field, and getMinPic returns the stored list itself, so changes to a
     * mutable returned list show up in this ticket.
     */
    private List<String> minPic;
    private String wareDesc;
    private String proXfj;
    private String longitude;
    private String discountPrice;
    private String subjectPhone;

    private int titcketStatus;
    private String wareName;
    private String endTime;

    public String getCreateTime() {
        return createTime;
    }

    public int getType() {
        return type;
    }

    public String getTicketNo() {
        return ticketNo;
    }

    public String getYprice() {
        return yprice;
    }

    public String getId() {
        return id;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getPayPrice() {
        return payPrice;
    }

    public String getWarePic() {
        return warePic;
    }

    public String getSubjectAddress() {
        return subjectAddress;
    }

    public String getUseXfj() {
        return useXfj;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public List<String> getMinPic() {
        return minPic;
    }

    public String getWareDesc() {
        return wareDesc;
    }

    public String getProXfj() {
        return proXfj;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public String getSubjectPhone() {
        return subjectPhone;
    }

    public int getTitcketStatus() {
        return titcketStatus;
    }

    public String getWareName() {
        return wareName;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTicketNo(String ticketNo) {
        this.ticketNo = ticketNo;
    }

    public void setYprice(String yprice) {
        this.yprice = yprice;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setPayPrice(String payPrice) {
        this.payPrice = payPrice;
    }

    public void setWarePic(String warePic) {
        this.warePic = warePic;
    }

    public void setSubjectAddress(String subjectAddress) {
        this.subjectAddress = subjectAddress;
    }

    public void setUseXfj(String useXfj) {
        this.useXfj = useXfj;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setMinPic(List<String> minPic) {
        this.minPic = minPic;
    }

    public void setWareDesc(String wareDesc) {
        this.wareDesc = wareDesc;
    }

    public void setProXfj(String proXfj) {
        this.proXfj = proXfj;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setDiscountPrice(String discountPrice) {
        this.discountPrice = discountPrice;
    }

    public void setSubjectPhone(String subjectPhone) {
        this.subjectPhone = subjectPhone;
    }

    public void setTitcketStatus(int titcketStatus) {
        this.titcketStatus = titcketStatus;
    }

    public void setWareName(String wareName) {
        this.wareName = wareName;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
