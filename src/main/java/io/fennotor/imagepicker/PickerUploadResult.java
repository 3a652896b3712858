package io.fennotor.imagepicker;

import android.net.Uri;

import androidx.annotation.Keep;

import io.fennotor.data.upload.UploadResult;

import org.parceler.Parcel;

/**
 * What the multi picker hands back for one picked file: the file it picked and, when it also
 * uploaded it, what the upload host answered (null otherwise).
 */
@Keep
@Parcel
public class PickerUploadResult {

    Uri fileUri;
    UploadResult uploadResult;

    /**
     * The Parcelable reader creates instances through this no-argument constructor.
     */
    public PickerUploadResult() {
    }

    public PickerUploadResult(Uri fileUri, UploadResult uploadResult) {
        this.fileUri = fileUri;
        this.uploadResult = uploadResult;
    }

    public Uri getFileUri() {
        return fileUri;
    }

    public UploadResult getUploadResult() {
        return uploadResult;
    }
}
