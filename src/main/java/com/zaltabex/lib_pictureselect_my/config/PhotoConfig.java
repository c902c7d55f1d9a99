package com.zaltabex.lib_pictureselect_my.config;

public class PhotoConfig {
    /** Which media a load returns: photos, videos, or both. */
    public enum Mode {
        PHOTO, VIDEO, ALL
    }
}
