package io.fennotor.data.media;

import io.fennotor.data.ImageKind;

/**
 * Upload kinds under the name the media editor uses; each is the ImageKind of the same name.
 */
public final class MediaKind {
    public static final ImageKind IMAGE = ImageKind.IMAGE;

    private MediaKind() {
    }
}
