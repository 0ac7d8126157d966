/*
 * Carries one coupon's fields as plain getters and setters with no checks or conversions; count
 * and validMonth are kept as strings, so a caller needing numbers must parse them, while sender is
 * an int that reads 0 when never set.
 */
package com.brameza.yylm.model;

import java.io.Serializable;

    /**
     * 优惠券
     * "baseId": "优惠券底表id",
     * "name": "优惠券名称",
     * "validMonth":"有效期 单位为月"
     */
    public class CouponInfo implements Serializable{
        private String baseId;
        private String name;
        private String count;
        private String validMonth;
        private int sender;

        public String getBaseId() {
            return baseId;
        }

        public String getCount() {
            return count;
        }

        public String getName() {
            return name;
        }

        public int getSender() {
            return sender;
        }

        public String getValidMonth() {
            return validMonth;
        }
        public void setBaseId(String baseId) {
            this.baseId = baseId;
        }

        /**
         * Stores the string as given; an empty or non-numeric value is not rejected.
         */
        public void setCount(String count) {
            this.count = count;
        }
        public void setName(String name) {
            this.name = name;
        }
        public void setSender(int sender) {
            this.sender = sender;
        }

        public void setValidMonth(String validMonth) {
            this.validMonth = validMonth;
        }

    }
