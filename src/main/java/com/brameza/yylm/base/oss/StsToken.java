/*
 * Holds one STS response as parsed by JsonUtils.fromJson in StsCredentialProvider: three
 * credential strings, an expiration string, a status code and a message, each with a plain getter
 * and setter.
 */
package com.brameza.yylm.base.oss;

import java.io.Serializable;

public class StsToken implements Serializable {
    private String AccessKeyId;
    /**
     * Passed unchanged as a string to OSSFederationToken.
     */
    private String Expiration;
    private String AccessKeySecret;
    private String SecurityToken;

    /**
     * Only 200 yields credentials; any other value puts this code and msg into the ClientException
     * message.
     */
    private int StatusCode;
    private String msg;

    public String getAccessKeyId() {
        return AccessKeyId;
    }

    public String getAccessKeySecret() {
        return AccessKeySecret;
    }

    public String getExpiration() {
        return Expiration;
    }

    public String getMsg() {
        return msg;
    }

    public String getSecurityToken() {
        return SecurityToken;
    }

    public int getStatusCode() {
        return StatusCode;
    }

    public void setAccessKeyId(String accessKeyId) {
        AccessKeyId = accessKeyId;
    }

    public void setAccessKeySecret(String accessKeySecret) {
        AccessKeySecret = accessKeySecret;
    }

    public void setExpiration(String expiration) {
        Expiration = expiration;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSecurityToken(String securityToken) {
        SecurityToken = securityToken;
    }

    public void setStatusCode(int statusCode) {
        StatusCode = statusCode;
    }
}
