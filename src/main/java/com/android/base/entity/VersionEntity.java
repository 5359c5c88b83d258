/*
 * Serializable bean describing an available update. Every field is kept as text and is read and
 * written through its getter and setter.
 */
package com.android.base.entity;

import java.io.Serializable;

/**
 * A newer app version: its number, notes, download address and whether updating is a must ("y").
 */
public class VersionEntity implements Serializable {
    /**
     * A string, so this class itself orders or compares no versions.
     */
    private String version;
    private String app_desc;
    private String download_href;
    /**
     * Stored as a text flag rather than a boolean, so a caller compares it with "y" as a string.
     */
    private String is_must;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getApp_desc() {
        return app_desc;
    }

    public void setApp_desc(String app_desc) {
        this.app_desc = app_desc;
    }

    public String getDownload_href() {
        return download_href;
    }

    public void setDownload_href(String download_href) {
        this.download_href = download_href;
    }

    public String getIs_must() {
        return is_must;
    }

    public void setIs_must(String is_must) {
        this.is_must = is_must;
    }
}
