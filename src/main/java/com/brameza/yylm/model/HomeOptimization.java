/*
 * Groups six lists of ContentItem, one per section named in the field comments, behind getters and
 * setters that store and return the same list references without copying. Any list is null until
 * its setter runs, so callers must check before iterating. Serializing an instance writes every
 * contained ContentItem, which works because ContentItem is Serializable; the list implementation
 * passed in must be serializable as well.
 */
package com.brameza.yylm.model;

import java.io.Serializable;
import java.util.List;

public class HomeOptimization implements Serializable {
	private List<ContentItem> optimization_banner;//顶部布局
	
	private List<ContentItem> optimization_topclassify;//顶部分类布局
	
	private List<ContentItem> optimization_rolladvertising;//辊动广告位
	
	private List<ContentItem> optimization_classify;//窄分类布局
	
	private List<ContentItem> optimization_subject;//商家布局
	
	private List<ContentItem> optimization_welfare;//福利商品布局
	
	/**
	 * Returns the stored list itself, so adding or removing items through it changes this object.
	 */
	public List<ContentItem> getOptimization_banner() {
		return optimization_banner;
	}
	public List<ContentItem> getOptimization_classify() {
		return optimization_classify;
	}
	public List<ContentItem> getOptimization_rolladvertising() {
		return optimization_rolladvertising;
	}
	public List<ContentItem> getOptimization_subject() {
		return optimization_subject;
	}
	public List<ContentItem> getOptimization_topclassify() {
		return optimization_topclassify;
	}
	public List<ContentItem> getOptimization_welfare() {
		return optimization_welfare;
	}
	public void setOptimization_banner(List<ContentItem> optimization_banner) {
		this.optimization_banner = optimization_banner;
	}
	public void setOptimization_classify(List<ContentItem> optimization_classify) {
		this.optimization_classify = optimization_classify;
	}
	public void setOptimization_rolladvertising(
			List<ContentItem> optimization_rolladvertising) {
		this.optimization_rolladvertising = optimization_rolladvertising;
	}
	public void setOptimization_subject(List<ContentItem> optimization_subject) {
		this.optimization_subject = optimization_subject;
	}
	public void setOptimization_topclassify(
			List<ContentItem> optimization_topclassify) {
		this.optimization_topclassify = optimization_topclassify;
	}
	public void setOptimization_welfare(List<ContentItem> optimization_welfare) {
		this.optimization_welfare = optimization_welfare;
	}
	
}
