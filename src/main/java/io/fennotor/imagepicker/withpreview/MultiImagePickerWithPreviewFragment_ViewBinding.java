/*
 * Connects the fragment's view fields to views in its inflated layout, and later releases them.
 * The constructor looks up thirteen views by resource id in the given source view and assigns each
 * to the matching field on the target fragment. unbind() reverses this. The constructor needs the
 * layout to exist already, and unbind can succeed only once per binding.
 */
package io.fennotor.imagepicker.withpreview;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import io.fennotor.R;
import io.fennotor.imagepicker.ImagePickerTitleBar;

public class MultiImagePickerWithPreviewFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields get filled. unbind sets it to null, and that null is what marks
     * the binding as cleared.
     */
    private MultiImagePickerWithPreviewFragment target;

    /**
     * Every lookup here is required. ButterKnife's Utils throws IllegalStateException, naming the
     * field, when an id is missing from source or the view has the wrong type. A layout that lacks
     * one of these ids therefore fails at bind time rather than at first use.
     */
    public MultiImagePickerWithPreviewFragment_ViewBinding(MultiImagePickerWithPreviewFragment target, View source) {
        this.target = target;

        // viewScroll, dividerPreview, tvNoImage and layoutDim are kept as plain View with no cast.
        // The other fields are cast to the class passed in.
        target.viewScroll = Utils.findRequiredView(source, R.id.view_scroll, "field 'viewScroll'");
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.appbarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appbarLayout'", AppBarLayout.class);
        target.ivChangeScale = Utils.findRequiredViewAsType(source, R.id.iv_change_scale, "field 'ivChangeScale'", ImageView.class);
        target.layoutPreview = Utils.findRequiredViewAsType(source, R.id.layout_preview, "field 'layoutPreview'", ConstraintLayout.class);
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", ImagePickerTitleBar.class);
        target.layoutFolderListContainer = Utils.findRequiredViewAsType(source, R.id.folder_list_container, "field 'layoutFolderListContainer'", FrameLayout.class);
        target.dividerPreview = Utils.findRequiredView(source, R.id.divider_preview, "field 'dividerPreview'");
        target.tvNoFile = Utils.findRequiredViewAsType(source, R.id.tv_no_file, "field 'tvNoFile'", TextView.class);
        target.tvNoImage = Utils.findRequiredView(source, R.id.tv_no_image, "field 'tvNoImage'");
        target.layoutDim = Utils.findRequiredView(source, R.id.layout_dim, "field 'layoutDim'");
        target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
        target.lottieProgress = Utils.findRequiredViewAsType(source, R.id.fr_picker_with_preview_lottie_progress, "field 'lottieProgress'", LottieAnimationView.class);
    }

    @Override
    public void unbind() {
        // The target goes into a local and the field is nulled before the views are cleared. A
        // second unbind call then hits the null check and throws instead of running again.
        MultiImagePickerWithPreviewFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping every view reference means the fragment object no longer holds its views after
        // unbinding.
        target.viewScroll = null;
        target.recyclerView = null;
        target.appbarLayout = null;
        target.ivChangeScale = null;
        target.layoutPreview = null;
        target.titleBar = null;
        target.layoutFolderListContainer = null;
        target.dividerPreview = null;
        target.tvNoFile = null;
        target.tvNoImage = null;
        target.layoutDim = null;
        target.collapsingToolbar = null;
        target.lottieProgress = null;
    }
}
