/*
 * Chooses a loader from the MIME type through TalkType.fromMimeType. Only image, GIF and video get
 * a loader; any other type throws UnsupportedOperationException. The raw ContentLoader return type
 * leaves the content class unchecked for callers.
 */
package io.fennotor.presentation.talk.content;

import android.content.Context;
import android.net.Uri;

import io.fennotor.data.talk.TalkType;

public class ContentLoaderFactory {

    public static ContentLoader create(Context context, Uri uri, String mimeType) {
        TalkType talkType = TalkType.fromMimeType(mimeType);
        switch (talkType) {
            case IMAGE:
                return new ImageContentLoader(context, uri);
            case IMAGE_GIF:
                return new GifContentLoader(context, uri);
            case VIDEO:
                return new VideoContentLoader(context, uri);
            default:
                throw new UnsupportedOperationException();
        }
    }
}
