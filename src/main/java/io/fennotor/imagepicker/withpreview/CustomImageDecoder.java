package io.fennotor.imagepicker.withpreview;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.davemorrissey.labs.subscaleview.decoder.ImageDecoder;

import java.io.InputStream;

/**
 * Decodes the whole picture for the preview in the bitmap config it is given (ARGB_8888 in the
 * picker), from a file path or a content Uri. A GIF decodes to its first frame.
 */
public class CustomImageDecoder implements ImageDecoder {

    private final Bitmap.Config bitmapConfig;

    public CustomImageDecoder() {
        this(Bitmap.Config.ARGB_8888);
    }

    public CustomImageDecoder(Bitmap.Config bitmapConfig) {
        this.bitmapConfig = bitmapConfig == null ? Bitmap.Config.ARGB_8888 : bitmapConfig;
    }

    @NonNull
    @Override
    public Bitmap decode(Context context, @NonNull Uri uri) throws Exception {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = bitmapConfig;
        Bitmap bitmap;
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme()) || uri.getScheme() == null) {
            bitmap = BitmapFactory.decodeFile(uri.getPath(), options);
        } else {
            try (InputStream inputStream = context.getContentResolver().openInputStream(uri)) {
                bitmap = BitmapFactory.decodeStream(inputStream, null, options);
            }
        }
        if (bitmap == null) {
            throw new RuntimeException("Image decoder returned null bitmap - image format may not be supported");
        }
        return bitmap;
    }
}
