package io.fennotor.data.image;

/**
 * The image sizes under the name some view holders import. Each constant is the
 * io.fennotor.data.ImageSize of the same name, so it can go wherever that type is taken.
 */
public final class ImageSize {
    public static final io.fennotor.data.ImageSize RESIZE_360_640 = io.fennotor.data.ImageSize.RESIZE_360_640;

    private ImageSize() {
    }
}
