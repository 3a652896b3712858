/*
 * Runs the picker's grid screen on the shared ImagePickerViewModel. The view model pushes the
 * current folder, selection changes and image errors as LiveData observed for the view's lifetime.
 * The fragment answers with the title, a three-column grid, the picked count and toasts. Grid taps
 * go back to the view model as select toggles. The title area shows or hides a child folder-list
 * fragment in folder_list_container, and the right-hand button calls onPickDone on a
 * MultiImagePickerActivity host.
 */
package io.fennotor.imagepicker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;

import io.fennotor.R;
import io.fennotor.ToastUtils;
import io.fennotor.extension.aac.LifecycleHelper;
import io.fennotor.presentation.common.base.BaseFragment;

import java.util.List;

/**
 * The grid of the picker without preview. A tap picks or unpicks an image (numbered in picking
 * order); the title opens the folder list; the right-hand button hands the picks to the activity.
 */
public class MultiImagePickerFragment extends BaseFragment {

    private static final String TAG_FOLDERS = "folderList";

    ImagePickerViewModel viewModel;
    RequestManager glide;
    LifecycleHelper lifecycleHelper;

    private ImagePickerTitleBar titleBar;
    private RecyclerView recyclerView;
    private TextView tvNoImage;
    private FrameLayout folderContainer;
    private ImageListAdapter adapter;

    public static MultiImagePickerFragment newInstance() {
        return new MultiImagePickerFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_multi_image_picker, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        titleBar = view.findViewById(R.id.picker_title_bar);
        recyclerView = view.findViewById(R.id.recyclerView);
        tvNoImage = view.findViewById(R.id.tv_no_image);
        folderContainer = view.findViewById(R.id.folder_list_container);

        titleBar.setLeftDrawable(R.drawable.ic_top_back);
        titleBar.setRightText(R.string.picker_done);
        titleBar.setRightToTitleDrawable(R.drawable.ic_name_more);
        titleBar.getLeftDrawableClicks().subscribe(it -> requireActivity().onBackPressed());
        titleBar.getTitleAreaClicks().subscribe(it -> toggleFolderList());
        titleBar.getRightTextClicks().subscribe(it -> {
            // In any other host activity the done button does nothing.
            if (getActivity() instanceof MultiImagePickerActivity) {
                ((MultiImagePickerActivity) getActivity()).onPickDone();
            }
        });

        adapter = new ImageListAdapter(glide, viewModel);
        recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        recyclerView.setAdapter(adapter);
        // The position is read when the click is handled. Rows without a position and items that
        // are not ImageItem are skipped, so only images reach toggleSelect.
        adapter.getClickSubject().subscribe(holder -> {
            int position = holder.getAdapterPosition();
            if (position != RecyclerView.NO_POSITION && adapter.getItem(position) instanceof ImageItem) {
                viewModel.toggleSelect((ImageItem) adapter.getItem(position));
            }
        });

        viewModel.getFolderData().observe(getViewLifecycleOwner(), this::showFolder);
        viewModel.getSelectedChangedData().observe(getViewLifecycleOwner(), changed -> {
            // Any selection change rebinds the whole grid rather than single cells and refreshes
            // the count in the title bar.
            adapter.notifyDataSetChanged();
            updateCount();
        });
        viewModel.getImageErrorData().observe(getViewLifecycleOwner(), this::showImageError);
        // Called once directly, so the count and button state are right before the first selection
        // change arrives.
        updateCount();
    }

    private void showFolder(FolderItem folderItem) {
        if (folderItem == null) {
            return;
        }
        titleBar.setTitleText(folderItem.getName());
        List<ImageItem> items = folderItem.getImageItems();
        adapter.setItems(items);
        // The empty-state text shows for a null or empty list. Closing the folder list here means
        // that choosing a folder there both loads it and hides the list.
        tvNoImage.setVisibility(items == null || items.isEmpty() ? View.VISIBLE : View.GONE);
        hideFolderList();
    }

    private void updateCount() {
        int count = viewModel.getSelectInfos() == null ? 0 : viewModel.getSelectInfos().size();
        titleBar.setRight2Text(String.valueOf(count));
        titleBar.setRight2TextVisible(count > 0);
        // With nothing picked, the count is hidden and the done button is unclickable and drawn in
        // the second color. With one or more picks, e.g. 2, "2" shows before the button and the
        // button is enabled.
        titleBar.setRightTextClickable(count > 0);
        titleBar.setRightTextColorWithClickable(count > 0 ? "#ff2b3a52" : "#4c2b3a52");
    }

    private void showImageError(ImagePickerStatus status) {
        if (status == null || status == ImagePickerStatus.NONE) {
            return;
        }
        int message;
        switch (status) {
            case FILE_SIZE:
                message = R.string.alert_media_size_exceeded;
                break;
            case MAX_COUNT:
                message = R.string.picker_max_count;
                break;
            case MOMENT_TYPE_MAX_COUNT:
                message = R.string.picker_moment_max_count;
                break;
            // NO_FILE, NO_MIMETYPE and any other status fall to the unreadable-file message. NONE
            // and null were filtered out above, so they show no toast.
            default:
                message = R.string.picker_unreadable_file;
                break;
        }
        ToastUtils.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
    }

    private void toggleFolderList() {
        Fragment folders = getChildFragmentManager().findFragmentByTag(TAG_FOLDERS);
        // A visible list is closed, so the title works as a toggle. The list fragment is created
        // on the first opening and only shown again afterwards, which keeps it and its adapter
        // across toggles.
        if (folders != null && folders.isVisible()) {
            hideFolderList();
            return;
        }
        folderContainer.setVisibility(View.VISIBLE);
        titleBar.setRightToTitleDrawable(R.drawable.ic_name_more_upward);
        if (folders == null) {
            getChildFragmentManager().beginTransaction()
                    .add(R.id.folder_list_container, MultiImagePickerFolderListFragment.newInstance(), TAG_FOLDERS)
                    .commit();
        } else {
            getChildFragmentManager().beginTransaction().show(folders).commit();
        }
    }

    void hideFolderList() {
        Fragment folders = getChildFragmentManager().findFragmentByTag(TAG_FOLDERS);
        // The hide is committed only when the fragment exists and is not already hidden. The view
        // fields are null-checked, so the call leaves them alone when no view has been created.
        if (folders != null && !folders.isHidden()) {
            getChildFragmentManager().beginTransaction().hide(folders).commit();
        }
        if (folderContainer != null) {
            folderContainer.setVisibility(View.GONE);
        }
        if (titleBar != null) {
            titleBar.setRightToTitleDrawable(R.drawable.ic_name_more);
        }
    }

    @Override
    protected boolean onBackPressed() {
        Fragment folders = getChildFragmentManager().findFragmentByTag(TAG_FOLDERS);
        // An open folder list takes the back press and closes; otherwise the base class decides.
        if (folders != null && folders.isVisible()) {
            hideFolderList();
            return true;
        }
        return super.onBackPressed();
    }
}
