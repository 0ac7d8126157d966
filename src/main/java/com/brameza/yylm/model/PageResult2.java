/*
 * Wraps one page of money records, such as rebate or withdrawal entries, with the page counters
 * and an optional PriceSummary of totals. Each OrderItem is one income or expenditure line, and
 * int codes carry its kind. PriceSummary holds overall totals as doubles. Every field is a plain
 * value set and read through accessors, with no computation.
 */
package com.brameza.yylm.model;

import java.io.Serializable;
import java.util.List;

/**
 * 分页内容
 * 用于返回返利金页面、提现明细页面信息
 */
public class PageResult2 implements Serializable {

    private int currPage;//当前页码
    private List<OrderItem> list;//当面的内容
    private int pageSize;//本页数量
    private int totalCount;//总数
    /**
     * The three counters are stored independently, and totalPage is not derived from totalCount
     * and pageSize here. A page of 45 records at 20 per page shows 3 pages only if whoever fills
     * the object sets 3.
     */
    private int totalPage;//总页数

    /**
     * Stays null until setOtherContent is called, because it has no initializer.
     */
    private PriceSummary otherContent;

    public int getCurrPage() {
        return currPage;
    }

    public List<OrderItem> getList() {
        return list;
    }

    public PriceSummary getOtherContent() {
        return otherContent;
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

    public void setList(List<OrderItem> list) {
        this.list = list;
    }

    public void setOtherContent(PriceSummary otherContent) {
        this.otherContent = otherContent;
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
     * 单条记录
     */
    public static class OrderItem implements Serializable {
        private String createTime;
        private String name; //商户名称 或者 收益来源(订单)
        private double orderPrice;// 代表订单的价格
        private String picUrl; //商铺的头像
        private double price;//交易金额
        /**
         * By the field notes, priceType 3 is rebate money and 4 is balance, while type 1 is income
         * and 2 is expenditure. Any other int is kept unchanged.
         */
        private int priceType;//表示收益类型3返利金，4 余额
        /**
         * Amounts are doubles, so 0.1 + 0.2 sums to 0.30000000000000004, and displayed totals need
         * rounding.
         */
        private double realPrice;//表示商户需要支付的的实际的价格
        private int type;//1 代表生益 2 支出

        public String getCreateTime() {
            return createTime;
        }

        public String getName() {
            return name;
        }

        public double getOrderPrice() {
            return orderPrice;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public double getPrice() {
            return price;
        }

        public int getPriceType() {
            return priceType;
        }

        public double getRealPrice() {
            return realPrice;
        }

        public int getType() {
            return type;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOrderPrice(double orderPrice) {
            this.orderPrice = orderPrice;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setPriceType(int priceType) {
            this.priceType = priceType;
        }

        public void setRealPrice(double realPrice) {
            this.realPrice = realPrice;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    //总的价格情况
    public static class PriceSummary implements Serializable{
        /**
         * The field named get gives the accessor pair getGet and setGet under the usual getter
         * naming.
         */
        private double get;//已获得的
        private double total_payment;//提现总数
        private double use;//已消费的

        public double getGet() {
            return get;
        }

        public double getTotal_payment() {
            return total_payment;
        }

        public double getUse() {
            return use;
        }

        public void setGet(double get) {
            this.get = get;
        }

        public void setTotal_payment(double total_payment) {
            this.total_payment = total_payment;
        }

        public void setUse(double use) {
            this.use = use;
        }
    }
}
