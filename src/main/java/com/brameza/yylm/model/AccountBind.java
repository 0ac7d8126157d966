/*
 * Records whether an account is linked to an outside account, with the link kind code and
 * nicknames; the getters and setters only read and write the four private fields and check
 * nothing.
 */
package com.brameza.yylm.model;

import java.io.Serializable;

/**
 * 账户绑定状态
 */
public class AccountBind implements Serializable {
    /**
     * Stored as an int, not a boolean, so any value besides 0 and 1 is kept unchanged.
     */
    private int isBind;//是否绑定 0未绑定，1，已绑定
    private String isBindCode;//标识码 1为微信（目前有需要 只有微信需要绑定）
    private String WXName;//微信昵称
    private String ZFBName;//支付宝昵称(暂没有)２时展现

    public int getIsBind() {
        return isBind;
    }

    public String getIsBindCode() {
        return isBindCode;
    }

    public String getWXName() {
        return WXName;
    }

    public String getZFBName() {
        return ZFBName;
    }

    public void setIsBind(int isBind) {
        this.isBind = isBind;
    }

    public void setIsBindCode(String isBindCode) {
        this.isBindCode = isBindCode;
    }

    public void setWXName(String WXName) {
        this.WXName = WXName;
    }

    public void setZFBName(String ZFBName) {
        this.ZFBName = ZFBName;
    }
}
