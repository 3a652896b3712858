// Stand-in: okhttp3.MediaType under its obfuscated name j.v (final in OkHttp, so the real one is held).
package j;

import java.nio.charset.Charset;

public class v {

    private final okhttp3.MediaType mediaType;

    v(okhttp3.MediaType mediaType) {
        this.mediaType = mediaType;
    }

    /** The media type seen under its stand-in names, or null for null. */
    public static MediaType of(okhttp3.MediaType mediaType) {
        return mediaType == null ? null : new MediaType(mediaType);
    }

    /** The real okhttp3.MediaType this stands for. */
    public final okhttp3.MediaType unwrap() {
        return mediaType;
    }

    /** charset(defaultValue) */
    public final Charset b(Charset defaultValue) {
        return mediaType.charset(defaultValue);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof v && ((v) other).mediaType.equals(mediaType);
    }

    @Override
    public int hashCode() {
        return mediaType.hashCode();
    }

    @Override
    public String toString() {
        return mediaType.toString();
    }
}
