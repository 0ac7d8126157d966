package com.brameza.yylm.model;

import java.io.Serializable;

/**
 * The order handed to the cashier. order_id and order_no come from request 45; price, shopId,
 * title and desc are set by the screen that creates it.
 */
public class OrderBean implements Serializable {
    private String order_id;
    private String order_no;
    private double price;
    private String shopId;
    private String title;
    private String desc;

    public String getOrder_id() {
        return order_id;
    }

    public String getOrder_no() {
        return order_no;
    }

    public double getPrice() {
        return price;
    }

    public String getShopId() {
        return shopId;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
