package io.fennotor.data.upload;

import io.fennotor.data.ImageKind;

/**
 * Upload kinds under the name the older chat room uses; each is the ImageKind of the same name.
 */
public final class UploadTarget {
    public static final ImageKind CHAT = ImageKind.CHAT;

    private UploadTarget() {
    }
}
