/*
 * Plain data object for one version record: _id, the aStatus, aSize and aType codes, the aContent
 * and aDownurl strings, an integer apkVersion, create and update time and user strings, and the
 * c_del, c_valid, c_struct_version and c_version fields. Every accessor just reads or writes one
 * field, so no call order matters and nothing is validated.
 */
package com.brameza.yylm.model;

import java.io.Serializable;

/**
 * With no serialVersionUID declared, Java derives one from the class shape. Adding, removing or
 * retyping a field therefore makes earlier serialized instances fail to read back with
 * InvalidClassException.
 */
public class AppVersion implements Serializable {
    private String _id;
    private int aStatus;
    /**
     * aSize is an int, so values above 2147483647 cannot be held; anything larger would need a
     * wider type here and in its getter and setter.
     */
    private int aSize;
    private int aType;
    private String aContent;
    private String aDownurl;
    private int apkVersion;
    private String c_create_time;
    private String c_create_user;
    /**
     * c_del and c_valid default to false until set, and are read through isC_del and isC_valid
     * rather than through get methods.
     */
    private boolean c_del;
    private int c_struct_version;
    private String c_update_time;
    private String c_update_user;
    private boolean c_valid;
    private int c_version;

    public String getAContent() {
        return aContent;
    }

    public String getADownurl() {
        return aDownurl;
    }

    public int getASize() {
        return aSize;
    }

    public int getAStatus() {
        return aStatus;
    }

    public int getAType() {
        return aType;
    }

    public int getApkVersion() {
        return apkVersion;
    }

    public String getC_create_time() {
        return c_create_time;
    }

    public String getC_create_user() {
        return c_create_user;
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

    public int getC_version() {
        return c_version;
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

    public void setAContent(String AContent) {
        this.aContent = AContent;
    }

    public void setADownurl(String ADownurl) {
        this.aDownurl = ADownurl;
    }

    public void setASize(int ASize) {
        this.aSize = ASize;
    }

    public void setAStatus(int AStatus) {
        this.aStatus = AStatus;
    }

    public void setAType(int AType) {
        this.aType = AType;
    }

    public void setApkVersion(int apkVersion) {
        this.apkVersion = apkVersion;
    }

    public void setC_create_time(String c_create_time) {
        this.c_create_time = c_create_time;
    }

    public void setC_create_user(String c_create_user) {
        this.c_create_user = c_create_user;
    }

    public void setC_del(boolean c_del) {
        this.c_del = c_del;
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

    public void setC_valid(boolean c_valid) {
        this.c_valid = c_valid;
    }

    public void setC_version(int c_version) {
        this.c_version = c_version;
    }

    public void set_id(String _id) {
        this._id = _id;
    }
}
