/*
 * Serializable bean in which every field is text. Codes are therefore compared as strings, for
 * example "200" and not the number 200, and the token is only taken when token_timeout asks for
 * it.
 */
package com.android.base.http.base;

import java.io.Serializable;

/**
 * Envelope of every server answer: code ("200" success, "40020" session expired), msg, data (a
 * JSON text parsed again by the callback), and a fresh token when token_timeout is "y".
 */
public class CaiJianBaseResp implements Serializable {
    private String code;
    private String msg;
    /**
     * Raw JSON text whose shape depends on the request, so this class can give it no single type.
     */
    private String data;
    private String token;
    /**
     * A text flag rather than a boolean; the fresh token is meaningful only when it reads "y".
     */
    private String token_timeout;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getToken_timeout() {
        return token_timeout;
    }

    public void setToken_timeout(String token_timeout) {
        this.token_timeout = token_timeout;
    }
}
