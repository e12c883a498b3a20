package com.naver.gfpsdk;

/**
 * What the media view of a rendered ad shows; UNKNOWN until a renderer that knows its media says
 * otherwise.
 */
public enum GfpMediaType {
    UNKNOWN,
    IMAGE,
    VIDEO
}
