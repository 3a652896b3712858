package io.fennotor.data;

/**
 * Resolves a profile image path the same way as ImageUrls.
 */
public final class ImageUrlResolver {

    private ImageUrlResolver() {
    }

    public static String resolve(String path) {
        return UrlConfig.resolveStaticUrl(path);
    }
}
