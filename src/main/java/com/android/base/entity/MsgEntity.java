/*
 * Serializable bean for one message. Its fields are set and read only through getters and setters,
 * with no checks.
 */
package com.android.base.entity;

import java.io.Serializable;

/**
 * A message or system notice: list text, time, read state (0 unread) and detail text.
 */
public class MsgEntity implements Serializable {
    /**
     * A primitive int, so it reads 0 when never set.
     */
    private int id;
    private String content;
    private String remark;
    /**
     * Kept as the text that arrived; nothing here parses it as a time.
     */
    private String create_time;
    /**
     * An int rather than a boolean, so a caller tests it against 0 to find unread messages.
     */
    private int isRead;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }
}
