/*
 * Wraps a single goods count as an int that starts at 0 and is stored as given.
 */
package com.brameza.yylm.model;

import java.io.Serializable;

/**
 * 商品数量
 */
public class WareCount implements Serializable {
    private int w_number;

    public int getW_number() {
        return w_number;
    }

    public void setW_number(int w_number) {
        this.w_number = w_number;
    }
}
