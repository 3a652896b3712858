/*
 * Mutable viewer entry holding a media path, its MIME type, the media kind and the talk position
 * it came from; Lombok generates the accessors, equality and the no-argument constructor.
 */
package io.fennotor.presentation.viewer.data;

import androidx.annotation.Keep;

import io.fennotor.presentation.viewer.media.MediaType;

import lombok.Data;
import lombok.NoArgsConstructor;

@Keep
@Data
@NoArgsConstructor
public class ViewerItem {

    /**
     * Shared sentinel built with the default values; callers compare with it by reference, though
     * removeAll in the repository goes by equals and so matches any default-valued item.
     */
    public static final ViewerItem EMPTY = new ViewerItem();

    protected String contentPath = "";
    protected String mimeType    = "";
    protected MediaType viewerType = MediaType.NONE;
    protected long talkPosition = 0L;

    public ViewerItem(String contentPath, String mimeType, final MediaType viewerType, final long talkPosition) {
        this.contentPath = contentPath;
        this.mimeType    = mimeType;
        this.viewerType  = viewerType;
        this.talkPosition = talkPosition;
    }

    /**
     * The id comes from the content path alone, so items with the same path share an id whatever
     * their type or position.
     */
    public int getItemId() {
        return contentPath.hashCode();
    }

}
