/*
 * Groups nine lists of ContentItem entries, five with the front_ prefix and four with goodshop_,
 * each behind its own getter and setter. The lists are independent: setting one never touches
 * another. Any list that is never set stays null, so readers must check each one before iterating.
 */
package com.brameza.yylm.model;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of this object also writes every list and its elements. It succeeds only if
 * each list implementation and each ContentItem instance present at runtime is serializable;
 * otherwise writeObject throws NotSerializableException.
 */
public class HomeConfig implements Serializable{

    private List<ContentItem> front_banner;
    private List<ContentItem> front_classify;
    private List<ContentItem> front_hotword;
    private List<ContentItem> front_recommend;
    private List<ContentItem> front_rollstore;
    private List<ContentItem> goodshop_banner;
    private List<ContentItem> goodshop_classify;
    private List<ContentItem> goodshop_recommend;
    private List<ContentItem> goodshop_rollsearch;

    /**
     * Returns the stored reference rather than a copy, so edits made through the returned list
     * change this config; the other eight getters behave the same way.
     */
    public List<ContentItem> getFront_banner() {
        return front_banner;
    }

    public List<ContentItem> getFront_classify() {
        return front_classify;
    }

    public List<ContentItem> getFront_hotword() {
        return front_hotword;
    }

    public List<ContentItem> getFront_recommend() {
        return front_recommend;
    }

    public List<ContentItem> getFront_rollstore() {
        return front_rollstore;
    }

    public List<ContentItem> getGoodshop_banner() {
        return goodshop_banner;
    }

    public List<ContentItem> getGoodshop_classify() {
        return goodshop_classify;
    }

    public List<ContentItem> getGoodshop_recommend() {
        return goodshop_recommend;
    }

    public List<ContentItem> getGoodshop_rollsearch() {
        return goodshop_rollsearch;
    }

    /**
     * Stores the caller's list as is, so later changes the caller makes to that list are visible
     * here too.
     */
    public void setFront_banner(List<ContentItem> front_banner) {
        this.front_banner = front_banner;
    }

    public void setFront_classify(List<ContentItem> front_classify) {
        this.front_classify = front_classify;
    }

    public void setFront_hotword(List<ContentItem> front_hotword) {
        this.front_hotword = front_hotword;
    }

    public void setFront_recommend(List<ContentItem> front_recommend) {
        this.front_recommend = front_recommend;
    }

    public void setFront_rollstore(List<ContentItem> front_rollstore) {
        this.front_rollstore = front_rollstore;
    }

    public void setGoodshop_banner(List<ContentItem> goodshop_banner) {
        this.goodshop_banner = goodshop_banner;
    }

    public void setGoodshop_classify(List<ContentItem> goodshop_classify) {
        this.goodshop_classify = goodshop_classify;
    }

    public void setGoodshop_recommend(List<ContentItem> goodshop_recommend) {
        this.goodshop_recommend = goodshop_recommend;
    }

    public void setGoodshop_rollsearch(List<ContentItem> goodshop_rollsearch) {
        this.goodshop_rollsearch = goodshop_rollsearch;
    }
}
