/*
 * Builds ImageContent from a picked image URI, optionally shrinking the image first. compressImage
 * rewrites the file and may replace uri, so calling it before load makes load measure and store
 * the resized image.
 */
package io.fennotor.presentation.talk.content;

import android.content.Context;
import android.net.Uri;

import io.fennotor.R;
import io.fennotor.error.ClientException;
import io.fennotor.imagepicker.ImageResizer;
import io.fennotor.util.FileUtils;
import io.fennotor.util.ImageUtils;

import java.io.File;

public class ImageContentLoader implements ContentLoader<ImageContent> {

    private Context context;
    private Uri uri;

    public ImageContentLoader(Context context, Uri uri) {
        this.uri = uri;
        this.context = context;
    }

    @Override
    public ImageContent load() throws ClientException {
        File file = FileUtils.getFileFromUri(uri);
        // An unresolvable file skips the 10485760-byte (10 MiB) check instead of failing.
        if(file != null && file.exists() && file.length() > 10485760L) {
            String localizedMessage = context.getResources().getString(R.string.alert_media_size_exceeded);
            throw new ClientException(localizedMessage);
        }

        int[] size = ImageUtils.getImageSizeFromUri(uri);
        return new ImageContent(uri.toString(), size[0], size[1]);
    }


    public ImageContentLoader compressImage() {
        File file = FileUtils.getFileFromUri(uri);

        String filePath = FileUtils.getFilePath(context, uri);
        // gif 파일은 변환하지 않음
        if (!org.apache.commons.lang3.StringUtils.contains(filePath, "gif")) {
            int[] size = ImageUtils.getImageSizeFromUri(uri);
            // Scales to width 720 and keeps the aspect ratio: 1440x1080 gives rate 0.5 and height
            // 540. The int cast drops any fraction.
            double sizeRate = (double) 720 / size[0];
            double height = (double) size[1] * sizeRate;
            int targetWidth = 720;
            int targetHeight = (int) height;

            // The file is passed as both source and destination. Only a non-null result switches
            // uri; otherwise the original stays.
            File resizeFile = ImageResizer.resize(context, file, file, targetWidth, targetHeight);
            if (resizeFile != null) {
                uri = Uri.fromFile(resizeFile);
            }
        }

        // Returns this so load can be chained.
        return this;
    }
}
