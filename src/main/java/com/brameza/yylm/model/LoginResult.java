/*
 * Carries the outcome of a login as plain data: strings for phone, session_id, u_a_user_id and
 * user_id, an integer loginType, an integer new-user flag, a WechatBean and a page of UserInfo
 * records. UserInfoPage wraps a total and a list of UserInfo. Each UserInfo holds audit fields,
 * profile strings, id lists and four lists of UserAccountItem. The only logic is isNew, which
 * turns the integer flag into a boolean; every other member stores or returns one field unchanged.
 */
package com.brameza.yylm.model;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing a LoginResult walks the whole graph: userInfo, info, each UserInfo and each
 * UserAccountItem. Any non-serializable object placed in those fields makes writeObject throw
 * NotSerializableException, and that includes the Object and List<?> slots in UserInfo.
 */
public class LoginResult implements Serializable{

    private String phone;
    private String u_a_user_id;
    private String session_id;
    private String user_id;
    /**
     * loginType is a bare int; this class defines no constants for it and checks no values.
     */
    private int loginType;
    /**
     * Kept as an int rather than a boolean. setIsNew writes it and isNew reads it, so the setter
     * takes an int while the reader returns a boolean.
     */
    private int isNew;
    private WechatBean userInfo;
    /**
     * Holds a page object rather than a single user; it is null until setInfo is called.
     */
    private UserInfoPage info;

    /**
     * Returns the page object as stored; its list of UserInfo may still be null even when info
     * itself is set.
     */
    public UserInfoPage getInfo() {
        return info;
    }

    public int getLoginType() {
        return loginType;
    }

    public String getPhone() {
        return phone;
    }

    public String getSession_id() {
        return session_id;
    }

    public String getU_a_user_id() {
        return u_a_user_id;
    }

    /**
     * Returns the WechatBean reference as stored; it is null until setUserInfo is called.
     */
    public WechatBean getUserInfo() {
        return userInfo;
    }

    public String getUser_id() {
        return user_id;
    }

    /**
     * Only the exact value 1 counts as true: 0, 2 or -1 all return false. A field that was never
     * set stays 0 and also gives false.
     */
    public boolean isNew() {
        return isNew == 1;
    }

    public void setInfo(UserInfoPage info) {
        this.info = info;
    }

    public void setIsNew(int isNew) {
        this.isNew = isNew;
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSession_id(String session_id) {
        this.session_id = session_id;
    }

    public void setU_a_user_id(String u_a_user_id) {
        this.u_a_user_id = u_a_user_id;
    }

    public void setUserInfo(WechatBean userInfo) {
        this.userInfo = userInfo;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    /**
     * total and list are filled separately and never reconciled, so total may differ from
     * list.size(); for example, total can be 20 with a list of 10 entries. A null list is also
     * possible when only the total was set.
     */
    public static class UserInfoPage implements Serializable {
        private int total;
        private List<UserInfo> list;

        public List<UserInfo> getList() {
            return list;
        }

        public int getTotal() {
            return total;
        }

        public void setList(List<UserInfo> list) {
            this.list = list;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }

    /**
     * Audit fields with a c_ prefix sit next to profile fields with a u_ prefix and four lists of
     * UserAccountItem. Each of the two booleans, c_del and c_valid, has a matching _name string,
     * and nothing keeps each pair consistent.
     */
    public static class UserInfo implements Serializable {
        private String _id;
        private String c_create_time;
        private String c_create_user;
        private String c_create_user_name;
        private boolean c_del;
        private String c_del_name;
        private int c_struct_version;
        private String c_update_time;
        /**
         * Declared as Object, unlike c_create_user, which is a String, so callers must check its
         * runtime type before casting.
         */
        private Object c_update_user;
        private String c_update_user_name;
        private boolean c_valid;
        private String c_valid_name;
        private int c_version;
        private String u_ali_name;
        private String u_intro_code;
        private String u_phone;
        private String u_pic;
        /**
         * The element type is left open as List<?>, so elements come back as Object and a caller
         * casting them must know the stored type. Through the returned wildcard list, only null
         * can be added.
         */
        private List<?> u_priv_group_ids;
        private List<?> u_priv_ids;
        /**
         * All four lists use UserAccountItem, which mixes c_ext_, u_a_ and u_r_ field groups. An
         * item keeps any group it was not given at null, 0 or false.
         */
        private List<UserAccountItem> biz_ext_items;
        private List<UserAccountItem> user_accounts;
        private List<UserAccountItem> user_passes;
        private List<UserAccountItem> user_roles;


        public List<UserAccountItem> getBiz_ext_items() {
            return biz_ext_items;
        }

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

        public Object getC_update_user() {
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

        public String getU_ali_name() {
            return u_ali_name;
        }

        public String getU_intro_code() {
            return u_intro_code;
        }

        public String getU_phone() {
            return u_phone;
        }

        public String getU_pic() {
            return u_pic;
        }

        public List<?> getU_priv_group_ids() {
            return u_priv_group_ids;
        }

        public List<?> getU_priv_ids() {
            return u_priv_ids;
        }

        public List<UserAccountItem> getUser_accounts() {
            return user_accounts;
        }

        public List<UserAccountItem> getUser_passes() {
            return user_passes;
        }

        public List<UserAccountItem> getUser_roles() {
            return user_roles;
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

        public void setBiz_ext_items(List<UserAccountItem> biz_ext_items) {
            this.biz_ext_items = biz_ext_items;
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

        public void setC_update_user(Object c_update_user) {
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

        public void setU_ali_name(String u_ali_name) {
            this.u_ali_name = u_ali_name;
        }

        public void setU_intro_code(String u_intro_code) {
            this.u_intro_code = u_intro_code;
        }

        public void setU_phone(String u_phone) {
            this.u_phone = u_phone;
        }

        public void setU_pic(String u_pic) {
            this.u_pic = u_pic;
        }

        public void setU_priv_group_ids(List<?> u_priv_group_ids) {
            this.u_priv_group_ids = u_priv_group_ids;
        }

        public void setU_priv_ids(List<?> u_priv_ids) {
            this.u_priv_ids = u_priv_ids;
        }

        public void setUser_accounts(List<UserAccountItem> user_accounts) {
            this.user_accounts = user_accounts;
        }

        public void setUser_passes(List<UserAccountItem> user_passes) {
            this.user_passes = user_passes;
        }

        public void setUser_roles(List<UserAccountItem> user_roles) {
            this.user_roles = user_roles;
        }

        public void set_id(String id) {
            this._id = id;
        }
    }

    /**
     * Serves as the element type for every list in UserInfo. Its fields fall into c_, u_a_ and
     * u_r_ groups, and no field is derived from another.
     */
    public static class UserAccountItem implements Serializable {
        private String c_create_time;
        private String c_ext_name;
        private String c_ext_value;
        private boolean c_valid;
        private String c_valid_name;
        private String u_a_name;
        private String u_a_pic;
        private int u_a_type;
        private String u_a_type_name;
        private String u_a_union_id;
        /**
         * This u_a_user_id is separate from LoginResult's own u_a_user_id; nothing in this
         * document links the two values.
         */
        private String u_a_user_id;
        /**
         * u_r_is_pay has a parallel u_r_is_pay_name string, and u_r_type has a parallel
         * u_r_type_name. Setting one of a pair leaves the other unchanged.
         */
        private boolean u_r_is_pay;
        private String u_r_is_pay_name;
        private int u_r_level;
        /**
         * An int count with no lower bound enforced, so a negative value passes through the setter
         * and getter unchanged.
         */
        private int u_r_remain_count;
        private int u_r_type;
        private String u_r_type_name;
        private String _id;

        /**
         * Leaves every field at its default, for callers that fill the item through setters.
         */
        public UserAccountItem() {}

        /**
         * Builds an item carrying only an ext name and value by calling the two setters. A
         * subclass overriding setC_ext_name or setC_ext_value would therefore run its override
         * during construction. Every other field stays at its default.
         */
        public UserAccountItem(String extName, String extValue) {
            setC_ext_name(extName);
            setC_ext_value(extValue);
        }

        public String getC_create_time() {
            return c_create_time;
        }

        public String getC_ext_name() {
            return c_ext_name;
        }

        public String getC_ext_value() {
            return c_ext_value;
        }

        public String getC_valid_name() {
            return c_valid_name;
        }

        public String getU_a_name() {
            return u_a_name;
        }

        public String getU_a_pic() {
            return u_a_pic;
        }

        public int getU_a_type() {
            return u_a_type;
        }

        public String getU_a_type_name() {
            return u_a_type_name;
        }

        public String getU_a_union_id() {
            return u_a_union_id;
        }

        public String getU_a_user_id() {
            return u_a_user_id;
        }

        public String getU_r_is_pay_name() {
            return u_r_is_pay_name;
        }

        public int getU_r_level() {
            return u_r_level;
        }

        public int getU_r_remain_count() {
            return u_r_remain_count;
        }

        public int getU_r_type() {
            return u_r_type;
        }

        public String getU_r_type_name() {
            return u_r_type_name;
        }

        public String get_id() {
            return _id;
        }

        public boolean isC_valid() {
            return c_valid;
        }

        public boolean isU_r_is_pay() {
            return u_r_is_pay;
        }

        public void setC_create_time(String c_create_time) {
            this.c_create_time = c_create_time;
        }

        public void setC_ext_name(String c_ext_name) {
            this.c_ext_name = c_ext_name;
        }

        public void setC_ext_value(String c_ext_value) {
            this.c_ext_value = c_ext_value;
        }

        public void setC_valid(boolean c_valid) {
            this.c_valid = c_valid;
        }

        public void setC_valid_name(String c_valid_name) {
            this.c_valid_name = c_valid_name;
        }

        public void setU_a_name(String u_a_name) {
            this.u_a_name = u_a_name;
        }

        public void setU_a_pic(String u_a_pic) {
            this.u_a_pic = u_a_pic;
        }

        public void setU_a_type(int u_a_type) {
            this.u_a_type = u_a_type;
        }

        public void setU_a_type_name(String u_a_type_name) {
            this.u_a_type_name = u_a_type_name;
        }

        public void setU_a_union_id(String u_a_union_id) {
            this.u_a_union_id = u_a_union_id;
        }

        public void setU_a_user_id(String u_a_user_id) {
            this.u_a_user_id = u_a_user_id;
        }

        public void setU_r_is_pay(boolean u_r_is_pay) {
            this.u_r_is_pay = u_r_is_pay;
        }

        public void setU_r_is_pay_name(String u_r_is_pay_name) {
            this.u_r_is_pay_name = u_r_is_pay_name;
        }

        public void setU_r_level(int u_r_level) {
            this.u_r_level = u_r_level;
        }

        public void setU_r_remain_count(int u_r_remain_count) {
            this.u_r_remain_count = u_r_remain_count;
        }

        public void setU_r_type(int u_r_type) {
            this.u_r_type = u_r_type;
        }

        public void setU_r_type_name(String u_r_type_name) {
            this.u_r_type_name = u_r_type_name;
        }

        public void set_id(String id) {
            this._id = id;
        }
    }
}
