package io.fennotor.imagepicker;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import io.fennotor.imagepicker.withpreview.MultiImagePickerWithPreviewFragment;

/**
 * The folder list of the picker with preview. Its view model is the activity's
 * {@link MediaListViewModel} (images and videos), set over the plain one by its injector.
 */
public class MultiImagePickerPreviewFolderListFragment extends MultiImagePickerFolderListFragment {

    private static final String KEY_WITH_PREVIEW = "with-preview";

    public static MultiImagePickerPreviewFolderListFragment newInstance(boolean withPreview) {
        MultiImagePickerPreviewFolderListFragment fragment = new MultiImagePickerPreviewFolderListFragment();
        Bundle args = new Bundle();
        args.putBoolean(KEY_WITH_PREVIEW, withPreview);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onFolderClicked(FolderItem folderItem) {
        if (folderItem == null) {
            return;
        }
        viewModel.setFolderPath(folderItem.getPath());
        Fragment parent = getParentFragment();
        if (parent instanceof MultiImagePickerWithPreviewFragment) {
            ((MultiImagePickerWithPreviewFragment) parent).hideFolderList();
        }
    }
}
