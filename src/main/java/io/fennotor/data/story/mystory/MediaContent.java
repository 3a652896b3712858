/*
 * Serializable description of one media item: play time, size, three paths and a type code.
 * Because a constructor is written out, @Data adds only accessors, equals, hashCode and toString,
 * so this seven-argument constructor is the only way to build one.
 */
package io.fennotor.data.story.mystory;

import androidx.annotation.Keep;

import java.io.Serializable;

import lombok.Data;

@Data
@Keep
public class MediaContent implements Serializable {
    private float playTime;
    private float height;
    private float width;
    private String thumbnailPath;
    private String mediaPath;
    private String gifPath;
    private int type;

    /**
     * Height comes before width in the argument order, so swapping them silently transposes the
     * size.
     */
    public MediaContent(float playTime, float height, float width, String thumbnailPath, String mediaPath, String gifPath, int type) {
        this.playTime = playTime;
        this.height = height;
        this.width = width;
        this.thumbnailPath = thumbnailPath;
        this.mediaPath = mediaPath;
        this.gifPath = gifPath;
        this.type = type;
    }
}
