package io.fennotor.presentation.common.media;

import android.net.Uri;

import java.util.Collections;
import java.util.List;

/**
 * The outcome of a pick ({@link ImagePicker}) or a crop ({@link ImageCropper}): status 0 with one
 * or more local file URIs and their MIME types (and, for the in-app picker with upload, the upload
 * results of the items), or status {@link #STATUS_CANCELED} when the user backed out.
 */
public class ImagePickResult {

    public static final int STATUS_OK = 0;
    public static final int STATUS_CANCELED = 1;

    private final int status;
    private final List<Uri> uris;
    private final List<String> mimeTypes;
    private final List<?> uploadedMedia;

    private ImagePickResult(int status, List<Uri> uris, List<String> mimeTypes, List<?> uploadedMedia) {
        this.status = status;
        this.uris = uris;
        this.mimeTypes = mimeTypes;
        this.uploadedMedia = uploadedMedia;
    }

    public static ImagePickResult canceled() {
        return new ImagePickResult(STATUS_CANCELED, Collections.emptyList(), Collections.emptyList(), Collections.emptyList());
    }

    public static ImagePickResult single(Uri uri, String mimeType) {
        return new ImagePickResult(STATUS_OK, Collections.singletonList(uri), Collections.singletonList(mimeType),
                Collections.emptyList());
    }

    public static ImagePickResult multiple(List<Uri> uris, List<String> mimeTypes, List<?> uploadedMedia) {
        return new ImagePickResult(STATUS_OK, uris, mimeTypes, uploadedMedia == null ? Collections.emptyList() : uploadedMedia);
    }

    /** 0 when something was picked, {@link #STATUS_CANCELED} otherwise. */
    public int getStatus() {
        return status;
    }

    /** Same as {@link #getStatus()}. */
    public int getResultCode() {
        return status;
    }

    /** The first picked file, or null. */
    public Uri getUri() {
        return uris.isEmpty() ? null : uris.get(0);
    }

    public List<Uri> getUris() {
        return uris;
    }

    /** The MIME type of the first picked file, or null. */
    public String getMediaType() {
        return mimeTypes.isEmpty() ? null : mimeTypes.get(0);
    }

    /** The MIME types of the picked files, in the order of {@link #getUris()}. */
    public List<String> getMimeTypes() {
        return mimeTypes;
    }

    /** Same as {@link #getMimeTypes()}. */
    public List<String> getMimeType() {
        return mimeTypes;
    }

    /** The upload results of the picked files (in-app picker with upload), else empty. */
    @SuppressWarnings("rawtypes")
    public List getUploadedMedia() {
        return uploadedMedia;
    }

    /** Same as {@link #getUploadedMedia()}. */
    @SuppressWarnings("rawtypes")
    public List getUploadedFiles() {
        return uploadedMedia;
    }

    /** The file to hand to the cropper (the first picked file). */
    public Uri toCropRequest() {
        return getUri();
    }
}
