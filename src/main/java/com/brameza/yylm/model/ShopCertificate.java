/*
 * Collects a merchant's qualification data: the shop id, a business-hours text, the licence
 * pictures, the environment and feature tag lists, and one boolean. The lists are stored and
 * returned by reference, without copies.
 */
package com.brameza.yylm.model;

import java.io.Serializable;
import java.util.List;

/**
 * 资质检测实体
 */
public class ShopCertificate implements Serializable {

    private List<String> s_environment_tags;//环境标签列表
    private String s_id;//用户所属商户账号id
    private List<String> s_license_pics;//营业执照
    private List<String> s_special_tags;//特色标签
    /**
     * The business hours are free text in one String and are not parsed into times.
     */
    private String s_time;//营业时间
    /**
     * q_choice starts false and changes only through setQ_choice. Being a boolean, its getter is
     * isQ_choice.
     */
    private boolean q_choice;

    public List<String> getS_environment_tags() {
        return s_environment_tags;
    }

    public String getS_id() {
        return s_id;
    }

    public List<String> getS_license_pics() {
        return s_license_pics;
    }

    public List<String> getS_special_tags() {
        return s_special_tags;
    }

    public String getS_time() {
        return s_time;
    }

    public boolean isQ_choice() {
        return q_choice;
    }

    public void setQ_choice(boolean q_choice) {
        this.q_choice = q_choice;
    }

    public void setS_environment_tags(List<String> s_environment_tags) {
        this.s_environment_tags = s_environment_tags;
    }

    public void setS_id(String s_id) {
        this.s_id = s_id;
    }

    public void setS_license_pics(List<String> s_license_pics) {
        this.s_license_pics = s_license_pics;
    }

    public void setS_special_tags(List<String> s_special_tags) {
        this.s_special_tags = s_special_tags;
    }

    public void setS_time(String s_time) {
        this.s_time = s_time;
    }
}
