package io.fennotor.imagepicker.withpreview;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import io.fennotor.R;
import io.fennotor.imagepicker.MediaListViewModel;
import io.fennotor.presentation.common.base.BaseActivity;
import io.fennotor.util.FragmentUtils;

/**
 * The gallery picker with a large preview, used to start an image story: the user frames each
 * picked picture in the preview, and "Next" crops them and opens the image story editor.
 */
public class MultiImagePickerWithPreviewActivity extends BaseActivity {

    private static final String EXTRA_IMAGE_KIND = "image-kind";
    private static final String EXTRA_SHOW_UPLOAD = "show-upload";
    private static final String TAG_PICKER = "multiImagePickerWithPreview";

    MediaListViewModel viewModel;

    public static void start(Fragment fragment, String imageKind, Boolean showUpload) {
        Intent intent = new Intent(fragment.requireContext(), MultiImagePickerWithPreviewActivity.class);
        intent.putExtra(EXTRA_IMAGE_KIND, imageKind);
        intent.putExtra(EXTRA_SHOW_UPLOAD, showUpload != null && showUpload);
        fragment.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A new picker stack opens: a post made since (the editor raises the supervisor's flag) closes it again.
        MultiPickerViewStackSupervisor.getInstance().getActive().set(false);
        setContentView(R.layout.activity_multi_image_picker_with_preview);

        Intent intent = getIntent();
        boolean showUpload = intent.getBooleanExtra(EXTRA_SHOW_UPLOAD, false);
        // Cropping to the preview frame needs resizing; a story's pictures are uploaded by the
        // editor, so the picker ends without uploading.
        viewModel.setUploadOptions(showUpload, -1L, io.fennotor.data.ImageKind.IMAGE, true, false);
        if (savedInstanceState != null) {
            viewModel.restoreState(savedInstanceState);
        }

        FragmentUtils.replaceFragment(getSupportFragmentManager(), R.id.fragment_container, TAG_PICKER,
                () -> MultiImagePickerWithPreviewFragment.newInstance(null));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Back from a post: the stack closes (the trimmer above it first) and the flag is cleared with it.
        if (MultiPickerViewStackSupervisor.getInstance().getActive().getAndSet(false)) {
            finish();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        viewModel.saveState(outState);
    }
}
