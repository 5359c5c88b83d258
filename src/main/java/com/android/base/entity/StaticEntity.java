/*
 * Serializable bean of ten string settings (page links, share title and text, service contact and
 * hours), each with a get/set pair that stores values unchanged. Every field starts null, so a
 * caller reading one before it is set gets null rather than an empty string.
 */
package com.android.base.entity;

import java.io.Serializable;

public class StaticEntity implements Serializable{

    /**
     * Fields ending in _url are plain strings; nothing here checks their form, so a malformed or
     * relative address passes through as given.
     */
    private String about_us_url;
    private String download_url;
    private String kefu_url;
    private String logo_url;
    private String service_protocol_url;
    /**
     * service_qq and service_time are text as well, so a numeric contact or an hour range keeps
     * any leading zeros or separators it arrived with.
     */
    private String service_qq;
    private String service_time;
    /**
     * share_title and share_content are stored separately; pairing them is left to callers.
     */
    private String share_content;
    private String share_title;
    private String user_guide_url;

    public String getAbout_us_url() {
        return about_us_url;
    }

    public String getDownload_url() {
        return download_url;
    }

    public String getKefu_url() {
        return kefu_url;
    }

    public String getLogo_url() {
        return logo_url;
    }

    public String getService_protocol_url() {
        return service_protocol_url;
    }

    public String getService_qq() {
        return service_qq;
    }

    public String getService_time() {
        return service_time;
    }

    public String getShare_content() {
        return share_content;
    }

    public String getShare_title() {
        return share_title;
    }

    public String getUser_guide_url() {
        return user_guide_url;
    }

    public void setAbout_us_url(String about_us_url) {
        this.about_us_url = about_us_url;
    }

    public void setDownload_url(String download_url) {
        this.download_url = download_url;
    }

    public void setKefu_url(String kefu_url) {
        this.kefu_url = kefu_url;
    }

    public void setLogo_url(String logo_url) {
        this.logo_url = logo_url;
    }

    public void setService_protocol_url(String service_protocol_url) {
        this.service_protocol_url = service_protocol_url;
    }

    public void setService_qq(String service_qq) {
        this.service_qq = service_qq;
    }

    public void setService_time(String service_time) {
        this.service_time = service_time;
    }

    public void setShare_content(String share_content) {
        this.share_content = share_content;
    }

    public void setShare_title(String share_title) {
        this.share_title = share_title;
    }

    public void setUser_guide_url(String user_guide_url) {
        this.user_guide_url = user_guide_url;
    }
}
