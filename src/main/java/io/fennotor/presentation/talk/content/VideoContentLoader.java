/*
 * Builds VideoContent from a picked video file. It rejects files over the size limit, reads
 * rotation, size and duration with MediaMetadataRetriever, and saves the first frame as a JPEG
 * thumbnail in the cache directory. The retriever is released in a finally block in every case.
 */
package io.fennotor.presentation.talk.content;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import io.fennotor.R;
import io.fennotor.error.ClientException;
import io.fennotor.util.FileUtils;
import io.fennotor.util.ImageUtils;
import io.fennotor.util.NumberParser;

import java.io.File;
import java.io.IOException;

public class VideoContentLoader implements ContentLoader<VideoContent> {

    private Uri uri;
    private Context context;

    public VideoContentLoader(Context context, Uri uri) {
        this.context = context;
        this.uri = uri;
    }

    @Override
    public VideoContent load() throws ClientException {
        File file = FileUtils.getFileFromUri(uri);
        // The limit is 52428800 bytes, and the message shows it in MB: 52428800 / 1048576 = 50. A
        // file that can't be resolved skips the check.
        if(file != null && file.exists() && file.length() > 52428800L) {
            long imageSzieLimitMB = 52428800L / (1024 * 1024);
            String errorMessage = String.format(context.getString(R.string.alert_video_size_exceeded_by_server), imageSzieLimitMB);
            throw new ClientException(errorMessage);
        }

        MediaMetadataRetriever metadataRetriever = new MediaMetadataRetriever();
        try {
        // Reads from uri.getPath(), so the URI must point at a file path. Exceptions thrown here
        // propagate after the retriever is released.
        metadataRetriever.setDataSource(uri.getPath());

        // Missing or unparsable metadata yields 0.
        int rotation = NumberParser.parseIntOrDefault(metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION), 0);
        int width = NumberParser.parseIntOrDefault(metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH), 0);
        int height = NumberParser.parseIntOrDefault(metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT), 0);
        // A rotation of 90 or 270 swaps the reported size: 1920x1080 at 90 becomes 1080x1920.
        if (rotation % 180 != 0) {
            int temp = width;
            width = height;
            height = temp;
        }
        long duration = NumberParser.parseLongOrDefault(metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION), 0);

        try {
            File thumbnailFile = File.createTempFile("poster", ".jpg", context.getCacheDir());
            ImageUtils.saveBitmapAsJpeg(metadataRetriever.getFrameAtTime(0), thumbnailFile.getPath());

            return new VideoContent(uri.toString(), duration / 1000f, width, height,
                    Uri.fromFile(thumbnailFile).toString());
        } catch (IOException e) {
            e.printStackTrace();
            // When creating or writing the thumbnail fails with IOException, the content is still
            // built, with a null thumbnail.
            return new VideoContent(uri.toString(), duration / 1000f, width, height, null);
        }
        } finally {
            try {
                // Release errors are printed and swallowed, so they don't replace the returned
                // content or an exception already in flight.
                metadataRetriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
