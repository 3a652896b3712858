// Stand-in for FFmpegMediaMetadataRetriever (not served): the called members, handed on to Android's own
// android.media.MediaMetadataRetriever. "rotate" is read as the video rotation key.
package wseemann.media;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

public class FFmpegMediaMetadataRetriever {
    private final MediaMetadataRetriever retriever = new MediaMetadataRetriever();

    public void setDataSource(String path) {
        retriever.setDataSource(path);
    }

    public String extractMetadata(String key) {
        if ("rotate".equals(key)) {
            return retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
        }
        return null;
    }

    /** timeUs in microseconds; option as MediaMetadataRetriever's OPTION_* values. */
    public Bitmap getFrameAtTime(long timeUs, int option) {
        return retriever.getFrameAtTime(timeUs, option);
    }

    public void release() {
        try {
            retriever.release();
        } catch (java.io.IOException ignored) {
        }
    }
}
