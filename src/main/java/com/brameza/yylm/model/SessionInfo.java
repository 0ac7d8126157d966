package com.brameza.yylm.model;

import java.io.Serializable;

/**
 * The new user id and session id returned by request 19 after the phone number changes.
 */
public class SessionInfo implements Serializable {
    private String user_id;
    private String session_id;

    public String getUser_id() {
        return user_id;
    }

    public String getSession_id() {
        return session_id;
    }
}
