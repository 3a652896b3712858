/*
 * ViewerItem subclass that adds a video's play time, width, height and poster string. Lombok's
 * callSuper equality includes the four base fields, so two videos are equal only when all eight
 * values match.
 */
package io.fennotor.presentation.viewer.data;

import androidx.annotation.Keep;

import io.fennotor.presentation.viewer.media.MediaType;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Keep
@EqualsAndHashCode(callSuper = true)
@Data
public class ViewerVideoItem extends ViewerItem {

    private float playtime;
    private int width;
    private int height;
    private String poster;

    public ViewerVideoItem(String contentPath, String mimeType, final MediaType viewerType, final long talkPosition, final float playtime, final int width, final int height, final String poster) {
        super(contentPath, mimeType, viewerType, talkPosition);
        this.playtime = playtime;
        this.width    = width;
        this.height   = height;
        this.poster   = poster;
    }

}
