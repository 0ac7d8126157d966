/*
 * Holds one goods record as flat fields with plain getters and setters that store and return
 * values unchanged, plus a select flag that starts false. Unlike ProductInfo, w_content_pics and
 * w_max_pics are single strings rather than lists, so code moving pictures between the two types
 * must convert. The class is Serializable and select is not transient, so a selection made on one
 * instance is carried into serialized copies.
 */
package com.brameza.yylm.model;

import java.io.Serializable;

public class WelfareGoods implements Serializable {
	private String c_create_user_name;
	private String c_update_user_name;
	private String c_valid_name;
	private String c_del_name;
	private String w_name;
	private String w_content_pics;
	/**
	 * w_price is a double and w_discount_price a String, so comparing them needs a parse of the
	 * discount.
	 */
	private double w_price;
	private String w_discount_price;
	private int c_struct_version;
	/**
	 * The clf_ fields are stored independently; clf_type is an int code beside the clf_type_name
	 * text, and nothing keeps the two in step.
	 */
	private String clf_super;
	
	private String clf_type_name;
	/**
	 * Times are held as strings, with no parsing or format check.
	 */
	private String c_create_time;
	/**
	 * c_valid and c_del are booleans with separate name strings; updating one does not update the
	 * other.
	 */
	private boolean c_valid;
	private String w_max_pics;
	private String c_update_user;
	private String clf_name;
	private String c_create_user;
	private String w_group;
	private String clf_pic;
	private String c_update_time;
	/**
	 * _id and id are two independent fields; neither getter falls back to the other when empty.
	 */
	private String _id;
	private int clf_type;
	/**
	 * w_stock reads 0 when unset, so an unset value cannot be told apart from an explicit 0.
	 */
	private int w_stock;
	private boolean c_del;
	private String id;
	/**
	 * c_version and c_struct_version are separate ints with no rule linking them.
	 */
	private int c_version;
	
	/**
	 * On deserialization the stored value is read back from the stream rather than reset by this
	 * initializer.
	 */
	private boolean select = false;//是否选中
	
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
	public String getClf_name() {
		return clf_name;
	}
	public String getClf_pic() {
		return clf_pic;
	}
	public String getClf_super() {
		return clf_super;
	}
	public int getClf_type() {
		return clf_type;
	}
	public String getClf_type_name() {
		return clf_type_name;
	}
	public String getId() {
		return id;
	}
	public String getW_content_pics() {
		return w_content_pics;
	}
	public String getW_discount_price() {
		return w_discount_price;
	}
	public String getW_group() {
		return w_group;
	}
	public String getW_max_pics() {
		return w_max_pics;
	}
	public String getW_name() {
		return w_name;
	}
	public double getW_price() {
		return w_price;
	}
	public int getW_stock() {
		return w_stock;
	}
	public String get_id() {
		return _id;
	}
	public boolean isC_del() {
		return c_del;
	}
	public boolean isC_valid() {
		return c_valid;
	}
	public boolean isSelect() {
		return select;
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
	public void setClf_name(String clf_name) {
		this.clf_name = clf_name;
	}
	public void setClf_pic(String clf_pic) {
		this.clf_pic = clf_pic;
	}
	public void setClf_super(String clf_super) {
		this.clf_super = clf_super;
	}
	public void setClf_type(int clf_type) {
		this.clf_type = clf_type;
	}
	public void setClf_type_name(String clf_type_name) {
		this.clf_type_name = clf_type_name;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setSelect(boolean select) {
		this.select = select;
	}
	public void setW_content_pics(String w_content_pics) {
		this.w_content_pics = w_content_pics;
	}
	public void setW_discount_price(String w_discount_price) {
		this.w_discount_price = w_discount_price;
	}
	public void setW_group(String w_group) {
		this.w_group = w_group;
	}
	public void setW_max_pics(String w_max_pics) {
		this.w_max_pics = w_max_pics;
	}
	public void setW_name(String w_name) {
		this.w_name = w_name;
	}
	public void setW_price(double w_price) {
		this.w_price = w_price;
	}
	public void setW_stock(int w_stock) {
		this.w_stock = w_stock;
	}
	public void set_id(String _id) {
		this._id = _id;
	}
	
	
}
