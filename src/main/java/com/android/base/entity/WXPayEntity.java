/*
 * Serializable bean holding the server's prepay answer as strings. Each field is read back through
 * its getter when the payment request is filled in.
 */
package com.android.base.entity;

import java.io.Serializable;

/**
 * WeChat prepay parameters from the server, copied into the WeChat PayReq.
 */
public class WXPayEntity implements Serializable {
    private String partnerid;
    private String prepayid;
    /**
     * Named package_str because package is a reserved word in Java and can't be a field name.
     */
    private String package_str;
    private String noncestr;
    /**
     * Kept as a string, so it is passed on exactly as the server sent it, with no parsing.
     */
    private String timestamp;
    /**
     * Copied as is; the signature covers the other values, so changing any of them after the
     * server signed them would break the match.
     */
    private String sign;

    public String getPartnerid() {
        return partnerid;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public String getPackage_str() {
        return package_str;
    }

    public void setPackage_str(String package_str) {
        this.package_str = package_str;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
