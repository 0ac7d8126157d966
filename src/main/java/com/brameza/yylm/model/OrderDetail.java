/*
 * Holds the data for an order as plain fields: cart_id, the o_addr strings, o_buy_user,
 * o_sell_subject, session_id, shareId, s_name and s_pics, five double amounts, and a list of
 * OrderItem lines. OrderItem describes one line with an id, a count, a description, a name, a url,
 * req_c_i_ids, a price, a discount price and a stock count. No method computes totals or checks
 * how o_real_price relates to o_price and the three o_use_ amounts; each value is stored and
 * returned unchanged.
 */
package com.brameza.yylm.model;

import java.io.Serializable;
import java.util.List;

public class OrderDetail implements Serializable{

    private String cart_id;
    private String o_addr;
    private String o_addr_name;
    private String o_addr_phone;
    private String o_buy_user;
    /**
     * o_price, o_real_price and the three o_use_ amounts are doubles, so sums of them carry binary
     * rounding. For example, 0.1 + 0.2 gives 0.30000000000000004, so comparisons of these amounts
     * should allow for a small difference.
     */
    private double o_price;
    private double o_real_price;
    private String o_sell_subject;
    private double o_use_consum;
    private double o_use_redpacket;
    private double o_use_welfare;
    private String s_name;
    private String s_pics;
    private String session_id;
    private String shareId;
    /**
     * Null until setItemsList is called. The getter returns this same list, so callers that add
     * lines change the order directly.
     */
    private List<OrderItem> itemsList;
    /**
     * Starts at 0 through the field initializer, which runs before any constructor body.
     */
    private int buyWay = 0;

    public String getCart_id() {
        return cart_id;
    }

    public List<OrderItem> getItemsList() {
        return itemsList;
    }

    public String getO_addr() {
        return o_addr;
    }

    public String getO_addr_name() {
        return o_addr_name;
    }

    public String getO_addr_phone() {
        return o_addr_phone;
    }

    public String getO_buy_user() {
        return o_buy_user;
    }

    public double getO_price() {
        return o_price;
    }

    public double getO_real_price() {
        return o_real_price;
    }

    public String getO_sell_subject() {
        return o_sell_subject;
    }

    public double getO_use_consum() {
        return o_use_consum;
    }

    public double getO_use_redpacket() {
        return o_use_redpacket;
    }

    public double getO_use_welfare() {
        return o_use_welfare;
    }

    public String getS_name() {
        return s_name;
    }

    public String getS_pics() {
        return s_pics;
    }

    public String getSession_id() {
        return session_id;
    }

    public String getShareId() {
        return shareId;
    }

    public void setCart_id(String cart_id) {
        this.cart_id = cart_id;
    }

    public void setItemsList(List<OrderItem> itemsList) {
        this.itemsList = itemsList;
    }

    public void setO_addr(String o_addr) {
        this.o_addr = o_addr;
    }

    public void setO_addr_name(String o_addr_name) {
        this.o_addr_name = o_addr_name;
    }

    public void setO_addr_phone(String o_addr_phone) {
        this.o_addr_phone = o_addr_phone;
    }

    public void setO_buy_user(String o_buy_user) {
        this.o_buy_user = o_buy_user;
    }

    public void setO_price(double o_price) {
        this.o_price = o_price;
    }

    public void setO_real_price(double o_real_price) {
        this.o_real_price = o_real_price;
    }

    public void setO_sell_subject(String o_sell_subject) {
        this.o_sell_subject = o_sell_subject;
    }

    public void setO_use_consum(double o_use_consum) {
        this.o_use_consum = o_use_consum;
    }

    public void setO_use_redpacket(double o_use_redpacket) {
        this.o_use_redpacket = o_use_redpacket;
    }

    public void setO_use_welfare(double o_use_welfare) {
        this.o_use_welfare = o_use_welfare;
    }

    public void setS_name(String s_name) {
        this.s_name = s_name;
    }

    public void setS_pics(String s_pics) {
        this.s_pics = s_pics;
    }

    public void setSession_id(String session_id) {
        this.session_id = session_id;
    }

    public void setShareId(String shareId) {
        this.shareId = shareId;
    }

    /**
     * One order line. Every field is independent and set only through its own setter; numbers
     * default to 0 and strings to null.
     */
    public static class OrderItem implements Serializable{
        private String c_desc;
        private String name;
        private String o_i_ware_id;
        private int o_i_ware_num;
        /**
         * Held as one String rather than a list.
         */
        private String req_c_i_ids;
        private String url;
        /**
         * Held as a String while w_price is a double, so comparing or adding the two requires
         * parsing this value first. A null or non-numeric string makes Double.parseDouble throw.
         */
        private String w_discount_price;
        private double w_price;
        private int w_stock;

        public String getC_desc() {
            return c_desc;
        }

        public String getName() {
            return name;
        }

        public String getO_i_ware_id() {
            return o_i_ware_id;
        }

        /**
         * Returned as stored; the setter does not reject a count of 0 or below.
         */
        public int getO_i_ware_num() {
            return o_i_ware_num;
        }

        public String getReq_c_i_ids() {
            return req_c_i_ids;
        }

        public String getUrl() {
            return url;
        }

        public String getW_discount_price() {
            return w_discount_price;
        }

        public double getW_price() {
            return w_price;
        }

        public int getW_stock() {
            return w_stock;
        }

        public void setC_desc(String c_desc) {
            this.c_desc = c_desc;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setO_i_ware_id(String o_i_ware_id) {
            this.o_i_ware_id = o_i_ware_id;
        }

        public void setO_i_ware_num(int o_i_ware_num) {
            this.o_i_ware_num = o_i_ware_num;
        }

        public void setReq_c_i_ids(String req_c_i_ids) {
            this.req_c_i_ids = req_c_i_ids;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setW_discount_price(String w_discount_price) {
            this.w_discount_price = w_discount_price;
        }

        public void setW_price(double w_price) {
            this.w_price = w_price;
        }

        public void setW_stock(int w_stock) {
            this.w_stock = w_stock;
        }
    }
}
