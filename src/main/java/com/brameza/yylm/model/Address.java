/*
 * Holds one address record as plain fields with getters and setters, plus two helpers that join
 * the region parts into display text. Each region part is a separate string. The record also
 * carries the boolean flags c_del, c_valid and u_addr_main, each next to a matching *_name string
 * that the class does not keep in sync. Being Serializable, it can travel inside an Intent extra
 * or a Bundle. No serialVersionUID is declared, so adding or removing fields changes the computed
 * one and older serialized copies no longer read back.
 */
package com.brameza.yylm.model;

import java.io.Serializable;

public class Address implements Serializable {
    private String c_belong_to;
    private String c_belong_to_name;
    private String c_create_time;
    private String c_create_user;
    private String c_create_user_name;
    private String c_desc;
    private String c_update_time;
    private String c_update_user;
    private String c_update_user_name;
    private String u_addr_city;
    private String u_addr_detail;
    private String u_addr_district;
    private String u_addr_main_name;
    private String u_addr_name;
    private String u_addr_phone;
    private String u_addr_province;
    private String u_addr_street;
    private String _id;
    /**
     * Primitive fields default to false or 0 when never set, so a missing value cannot be told
     * apart from an explicit false or 0.
     */
    private boolean c_del;
    private String c_del_name;
    private int c_struct_version;
    private boolean u_addr_main;
    private boolean c_valid;
    private String c_valid_name;
    /**
     * c_version and c_struct_version are separate ints; nothing in this class links or increments
     * them.
     */
    private int c_version;

    public String getC_belong_to() {
        return this.c_belong_to;
    }

    public String getC_belong_to_name() {
        return this.c_belong_to_name;
    }

    public String getC_create_time() {
        return this.c_create_time;
    }

    public String getC_create_user() {
        return this.c_create_user;
    }

    public String getC_create_user_name() {
        return this.c_create_user_name;
    }

    public String getC_del_name() {
        return this.c_del_name;
    }

    public String getC_desc() {
        return this.c_desc;
    }

    public int getC_struct_version() {
        return this.c_struct_version;
    }

    public String getC_update_time() {
        return this.c_update_time;
    }

    public String getC_update_user() {
        return this.c_update_user;
    }

    public String getC_update_user_name() {
        return this.c_update_user_name;
    }

    /**
     * Unlike the other flags, this boolean getter uses a get prefix rather than is.
     */
    public boolean getC_valid() {
        return this.c_valid;
    }

    public String getC_valid_name() {
        return this.c_valid_name;
    }

    public int getC_version() {
        return this.c_version;
    }

    /**
     * Joins province, city and district with no separators, so "A", "B" and "C" give "ABC". Java
     * string concatenation turns a null part into the text "null". Street and detail are left out.
     */
    public String getDetail() {
        return this.u_addr_province + this.u_addr_city + this.u_addr_district;
    }

    /**
     * Works like getDetail with u_addr_detail appended; u_addr_street is still skipped.
     */
    public String getDetailAll() {
        return this.u_addr_province + this.u_addr_city + this.u_addr_district + this.u_addr_detail;
    }

    public String getU_addr_city() {
        return this.u_addr_city;
    }

    public String getU_addr_detail() {
        return this.u_addr_detail;
    }

    public String getU_addr_district() {
        return this.u_addr_district;
    }

    public String getU_addr_main_name() {
        return this.u_addr_main_name;
    }

    public String getU_addr_name() {
        return this.u_addr_name;
    }

    public String getU_addr_phone() {
        return this.u_addr_phone;
    }

    public String getU_addr_province() {
        return this.u_addr_province;
    }

    public String getU_addr_street() {
        return this.u_addr_street;
    }

    public String get_id() {
        return this._id;
    }

    public boolean isC_del() {
        return this.c_del;
    }

    /**
     * Reads only the boolean; u_addr_main_name is a separate string that this getter never
     * consults.
     */
    public boolean isU_addr_main() {
        return this.u_addr_main;
    }

    public void setC_belong_to(String str) {
        this.c_belong_to = str;
    }

    public void setC_belong_to_name(String str) {
        this.c_belong_to_name = str;
    }

    public void setC_create_time(String str) {
        this.c_create_time = str;
    }

    public void setC_create_user(String str) {
        this.c_create_user = str;
    }

    public void setC_create_user_name(String str) {
        this.c_create_user_name = str;
    }

    /**
     * Setting a flag leaves its *_name companion unchanged, so set both when the text must match.
     */
    public void setC_del(boolean z) {
        this.c_del = z;
    }

    public void setC_del_name(String str) {
        this.c_del_name = str;
    }

    public void setC_desc(String str) {
        this.c_desc = str;
    }

    public void setC_struct_version(int i) {
        this.c_struct_version = i;
    }

    public void setC_update_time(String str) {
        this.c_update_time = str;
    }

    public void setC_update_user(String str) {
        this.c_update_user = str;
    }

    public void setC_update_user_name(String str) {
        this.c_update_user_name = str;
    }

    public void setC_valid(boolean z) {
        this.c_valid = z;
    }

    public void setC_valid_name(String str) {
        this.c_valid_name = str;
    }

    public void setC_version(int i) {
        this.c_version = i;
    }

    public void setU_addr_city(String str) {
        this.u_addr_city = str;
    }

    public void setU_addr_detail(String str) {
        this.u_addr_detail = str;
    }

    public void setU_addr_district(String str) {
        this.u_addr_district = str;
    }

    public void setU_addr_main(boolean z) {
        this.u_addr_main = z;
    }

    public void setU_addr_main_name(String str) {
        this.u_addr_main_name = str;
    }

    public void setU_addr_name(String str) {
        this.u_addr_name = str;
    }

    public void setU_addr_phone(String str) {
        this.u_addr_phone = str;
    }

    public void setU_addr_province(String str) {
        this.u_addr_province = str;
    }

    public void setU_addr_street(String str) {
        this.u_addr_street = str;
    }

    public void set_id(String str) {
        this._id = str;
    }
}
