/*
 * Serializable container for five lists of ContentItem, one per home section named by its field,
 * with plain getters and setters.
 */
package com.brameza.yylm.model2;

import java.io.Serializable;
import java.util.List;

public class HomeData implements Serializable {

    /**
     * Each list is null until set. Setters store the given list itself and getters return that
     * same list, so a change made through either side shows on the other.
     */
    private List<ContentItem> front_classify;
    private List<ContentItem> front_recommend;
    private List<ContentItem> front_rollstore;
    private List<ContentItem> front_hotword;
    private List<ContentItem> front_banner;

    public List<ContentItem> getFront_banner() {
        return this.front_banner;
    }

    public List<ContentItem> getFront_classify() {
        return this.front_classify;
    }

    public List<ContentItem> getFront_hotword() {
        return this.front_hotword;
    }

    public List<ContentItem> getFront_recommend() {
        return this.front_recommend;
    }

    public List<ContentItem> getFront_rollstore() {
        return this.front_rollstore;
    }

    /**
     * Null is accepted and simply clears that section.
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
}
