/*
 * Holds one page of OrderInfo entries plus total and totalPage counts, stored and returned as
 * given; the list is null and both counts 0 until set.
 */
package com.brameza.yylm.model;

import java.io.Serializable;
import java.util.List;

public class PagedList implements Serializable{
	private List<OrderInfo> list;
	private int total;
	private int totalPage;
	
	public List<OrderInfo> getList() {
		return list;
	}
	public int getTotal() {
		return total;
	}
	public int getTotalPage() {
		return totalPage;
	}
	public void setList(List<OrderInfo> list) {
		this.list = list;
	}
	public void setTotal(int total) {
		this.total = total;
	}
	public void setTotalPage(int totalPage) {
		this.totalPage = totalPage;
	}
	
	
}
