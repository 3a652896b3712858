/*
 * Builds GifContent from a picked GIF. It checks the file size, decodes the GIF with Movie to get
 * its duration and size, and keeps the URI string as the media path.
 */
package io.fennotor.presentation.talk.content;

import android.content.Context;
import android.graphics.Movie;
import android.net.Uri;

import io.fennotor.R;
import io.fennotor.error.ClientException;
import io.fennotor.util.FileUtils;

import java.io.File;

public class GifContentLoader implements ContentLoader<GifContent> {

    private Context context;
    private Uri uri;

    public GifContentLoader(Context context, Uri uri) {
        this.uri = uri;
        this.context = context;
    }

    @Override
    public GifContent load() throws ClientException {
        File file = FileUtils.getFileFromUri(uri);
        // && binds tighter than ||, so this throws when no file resolves, or when the file exists
        // and exceeds 10485760 bytes (10 MiB).
        if(file == null || file.exists() && file.length() > 10485760L) {
            String localizedMessage = context.getResources().getString(R.string.alert_media_size_exceeded);
            throw new ClientException(localizedMessage);
        }

        Movie movie = Movie.decodeFile(file.getPath());
        // An undecodable file raises the same size alert message.
        if(movie == null) {
            String localizedMessage = context.getResources().getString(R.string.alert_media_size_exceeded);
            throw new ClientException(localizedMessage);
        }
        // Movie reports milliseconds, so 1500 becomes 1.5 seconds.
        float playTime = movie.duration() / 1000f;

        return new GifContent(uri.toString(), playTime, movie.width(), movie.height());
    }
}
