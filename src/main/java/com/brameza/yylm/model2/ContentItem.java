/*
 * Serializable holder of four string values (an id, a relation id, a relation URL and content
 * text), with plain getters and setters and no checks. HomeData holds lists of these.
 */
package com.brameza.yylm.model2;

import java.io.Serializable;

public class ContentItem implements Serializable {

    /**
     * Every field starts as null and stays null until its setter runs.
     */
    private String _id;
    private String relation_url;
    private String relation_id;
    private String f_c_i_content;

    public String getF_c_i_content() {
        return this.f_c_i_content;
    }

    public String getRelation_id() {
        return this.relation_id;
    }

    public String getRelation_url() {
        return this.relation_url;
    }

    public String get_id() {
        return this._id;
    }

    public void setF_c_i_content(String f_c_i_content) {
        this.f_c_i_content = f_c_i_content;
    }

    public void setRelation_id(String relation_id) {
        this.relation_id = relation_id;
    }

    public void setRelation_url(String relation_url) {
        this.relation_url = relation_url;
    }

    public void set_id(String _id) {
        this._id = _id;
    }
}
