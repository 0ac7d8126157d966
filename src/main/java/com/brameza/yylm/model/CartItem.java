/*
 * Holds one shopping-cart line as a plain serializable record: private fields, each with one
 * public getter and setter, and no other logic. Setters store what they receive without checks.
 * The state is therefore whatever the last caller or deserializer wrote, and unset fields read as
 * null, 0, 0.0 or false by Java's defaults.
 */
package com.brameza.yylm.model;

import java.io.Serializable;
import java.util.List;

/**
 * Every field is a String, a primitive or a List of String, so the whole item can be serialized as
 * long as the lists passed to the setters are serializable too.
 */
public class CartItem implements Serializable {
    private String c_create_time;
    private String c_desc;
    private boolean c_valid;
    private String c_valid_name;
    private String o_i_ware_id;
    /**
     * num and o_i_ware_num are two separate counts; nothing here keeps them equal or derives one
     * from the other, so code that changes one must decide about the other itself.
     */
    private int num;
    /**
     * The four picture lists are separate references, and each getter returns the stored list
     * itself, so changing a returned mutable list changes this item.
     */
    private List<String> o_i_ware_content_pics;
    private List<String> o_i_ware_max_pics;
    private List<String> o_i_ware_mid_pics;
    private List<String> o_i_ware_min_pics;
    private String o_i_ware_name;
    private int o_i_ware_num;
    /**
     * Prices and the unit amount are doubles, so sums across a cart carry binary rounding; for
     * example 0.1 + 0.2 gives 0.30000000000000004.
     */
    private double o_i_ware_price;
    private double o_i_ware_real_price;
    private double o_i_ware_unit;
    private String o_i_ware_unit_name;
    private String w_group;
    private String _id;
    //选中状态
    private boolean select;

    public String getC_create_time() {
        return c_create_time;
    }

    public String getC_desc() {
        return c_desc;
    }

    public String getC_valid_name() {
        return c_valid_name;
    }

    public int getNum() {
        return num;
    }

    public List<String> getO_i_ware_content_pics() {
        return o_i_ware_content_pics;
    }

    public String getO_i_ware_id() {
        return o_i_ware_id;
    }

    public List<String> getO_i_ware_max_pics() {
        return o_i_ware_max_pics;
    }

    public List<String> getO_i_ware_mid_pics() {
        return o_i_ware_mid_pics;
    }

    public List<String> getO_i_ware_min_pics() {
        return o_i_ware_min_pics;
    }

    public String getO_i_ware_name() {
        return o_i_ware_name;
    }

    public int getO_i_ware_num() {
        return o_i_ware_num;
    }

    public double getO_i_ware_price() {
        return o_i_ware_price;
    }

    public double getO_i_ware_real_price() {
        return o_i_ware_real_price;
    }

    public double getO_i_ware_unit() {
        return o_i_ware_unit;
    }

    public String getO_i_ware_unit_name() {
        return o_i_ware_unit_name;
    }

    public String getW_group() {
        return w_group;
    }

    public String get_id() {
        return _id;
    }

    public boolean isC_valid() {
        return c_valid;
    }

    /**
     * select starts false and changes only through setSelect; it has no link to c_valid, so an
     * item whose c_valid is false can still be marked selected unless the caller checks isC_valid.
     */
    public boolean isSelect() {
        return select;
    }

    public void setC_create_time(String c_create_time) {
        this.c_create_time = c_create_time;
    }

    public void setC_desc(String c_desc) {
        this.c_desc = c_desc;
    }

    public void setC_valid(boolean c_valid) {
        this.c_valid = c_valid;
    }

    public void setC_valid_name(String c_valid_name) {
        this.c_valid_name = c_valid_name;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setO_i_ware_content_pics(List<String> o_i_ware_content_pics) {
        this.o_i_ware_content_pics = o_i_ware_content_pics;
    }

    public void setO_i_ware_id(String o_i_ware_id) {
        this.o_i_ware_id = o_i_ware_id;
    }

    public void setO_i_ware_max_pics(List<String> o_i_ware_max_pics) {
        this.o_i_ware_max_pics = o_i_ware_max_pics;
    }

    public void setO_i_ware_mid_pics(List<String> o_i_ware_mid_pics) {
        this.o_i_ware_mid_pics = o_i_ware_mid_pics;
    }

    public void setO_i_ware_min_pics(List<String> o_i_ware_min_pics) {
        this.o_i_ware_min_pics = o_i_ware_min_pics;
    }

    public void setO_i_ware_name(String o_i_ware_name) {
        this.o_i_ware_name = o_i_ware_name;
    }

    public void setO_i_ware_num(int o_i_ware_num) {
        this.o_i_ware_num = o_i_ware_num;
    }

    public void setO_i_ware_price(double o_i_ware_price) {
        this.o_i_ware_price = o_i_ware_price;
    }

    public void setO_i_ware_real_price(double o_i_ware_real_price) {
        this.o_i_ware_real_price = o_i_ware_real_price;
    }

    public void setO_i_ware_unit(double o_i_ware_unit) {
        this.o_i_ware_unit = o_i_ware_unit;
    }

    public void setO_i_ware_unit_name(String o_i_ware_unit_name) {
        this.o_i_ware_unit_name = o_i_ware_unit_name;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setW_group(String w_group) {
        this.w_group = w_group;
    }

    public void set_id(String _id) {
        this._id = _id;
    }
}
