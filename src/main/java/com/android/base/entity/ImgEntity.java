/*
 * Carries one image URL string in a public field, set by constructor or directly.
 */
package com.android.base.entity;

import java.io.Serializable;

public class ImgEntity implements Serializable {
    public String imgUrl;

    public ImgEntity(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public ImgEntity() {
    }
}
