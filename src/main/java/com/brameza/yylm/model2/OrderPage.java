package com.brameza.yylm.model2;

import java.io.Serializable;
import java.util.List;

/**
 * One page of T items with the page count.
 */
public class OrderPage<T> implements Serializable {
    private List<T> list;
    private int totalPage;

    public List<T> getList() {
        return list;
    }

    public int getTotalPage() {
        return totalPage;
    }
}
