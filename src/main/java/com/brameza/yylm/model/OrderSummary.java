/*
 * Bundles summary figures: the int w_all_num, the doubles w_all_price, w_discount_all_price and
 * get_all_consumption, the int c_version and an untyped info object. Each is read and written
 * through its own accessor, with no computation between them.
 */
package com.brameza.yylm.model;

import java.io.Serializable;

public class OrderSummary implements Serializable {

    private int c_version;
    private double get_all_consumption;
    /**
     * Declared as Object, so callers must check its runtime type before casting. It must also be
     * serializable at runtime for the summary to serialize.
     */
    private Object info;
    private int w_all_num;
    private double w_all_price;
    private double w_discount_all_price;

    public int getC_version() {
        return c_version;
    }

    public double getGet_all_consumption() {
        return get_all_consumption;
    }

    public Object getInfo() {
        return info;
    }

    public int getW_all_num() {
        return w_all_num;
    }

    public double getW_all_price() {
        return w_all_price;
    }

    public double getW_discount_all_price() {
        return w_discount_all_price;
    }

    public void setC_version(int c_version) {
        this.c_version = c_version;
    }

    public void setGet_all_consumption(double get_all_consumption) {
        this.get_all_consumption = get_all_consumption;
    }

    public void setInfo(Object info) {
        this.info = info;
    }

    public void setW_all_num(int w_all_num) {
        this.w_all_num = w_all_num;
    }

    public void setW_all_price(double w_all_price) {
        this.w_all_price = w_all_price;
    }

    public void setW_discount_all_price(double w_discount_all_price) {
        this.w_discount_all_price = w_discount_all_price;
    }
}
