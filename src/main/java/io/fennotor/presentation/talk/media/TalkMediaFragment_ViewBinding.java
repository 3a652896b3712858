/*
 * Binds fifteen views of the talk media fragment layout into fields of TalkMediaFragment and later
 * clears them. The constructor looks up each id under source. unbind nulls the same fifteen fields
 * and drops the target, so the fragment no longer holds its views.
 */
package io.fennotor.presentation.talk.media;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.fennotor.R;
import io.fennotor.presentation.talk.BoardBottomSheetView;
import io.fennotor.presentation.talk.HashTagBottomSheetView;

public class TalkMediaFragment_ViewBinding implements Unbinder {
    private TalkMediaFragment target;

    public TalkMediaFragment_ViewBinding(TalkMediaFragment target, View source) {
        // Each lookup throws an IllegalStateException naming the field when the id is absent from
        // source, so every one of these views must exist in the inflated layout.
        this.target = target;
        target.backButton = Utils.findRequiredView(source,R.id.fr_talk_media_back,"field 'backButton'");
        // The AsType variant also casts and throws IllegalStateException when the found view is
        // not of the given class; eight fields use it, while the other seven stay plain View.
        target.saveButton = Utils.findRequiredViewAsType(source,R.id.fr_talk_media_save,"field 'saveButton'", TextView.class);
        target.temporarySaveButton = Utils.findRequiredView(source,R.id.fr_talk_media_temporary_save,"field 'temporarySaveButton'");
        target.mRvMedia = Utils.findRequiredViewAsType(source, R.id.fr_media_talk_recycler_view, "field 'mRvMedia'", RecyclerView.class);
        target.mEtTitle = Utils.findRequiredViewAsType(source, R.id.fr_media_talk_et_title, "field 'mEtTitle'", EditText.class);
        target.mEtContent = Utils.findRequiredViewAsType(source, R.id.fr_media_talk_et_content, "field 'mEtContent'", EditText.class);
        target.tagRecyclerView = Utils.findRequiredViewAsType(source, R.id.fr_media_talk_tag_recyclerView, "field 'tagRecyclerView'", RecyclerView.class);
        target.hashTagBottomSheetView = Utils.findRequiredViewAsType(source, R.id.fr_media_talk_hash_tag_bottom_sheet, "field 'hashTagBottomSheetView'", HashTagBottomSheetView.class);
        target.boardBottomSheetView = Utils.findRequiredViewAsType(source, R.id.fr_media_talk_board_bottom_sheet, "field 'boardBottomSheetView'", BoardBottomSheetView.class);
        target.hashTagBottomSheetViewDim = Utils.findRequiredView(source, R.id.fr_media_talk_bottom_sheet_dim, "field 'hashTagBottomSheetViewDim'");
        target.addHashTagDim = Utils.findRequiredView(source, R.id.fr_media_talk_tag_add_hash_tag_has_item_dim, "field 'addHashTagDim'");
        target.addHashTagHasItem = Utils.findRequiredView(source, R.id.fr_media_talk_tag_add_hash_tag_has_item, "field 'addHashTagHasItem'");
        target.addTagEmptyTitle = Utils.findRequiredView(source, R.id.fr_media_talk_tag_add_hash_tag_empty_title, "field 'addTagEmptyTitle'");
        target.boardSelectLayout = Utils.findRequiredView(source, R.id.fr_media_talk_board_layout, "field 'boardSelectLayout'");
        target.selectedBoardTitle = Utils.findRequiredViewAsType(source, R.id.fr_media_talk_register_board_title, "field 'selectedBoardTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        TalkMediaFragment target = this.target;
        // A second unbind finds target already null and throws, so unbind may run only once per
        // binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so the binding itself keeps no reference to the fragment.
        this.target = null;

        target.backButton = null;
        target.saveButton = null;
        target.temporarySaveButton = null;
        target.mRvMedia = null;
        target.mEtTitle = null;
        target.mEtContent = null;
        target.tagRecyclerView = null;
        target.hashTagBottomSheetView = null;
        target.boardBottomSheetView = null;
        target.hashTagBottomSheetViewDim = null;
        target.addHashTagDim = null;
        target.addHashTagHasItem = null;
        target.addTagEmptyTitle = null;
        target.boardSelectLayout = null;
        target.selectedBoardTitle = null;
    }
}
