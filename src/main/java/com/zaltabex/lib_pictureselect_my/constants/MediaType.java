/*
 * Tags each loaded media entity as either an image or a video.
 */
package com.zaltabex.lib_pictureselect_my.constants;

public class MediaType {
    public enum Type {
        IMAGE, VIDEO
    }
}
