/*
 * Full-screen viewer for one image. The starter fills the title, subtitle, path and MIME type from
 * arguments or saved state, then Glide loads the path into a zoomable PhotoView behind a spinning
 * placeholder. A title bar shows the texts: its left icon goes back, its right icon asks the view
 * model to save the image, and tapping the image shows or hides the bar. State is written back
 * through the starter on save, so a recreated fragment shows the same image.
 */
package io.fennotor.presentation.viewer.media;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import butterknife.BindView;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.github.chrisbanes.photoview.PhotoView;

import com.tbruyelle.rxpermissions2.RxPermissions;

import io.fennotor.R;
import io.fennotor.presentation.common.widget.TitleBar;
import io.fennotor.presentation.viewer.MediaViewerViewModel;
import io.fennotor.util.DensityUtils;

public class ViewerSingleImageFragment extends ViewerContentFragment {

    MediaViewerViewModel viewModel;
    RxPermissions imageLoader;
    RequestManager glideRequests;

    /**
     * Filled by ViewerSingleImageFragmentStarter.fill in onActivityCreated and written out by its
     * save.
     */
    String title;
    String subTitle;
    String contentPath;
    String mimeType;

    @BindView(R.id.fr_single_image_view_title_bar) TitleBar titleBar;
    @BindView(R.id.fr_single_image_view) PhotoView viewer;

    private void goBack() {
        // requireActivity throws IllegalStateException if the fragment is not attached.
        FragmentActivity activity = requireActivity();
        activity.onBackPressed();
    }

    public static ViewerSingleImageFragment newInstance(String title, String subTitle, String contentPath, String mimeType) {
        return ViewerSingleImageFragmentStarter.newInstance(title, subTitle, contentPath, mimeType);
    }

    private void toggleTitleBar() {
        // Guards the case where the views have been unbound and titleBar has been set to null.
        if (titleBar == null) {
            return;
        }

        if (titleBar.getVisibility() == View.VISIBLE) {
            // INVISIBLE keeps the bar's layout space, so the image does not shift when the bar
            // toggles.
            titleBar.setVisibility(View.INVISIBLE);
        }
        else {
            titleBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // fill itself prefers the saved bundle over the arguments, so on first creation both
        // sources it reads are the arguments.
        if (savedInstanceState == null) {
            ViewerSingleImageFragmentStarter.fill(this, getArguments());
        }
        else {
            ViewerSingleImageFragmentStarter.fill(this, savedInstanceState);
        }

        // Spinner used as Glide's placeholder; it is started here so it animates until the image
        // replaces it.
        final CircularProgressDrawable progress = new CircularProgressDrawable(requireContext());
        // The 18dp radius and 5dp stroke are converted to pixels for the current screen density.
        progress.setCenterRadius(DensityUtils.dpToPx(requireContext(), 18f));
        progress.setStrokeWidth(DensityUtils.dpToPx(requireContext(), 5f));
        progress.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.colorAccent));
        progress.start();

        glideRequests.load(contentPath)
                .apply(RequestOptions.fitCenterTransform())
                .transition(DrawableTransitionOptions.withCrossFade()).apply(RequestOptions.placeholderOf(progress))
                .into(viewer);

        titleBar.setTitleText(title);
        // Gives an opaque white title; the subtitle below uses the same white at alpha 0x99, about
        // 60% opacity.
        titleBar.setTitleTextColor(0xFFFFFFFF);
        titleBar.setTitleTextSize(16);

        titleBar.setSubtitleText(subTitle);
        titleBar.setSubtitleTextColor(Color.parseColor("#99ffffff"));

        // These lambdas call goBack and a save request for contentPath, which also receives the
        // RxPermissions instance and the current context.
        titleBar.getLeftDrawableClicks().N(empty -> goBack()).E0();
        titleBar.getRightDrawableClicks().N(empty -> viewModel.requestSaveMedia(imageLoader, getContext(), contentPath)).E0();

        // A tap on the image shows or hides the title bar.
        viewer.setOnClickListener(v -> toggleTitleBar());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view.
        return inflater.inflate(R.layout.fragment_single_image_viewer, container, false);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Writes the four fields so the next onActivityCreated restores them from the saved
        // bundle.
        ViewerSingleImageFragmentStarter.save(this, bundle);
    }
}
