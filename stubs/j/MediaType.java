// Stand-in: okhttp3.MediaType under its half-renamed name j.MediaType; the same hand-on as j.v (its
// obfuscated name). d is parse.
package j;

public final class MediaType extends v {

    MediaType(okhttp3.MediaType mediaType) {
        super(mediaType);
    }

    /** parse(string): null when the string is not a media type. */
    public static MediaType d(String string) {
        return of(okhttp3.MediaType.parse(string));
    }
}
