/*
 * Shows the shared view model's folder list in a vertical RecyclerView and turns a tap on a row
 * into a folder choice. The list refreshes from getFolderListData for as long as the view lives. A
 * tap asks the view model to select that folder by its path, then closes the list through the
 * parent grid fragment when that is the host.
 */
package io.fennotor.imagepicker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;

import io.fennotor.R;
import io.fennotor.extension.aac.LifecycleHelper;
import io.fennotor.presentation.common.base.BaseFragment;

/**
 * The folder list dropped over the picker grid: every gallery folder with its cover and count,
 * the all-images folder first. A tap opens that folder in the grid and closes the list.
 */
public class MultiImagePickerFolderListFragment extends BaseFragment {

    ImagePickerViewModel viewModel;
    RequestManager requestManager;
    LifecycleHelper lifecycleHelper;

    private FolderListAdapter adapter;

    public static MultiImagePickerFolderListFragment newInstance() {
        return new MultiImagePickerFolderListFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_image_pick_folder_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        adapter = new FolderListAdapter(requestManager);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(adapter);
        // Click listeners are attached as rows enter the window and removed as they leave, so a
        // recycled row keeps no listener from an earlier binding. The position is looked up at tap
        // time, and NO_POSITION, as for a row being removed, is ignored.
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View child) {
                child.setOnClickListener(v -> {
                    int position = recyclerView.getChildAdapterPosition(v);
                    if (position != RecyclerView.NO_POSITION) {
                        onFolderClicked(adapter.getItem(position));
                    }
                });
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View child) {
                child.setOnClickListener(null);
            }
        });
        viewModel.getFolderListData().observe(getViewLifecycleOwner(), folders -> adapter.setItems(folders));
    }

    protected void onFolderClicked(FolderItem folderItem) {
        if (folderItem == null) {
            return;
        }
        // The choice is passed by path rather than by object, so the view model resolves which
        // folder to show.
        viewModel.selectFolder(folderItem.getPath());
        Fragment parent = getParentFragment();
        if (parent instanceof MultiImagePickerFragment) {
            ((MultiImagePickerFragment) parent).hideFolderList();
        }
    }
}
