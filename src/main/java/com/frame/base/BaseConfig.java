/*
 * Constants shared by subclasses. The camera answer for HEADER_IMAGE arrives under 2002, and the
 * one for AVATAR_REQUEST_CODE under 1002.
 */
package com.frame.base;

/**
 * Framework settings that ApiUrls extends: the request codes of the two avatar pickers. The picker
 * answers from the album under the code itself and from the camera under the code plus one.
 */
public class BaseConfig {
    public static final int AVATAR_REQUEST_CODE = 1001;
    public static final int HEADER_IMAGE = 2001;
}
