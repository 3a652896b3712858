package io.fennotor.data;

/**
 * Short names for turning the paths the server sends into URLs Glide can load. Relative paths go
 * to the static host; file and network URLs pass through (see UrlConfig).
 */
public final class ImageUrls {

    private ImageUrls() {
    }

    public static String getUrl(String path) {
        return UrlConfig.resolveStaticUrl(path);
    }

    public static String of(String path) {
        return UrlConfig.resolveStaticUrl(path);
    }

    public static String resolve(String path) {
        return UrlConfig.resolveStaticUrl(path);
    }

    public static String toUrl(String path) {
        return UrlConfig.resolveStaticUrl(path);
    }

    public static String resize(String path, ImageSize size) {
        return UrlConfig.resolveStaticUrlWithType(path, size);
    }
}
