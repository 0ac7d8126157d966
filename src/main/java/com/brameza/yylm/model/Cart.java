/*
 * Models a shopping cart as a version number and an id plus a list of shops, where each CartShop
 * groups the CartItem entries bought from that shop. Both nested types are static, so shops and
 * items can be created on their own. The select flags on shop and item are separate fields that
 * nothing here keeps in step. Every list is stored and returned by reference.
 */
package com.brameza.yylm.model;

import java.io.Serializable;
import java.util.List;

public class Cart implements Serializable {
    /**
     * c_version is a plain int stored as set, and this class neither increments nor compares it.
     */
    private int c_version;//当前版本号
    private String cart_id;//购物车ID
    private List<CartShop> info;

    public int getC_version() {
        return c_version;
    }

    public String getCart_id() {
        return cart_id;
    }

    public List<CartShop> getInfo() {
        return info;
    }

    public void setC_version(int c_version) {
        this.c_version = c_version;
    }

    public void setCart_id(String cart_id) {
        this.cart_id = cart_id;
    }

    public void setInfo(List<CartShop> info) {
        this.info = info;
    }


    /**
     * 店铺
     */
    public static class CartShop implements Serializable {
        private String s_id;
        private String s_name;
        private String s_pic;
        private List<CartItem> shop;
        /**
         * Its note says 0 means no red packet was used. The setter accepts any int, negatives
         * included.
         */
        private int w_numbers;//实际记录所需要扣除的红包数目（原本就没有使用红包的 该值为　０）
        /**
         * Starts false for every new shop, and selecting a shop does not change the select flag of
         * its items.
         */
        private boolean select;//自己控制状态

        /**
         * Declared explicitly because the two-argument constructor below would otherwise remove
         * the default no-argument one.
         */
        public CartShop() {}

        public String getS_id() {
            return s_id;
        }

        public String getS_name() {
            return s_name;
        }

        public String getS_pic() {
            return s_pic;
        }

        public List<CartItem> getShop() {
            return shop;
        }

        public int getW_numbers() {
            return w_numbers;
        }

        public boolean isSelect() {
            return select;
        }

        public void setS_id(String s_id) {
            this.s_id = s_id;
        }

        public void setS_name(String s_name) {
            this.s_name = s_name;
        }

        public void setS_pic(String s_pic) {
            this.s_pic = s_pic;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public void setShop(List<CartItem> shop) {
            this.shop = shop;
        }

        public void setW_numbers(int w_numbers) {
            this.w_numbers = w_numbers;
        }

        /**
         * Routes the id and list through the setters, so the list is kept by reference while the
         * name, picture, count and flag stay at their defaults.
         */
        public CartShop(String s_id, List<CartItem> shop) {
            setS_id(s_id);
            setShop(shop);
        }
    }


    /**
     * 购物车中的商品
     */
    public static class CartItem implements Serializable {
        private String c_i_id;
        private boolean select;//自己控制状态
        private String w_desc;//描述	string
        /**
         * The discount price is a String while w_price is a double, so comparing or totalling the
         * two needs the discount parsed first.
         */
        private String w_discount_price;//折扣价	string
        private String w_group;//分组标识	string
        private String w_id;//商品在店铺的ＩＤ
        private String w_name;//商品名字	string
        /**
         * w_num and w_stock are independent ints, and nothing here stops a quantity above stock or
         * below zero.
         */
        private int w_num;//数量
        private String w_pic;//图片	string
        private double w_price;//价格
        private int w_stock;

        public String getC_i_id() {
            return c_i_id;
        }

        public String getW_desc() {
            return w_desc;
        }

        public String getW_discount_price() {
            return w_discount_price;
        }

        public String getW_group() {
            return w_group;
        }

        public String getW_id() {
            return w_id;
        }

        public String getW_name() {
            return w_name;
        }

        public int getW_num() {
            return w_num;
        }

        public String getW_pic() {
            return w_pic;
        }

        public double getW_price() {
            return w_price;
        }

        public int getW_stock() {
            return w_stock;
        }

        public boolean isSelect() {
            return select;
        }

        public void setC_i_id(String c_i_id) {
            this.c_i_id = c_i_id;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public void setW_desc(String w_desc) {
            this.w_desc = w_desc;
        }

        public void setW_discount_price(String w_discount_price) {
            this.w_discount_price = w_discount_price;
        }

        public void setW_group(String w_group) {
            this.w_group = w_group;
        }

        public void setW_id(String w_id) {
            this.w_id = w_id;
        }

        public void setW_name(String w_name) {
            this.w_name = w_name;
        }

        public void setW_num(int w_num) {
            this.w_num = w_num;
        }

        public void setW_pic(String w_pic) {
            this.w_pic = w_pic;
        }

        public void setW_price(double w_price) {
            this.w_price = w_price;
        }

        public void setW_stock(int w_stock) {
            this.w_stock = w_stock;
        }
    }
}
