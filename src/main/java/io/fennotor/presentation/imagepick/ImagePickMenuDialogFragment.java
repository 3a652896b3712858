package io.fennotor.presentation.imagepick;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.app.Dialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import io.fennotor.R;
import io.fennotor.presentation.common.base.BaseDialogFragment;
import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * The sheet that opens on a tap on a profile image: "Choose from gallery", "Delete photo" and
 * "Cancel". The choice comes out on {@link #getSelections()} and the sheet closes; cancel (or
 * back) closes it with no choice.
 */
public class ImagePickMenuDialogFragment extends BaseDialogFragment {

    /** What the user chose. */
    public enum Selection {
        GALLERY,
        DELETE
    }

    private final PublishSubject<Selection> selections = PublishSubject.create();

    public static ImagePickMenuDialogFragment newInstance() {
        return new ImagePickMenuDialogFragment();
    }

    /** The choice, at most once; completes when the sheet closes. */
    public Observable<Selection> getSelections() {
        return selections.take(1);
    }

    /** Shown as a sheet at the bottom of the screen. */
    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new BottomSheetDialog(requireContext(), getTheme());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_image_pick_menu, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.fr_image_pick_menu_gallery).setOnClickListener(v -> select(Selection.GALLERY));
        view.findViewById(R.id.fr_image_pick_menu_delete).setOnClickListener(v -> select(Selection.DELETE));
        view.findViewById(R.id.fr_image_pick_menu_cancel).setOnClickListener(v -> dismissAllowingStateLoss());
    }

    private void select(Selection selection) {
        selections.onNext(selection);
        dismissAllowingStateLoss();
    }

    @Override
    public void onDestroy() {
        selections.onComplete();
        super.onDestroy();
    }
}
