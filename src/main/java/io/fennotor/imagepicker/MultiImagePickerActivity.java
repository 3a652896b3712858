/*
 * Hosts the picker grid fragment and decides what happens once picking ends. onCreate reads the
 * launch extras and passes upload options to the shared ImagePickerViewModel, restoring its state
 * when the activity is recreated. It then installs the grid and subscribes to upload progress,
 * results and errors, and to the retry and progress dialogs' events. The grid calls onPickDone,
 * which opens the moment editor, starts an upload shown in a counting dialog, or returns the file
 * URIs at once. Upload results and a cancel in the retry dialog also end the activity.
 */
package io.fennotor.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import io.fennotor.R;
import io.fennotor.data.ImageKind;
import io.fennotor.data.upload.UploadResult;
import io.fennotor.error.ErrorHandler;
import io.fennotor.imagepicker.popup.progress.ProgressCounter;
import io.fennotor.imagepicker.popup.progress.ProgressCountingDialogFragment;
import io.fennotor.imagepicker.popup.retry.RetryDialogFragment;
import io.fennotor.imagepicker.popup.retry.RetryViewModel;
import io.fennotor.presentation.common.base.BaseActivity;
import io.fennotor.presentation.talk.moment.TalkMomentActivity;
import io.fennotor.util.FileUtils;
import io.fennotor.util.FragmentUtils;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

/**
 * The gallery picker without preview: a grid of the images of one folder to pick up to ten from.
 * Started for a result (request 10001) it returns the picked files under "multiple-picker-result"
 * (a Parceler-wrapped list of {@link PickerUploadResult}), uploading them first when asked to, and
 * "multiple-picker-uploaded" tells whether it did. Started for a moment, it opens the moment editor
 * with the one picked image instead.
 */
public class MultiImagePickerActivity extends BaseActivity {

    /**
     * Intent extra keys shared by the start methods and onCreate. The tags name the picker
     * fragment and the two dialogs in the fragment manager.
     */
    private static final String EXTRA_END_WITH_UPLOAD = "end-with-upload";
    private static final String EXTRA_STORY_ID = "story-id";
    private static final String EXTRA_IMAGE_KIND = "image-kind";
    private static final String EXTRA_MOMENT = "moment-type";
    private static final String EXTRA_CHANNEL = "referrer-channel";
    private static final String TAG_PICKER = "multiImagePicker";
    private static final String TAG_PROGRESS = "progressCounting";
    private static final String TAG_RETRY = "retry";

    /**
     * Package-visible fields used by onCreate and the observers without null checks, so they must
     * be set before onCreate runs.
     */
    ImagePickerViewModel viewModel;
    ProgressCounter progressCounter;
    RetryViewModel retryViewModel;
    ErrorHandler errorHandler;

    private boolean endWithUpload;
    private boolean momentType;
    private long storyId;
    private ImageKind imageKind;
    private String channel;

    /**
     * Opens the picker for a result. With endWithUpload the picked files are uploaded for the story
     * before the picker returns.
     */
    public static void startForResult(Fragment fragment, int requestCode, boolean endWithUpload, long storyId, String imageKind) {
        Intent intent = new Intent(fragment.requireContext(), MultiImagePickerActivity.class);
        intent.putExtra(EXTRA_END_WITH_UPLOAD, endWithUpload);
        intent.putExtra(EXTRA_STORY_ID, storyId);
        intent.putExtra(EXTRA_IMAGE_KIND, imageKind);
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * Opens the picker for a new post. momentType picks a single image for a moment and goes on
     * to the moment editor.
     */
    public static void startForUpload(Fragment fragment, boolean endWithUpload, long storyId, String imageKind, boolean momentType, String channel) {
        Intent intent = new Intent(fragment.requireContext(), MultiImagePickerActivity.class);
        intent.putExtra(EXTRA_END_WITH_UPLOAD, endWithUpload);
        intent.putExtra(EXTRA_STORY_ID, storyId);
        intent.putExtra(EXTRA_IMAGE_KIND, imageKind);
        intent.putExtra(EXTRA_MOMENT, momentType);
        intent.putExtra(EXTRA_CHANNEL, channel);
        fragment.startActivity(intent);
    }

    /**
     * The picker container only takes the picker grid.
     */
    static void validateFragment(Fragment fragment) {
        if (!(fragment instanceof MultiImagePickerFragment)) {
            throw new IllegalArgumentException("not a picker fragment: " + fragment);
        }
    }

    /**
     * Compares the extra with each ImageKind's value. A null or unknown value, as from a missing
     * extra, falls back to IMAGE.
     */
    static ImageKind toImageKind(String value) {
        for (ImageKind kind : ImageKind.values()) {
            if (kind.getValue().equals(value)) {
                return kind;
            }
        }
        return ImageKind.IMAGE;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_multi_image_picker);

        Intent intent = getIntent();
        endWithUpload = intent.getBooleanExtra(EXTRA_END_WITH_UPLOAD, false);
        storyId = intent.getLongExtra(EXTRA_STORY_ID, -1L);
        imageKind = toImageKind(intent.getStringExtra(EXTRA_IMAGE_KIND));
        momentType = intent.getBooleanExtra(EXTRA_MOMENT, false);
        channel = intent.getStringExtra(EXTRA_CHANNEL);
        if (channel == null) {
            channel = "no_channel";
        }

        // Moments are never uploaded here, because onPickDone sends them to the moment editor. So
        // the view model is told not to end with an upload even if the caller asked for one.
        viewModel.setUploadOptions(endWithUpload && !momentType, storyId, imageKind, false, momentType);
        if (savedInstanceState != null) {
            viewModel.restoreState(savedInstanceState);
        }

        Fragment picker = MultiImagePickerFragment.newInstance();
        FragmentUtils.replaceFragment(getSupportFragmentManager(), R.id.fragment_container, TAG_PICKER, new FragmentSupplier(picker));

        observeUpload();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        viewModel.saveState(outState);
    }

    private void observeUpload() {
        // Each progress count is copied into the counting dialog's shared progress value; null
        // counts are skipped.
        viewModel.getUploadProgressData().observe(this, count -> {
            if (count != null) {
                progressCounter.getProgress().setValue(count);
            }
        });
        viewModel.getUploadResultData().observe(this, result -> {
            if (result == null) {
                return;
            }
            progressCounter.dismiss();
            // result.first holds URI and upload-result pairs. They become PickerUploadResult
            // entries for the caller, reported with uploaded set to true.
            List<PickerUploadResult> results = new ArrayList<>();
            for (android.util.Pair<Uri, UploadResult> pair : result.first) {
                results.add(new PickerUploadResult(pair.first, pair.second));
            }
            finishWithResults(results, true);
        });
        viewModel.getUploadErrorData().observe(this, error -> {
            if (error == null) {
                return;
            }
            // On failure the error is reported, the progress dialog closes and a retry dialog
            // opens. Its answers come back through retryViewModel below, not through callbacks.
            errorHandler.handle(error);
            progressCounter.dismiss();
            RetryDialogFragment.newInstance(getString(R.string.alert_upload_stopped), getString(R.string.error_write_post),
                    getString(R.string.picker_retry), getString(R.string.common_cancel))
                    .show(getSupportFragmentManager(), TAG_RETRY);
        });
        retryViewModel.getPositiveEvent().observe(this, retry -> {
            if (Boolean.TRUE.equals(retry)) {
                // The progress dialog reopens with the whole selection as its maximum and the last
                // reported count as its start. After 3 of 5 uploads it therefore shows 3 of 5; a
                // null count starts it at 0.
                showProgress(viewModel.getSelectInfos().size(), viewModel.getUploadProgressData().getValue() == null ? 0 : viewModel.getUploadProgressData().getValue());
                viewModel.retryUpload(true);
            }
        });
        retryViewModel.getNegativeEvent().observe(this, cancel -> {
            if (Boolean.TRUE.equals(cancel)) {
                setResult(Activity.RESULT_CANCELED);
                finish();
            }
        });
        // This observer only asks the view model to stop; it does not finish the activity.
        progressCounter.getCancelEvent().observe(this, cancel -> {
            if (Boolean.TRUE.equals(cancel)) {
                viewModel.cancelUpload();
            }
        });
    }

    private void showProgress(int max, int start) {
        ProgressCountingDialogFragment.newImageInstance(getString(R.string.image_upload_progress), max, start)
                .show(getSupportFragmentManager(), TAG_PROGRESS);
    }

    /**
     * Called by the grid when the user is done picking.
     */
    void onPickDone() {
        // Works on a copy of the view model's selection. With nothing picked the call returns and
        // the screen stays open.
        List<SelectInfo> selectInfos = new ArrayList<>(viewModel.getSelectInfos());
        if (selectInfos.isEmpty()) {
            return;
        }
        if (momentType) {
            // Moments leave with the selection handed to the moment editor and no result set for
            // the caller.
            TalkMomentActivity.start(this, -1L, new SelectInfoList(new ArrayList<>(selectInfos)), 1, true, channel);
            finish();
            return;
        }
        List<Uri> uris = new ArrayList<>();
        List<String> mimeTypes = new ArrayList<>();
        for (SelectInfo info : selectInfos) {
            // Each path becomes a URI and keeps its MIME type at the same index, so uris and
            // mimeTypes stay aligned for the upload.
            uris.add(FileUtils.toUri(info.getImageItem().getPath()));
            mimeTypes.add(info.getImageItem().getMimeType());
        }
        if (endWithUpload) {
            showProgress(selectInfos.size(), 0);
            // Uploads the files as they are. Completion or failure arrives through the observers
            // set up in observeUpload.
            viewModel.uploadWithoutResize(storyId, imageKind, uris, mimeTypes);
        } else {
            List<PickerUploadResult> results = new ArrayList<>();
            for (Uri uri : uris) {
                // Without an upload, each result carries only the URI with a null upload result,
                // and uploaded is false.
                results.add(new PickerUploadResult(uri, null));
            }
            finishWithResults(results, false);
        }
    }

    private void finishWithResults(List<PickerUploadResult> results, boolean uploaded) {
        Intent data = new Intent();
        // The caller reads the wrapped list under "multiple-picker-result" and checks
        // "multiple-picker-uploaded" to know whether upload results are filled in.
        data.putExtra("multiple-picker-result", Parcels.wrap(new ArrayList<>(results)));
        data.putExtra("multiple-picker-uploaded", uploaded);
        setResult(Activity.RESULT_OK, data);
        finish();
    }
}
