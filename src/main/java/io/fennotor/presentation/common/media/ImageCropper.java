package io.fennotor.presentation.common.media;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import io.fennotor.extension.aac.ObservableValue;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Crops a picked image for a profile, an actor, a cover or a chat image. The crop runs in the app
 * (off the main thread): the image is decoded (sampled down to at most 2048 px a side), cut to
 * the centre part of the output's aspect ratio when the ratio is fixed, scaled to the output size
 * when asked, and written as a JPEG file in the cache. The file comes out on {@link #getResults()}
 * as an {@link ImagePickResult}; a failure comes out on {@link #getErrors()}. With an output size of
 * 0 x 0 and no fixed ratio the image is only re-encoded. The crop shape is the frame the user is
 * shown; a circle crop gives its square bounding box (profile images are drawn round).
 */
public class ImageCropper {

    /** Shape of the crop frame. */
    public enum CropShape {
        RECTANGLE,
        CIRCLE
    }

    private static final int MAX_DECODE_SIZE = 2048;

    private final Fragment fragment;
    private final int outputWidth;
    private final int outputHeight;
    private final boolean fixAspectRatio;
    private final CropShape cropShape;
    private final boolean scaleToOutput;

    private final ObservableValue<ImagePickResult> results = new ObservableValue<>();
    private final ObservableValue<Throwable> errors = new ObservableValue<>();
    private final CompositeDisposable disposables = new CompositeDisposable();

    public ImageCropper(Fragment fragment, int outputWidth, int outputHeight, boolean fixAspectRatio,
                        CropShape cropShape, boolean scaleToOutput) {
        this.fragment = fragment;
        this.outputWidth = outputWidth;
        this.outputHeight = outputHeight;
        this.fixAspectRatio = fixAspectRatio;
        this.cropShape = cropShape == null ? CropShape.RECTANGLE : cropShape;
        this.scaleToOutput = scaleToOutput;
    }

    public ImageCropper(Fragment fragment, int outputWidth, int outputHeight, boolean fixAspectRatio,
                        boolean scaleToOutput) {
        this(fragment, outputWidth, outputHeight, fixAspectRatio, CropShape.RECTANGLE, scaleToOutput);
    }

    public ObservableValue<ImagePickResult> getResults() {
        return results;
    }

    /** Same as {@link #getResults()}. */
    public ObservableValue<ImagePickResult> cropResults() {
        return results;
    }

    public ObservableValue<Throwable> getErrors() {
        return errors;
    }

    public CropShape getCropShape() {
        return cropShape;
    }

    /** Crops the image at the URI; the result arrives on {@link #getResults()}. */
    public void crop(Uri source) {
        if (source == null) {
            errors.setValue(new ImageLoadException("No image to crop"));
            return;
        }
        final Context context = fragment.getContext();
        if (context == null) {
            return;
        }
        final Context appContext = context.getApplicationContext();
        disposables.add(Single.fromCallable(() -> cropToFile(appContext, source))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(file -> results.setValue(ImagePickResult.single(Uri.fromFile(file), "image/jpeg")),
                        errors::setValue));
    }

    /** Same as {@link #crop(Uri)}. */
    public void startCrop(Uri source) {
        crop(source);
    }

    /** Same as {@link #crop(Uri)}. */
    public void cropImage(Uri source) {
        crop(source);
    }

    /**
     * Kept for the screens that forward their activity results: the crop needs no other activity,
     * so there is nothing to read here.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /** Same as {@link #onActivityResult(int, int, Intent)}. */
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        onActivityResult(requestCode, resultCode, data);
    }

    /** Stops a crop still running. */
    public void dispose() {
        disposables.clear();
    }

    File cropToFile(Context context, Uri source) throws IOException {
        Bitmap decoded = decode(context.getContentResolver(), source);
        Bitmap cropped = decoded;
        if (fixAspectRatio && outputWidth > 0 && outputHeight > 0) {
            Rect area = centerArea(decoded.getWidth(), decoded.getHeight(), outputWidth, outputHeight);
            cropped = Bitmap.createBitmap(decoded, area.left, area.top, area.width(), area.height());
        }
        Bitmap output = cropped;
        if (scaleToOutput && outputWidth > 0 && outputHeight > 0
                && (cropped.getWidth() != outputWidth || cropped.getHeight() != outputHeight)) {
            int width = outputWidth;
            int height = outputHeight;
            if (!fixAspectRatio) {
                // Fit inside the output size, keeping the image's own ratio.
                float scale = Math.min(outputWidth / (float) cropped.getWidth(), outputHeight / (float) cropped.getHeight());
                width = Math.max(1, Math.round(cropped.getWidth() * scale));
                height = Math.max(1, Math.round(cropped.getHeight() * scale));
            }
            output = Bitmap.createScaledBitmap(cropped, width, height, true);
        }
        File file = File.createTempFile("cropped", ".jpg", context.getCacheDir());
        try (OutputStream out = new FileOutputStream(file)) {
            if (!output.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                throw new ImageLoadException("Could not write the cropped image");
            }
        }
        return file;
    }

    /** The largest centred rectangle of the target's ratio inside a width x height image. */
    static Rect centerArea(int width, int height, int targetWidth, int targetHeight) {
        float targetRatio = targetWidth / (float) targetHeight;
        int cropWidth = width;
        int cropHeight = Math.round(width / targetRatio);
        if (cropHeight > height) {
            cropHeight = height;
            cropWidth = Math.round(height * targetRatio);
        }
        cropWidth = Math.max(1, Math.min(cropWidth, width));
        cropHeight = Math.max(1, Math.min(cropHeight, height));
        int left = (width - cropWidth) / 2;
        int top = (height - cropHeight) / 2;
        return new Rect(left, top, left + cropWidth, top + cropHeight);
    }

    private static Bitmap decode(ContentResolver resolver, Uri source) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = resolver.openInputStream(source)) {
            if (in == null) {
                throw new ImageLoadException("Cannot open " + source);
            }
            BitmapFactory.decodeStream(in, null, bounds);
        }
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new ImageLoadException("Not an image: " + source);
        }
        int sample = 1;
        while (bounds.outWidth / sample > MAX_DECODE_SIZE || bounds.outHeight / sample > MAX_DECODE_SIZE) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap;
        try (InputStream in = resolver.openInputStream(source)) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        if (bitmap == null) {
            throw new ImageLoadException("Cannot decode " + source);
        }
        return bitmap;
    }
}
