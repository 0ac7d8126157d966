/*
 * Describes one after-sale application: its identifiers, reason text, contact phone, type and
 * status codes, handling times, cost breakdown, the shop it belongs to, the goods in the package,
 * and the merchant's extra details in the nested ExtraInfo. Every field of the outer class is
 * reached through plain getters and setters that store each value as given. ExtraInfo has getters
 * only.
 */
package com.brameza.yylm.model;

import java.io.Serializable;
import java.util.List;

/**
 * 售后申请详细信息
 */
public class AfterSaleOrder implements Serializable {
    private String asNo;//售后编号
    private String id;//售后申请ID
    private String reason;//申请理由
    private String detailReason;//详细理由
    private String phone;//联系方式
    /**
     * type and typeAll are separate ints, and this class enforces no link between them.
     */
    private int type;//申请类型
    private int typeAll;//总申请类型
    /**
     * status is a raw int code, and nothing in this file names its values.
     */
    private int status;//售后状态
    private String packageNo;//包裹编号
    private String createTime;//申请时间
    private String endTime;//商家处理时间
    /**
     * The money amounts here, like every time field, are kept as String, so sums or comparisons
     * must parse them first, and nothing here checks their format.
     */
    private String totalPrice;//支出项  -- 订单价格
    private String fljPrice;//支出项  -- 返利金
    private String hongbaoPrice;//支出项  -- 红包
    private String vounchers;//支出项  -- 代金券
    private String dealTime;//售后完结时间
    private String subjectImg;//店铺图片
    private String subjectName;//店铺名称
    //包裹中包含的商品
    private List<CartItem> wareItems;
    private ExtraInfo exobj;

    public String getAsNo() {
        return asNo;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDealTime() {
        return dealTime;
    }

    public String getDetailReason() {
        return detailReason;
    }

    public String getEndTime() {
        return endTime;
    }

    /**
     * Returns null until setExobj is called, because the field has no initializer.
     */
    public ExtraInfo getExobj() {
        return exobj;
    }

    public String getFljPrice() {
        return fljPrice;
    }

    public String getHongbaoPrice() {
        return hongbaoPrice;
    }

    public String getId() {
        return id;
    }

    public String getPackageNo() {
        return packageNo;
    }

    public String getPhone() {
        return phone;
    }

    public String getReason() {
        return reason;
    }

    public int getStatus() {
        return status;
    }

    public String getSubjectImg() {
        return subjectImg;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public int getType() {
        return type;
    }

    public int getTypeAll() {
        return typeAll;
    }

    public String getVounchers() {
        return vounchers;
    }

    public List<CartItem> getWareItems() {
        return wareItems;
    }

    public void setAsNo(String asNo) {
        this.asNo = asNo;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDealTime(String dealTime) {
        this.dealTime = dealTime;
    }

    public void setDetailReason(String detailReason) {
        this.detailReason = detailReason;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setExobj(ExtraInfo exobj) {
        this.exobj = exobj;
    }

    public void setFljPrice(String fljPrice) {
        this.fljPrice = fljPrice;
    }

    public void setHongbaoPrice(String hongbaoPrice) {
        this.hongbaoPrice = hongbaoPrice;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPackageNo(String packageNo) {
        this.packageNo = packageNo;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSubjectImg(String subjectImg) {
        this.subjectImg = subjectImg;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTypeAll(int typeAll) {
        this.typeAll = typeAll;
    }

    public void setVounchers(String vounchers) {
        this.vounchers = vounchers;
    }

    /**
     * Keeps the caller's list without copying it, and getWareItems hands back the same object, so
     * a change made through either side shows in both.
     */
    public void setWareItems(List<CartItem> wareItems) {
        this.wareItems = wareItems;
    }

    /**
     * The return address and handling notes the merchant attaches to the application.
     */
    public static class ExtraInfo implements Serializable {
        /**
         * ExtraInfo is static, so it can exist without an AfterSaleOrder. It has neither setters
         * nor a constructor that takes values, so an instance made with new in code keeps every
         * field null, and only code that writes the private fields directly can fill it.
         */
        private String name;
        private String phone;
        private String area;
        private String address;
        private String mark;
        private String no;
        private String handTime;
        /**
         * send_time keeps its underscore, unlike handTime, and its getter mirrors it as
         * getSend_time.
         */
        private String send_time;

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getArea() {
            return area;
        }

        public String getAddress() {
            return address;
        }

        public String getMark() {
            return mark;
        }

        public String getNo() {
            return no;
        }

        public String getHandTime() {
            return handTime;
        }

        public String getSend_time() {
            return send_time;
        }
    }
}
