/*
 * Wraps one page of ProductSummary rows with page-level totalCount and totalPage values, and
 * defines ProductSummary as a static nested data class. The outer totals and the identically named
 * fields inside each ProductSummary are separate storage; nothing here copies one into the other.
 * All values are set and read as given, with unset ints at 0 and unset lists null.
 */
package com.brameza.yylm.model;

import java.io.Serializable;
import java.util.List;

public class PageResult4 implements Serializable{
	private List<ProductSummary> list;
	private int totalCount;
	private int totalPage;
	
	public List<ProductSummary> getList() {
		return list;
	}
	public int getTotalCount() {
		return totalCount;
	}
	public int getTotalPage() {
		return totalPage;
	}
	public void setList(List<ProductSummary> list) {
		this.list = list;
	}
	public void setTotalCount(int totalCount) {
		this.totalCount = totalCount;
	}
	public void setTotalPage(int totalPage) {
		this.totalPage = totalPage;
	}



	/**
	 * Static, so it holds no reference to a PageResult4 and can be created and serialized on its
	 * own.
	 */
	public static class ProductSummary implements Serializable{
		private int totalCount;
		private int totalPage;
		private List<String> w_content_pics;
		private String w_discount_price;
		private String w_group;
		private List<String> w_max_pics;
		private String w_name;
		/**
		 * w_price is a double while w_discount_price is a String, so comparing or formatting the
		 * two needs a parse step on the discount side.
		 */
		private double w_price;
		private String _id;
		
		public int getTotalCount() {
			return totalCount;
		}
		public int getTotalPage() {
			return totalPage;
		}
		public List<String> getW_content_pics() {
			return w_content_pics;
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
		public String get_id() {
			return _id;
		}
		public void setTotalCount(int totalCount) {
			this.totalCount = totalCount;
		}
		public void setTotalPage(int totalPage) {
			this.totalPage = totalPage;
		}
		public void setW_content_pics(List<String> w_content_pics) {
			this.w_content_pics = w_content_pics;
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
		public void set_id(String _id) {
			this._id = _id;
		}
		
		
	}
}
