/*
 * Holds one page of product records: a list of Product plus a total count stored apart from the
 * list size. Each Product mirrors a stored record. Its c_ fields describe ownership, creation,
 * update, deletion and validity, and its w_ fields describe the goods: name, group, prices,
 * pictures, stock, sales, type and unit. The accessors copy nothing and check nothing.
 */
package com.brameza.yylm.model;

import java.io.Serializable;
import java.util.List;

/**
 * 产品分页
 */
public class ProductPage implements Serializable {
    private List<Product> list;
    /**
     * total is not computed from list, so a page of 10 products may carry a total of 250, and
     * nothing here checks that total is at least list.size().
     */
    private int total;

    public List<Product> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    /**
     * setList keeps the caller's list without copying it, and setTotal is not updated from it.
     */
    public void setList(List<Product> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Static nested, so a Product can be built without a ProductPage.
     */
    public static class Product implements Serializable {

        /**
         * The elements are typed only as Object, so reading them needs casts or instanceof checks
         * against whatever the list was filled with.
         */
        private List<Object> biz_ext_items;
        /**
         * Each ownership and audit value comes as a pair, a value and a matching _name String. The
         * two halves are set separately, so they can disagree.
         */
        private String c_belong_to;
        private String c_belong_to_name;
        private String c_belong_to_subject;
        private String c_belong_to_subject_name;
        /**
         * Times are Strings, so ordering or comparing them depends on their text format, which
         * this class does not fix.
         */
        private String c_create_time;
        private String c_create_user;
        private String c_create_user_name;
        /**
         * Deletion and validity are booleans with companion _name Strings, and their getters take
         * the is prefix, isC_del and isC_valid, as boolean bean getters do.
         */
        private boolean c_del;
        private String c_del_name;
        private String c_desc;
        /**
         * c_struct_version and c_version are two separate ints, and no method here changes either
         * one.
         */
        private int c_struct_version;
        private String c_update_time;
        private String c_update_user;
        private String c_update_user_name;
        private boolean c_valid;
        private String c_valid_name;
        private int c_version;
        /**
         * The leading underscore carries into the accessors as get_id and set_id.
         */
        private String _id;
        private List<String> w_classify_ids;
        /**
         * As in the cart item, the discount price is a String while w_price is a double, so the
         * two can't be compared directly.
         */
        private String w_discount_price;
        private String w_name;
        private String w_group;
        /**
         * The picture and classification lists are kept by reference, so a caller who changes a
         * returned list changes this product.
         */
        private List<String> w_max_pics;
        private double w_price;
        private int w_sell_count;
        /**
         * Stock and sales counts are plain ints, with no lower bound and no link between them.
         */
        private int w_stock;
        /**
         * w_type and w_unit are int codes, each paired with a _name String for display, and the
         * two halves are set independently.
         */
        private int w_type;
        private String w_type_name;
        private int w_unit;
        private String w_unit_name;

        /**
         * Returns the stored list itself, or null when it was never set, because no field here has
         * an initializer.
         */
        public List<Object> getBiz_ext_items() {
            return biz_ext_items;
        }

        public String getC_belong_to() {
            return c_belong_to;
        }

        public String getC_belong_to_name() {
            return c_belong_to_name;
        }

        public String getC_belong_to_subject() {
            return c_belong_to_subject;
        }

        public String getC_belong_to_subject_name() {
            return c_belong_to_subject_name;
        }

        public String getC_create_time() {
            return c_create_time;
        }

        public String getC_create_user() {
            return c_create_user;
        }

        public String getC_create_user_name() {
            return c_create_user_name;
        }

        public String getC_del_name() {
            return c_del_name;
        }

        public String getC_desc() {
            return c_desc;
        }

        public int getC_struct_version() {
            return c_struct_version;
        }

        public String getC_update_time() {
            return c_update_time;
        }

        public String getC_update_user() {
            return c_update_user;
        }

        public String getC_update_user_name() {
            return c_update_user_name;
        }

        public String getC_valid_name() {
            return c_valid_name;
        }

        public int getC_version() {
            return c_version;
        }

        public String get_id() {
            return _id;
        }

        public List<String> getW_classify_ids() {
            return w_classify_ids;
        }

        public String getW_discount_price() {
            return w_discount_price;
        }

        public String getW_group() {
            return w_group;
        }

        public List<String> getW_max_pics() {
            return w_max_pics;
        }

        public String getW_name() {
            return w_name;
        }

        public double getW_price() {
            return w_price;
        }

        public int getW_sell_count() {
            return w_sell_count;
        }

        public int getW_stock() {
            return w_stock;
        }

        public int getW_type() {
            return w_type;
        }

        public String getW_type_name() {
            return w_type_name;
        }

        public int getW_unit() {
            return w_unit;
        }

        public String getW_unit_name() {
            return w_unit_name;
        }

        public boolean isC_del() {
            return c_del;
        }

        public boolean isC_valid() {
            return c_valid;
        }

        public void setBiz_ext_items(List<Object> biz_ext_items) {
            this.biz_ext_items = biz_ext_items;
        }

        public void setC_belong_to(String c_belong_to) {
            this.c_belong_to = c_belong_to;
        }

        public void setC_belong_to_name(String c_belong_to_name) {
            this.c_belong_to_name = c_belong_to_name;
        }

        public void setC_belong_to_subject(String c_belong_to_subject) {
            this.c_belong_to_subject = c_belong_to_subject;
        }

        public void setC_belong_to_subject_name(String c_belong_to_subject_name) {
            this.c_belong_to_subject_name = c_belong_to_subject_name;
        }

        public void setC_create_time(String c_create_time) {
            this.c_create_time = c_create_time;
        }

        public void setC_create_user(String c_create_user) {
            this.c_create_user = c_create_user;
        }

        public void setC_create_user_name(String c_create_user_name) {
            this.c_create_user_name = c_create_user_name;
        }

        public void setC_del(boolean c_del) {
            this.c_del = c_del;
        }

        public void setC_del_name(String c_del_name) {
            this.c_del_name = c_del_name;
        }

        public void setC_desc(String c_desc) {
            this.c_desc = c_desc;
        }

        public void setC_struct_version(int c_struct_version) {
            this.c_struct_version = c_struct_version;
        }

        public void setC_update_time(String c_update_time) {
            this.c_update_time = c_update_time;
        }

        public void setC_update_user(String c_update_user) {
            this.c_update_user = c_update_user;
        }

        public void setC_update_user_name(String c_update_user_name) {
            this.c_update_user_name = c_update_user_name;
        }

        public void setC_valid(boolean c_valid) {
            this.c_valid = c_valid;
        }

        public void setC_valid_name(String c_valid_name) {
            this.c_valid_name = c_valid_name;
        }

        public void setC_version(int c_version) {
            this.c_version = c_version;
        }

        public void set_id(String _id) {
            this._id = _id;
        }

        public void setW_classify_ids(List<String> w_classify_ids) {
            this.w_classify_ids = w_classify_ids;
        }

        public void setW_discount_price(String w_discount_price) {
            this.w_discount_price = w_discount_price;
        }

        public void setW_group(String w_group) {
            this.w_group = w_group;
        }

        public void setW_max_pics(List<String> w_max_pics) {
            this.w_max_pics = w_max_pics;
        }

        public void setW_name(String w_name) {
            this.w_name = w_name;
        }

        public void setW_price(double w_price) {
            this.w_price = w_price;
        }

        public void setW_sell_count(int w_sell_count) {
            this.w_sell_count = w_sell_count;
        }

        public void setW_stock(int w_stock) {
            this.w_stock = w_stock;
        }

        public void setW_type(int w_type) {
            this.w_type = w_type;
        }

        public void setW_type_name(String w_type_name) {
            this.w_type_name = w_type_name;
        }

        public void setW_unit(int w_unit) {
            this.w_unit = w_unit;
        }

        public void setW_unit_name(String w_unit_name) {
            this.w_unit_name = w_unit_name;
        }
    }
}
