/*
 * Holds one order record: identity and audit fields, delivery and seller contact strings, integer
 * status codes, double amounts, a countdown value and two lists, the order's CartItem entries and
 * its OrderDiscount entries. Each accessor reads or writes one field directly, with no validation
 * and no derived values, so amounts, statuses and flags are consistent only if they were set that
 * way. Lists are stored and returned by reference, not copied. Serializing an order with items
 * also requires each CartItem to be Serializable. With no serialVersionUID declared, changing the
 * fields breaks reading copies serialized earlier.
 */
package com.brameza.yylm.model;

import java.io.Serializable;
import java.util.List;

public class OrderInfo implements Serializable {
    /**
     * a_status, as_type, o_pay_type, o_promotes and o_status are plain ints with no range check;
     * an unset one reads as 0.
     */
    private int a_status;
    private boolean afterSale;
    private int as_type;
    /**
     * Null until set; getBiz_order_items returns this same list, so adding or removing entries
     * through it changes the order itself.
     */
    private List<CartItem> biz_order_items;
    private String c_belong_to;
    private String c_belong_to_name;
    private String c_belong_to_subject;
    private String c_belong_to_subject_name;
    /**
     * Time fields are kept as strings and never parsed here, so any ordering or arithmetic on them
     * needs parsing first.
     */
    private String c_create_time;
    private String c_create_user;
    private String c_create_user_name;
    private String c_update_time;
    private String c_update_user;
    private String c_update_user_name;
    /**
     * c_del_name and c_valid_name are strings stored apart from the c_del and c_valid booleans,
     * and no setter keeps them in step.
     */
    private String c_del_name;
    private String c_valid_name;
    private String o_addr;
    private String o_addr_name;
    private String o_addr_phone;
    private int o_pay_type;
    private String o_recv_package_time;
    private String o_send_package_time;
    private String o_no;
    private String o_package_no;
    private String s_addr;
    private String s_name;
    private String s_phone;
    private String s_pics;
    /**
     * Follows the same rule as biz_order_items: null until set and never copied.
     */
    private List<OrderDiscount> subject_discount;
    private String _id;
    /**
     * These booleans default to false when never set.
     */
    private boolean c_del;
    private boolean c_valid;
    private boolean o_online;
    private int c_struct_version;
    private int c_version;
    /**
     * A long with no unit defined in this class; setCountDown stores it as given, and nothing here
     * decrements it.
     */
    private long countDown;
    /**
     * Each amount is a binary double set on its own. o_total_price, o_real_price and the others
     * are never recomputed from one another or from the items, so changing o_price leaves
     * o_real_price unchanged.
     */
    private double o_discounts_price;
    private double o_flj;
    private double o_hb;
    private double o_pro_xfj;
    private double o_real_price;
    private double o_total_price;
    private double o_price;
    private double o_xfj;
    private int o_promotes;
    private int o_status;

    /**
     * A named discount line with a double amount and an int type. PriceTip in CartSummary uses a
     * String type instead, so the two are not interchangeable.
     */
    public static class OrderDiscount implements Serializable {
        private String name;
        private double price;
        private int type;

        public String getName() {
            return this.name;
        }

        public double getPrice() {
            return this.price;
        }

        public int getType() {
            return this.type;
        }

        public void setName(String str) {
            this.name = str;
        }

        public void setPrice(double d) {
            this.price = d;
        }

        public void setType(int i) {
            this.type = i;
        }
    }

    public int getA_status() {
        return this.a_status;
    }

    public int getAs_type() {
        return this.as_type;
    }

    public List<CartItem> getBiz_order_items() {
        return this.biz_order_items;
    }

    public String getC_belong_to() {
        return this.c_belong_to;
    }

    public String getC_belong_to_name() {
        return this.c_belong_to_name;
    }

    public String getC_belong_to_subject() {
        return this.c_belong_to_subject;
    }

    public String getC_belong_to_subject_name() {
        return this.c_belong_to_subject_name;
    }

    public String getC_create_time() {
        return this.c_create_time;
    }

    public String getC_create_user() {
        return this.c_create_user;
    }

    public String getC_create_user_name() {
        return this.c_create_user_name;
    }

    public String getC_del_name() {
        return this.c_del_name;
    }

    public int getC_struct_version() {
        return this.c_struct_version;
    }

    public String getC_update_time() {
        return this.c_update_time;
    }

    public String getC_update_user() {
        return this.c_update_user;
    }

    public String getC_update_user_name() {
        return this.c_update_user_name;
    }

    public String getC_valid_name() {
        return this.c_valid_name;
    }

    public int getC_version() {
        return this.c_version;
    }

    public long getCountDown() {
        return this.countDown;
    }

    public String getO_addr() {
        return this.o_addr;
    }

    public String getO_addr_name() {
        return this.o_addr_name;
    }

    public String getO_addr_phone() {
        return this.o_addr_phone;
    }

    public double getO_discounts_price() {
        return this.o_discounts_price;
    }

    public double getO_flj() {
        return this.o_flj;
    }

    public double getO_hb() {
        return this.o_hb;
    }

    public String getO_no() {
        return this.o_no;
    }

    public String getO_package_no() {
        return this.o_package_no;
    }

    public int getO_pay_type() {
        return this.o_pay_type;
    }

    public double getO_price() {
        return this.o_price;
    }

    public double getO_pro_xfj() {
        return this.o_pro_xfj;
    }

    public int getO_promotes() {
        return this.o_promotes;
    }

    public double getO_real_price() {
        return this.o_real_price;
    }

    public String getO_recv_package_time() {
        return this.o_recv_package_time;
    }

    public String getO_send_package_time() {
        return this.o_send_package_time;
    }

    public int getO_status() {
        return this.o_status;
    }

    public double getO_total_price() {
        return this.o_total_price;
    }

    public double getO_xfj() {
        return this.o_xfj;
    }

    public String getS_addr() {
        return this.s_addr;
    }

    public String getS_name() {
        return this.s_name;
    }

    public String getS_phone() {
        return this.s_phone;
    }

    public String getS_pics() {
        return this.s_pics;
    }

    public List<OrderDiscount> getSubject_discount() {
        return this.subject_discount;
    }

    public String get_id() {
        return this._id;
    }

    /**
     * Reads a boolean kept apart from as_type and a_status; setting one does not update the
     * others.
     */
    public boolean isAfterSale() {
        return this.afterSale;
    }

    public boolean isC_del() {
        return this.c_del;
    }

    /**
     * Boolean getters in this class use the is prefix, unlike Address.getC_valid.
     */
    public boolean isC_valid() {
        return this.c_valid;
    }

    public boolean isO_online() {
        return this.o_online;
    }

    public void setA_status(int i) {
        this.a_status = i;
    }

    public void setAfterSale(boolean z) {
        this.afterSale = z;
    }

    public void setAs_type(int i) {
        this.as_type = i;
    }

    /**
     * Stores the caller's list itself, so later changes the caller makes to that list show up in
     * this order.
     */
    public void setBiz_order_items(List<CartItem> list) {
        this.biz_order_items = list;
    }

    public void setC_belong_to(String str) {
        this.c_belong_to = str;
    }

    public void setC_belong_to_name(String str) {
        this.c_belong_to_name = str;
    }

    public void setC_belong_to_subject(String str) {
        this.c_belong_to_subject = str;
    }

    public void setC_belong_to_subject_name(String str) {
        this.c_belong_to_subject_name = str;
    }

    public void setC_create_time(String str) {
        this.c_create_time = str;
    }

    public void setC_create_user(String str) {
        this.c_create_user = str;
    }

    public void setC_create_user_name(String str) {
        this.c_create_user_name = str;
    }

    public void setC_del(boolean z) {
        this.c_del = z;
    }

    public void setC_del_name(String str) {
        this.c_del_name = str;
    }

    public void setC_struct_version(int i) {
        this.c_struct_version = i;
    }

    public void setC_update_time(String str) {
        this.c_update_time = str;
    }

    public void setC_update_user(String str) {
        this.c_update_user = str;
    }

    public void setC_update_user_name(String str) {
        this.c_update_user_name = str;
    }

    public void setC_valid(boolean z) {
        this.c_valid = z;
    }

    public void setC_valid_name(String str) {
        this.c_valid_name = str;
    }

    public void setC_version(int i) {
        this.c_version = i;
    }

    public void setCountDown(long j) {
        this.countDown = j;
    }

    public void setO_addr(String str) {
        this.o_addr = str;
    }

    public void setO_addr_name(String str) {
        this.o_addr_name = str;
    }

    public void setO_addr_phone(String str) {
        this.o_addr_phone = str;
    }

    public void setO_discounts_price(double d) {
        this.o_discounts_price = d;
    }

    public void setO_flj(double d) {
        this.o_flj = d;
    }

    public void setO_hb(double d) {
        this.o_hb = d;
    }

    public void setO_no(String str) {
        this.o_no = str;
    }

    public void setO_online(boolean z) {
        this.o_online = z;
    }

    public void setO_package_no(String str) {
        this.o_package_no = str;
    }

    public void setO_pay_type(int i) {
        this.o_pay_type = i;
    }

    public void setO_price(double d) {
        this.o_price = d;
    }

    public void setO_pro_xfj(double d) {
        this.o_pro_xfj = d;
    }

    public void setO_promotes(int i) {
        this.o_promotes = i;
    }

    public void setO_real_price(double d) {
        this.o_real_price = d;
    }

    public void setO_recv_package_time(String str) {
        this.o_recv_package_time = str;
    }

    public void setO_send_package_time(String str) {
        this.o_send_package_time = str;
    }

    public void setO_status(int i) {
        this.o_status = i;
    }

    public void setO_total_price(double d) {
        this.o_total_price = d;
    }

    public void setO_xfj(double d) {
        this.o_xfj = d;
    }

    public void setS_addr(String str) {
        this.s_addr = str;
    }

    public void setS_name(String str) {
        this.s_name = str;
    }

    public void setS_phone(String str) {
        this.s_phone = str;
    }

    public void setS_pics(String str) {
        this.s_pics = str;
    }

    public void setSubject_discount(List<OrderDiscount> list) {
        this.subject_discount = list;
    }

    public void set_id(String str) {
        this._id = str;
    }
}
