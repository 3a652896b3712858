/*
 * Lets a fragment pick or capture images and videos after asking for storage read permission, then
 * reports the outcome through two observable values. The public pick methods funnel into
 * launchPicker. It either starts the system picker, with request code 200 for images or 300 for
 * videos, or starts the in-app multi-image pickers, with 10001 for the result-returning one. The
 * host fragment must forward its onActivityResult calls here. Picked files are copied into the app
 * cache directory and published as canceled, single or multiple ImagePickResult values, while copy
 * failures go to errors as MessageException.
 */
package io.fennotor.presentation.common.media;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import d.d.a.i_2;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import g.a.w;

import io.fennotor.R;
import io.fennotor.data.ImageKind;
import io.fennotor.util.AppSettingsNavigator;
import io.fennotor.util.CacheUtils;
import io.fennotor.util.Callback;
import io.fennotor.util.FileUtils;
import io.fennotor.util.HandlerUtils;
import io.fennotor.extension.aac.ObservableValue;
import io.fennotor.imagepicker.MultiImagePickerActivity;
import io.fennotor.imagepicker.PickerUploadResult;
import io.fennotor.imagepicker.withpreview.MultiImagePickerWithPreviewActivity;
import io.fennotor.ToastUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

import lombok.Data;
import lombok.Getter;

public class ImagePicker {

    private static final PickMode defaultPickMode = PickMode.SINGLE;

    /**
     * Receives a canceled, single or multiple outcome for picker results routed through
     * onActivityResult; errors below receives the MessageException failures raised while copying.
     */
    @Getter
    private ObservableValue<ImagePickResult> results = new ObservableValue<>();
    @Getter
    private ObservableValue<Throwable> errors = new ObservableValue<>();

    private Fragment fragment;
    private Context context;
    private RxPermissions permissions;

    public ImagePicker(Fragment fragment) {
        this.fragment = fragment;
        this.context = fragment.getContext();
        // requireActivity throws when the fragment is not attached, so build this object only once
        // the fragment has an activity.
        this.permissions = new RxPermissions(fragment.requireActivity());
    }

    /**
     * Both capture targets have fixed names in the external cache directory, so a new capture
     * overwrites the previous one. The URI is served through the FileProvider whose authority is
     * the package name plus ".provider". Returns null when no external cache directory is
     * available.
     */
    private Uri createCaptureUri(Context context, MediaType mediaType) {
        File externalCacheDir = this.context.getExternalCacheDir();

        if (externalCacheDir != null) {
            switch (mediaType) {
                case IMAGE: {
                    File target = new File(externalCacheDir.getPath(), "pickImageResult.jpeg");
                    return FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider", target);
                }
                case VIDEO: {
                    File target = new File(externalCacheDir.getPath(), "pickCamcorderResult.mp4");
                    return FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider", target);
                }
                default: break;
            }
        }
        return null;
    }

    @SuppressLint("IntentReset")
    private Intent createPickIntent(MediaType type, PickMode pickMode, int maxPick) {
        Intent pickIntent = new Intent(
                Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        );
        pickIntent.setType(type.getMimeType());
        return pickIntent;
    }

    private void handleMultiPickResult(int resultCode, Intent data) {
        // A cancel from the multi-picker is published as canceled. Any other code is treated as
        // success, and data must then carry both extras read below.
        if (resultCode == Activity.RESULT_CANCELED) {
            results.setValue(ImagePickResult.canceled());
        } else {
            boolean multiPickWithUpload = data.getBooleanExtra("multiple-picker-uploaded", false);

            // The picked list arrives wrapped with Parceler under the "multiple-picker-result" key
            // and is unwrapped back into PickerUploadResult entries.
            List<PickerUploadResult> pickedList = (List<PickerUploadResult>) org.parceler.Parcels.unwrap(data.getParcelableExtra("multiple-picker-result"));
            handleMultiResults(pickedList, multiPickWithUpload);
        }
    }

    private void handleSingleResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_CANCELED) {
            results.setValue(ImagePickResult.canceled());
        } else {
            // without returned data the result is the file written by the capture activity
            boolean isFromCapture = true;

            // A returned URI is used directly unless the result's action is an image or video
            // capture. For example, a gallery pick that returns a content URI with no action sets
            // isFromCapture to false.
            if (data != null && data.getData() != null) {
                String action = data.getAction();

                boolean isFromCaptureImage = action != null && StringUtils.equals(action, MediaStore.ACTION_IMAGE_CAPTURE);
                boolean isFromCaptureVideo = action != null && StringUtils.equals(action, MediaStore.ACTION_VIDEO_CAPTURE);

                isFromCapture = isFromCaptureImage || isFromCaptureVideo;
            }

            // For captures the request code selects the file: 200 reads the fixed image file and
            // any other code the fixed video file, both rebuilt by createCaptureUri.
            copyToCache(isFromCapture ? (requestCode == 200
                    ? createCaptureUri(context, MediaType.IMAGE)
                    : createCaptureUri(context, MediaType.VIDEO)) : data.getData());
        }
    }

    private void copyToCache(Uri pickedUri) {
        // The MIME type is resolved first because it both names the temp file's extension and
        // travels with the result.
        String mimeType = FileUtils.getMimeType(context, pickedUri);
        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);

        // An empty or null MIME type stops here with an error, and no file is created.
        if (StringUtils.isEmpty(mimeType)) {
            errors.setValue(new MessageException("mimeType is null"));
            return;
        }

        try {
            // createTempFile adds a unique part between prefix and suffix, so each pick gets its
            // own new file; for image/jpeg the name ends in .jpg.
            File resultFile = File.createTempFile("picked","." + extension, context.getCacheDir());
            boolean writeSuccess = FileUtils.copyUriToFile(context, pickedUri, resultFile);

            if (writeSuccess) {
                Uri cachedUri = Uri.fromFile(resultFile);
                results.setValue(ImagePickResult.single(cachedUri, mimeType));
            } else {
                // The partly written file is removed, so a failed copy leaves nothing in the
                // cache.
                resultFile.delete();
                errors.setValue(new MessageException("Failed to copy picked file"));
            }
        } catch (IOException e) {
            e.printStackTrace();
            // A temp file creation failure is reported with the same message as in the multi-pick
            // path.
            errors.setValue(new MessageException("Result data null"));
        }
    }

    private void handleMultiResults(List<PickerUploadResult> resultList, boolean multiPickWithUpload) {
        try {
            List<Uri> pickedUriList = i_2.Y(resultList)
                    .Q(PickerUploadResult::getFileUri)
                    .i0();
            // cachedUrisList and mimeTypesList grow together, so index i in one always matches
            // index i in the other.
            List<Uri> cachedUrisList = new ArrayList<>();

            List<String> mimeTypesList = new ArrayList<>();

            for (Uri pickedUri : pickedUriList) {
                String mimeType = FileUtils.getMimeType(context, pickedUri);
                String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);

                File resultFile = File.createTempFile("picked","." + extension, context.getCacheDir());
                boolean writeSuccess = FileUtils.copyUriToFile(context, pickedUri, resultFile);

                // Entries whose copy fails are dropped without an error, so both lists can be
                // shorter than resultList.
                if (writeSuccess) {
                    cachedUrisList.add(Uri.fromFile(resultFile));
                    mimeTypesList.add(mimeType);
                }
            }

            // uploadResults comes from every entry of resultList, including entries whose copy was
            // dropped above.
            List uploadResults = i_2.Y(resultList)
                    .Q(PickerUploadResult::getUploadResult)
                    .i0();
            results.setValue(ImagePickResult.multiple(cachedUrisList, mimeTypesList, uploadResults));
        } catch (IOException e) {
            e.printStackTrace();
            errors.setValue(new MessageException("Result data null"));
        }
    }

    private void launchPicker(MediaType type, PickMode pickMode, PreviewMode previewMode, final int maxPick, UploadOptions uploadOptions, ImageKind imageKind, Boolean showUpload, String channelId, Callback<Boolean> callback) {
        // showUpload is unboxed here, so a null value throws. Multiple picks, or any upload flow,
        // go to the in-app pickers; a single pick without upload uses the system picker in the
        // else branch.
        if (pickMode == PickMode.MULTIPLE || showUpload) {
            // Every permission callback in this class follows one pattern. Granted launches a
            // picker; a denial with rationale shows a toast; a denial without rationale opens the
            // app settings and shows the same toast.
            permissions.requestEach("android.permission.READ_EXTERNAL_STORAGE").G0((Permission status) -> {
                if (status.granted) {
                    if (previewMode == PreviewMode.WITHOUT_PREVIEW) {
                        if (showUpload) {
                            MultiImagePickerActivity.startForUpload(fragment, true, uploadOptions.storyId, imageKind.getValue(), true, channelId);
                        } else {
                            // Request code 10001 must match the case in onActivityResult for the
                            // picked list to reach handleMultiPickResult.
                            MultiImagePickerActivity.startForResult(fragment, 10001, true, uploadOptions.storyId, imageKind.getValue());
                        }
                    } else {
                        // In preview mode the lambdas clear the app cache through CacheUtils and
                        // start the preview picker; neither storyId nor channelId is passed to it.
                        w.B(() -> { CacheUtils.clearCache(fragment.getContext()); return true; })
                                .p(() -> MultiImagePickerWithPreviewActivity.start(fragment, imageKind.getValue(), showUpload))
                                .J();
                    }

                    // The callback only ever receives true, and only after a picker was launched;
                    // denials never call it.
                    if (callback != null) {
                        callback.onResult(true);
                    }
                } else if (status.shouldShowRequestPermissionRationale) {
                    /* Permission Denied, Show description */
                    HandlerUtils.runOnUiThread(() -> {
                        ToastUtils.makeText(fragment.getContext(), R.string.alert_ask_permission_photos_desc, Toast.LENGTH_SHORT)
                                .show();
                    });
                } else {
                    /* Permission Denied, Go to Settings */
                    AppSettingsNavigator.openAppSettings(fragment.getContext());
                    HandlerUtils.runOnUiThread(() -> {
                        ToastUtils.makeText(fragment.getContext(), R.string.alert_ask_permission_photos_desc, Toast.LENGTH_SHORT)
                                .show();
                    });
                }
            }, errors);
        } else {
            permissions.requestEach("android.permission.READ_EXTERNAL_STORAGE").G0((Permission status) -> {
                if (status.granted) {
                    // The request code chosen here, 200 for images and 300 for videos, is what
                    // handleSingleResult later uses to tell the capture targets apart.
                    fragment.startActivityForResult(
                            createPickIntent(type, pickMode, maxPick),
                            type == MediaType.IMAGE ? 200 : 300
                    );

                    if (callback != null) {
                        callback.onResult(true);
                    }
                } else if (status.shouldShowRequestPermissionRationale) {
                    /* Permission Denied, Show description */
                    HandlerUtils.runOnUiThread(() -> {
                        ToastUtils.makeText(fragment.getContext(), R.string.alert_ask_permission_photos_desc, Toast.LENGTH_SHORT)
                                .show();
                    });
                } else {
                    /* Permission Denied, Go to Settings */
                    AppSettingsNavigator.openAppSettings(fragment.getContext());
                    HandlerUtils.runOnUiThread(() -> {
                        ToastUtils.makeText(fragment.getContext(), R.string.alert_ask_permission_photos_desc, Toast.LENGTH_SHORT)
                                .show();
                    });
                }
            }, errors);
        }
    }

    public void pickMultipleDirect(ImageKind imageKind) {
        permissions.requestEach("android.permission.READ_EXTERNAL_STORAGE").G0((Permission status) -> {
            if (status.granted) {
                // Unlike launchPicker, this passes false as the third argument and always uses the
                // default storyId of -1.
                MultiImagePickerActivity.startForResult(fragment, 10001, false, UploadOptions.defaultOptions().getStoryId(), imageKind.getValue());
            } else if (status.shouldShowRequestPermissionRationale) {
                /* Permission Denied, Show description */
                HandlerUtils.runOnUiThread(() -> {
                    ToastUtils.makeText(fragment.getContext(), R.string.alert_ask_permission_photos_desc, Toast.LENGTH_SHORT)
                            .show();
                });
            } else {
                /* Permission Denied, Go to Settings */
                AppSettingsNavigator.openAppSettings(fragment.getContext());
                HandlerUtils.runOnUiThread(() -> {
                    ToastUtils.makeText(fragment.getContext(), R.string.alert_ask_permission_photos_desc, Toast.LENGTH_SHORT)
                            .show();
                });
            }
        }, errors);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request codes other than 200, 300 and 10001 are ignored, so the host can forward every
        // result here.
        switch (requestCode) {
            case 200:
            case 300: {
                handleSingleResult(requestCode, resultCode, data);
                break;
            }
            case 10001: {
                handleMultiPickResult(resultCode, data);
                break;
            }
        }
    }

    public void pickMedia(MediaType type, int maxPick, ImageKind imageKind) {
        // With SINGLE mode, no upload and no preview, this always ends in the system picker branch
        // of launchPicker.
        pickMediaWithOptions(type, defaultPickMode, PreviewMode.WITHOUT_PREVIEW, maxPick, null, imageKind, false, "no_channel", null);
    }

    public void pickMediaSingle(MediaType type, ImageKind imageKind) {
        pickMedia(type, 1, imageKind);
    }

    public void pickMediaWithOptions(MediaType type, PickMode pickMode, PreviewMode previewMode, int maxPick, UploadOptions uploadOptions, ImageKind imageKind, Boolean showUpload, String channelId, Callback<Boolean> callback) {
        // A null uploadOptions becomes the default with storyId -1, so launchPicker can read
        // uploadOptions.storyId without a null check.
        uploadOptions = uploadOptions != null ? uploadOptions : UploadOptions.defaultOptions();

        launchPicker(type, pickMode, previewMode, maxPick, uploadOptions, imageKind, showUpload, channelId, callback);
    }

    public void pickMediaWithPreview(MediaType type, PickMode pickMode, PreviewMode previewMode, UploadOptions uploadOptions, ImageKind imageKind, Boolean showUpload, String channelId, Callback<Boolean> callback) {
        // maxPick is fixed to 1. previewMode only matters when pickMode is MULTIPLE or showUpload
        // is true; otherwise the system picker is used.
        pickMediaWithOptions(type, pickMode, previewMode, 1, uploadOptions, imageKind, showUpload, channelId, callback);
    }

    public void pickMediaWithUpload(MediaType type, PickMode pickMode, UploadOptions uploadOptions, ImageKind imageKind) {
        // With showUpload false and no preview, only PickMode.MULTIPLE reaches the in-app picker;
        // SINGLE goes to the system picker.
        pickMediaWithOptions(type, pickMode, PreviewMode.WITHOUT_PREVIEW, 1, uploadOptions, imageKind, false, "no_channel", null);
    }

    /** Same as {@link #pickMediaSingle(MediaType, ImageKind)}, under the story editor's name. */
    public void pickSingle(MediaType type, ImageKind imageKind) {
        pickMediaSingle(type, imageKind);
    }

    /** Same as {@link #pickMediaWithUpload}, under the story editor's name. */
    public void pick(MediaType type, PickMode pickMode, UploadOptions uploadOptions, ImageKind imageKind) {
        pickMediaWithUpload(type, pickMode, uploadOptions, imageKind);
    }

    public enum PickMode {
        SINGLE,
        MULTIPLE;
    }

    public enum MediaType {
        /**
         * This wildcard MIME type is what createPickIntent sets on the pick intent.
         */
        IMAGE("image/*"),
        VIDEO("video/*");

        @Getter
        String mimeType;

        MediaType(String mimeType) {
            this.mimeType = mimeType;
        }
    }


    public enum PreviewMode {
        WITH_PREVIEW,
        WITHOUT_PREVIEW
    }

    /**
     * Carries the story id handed to the multi-image picker; -1 is the default used when callers
     * give no options.
     */
    @Data
    public static class UploadOptions {

        long storyId;

        public UploadOptions(long storyId) {
            this.storyId = storyId;
        }

        public static UploadOptions defaultOptions() {
            return new UploadOptions(-1);
        }
    }
}
