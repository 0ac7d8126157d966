/*
 * Holds one content entry as mutable fields with getters and setters; two getters fall back to
 * another field when their own is null or empty, and both text constructors mark the item
 * selected. The class is Serializable and select is not transient, so a selection state travels
 * with any serialized copy.
 */
package com.brameza.yylm.model;

import android.text.TextUtils;

import java.io.Serializable;

public class ContentItem implements Serializable {
	private String w_group;
	
	private String f_c_i_c_title;

	private String f_c_i_c_content;
	
	private String f_c_i_content;
	
	private String subjectId;
	
	private String _id;

	private String relation_id;
	private int welfare_num;
	private String relation_url;

	private String picUrl;
	
	private boolean select;//是否选中
	
	/**
	 * Leaves select false, unlike the two text constructors below.
	 */
	public ContentItem() {
	}
	
	public String getF_c_i_c_content() {
		return f_c_i_c_content;
	}
	public String getF_c_i_c_title() {
		return f_c_i_c_title;
	}
	public String getF_c_i_content() {
		return f_c_i_content;
	}
	public String getPicUrl() {
		return picUrl;
	}
	public String getRelation_id() {
		return relation_id;
	}
	
	/**
	 * Returns f_c_i_content when relation_url is null or "" (TextUtils.isEmpty covers both); e.g.
	 * relation_url "" and f_c_i_content "a" gives "a". Passing this getter's result to
	 * setRelation_url stores the fallback in relation_url.
	 */
	public String getRelation_url() {
		return TextUtils.isEmpty(relation_url) ? f_c_i_content : relation_url;
	}
	public String getSubjectId() {
		return subjectId;
	}
	public String getW_group() {
		return w_group;
	}
	public int getWelfare_num() {
		return welfare_num;
	}
	/**
	 * Same fallback pattern: a null or empty _id yields relation_id, which may itself be null.
	 */
	public String get_id() {
		return TextUtils.isEmpty(_id) ? relation_id : _id;
	}
	
	public boolean isSelect() {
		return select;
	}
	public void setF_c_i_c_content(String f_c_i_c_content) {
		this.f_c_i_c_content = f_c_i_c_content;
	}
	public void setF_c_i_c_title(String f_c_i_c_title) {
		this.f_c_i_c_title = f_c_i_c_title;
	}
	public void setF_c_i_content(String f_c_i_content) {
		this.f_c_i_content = f_c_i_content;
	}
	public void setPicUrl(String picUrl) {
		this.picUrl = picUrl;
	}
	public void setRelation_id(String relation_id) {
		this.relation_id = relation_id;
	}
	public void setRelation_url(String relation_url) {
		this.relation_url = relation_url;
	}
	public void setSelect(boolean select) {
		this.select = select;
	}
	public void setSubjectId(String subjectId) {
		this.subjectId = subjectId;
	}
	public void setW_group(String w_group) {
		this.w_group = w_group;
	}
	public void setWelfare_num(int welfare_num) {
		this.welfare_num = welfare_num;
	}
	public void set_id(String _id) {
		this._id = _id;
	}
	
	/**
	 * The content lands in f_c_i_content, which getRelation_url then returns while relation_url is
	 * unset.
	 */
	public ContentItem(String content){
		setF_c_i_content(content);
		setSelect(true);
	}
	/**
	 * Fills the f_c_i_c_ pair, not f_c_i_content, so getRelation_url returns null unless
	 * relation_url is set.
	 */
	public ContentItem(String title, String content) {
		setF_c_i_c_title(title);
		setF_c_i_c_content(content);
		setSelect(true);
	}
	
}
