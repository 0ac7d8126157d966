/*
 * Keeps the logged-in user's LoginResult in a static field that is backed by a preference entry
 * holding its JSON, so every caller in the process shares one user. getCurrentUser returns the
 * cached object; when the cache is null, it reads and parses the stored JSON through loadUser and
 * caches the result. saveUser and clearUser replace the cache and the stored copy together. The
 * getters walk from the result to the first entry of getInfo().getList(), and to its first account
 * for the nickname, and return an empty string, 0 or a default nickname when a link is missing.
 * bumpVersion and setNickname change only the cached object, and nothing writes it back until
 * saveUser runs again.
 */
package com.brameza.yylm.app;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.brameza.yylm.model.LoginResult;
import com.brameza.yylm.util.JsonUtils;
import com.brameza.yylm.util.SpUtils;
import com.brameza.yylm.ui.activity.LoginActivity;

import lib.toast.util.ToastUtils;

/**
 * 用户会话管理类
 * 负责管理用户登录状态、用户信息的存储和获取
 */
public class UserSession {
    // 当前登录用户信息的内存缓存
    private static LoginResult currentUser;

    /**
     * 提升用户版本号
     */
    public static void bumpVersion() {
        // Increments the first list entry's c_version, so 3 becomes 4. When there is no user, or
        // the list is null or empty, it only shows a toast and changes nothing.
        if (getCurrentUser() == null || getCurrentUser().getInfo().getList() == null || getCurrentUser().getInfo().getList().size() <= 0) {
            ToastUtils.show("操作失败");
            return;
        }
        int temp = getCurrentUser().getInfo().getList().get(0).getC_version() + 1;
        getCurrentUser().getInfo().getList().get(0).setC_version(temp);
    }

    /**
     * 保存用户登录信息
     * @param result 登录结果对象
     */
    public static void saveUser(LoginResult result) {
        // Resets the cache and storage before writing, then caches the same object that is
        // serialized, so later getters see exactly what was saved.
        clearUser();
        currentUser = result;
        // loadUser reads this same key and clearUser empties it, so all three must use an
        // identical key or a stored user is lost.
        SpUtils.put("user_info_scz_user_1.2.4", JsonUtils.toJson(result));
    }

    /**
     * 清除用户信息
     */
    public static void clearUser() {
        currentUser = null;
        // loadUser treats an empty string as no stored user, so after this call getCurrentUser
        // returns null.
        SpUtils.put("user_info_scz_user_1.2.4", "");
    }

    /**
     * 获取用户头像
     * @return 用户头像或空字符串
     */
    public static String getAvatarUrl() {
        LoginResult u = getCurrentUser();
        String result = "";
        // A null or an empty u_pic both come back as "", so callers never receive null.
        if (u != null && getCurrentUser().getInfo().getList() != null && getCurrentUser().getInfo().getList().size() != 0) {
            result = getCurrentUser().getInfo().getList().get(0).getU_pic();
            if (TextUtils.isEmpty(result)) {
                result = "";
            }
        }
        return result;
    }

    /**
     * 获取当前登录用户完整信息
     * 内存中没有时从SP加载用户信息
     * @return 用户登录结果对象，未登录时返回null
     */
    public static LoginResult getCurrentUser() {
        // The first call after start-up or after clearUser reads storage. When storage is empty,
        // the result is null and the cache stays null, so the next call reads storage again.
        return currentUser == null ? loadUser() : currentUser;
    }

    /**
     * 获取用户昵称
     * 从用户信息列表中提取账户名称
     * @return 用户昵称或默认提示"暂无昵称"
     */
    public static String getNickname() {
        LoginResult u = getCurrentUser();
        String nickname = "暂无昵称";
        if (u != null && getCurrentUser().getInfo().getList() != null && getCurrentUser().getInfo().getList().size() != 0) {
            if(getCurrentUser().getInfo().getList().get(0).getUser_accounts() != null && getCurrentUser().getInfo().getList().get(0).getUser_accounts().size() != 0){
                // Uses the first account of the first list entry; a null or empty name falls back
                // to the default placeholder set above.
                nickname = getCurrentUser().getInfo().getList().get(0).getUser_accounts().get(0).getU_a_name();
                if (TextUtils.isEmpty(nickname)) {
                    nickname = "暂无昵称";
                }
            }
        }
        return nickname;
    }

    /**
     * 获取用户手机号
     * @return 用户手机号或空字符串
     */
    public static String getPhone() {
        LoginResult u = getCurrentUser();
        String phone = "";
        if (u == null) {
            phone = "";
        } else {
            // Reads the top-level phone field of the result, not the list entry, and turns null
            // into "".
            phone = getCurrentUser().getPhone();
            if (TextUtils.isEmpty(phone)) {
                phone = "";
            }
        }
        return phone;
    }

    /**
     * 获取用户会话ID
     * @return 会话ID或空字符串
     */
    public static String getSessionId() {
        LoginResult u = getCurrentUser();
        String sessionId = "";
        if (u == null) {
            sessionId = "";
        } else {
            sessionId = getCurrentUser().getSession_id();
            if (TextUtils.isEmpty(sessionId)) {
                sessionId = "";
            }
        }
        return sessionId;
    }

    /**
     * 获取用户ID
     * @return 用户ID或空字符串
     */
    public static String getUserId() {
        LoginResult u = getCurrentUser();
        String userId = "";
        if (u == null) {
            userId = "";
        } else {
            userId = getCurrentUser().getUser_id();
            if (TextUtils.isEmpty(userId)) {
                userId = "";
            }
        }
        return userId;
    }

    /**
     * 获取用户版本号
     * @return 用户版本号或0
     */
    public static int getVersion() {
        // Returns 0 both when there is no user and when the list is empty, so a 0 cannot be told
        // apart from a stored version of 0.
        if (getCurrentUser() != null && getCurrentUser().getInfo().getList() != null && getCurrentUser().getInfo().getList().size() != 0) {
            return getCurrentUser().getInfo().getList().get(0).getC_version();
        }
        return 0;
    }

    /**
     * 获取用户邀请码
     * @return 用户邀请码或空字符串
     */
    public static String getIntroCode() {
        LoginResult u = getCurrentUser();
        String introCode = "";
        if (u != null && getCurrentUser().getInfo().getList() != null && getCurrentUser().getInfo().getList().size() != 0) {
            introCode = getCurrentUser().getInfo().getList().get(0).getU_intro_code();
            if (TextUtils.isEmpty(introCode)) {
                introCode = "";
            }
        }
        return introCode;
    }

    /**
     * 从SP加载用户信息
     * 私有方法，被getCurrentUser调用
     * @return 用户登录结果对象，无数据时返回null
     */
    private static LoginResult loadUser() {
        String json = (String) SpUtils.get("user_info_scz_user_1.2.4", "");
        if (!TextUtils.isEmpty(json)) {
            // Caches the parsed object so that later calls skip storage and parsing.
            currentUser = JsonUtils.fromJson(json, LoginResult.class);
            return currentUser;
        }
        return null;
    }

    /**
     * 检查用户是否已登录
     * 通过userId和sessionId是否有效判断
     * @return 用户是否已登录
     */
    public static boolean isLoggedIn() {
        // Both values must be non-empty, so a stored user without a session id counts as logged
        // out.
        return !TextUtils.isEmpty(getUserId()) && !TextUtils.isEmpty(getSessionId());
    }

    /**
     * 检查登录状态并处理
     * 未登录时跳转到登录页面
     * @param context Android上下文，用于启动Activity
     * @return 用户是否已登录
     */
    public static boolean checkLogin(Context context) {
        if (!isLoggedIn()) {
            // startActivity only queues the login screen, so the check below normally still
            // returns false here and the caller should stop its action.
            context.startActivity(new Intent(context, LoginActivity.class));
        }
        return isLoggedIn();
    }

    /**
     * 设置用户昵称
     * 更新用户信息中的昵称
     * @param name 新的昵称
     */
    public static void setNickname(String name) {
        LoginResult u = getCurrentUser();
        if (u != null && getCurrentUser().getInfo().getList() != null && getCurrentUser().getInfo().getList().size() != 0
                && getCurrentUser().getInfo().getList().get(0).getUser_accounts() != null && getCurrentUser().getInfo().getList().get(0).getUser_accounts().size() != 0) {
            // Renames only the cached object; call saveUser to keep the name across restarts. If
            // the user has no list entry or no account, the call does nothing.
            getCurrentUser().getInfo().getList().get(0).getUser_accounts().get(0).setU_a_name(name);
        }
    }
}
