/*
 * Carries two separate payloads in one object: fields for an app payment request and fields for a
 * user signed in through the platform, plus phone, SMS code, device and language values. Each
 * field has a plain getter and setter with no checks. toString prints only the payment group, so
 * the login, phone and SMS values never appear in that output.
 */
package com.brameza.yylm.model;

import java.io.Serializable;
import java.util.List;

public class WechatBean implements Serializable {

    // app支付参数
    private String appid;
    /**
     * The payment fields use underscore names, but the accessors expose three of them as noncestr,
     * partnerid and prepayid. Anything reading by accessor sees those names, and anything reading
     * fields sees nonce_str, mch_id and prepay_id.
     */
    private String nonce_str;
    private String timestamp;
    private String sign;
    /**
     * The field is named packageValue because package is a reserved word in Java and cannot name a
     * field.
     */
    private String packageValue;
    private String mch_id;
    private String prepay_id;



    // 微信登录用户信息参数
    /**
     * app用户唯一标识
     */
    private String openid;
    /**
     * 主头像url
     */
    private String headimgurl;
    /**
     * 用户昵称
     */
    private String nickname;
    /**
     * 所在地区
     */
    private String country;
    /**
     * 所在城市
     */
    private String city;
    /**
     * 所在省份
     */
    private String province;

    /**
     * 性别
     */
    private int sex;
    /**
     * 获取用户个人信息授权码
     */
    private String code;
    /**
     * 微信联合登录的唯一标识
     */
    private String unionid;
    /**
     * 自定义随机属性
     */
    private String state;
    /**
     * 用户特权信息 , json 数组
     */
    private List<?> privilege;
    /**
     * errCode defaults to 0 and authResult to false, so an object that was never filled in reads
     * as code 0 with authResult false.
     */
    private String url;
    private int errCode;
    private String smsCode;
    private String u_phone;
    private String device_id;

    /**
     * lang and language are two unrelated fields; setting one leaves the other unchanged.
     */
    private String lang;
    private String language;
    private boolean authResult;

    public boolean isAuthResult() {
        return authResult;
    }

    public void setAuthResult(boolean authResult) {
        this.authResult = authResult;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getDevice_id() {
        return device_id;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getErrCode() {
        return errCode;
    }

    public void setErrCode(int errCode) {
        this.errCode = errCode;
    }

    public String getSmsCode() {
        return smsCode;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }

    public String getU_phone() {
        return u_phone;
    }

    public void setU_phone(String u_phone) {
        this.u_phone = u_phone;
    }

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getNoncestr() {
        return nonce_str;
    }

    public void setNoncestr(String nonce_str) {
        this.nonce_str = nonce_str;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public void setPackageValue(String packageValue) {
        this.packageValue = packageValue;
    }

    /**
     * getPartnerid and setPartnerid read and write mch_id, so the partnerid property and the
     * mch_id field are one value.
     */
    public String getPartnerid() {
        return mch_id;
    }

    public void setPartnerid(String mch_id) {
        this.mch_id = mch_id;
    }

    public String getPrepayid() {
        return prepay_id;
    }

    public void setPrepayid(String prepay_id) {
        this.prepay_id = prepay_id;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    /**
     * privilege is a wildcard List, so its elements come back as Object and a caller must cast
     * them.
     */
    public List<?> getPrivilege() {
        return privilege;
    }

    public void setPrivilege(List<?> privilege) {
        this.privilege = privilege;
    }

    /**
     * Builds the text from the payment fields alone, labelling mch_id, prepay_id and nonce_str as
     * partnerid, prepayid and noncestr to match their accessors; a null field prints as the text
     * null inside the quotes.
     */
    @Override
    public String toString() {
        return "WechatBean{" +
                "appid='" + appid + '\'' +
                ", partnerid='" + mch_id + '\'' +
                ", prepayid='" + prepay_id + '\'' +
                ", noncestr='" + nonce_str + '\'' +
                ", timestamp='" + timestamp + '\'' +
                ", sign='" + sign + '\'' +
                ", packageValue='" + packageValue + '\'' +
                '}';
    }
}
