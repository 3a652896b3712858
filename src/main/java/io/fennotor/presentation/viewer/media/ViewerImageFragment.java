/*
 * Shows one image inside the full-screen media pager. Its content path and MIME type come back
 * through restoreState from the saved state or, on first creation, from the arguments, and
 * saveState writes them out again on save. onViewCreated picks the display path: a GIF goes to the
 * plain image view, and anything else is downloaded by Glide to a file and handed to the
 * subsampling zoom view. Taps on either view go to the shared viewer model, which toggles the
 * controls.
 */
package io.fennotor.presentation.viewer.media;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import com.tbruyelle.rxpermissions2.RxPermissions;

import io.fennotor.R;
import io.fennotor.presentation.viewer.MediaViewerViewModel;

import java.io.File;

/**
 * One image of the full-screen viewer. A still image is fetched to a file and shown in a
 * pinch-zoom view; a GIF plays in a plain image view. A tap shows or hides the viewer's title bar.
 */
public class ViewerImageFragment extends ViewerContentFragment {

    MediaViewerViewModel viewModel;
    RxPermissions imageLoader;
    RequestManager glideRequests;

    /**
     * Read from the arguments in onCreate; true keeps the full-size data in Glide's disk cache as
     * well (ALL instead of AUTOMATIC).
     */
    private boolean imageCaching;

    private SubsamplingScaleImageView zoomView;
    private ImageView gifView;
    private View progress;

    public static ViewerImageFragment newInstance(String contentPath, String mimeType, boolean imageCaching) {
        Bundle arguments = ViewerContentFragment.createArguments(contentPath, mimeType);
        arguments.putBoolean("key-image-caching", imageCaching);
        ViewerImageFragment fragment = new ViewerImageFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        restoreState(savedInstanceState != null ? savedInstanceState : requireArguments());
        imageCaching = requireArguments().getBoolean("key-image-caching", false);
        // Runs only when nothing was set from outside; Glide.with(this) ties the requests to this
        // fragment's lifecycle.
        if (glideRequests == null) {
            glideRequests = Glide.with(this);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_viewer_image, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        zoomView = view.findViewById(R.id.viewer_image_zoom);
        gifView = view.findViewById(R.id.viewer_image_gif);
        progress = view.findViewById(R.id.viewer_image_progress);

        View.OnClickListener toggle = v -> {
            // The model may not have been set, in which case a tap does nothing.
            if (viewModel != null) {
                viewModel.toggleControls();
            }
        };
        zoomView.setOnClickListener(toggle);
        gifView.setOnClickListener(toggle);

        DiskCacheStrategy cache = imageCaching ? DiskCacheStrategy.ALL : DiskCacheStrategy.AUTOMATIC;
        if (isGif()) {
            zoomView.setVisibility(View.GONE);
            gifView.setVisibility(View.VISIBLE);
            glideRequests.asGif().load(contentPath).diskCacheStrategy(cache).into(gifView);
            // For a GIF the spinner is hidden at once, without waiting for the load to finish.
            progress.setVisibility(View.GONE);
            return;
        }

        zoomView.setMaxScale(6f);
        // Fetches a file rather than a bitmap, because the zoom view decodes its tiles itself from
        // the file's Uri.
        glideRequests.download(contentPath).into(new CustomTarget<File>() {
            @Override
            public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                // The view may be destroyed before the download ends; onDestroyView sets these
                // fields to null, and that is what this checks.
                if (zoomView != null) {
                    zoomView.setImage(ImageSource.uri(Uri.fromFile(resource)));
                    progress.setVisibility(View.GONE);
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                if (progress != null) {
                    progress.setVisibility(View.GONE);
                }
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    private boolean isGif() {
        // Either hint is enough: a path such as "media/a.GIF" counts as a GIF even without a MIME
        // type, because the path is compared in lower case.
        return "image/gif".equalsIgnoreCase(mimeType) || contentPath.toLowerCase().endsWith(".gif");
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        saveState(outState);
    }

    @Override
    public void onDestroyView() {
        if (zoomView != null) {
            // Frees the zoom view's decoded image before the references are dropped.
            zoomView.recycle();
        }
        zoomView = null;
        gifView = null;
        progress = null;
        super.onDestroyView();
    }
}
