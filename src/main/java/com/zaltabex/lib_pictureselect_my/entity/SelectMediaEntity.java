package com.zaltabex.lib_pictureselect_my.entity;

import com.zaltabex.lib_pictureselect_my.constants.MediaType;

/**
 * One photo or video of the media store: its content URI, its path (the relative path from
 * Android 10 on), its file path, and what the store says of it.
 */
public class SelectMediaEntity {
    private final String uri;
    private final String path;
    private final String filePath;
    private final String mimeType;
    private final long duration;
    private final String displayName;
    private final long size;
    private final int width;
    private final int height;
    private MediaType.Type type;

    public SelectMediaEntity(String uri, String path, String filePath, String mimeType, long duration,
                             String displayName, long size, int width, int height) {
        this.uri = uri;
        this.path = path;
        this.filePath = filePath;
        this.mimeType = mimeType;
        this.duration = duration;
        this.displayName = displayName;
        this.size = size;
        this.width = width;
        this.height = height;
    }

    public String getUri() {
        return uri;
    }

    public String getFilePath() {
        return filePath;
    }

    public MediaType.Type getType() {
        return type;
    }

    public void setType(MediaType.Type type) {
        this.type = type;
    }
}
