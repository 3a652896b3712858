/*
 * Hosts an image picker with a large preview pane above a grid of thumbnails inside a collapsing
 * app bar. Folder and selection state come from the injected MediaListViewModel: observeViewModel
 * reacts to folder, preview and selection changes, and showPreviewItem swaps one
 * SubsamplingScaleImageView into layoutPreview. Preview views are cached in the view model's view
 * map keyed by ImageItem, so each item keeps its scale type and the first-selected path it was
 * sized against. scaleMode decides whether the preview fills the square pane (0) or is resized to
 * the image's aspect ratio (1). Touch listeners on the app bar, grid and scroll overlay adjust the
 * collapsing toolbar's minimum height and expand or collapse the bar.
 */
package io.fennotor.imagepicker.withpreview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.davemorrissey.labs.subscaleview.decoder.CompatDecoderFactory;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import d.d.a.h_2;
import d.d.a.i_2;

import io.fennotor.R;
import io.fennotor.data.story.StoryType;
import io.fennotor.util.HandlerUtils;
import io.fennotor.util.CollectionUtils;
import io.fennotor.util.DensityUtils;
import io.fennotor.util.Logger;
import io.fennotor.error.ErrorHandler;
import io.fennotor.error.ErrorHandler3;
import io.fennotor.extension.aac.LifecycleHelper;
import io.fennotor.imagepicker.FolderItem;
import io.fennotor.imagepicker.ImageItem;
import io.fennotor.imagepicker.ImagePickerTitleBar;
import io.fennotor.imagepicker.MultiImagePickerPreviewFolderListFragment;
import io.fennotor.imagepicker.SelectInfoList;
import io.fennotor.imagepicker.MediaListViewModel;
import io.fennotor.imagepicker.ImagePickerStatus;
import io.fennotor.presentation.common.AppBarFadeListener;
import io.fennotor.presentation.common.base.BaseFragment;
import io.fennotor.presentation.common.base.DialogProgressController;
import io.fennotor.presentation.common.widget.GridSpacingDecoration;
import io.fennotor.presentation.talk.media.TalkMediaActivity;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

import org.apache.commons.lang3.BooleanUtils;
import org.apache.commons.lang3.StringUtils;

public class MultiImagePickerWithPreviewFragment extends BaseFragment {
    /**
     * Smallest short-side to long-side ratio fitPreviewToScreen will use; flatter images are
     * clamped to it so the fitted preview never gets thinner than three quarters of the pane.
     */
    private static float fillRatio = 0.75f;
    //normal:0, fullScreen:1
    private int scaleMode = 0;

    @Inject
    MediaListViewModel viewModel;
    @Inject
    LifecycleHelper viewModelFactory;
    @Inject
    ErrorHandler3 messenger;
    @Inject
    RequestManager glideRequests;
    @Inject
    ErrorHandler errorHandler;
    @Inject
    DialogProgressController navigator;

    @BindView(R.id.appbarLayout)
    AppBarLayout appbarLayout;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.view_scroll)
    View viewScroll;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.layout_preview)
    ConstraintLayout layoutPreview;
    @BindView(R.id.divider_preview)
    View dividerPreview;
    @BindView(R.id.iv_change_scale)
    ImageView ivChangeScale;
    @BindView(R.id.layout_dim)
    View layoutDim;
    @BindView(R.id.picker_title_bar)
    ImagePickerTitleBar titleBar;

    @BindView(R.id.tv_no_image)
    View tvNoImage;
    @BindView(R.id.tv_no_file)
    TextView tvNoFile;
    @BindView(R.id.lottie_progress)
    LottieAnimationView lottieProgress;
    @BindView(R.id.layout_folder_list_container)
    FrameLayout layoutFolderListContainer;

    private PickerWithPreviewAdapter adapter;
    /**
     * Set to true when the bar reaches its full scroll range and to false at offset 0; in-between
     * offsets leave it unchanged.
     */
    private boolean isAppbarCollapsed;
    /**
     * Holds the last offset strictly between expanded and collapsed, so after the bar settles it
     * still reports the previous intermediate value, not 0 or the full range.
     */
    private int appbarVerticalOffset;
    /**
     * Empty until the first folder is handled; onFolderSelected compares against it to detect a
     * folder change and to tell the first load apart.
     */
    private String currentFolderPath = "";
    /**
     * Set when a new preview view starts decoding and cleared by that view's load and error
     * callbacks or a GIF load failure; while set, the title bar's right-side action is ignored.
     */
    private AtomicBoolean isImageLoading = new AtomicBoolean(false);
    /**
     * The preview view currently attached to layoutPreview; it is also stored in the view model's
     * view map.
     */
    private SubsamplingScaleImageView currentImageView;

    /**
     * Loads a GIF through Glide and shows only its first frame as a bitmap, since the scale view
     * cannot play animations. The item is taken from the view model's preview item, not passed in,
     * so the view and item can disagree if the preview changes mid-load.
     */
    private void loadGifIntoView(SubsamplingScaleImageView imageView) {
        if (imageView == null) {
            return;
        }
        ImageItem item = viewModel.getPreviewItem().f();
        // Non-GIF items are ignored here; callers set those images with ImageSource.uri instead.
        if (item != null && StringUtils.equals("image/gif", item.getMimeType())) {
            try {
                glideRequests
                        .asGif()
                        .load(item.getPath())
                        .into(new CustomTarget<GifDrawable>() {
                            @Override
                            public void onResourceReady(@NonNull GifDrawable resource, Transition<? super GifDrawable> transition) {
                                imageView.setImage(ImageSource.cachedBitmap(resource.getFirstFrame()));
                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                // Only failure clears the loading flag here; the success path
                                // leaves it to the image view's own load events.
                                isImageLoading.set(false);
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {

                            }
                        });
            } catch (Exception e) {
                // A synchronous failure while building the Glide request also clears the flag,
                // otherwise the upload action would stay blocked.
                isImageLoading.set(false);
                errorHandler.handle(e);
            }
        }
    }

    /**
     * Builds the fragment with its starting folder path in the arguments; restoreFolderPath reads
     * the same "folder-path" key back.
     */
    public static MultiImagePickerWithPreviewFragment newInstance(String path) {
        MultiImagePickerWithPreviewFragment fragment = new MultiImagePickerWithPreviewFragment();
        Bundle args = new Bundle();
        // An empty or null path is replaced by the marker string, so the stored argument is never
        // empty and restoreFolderPath always sets a folder.
        args.putString("folder-path", StringUtils.isEmpty(path) ? "**allImagesPath**" : path);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Wires every view model stream to this fragment; it must run after initViews, because
     * onFolderSelected uses the adapter that initViews creates.
     */
    private void observeViewModel() {
        viewModel.getErrorEvent()
                .u(this)
                .F0(throwable -> messenger.showError(getView(), throwable));

        // Two chains on the same progress value, one paired with BooleanUtils::isTrue showing the
        // progress dialog and one paired with isFalse dismissing it.
        viewModel.getProgressCount()
                .y(this)
                .S(BooleanUtils::isTrue)
                .F0(it -> navigator
                        .with(getChildFragmentManager())
                        .show());

        viewModel.getProgressCount()
                .y(this)
                .S(BooleanUtils::isFalse)
                .F0(it -> navigator
                        .with(getChildFragmentManager())
                        .dismiss());

        // Folder data feeds onFolderSelected, which fills the grid and may choose a new preview
        // item.
        viewModel.getFolderData()
                .u(this)
                .N(this::onFolderSelected)
                .E0();

        viewModel.getPreviewItem()
                .u(this)
                .G0(this::showPreviewItem, errorHandler::handle);

        viewModel.getSelectedChangedData()
                .u(this)
                .S(BooleanUtils::isTrue)
                .F0(isChecked -> updateScaleButton());

        // In normal mode every cached view for the same path is first marked as scale type 1,
        // which makes the resetScale call below see a mismatch and reload the image.
        viewModel.getPreviewItemData()
                .u(this)
                .G0(isChecked -> {
                    if (scaleMode == 0) {
                        setMatchingItemsLarger(isChecked);
                    }

                    resetScale(viewModel.getPreviewItem().f());
                }, errorHandler::handle);

        // The lambda only passes while in full-screen mode; then cached views for the first
        // selected path are marked as scale type 0.
        viewModel.getFirstSelectedItemData()
                .u(this)
                .S(imageItem -> scaleMode == 1)
                .F0(imageItem -> {
                    setMatchingItemsSmaller(imageItem);
                });

        // A non-empty selection list opens TalkMediaActivity with the selection, except for
        // moment-type pickers, which skip this step.
        viewModel.getSelectInfosData()
                .u(this)
                .S(CollectionUtils::isNotEmpty)
                .F0(selectInfos -> {
                    if (!viewModel.isMomentType()) {
                        TalkMediaActivity.startFromFragment(this, -1L, new SelectInfoList(selectInfos), StoryType.IMAGE.getValue(), true);
                    }
                });

        // A NO_FILE status makes the view model renumber the selection order, presumably after a
        // selected file has gone missing.
        viewModel.getImageErrorData()
                .u(this)
                .S(imagePickerStatus -> imagePickerStatus == ImagePickerStatus.NO_FILE)
                .F0(selectedImageItem -> {
                    viewModel.reorderSelectIndex();
                });

        // When the checked value is true the app bar expands so the preview pane becomes visible.
        viewModel.getCheckedData()
                .u(this)
                .S(BooleanUtils::isTrue)
                .F0(it -> {
                    appbarLayout.setExpanded(true);
                });
    }

    private void setupTitleBarClicks() {

        titleBar.getLeftDrawableClicks()
                .G0(it -> requireActivity()
                        .finish(), errorHandler::handle);

        // The title area works as a toggle: showFolderList hides the list when it is visible. A
        // fresh list fragment is built on each click but only added if none is attached yet.
        titleBar.getTitleAreaClicks()
                .G0(v -> showFolderList(MultiImagePickerPreviewFolderListFragment.newInstance(true), MultiImagePickerPreviewFolderListFragment.class.getSimpleName()), errorHandler::handle);

        titleBar.getRightTextClicks()
                .S(it -> {
                    // Clicks pass when there is no progress flag, or when nothing is in progress and
                    // no preview is still loading. && binds tighter than ||.
                    return viewModel.getProgressCount().f() == null || !viewModel.getProgressCount().f() && !isImageLoading.get();
                })
                .G0(it -> viewModel.cropAndUpload(), errorHandler::handle);
    }

    /**
     * Swaps the preview pane to the given item, reusing its cached view when there is one so
     * decoding is not repeated. The previous view's layout params are kept so that, in full-screen
     * mode with a selection, the new preview can take the same size.
     */
    private void showPreviewItem(ImageItem item) {

        // Returns early when the view is not bound or the fragment is detached, for example when
        // an event arrives during teardown.
        if (layoutPreview == null || getActivity() == null) {
            return;
        }

        ConstraintLayout.LayoutParams prevParams = null;

        if (currentImageView != null) {
            prevParams = (ConstraintLayout.LayoutParams) currentImageView.getLayoutParams();
            layoutPreview.removeView(currentImageView);
        }

        if (viewModel.getViewMap().containsKey(item)) {
            currentImageView = (SubsamplingScaleImageView) viewModel.getViewMap().get(item);

            // Reuse of the previous size needs a selection, full-screen mode and a previous view;
            // otherwise the cached view is returned to the square layout.
            if (!CollectionUtils.isEmpty(viewModel.getSelectInfos()) && scaleMode != 0 && prevParams != null) {
                String firstSelectedPath = viewModel.getSelectInfos().get(0).getImageItem().getPath();
                // When the first selection has changed since this view was last sized, its scale
                // type is set to 0 so showPreviewWithParams sees a mismatch and reloads the image.
                if (!StringUtils.equals(item.getSelectedFirstItemPath(), firstSelectedPath)) {
                    item.setScaleType(0);
                    item.setSelectedFirstItemPath(firstSelectedPath);
                }

                showPreviewWithParams(item, prevParams);
            } else {
                resetScale(item);
            }
        } else {
            // The flag is raised before creation so the upload action stays blocked until the
            // listener below reports a load or an error.
            isImageLoading.set(true);
            currentImageView = createPreviewView(item);
            updateMaxScale();
        }
        // Every path through this method clears isImageLoading in one of these callbacks, and on
        // success recomputes the max zoom now that source dimensions are known.
        currentImageView.setOnImageEventListener(new SubsamplingScaleImageView.DefaultOnImageEventListener() {
            @Override
            public void onImageLoadError(Exception e) {
                isImageLoading.set(false);
            }

            @Override
            public void onImageLoaded() {
                isImageLoading.set(false);
                updateMaxScale();
            }

            @Override
            public void onPreviewLoadError(Exception e) {
                isImageLoading.set(false);
            }

            @Override
            public void onTileLoadError(Exception e) {
                isImageLoading.set(false);
            }
        });

        if (currentImageView == null) {
            return;
        }

        // The view is added last, after its layout params are final; updateScaleButton then brings
        // the button back above it.
        layoutPreview.addView(currentImageView);
        updateScaleButton();
        scrollToItem(item);
    }

    /**
     * Switches between modes: full screen goes back to the square pane, normal mode fits the pane
     * to the image's aspect ratio.
     */
    private void toggleScaleMode() {
        Logger.log("scaleChange");
        ImageItem item = viewModel.getPreviewItem().f();
        if (scaleMode == 1) {
            resetScale(item);
        } else {
            fitPreviewToScreen(item);
        }
        updateScaleButton();
    }

    /**
     * Scrolls the grid so the item's thumbnail sits near the preview, only while the bar is mostly
     * collapsed and the checked value is true.
     */
    private void scrollToItem(ImageItem item) {
        if (recyclerView.getLayoutManager() == null) {
            return;
        }
        final int[] previewPoint = new int[2];
        final int[] itemPosition = new int[2];
        layoutPreview.getLocationOnScreen(previewPoint);
        final View childView = recyclerView.getLayoutManager().findViewByPosition(adapter.findPositionForId(item.getItemId()));

        if (childView == null) {
            return;
        }
        childView.getLocationOnScreen(itemPosition);
        // Aims three rows above the thumbnail. With a thumbnail at screen y 1500, row height 100
        // and the preview at y 200, the target is 1200 and the grid scrolls by 1000.
        itemPosition[1] -= (childView.getHeight() * 3);
        final int distanceY = itemPosition[1] - previewPoint[1];
        // The -10 threshold ignores offsets that are barely scrolled; the checked value is
        // null-checked before being unboxed.
        if (appbarVerticalOffset < -10 && isAppbarCollapsed && viewModel.getCheckedData().f() != null && viewModel.getCheckedData().f()) {
            recyclerView.post(() -> recyclerView.scrollBy(0, distanceY));
        }
    }


    /**
     * Creates and configures a new preview view, sizes it, starts loading and stores it in the
     * view model's view map under the item.
     */
    private SubsamplingScaleImageView createPreviewView(ImageItem item) {
        SubsamplingScaleImageView imageView = new SubsamplingScaleImageView(requireContext());
        imageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
        imageView.setBitmapDecoderFactory(new CompatDecoderFactory<>(CustomImageDecoder.class, Bitmap.Config.ARGB_8888));
        imageView.setMaxScale(12f);
        imageView.setMinScale(1f);
        imageView.setOrientation(SubsamplingScaleImageView.ORIENTATION_USE_EXIF);
        imageView.setQuickScaleEnabled(true);
        // The view is recycled before the image is set, so it starts without a previous image.
        imageView.recycle();

        ConstraintLayout.LayoutParams params = null;

        // The previous view's size is inherited only when something is selected and this item is
        // not the first selection; otherwise the view fills the pane and the mode returns to
        // normal.
        if (currentImageView != null && !CollectionUtils.isEmpty(viewModel.getSelectInfos())
                && !StringUtils.equals(viewModel.getSelectInfos().get(0).getImageItem().getPath(), item.getPath())) {
            params = (ConstraintLayout.LayoutParams) currentImageView.getLayoutParams();
        } else {
            // Pinning all four edges to layoutPreview makes the new view exactly cover the square
            // pane.
            params = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT);
            params.bottomToBottom = layoutPreview.getId();
            params.endToEnd = layoutPreview.getId();
            params.startToStart = layoutPreview.getId();
            params.topToTop = layoutPreview.getId();
            scaleMode = 0;
        }

        // Records the mode this view was built for; later resetScale and fitPreviewToScreen
        // compare against it to decide whether to reload the image.
        item.setScaleType(scaleMode);
        // Also records the first selected path, which showPreviewItem later compares to detect a
        // changed first selection.
        h_2
                .l(viewModel.getSelectInfos())
                .c(CollectionUtils::isNotEmpty)
                .g(selectInfos -> item.setSelectedFirstItemPath(selectInfos.get(0).getImageItem().getPath()));

        imageView.setLayoutParams(params);

        if (StringUtils.equals("image/gif", item.getMimeType())) {
            loadGifIntoView(imageView);
        } else {
            imageView.setImage(ImageSource.uri(item.getPath()));
        }

        // Caching here is what lets showPreviewItem take the reuse branch for this item next time.
        viewModel.putPreviewView(item, imageView);
        return imageView;
    }


    //레이아웃을 다시 잡고, 필요하면 이미지를 다시 설정하거나 scale을 초기화
    private void applyPreviewScale(ImageItem item, boolean reSetImage) {
        if (currentImageView == null)
            return;
        // Both the view and its parent are re-laid out because the caller has just changed the
        // view's width or height.
        currentImageView.requestLayout();
        layoutPreview.requestLayout();
        if (reSetImage && StringUtils.equals("image/gif", item.getMimeType())) {
            loadGifIntoView(currentImageView);
        } else if (reSetImage) {
            currentImageView.setImage(ImageSource.uri(item.getPath()));
        } else if (CollectionUtils.isEmpty(viewModel.getSelectInfos())) {
            currentImageView.resetScaleAndCenter();
        }

        //재변경 시 처리를 위함
        item.setScaleType(scaleMode);
    }

    private void setTitleArrow(boolean up) {
        if (up) {
            titleBar.setRightToTitleDrawable(R.drawable.ic_name_more_upward);
        } else {
            titleBar.setRightToTitleDrawable(R.drawable.ic_name_more);
        }
    }

    /**
     * Resizes the preview to the image's aspect ratio: landscape images keep full width with a
     * reduced height, portrait images keep full height with a reduced width.
     */
    private void fitPreviewToScreen(ImageItem item) {
        if (currentImageView == null)
            return;
        // For EXIF rotations of 90 or 270 degrees the source width and height are swapped, so a
        // rotated portrait photo is treated as portrait.
        float imageOrientation = currentImageView.getAppliedOrientation();
        float width = (imageOrientation == 90f || imageOrientation == 270f) ? currentImageView.getSHeight() : currentImageView.getSWidth();
        float height = (imageOrientation == 90f || imageOrientation == 270f) ? currentImageView.getSWidth() : currentImageView.getSHeight();

        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) currentImageView.getLayoutParams();
        // Example: a 4000x3000 source gives a rate of 0.75, which is not above fillRatio, so a
        // 1080-pixel-wide view gets height 810; a 4000x3500 source gives 0.875 and height 945.
        if (width > height) {
            float rate = height / width;
            if (rate > fillRatio) {
                params.height = (int) (rate * currentImageView.getWidth());
            } else {
                params.height = (int) (fillRatio * currentImageView.getWidth());
            }
            params.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
        } else {
            float rate = width / height;
            if (rate > fillRatio) {
                params.width = (int) (rate * currentImageView.getHeight());
            } else {
                params.width = (int) (fillRatio * currentImageView.getHeight());
            }
            params.height = ConstraintLayout.LayoutParams.MATCH_PARENT;
        }
        scaleMode = 1;
        // The image is reloaded only when the item was last shown in another mode.
        applyPreviewScale(item, item.getScaleType() != scaleMode);
    }

    /**
     * Tiny sources, below 100 pixels on both sides, may zoom to 20 times so they can still fill
     * the pane; all others, including ones not yet decoded (size 0), are capped at 12.
     */
    private void updateMaxScale() {
        if (currentImageView == null)
            return;
        if (currentImageView.getSWidth() > 0 && currentImageView.getSHeight() > 0
                && currentImageView.getSWidth() < 100 && currentImageView.getSHeight() < 100) {
            currentImageView.setMaxScale(20f);
        } else {
            currentImageView.setMaxScale(12f);
        }
    }

    /**
     * The lambdas pick view-map entries whose key has the same path as the given item and set that
     * key's scale type to 1, so equal items with different instances are all covered.
     */
    private void setMatchingItemsLarger(ImageItem imageItem) {
        i_2
                .a0(viewModel.getViewMap())
                .x(entry -> StringUtils.equals(entry.getKey().getPath(), imageItem.getPath()))
                .K(item -> item.getKey().setScaleType(1));
    }

    private Fragment findFolderListFragment() {
        return getChildFragmentManager()
                .findFragmentByTag(MultiImagePickerPreviewFolderListFragment.class.getSimpleName());
    }

    /**
     * Applies layout params taken from the previous preview; the image is reloaded unless the item
     * was already in full-screen scale type.
     */
    private void showPreviewWithParams(ImageItem item, ConstraintLayout.LayoutParams params) {
        currentImageView.setLayoutParams(params);
        applyPreviewScale(item, item.getScaleType() != 1);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    /**
     * Hides the fragment with a slide-up exit animation and reports true only if it was visible;
     * showFolderList uses the result as its toggle.
     */
    private boolean hideFragment(Fragment fragment) {
        if (fragment != null && fragment.isVisible()) {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.setCustomAnimations(0, R.anim.slide_top_300);
            transaction.hide(fragment);
            transaction.commit();
            return true;
        }
        return false;
    }

    /**
     * Returns the preview to the square pane in normal mode. The image is reloaded if either this
     * item or the current preview item was last shown in full-screen mode.
     */
    private void resetScale(ImageItem item) {
        if (currentImageView == null) {
            return;
        }
        scaleMode = 0;
        currentImageView.getLayoutParams().height = ConstraintLayout.LayoutParams.MATCH_PARENT;
        currentImageView.getLayoutParams().width = ConstraintLayout.LayoutParams.MATCH_PARENT;
        updateMaxScale();
        applyPreviewScale(item, item.getScaleType() != scaleMode || viewModel.getPreviewItem().f() != null && viewModel.getPreviewItem().f().getScaleType() != scaleMode);
    }

    private void initAdapter() {
        adapter = new PickerWithPreviewAdapter(glideRequests, viewModel);
    }

    /**
     * Same matching as setMatchingItemsLarger, but sets the scale type back to 0.
     */
    private void setMatchingItemsSmaller(ImageItem imageItem) {
        i_2
                .a0(viewModel.getViewMap())
                .x(entry -> StringUtils.equals(entry.getKey().getPath(), imageItem.getPath()))
                .K(item -> item.getKey().setScaleType(0));
    }

    /**
     * Configures app bar dragging, collapse tracking and touch handling that resizes and snaps the
     * collapsing toolbar.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void setupScrollListeners() {
        if (appbarLayout.getLayoutParams() != null) {
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) appbarLayout.getLayoutParams();
            AppBarLayout.Behavior behavior = new AppBarLayout.Behavior();
            // Allows dragging the app bar directly, even when the grid has not scrolled.
            behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
                @Override
                public boolean canDrag(AppBarLayout appBarLayout) {
                    return true;
                }
            });
            layoutParams.setBehavior(behavior);
        }

        appbarLayout.addOnOffsetChangedListener(new AppBarFadeListener(layoutDim, titleBar, false));

        // Only partial offsets are stored; while the bar moves, a fling in the grid is stopped
        // unless its first item is fully visible, so the grid does not scroll on its own.
        appbarLayout.addOnOffsetChangedListener((appbarLayout, verticalOffset) -> {
            if (Math.abs(verticalOffset) == appbarLayout.getTotalScrollRange()) {
                isAppbarCollapsed = true;
            } else if (verticalOffset == 0) {
                isAppbarCollapsed = false;
            } else {
                appbarVerticalOffset = verticalOffset;
                if (((GridLayoutManager) recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition() != 0) {
                    recyclerView.stopScroll();
                }
            }
        });

        appbarLayout.setOnTouchListener((v, e) -> {
            int touchX = (int) e.getRawX();
            int touchY = (int) e.getRawY();

            if (e.getAction() == MotionEvent.ACTION_MOVE) {
                if (!isPointInView(recyclerView, touchX, touchY) && recyclerView.getLayoutManager() != null) {
                    int span = ((GridLayoutManager) recyclerView.getLayoutManager()).getSpanCount();
                    // Rows are counted with integer division: with 3 columns, 10 items give 3 rows
                    // and a 350dp minimum, and 12 items give 4 rows and 59dp.
                    int lineCount = adapter.getItemCount() / span;

                    //이미지 줄 수가 적으면 collapsing 최소 높이를 크게 조절
                    int currentHeight = (int) DensityUtils.dpToPx(requireContext(), lineCount > 3 ? 59 : 350);
                    if (collapsingToolbar.getMinimumHeight() != currentHeight) {
                        collapsingToolbar.setMinimumHeight(currentHeight);
                    }
                }
            } else if (e.getAction() == MotionEvent.ACTION_UP) {
                // When the finger lifts while the bar is partly collapsed by less than 500 pixels,
                // it snaps fully collapsed.
                if (appbarVerticalOffset < 0 && appbarVerticalOffset > -500) {
                    appbarLayout.setExpanded(false);
                }
            }
            // Returning false lets the app bar still handle the event itself.
            return false;
        });

        viewScroll.setOnTouchListener((v, e) -> {
            if (e.getAction() == MotionEvent.ACTION_UP && isAppbarCollapsed) {
                // Expansion is posted 10 ms later rather than run at once, so the touch on the
                // overlay finishes first.
                HandlerUtils.postDelayed(() -> appbarLayout.setExpanded(true), 10L);
            }
            return false;
        });
    }

    /**
     * Shows the scale toggle only when it can change something, and picks its icon from the
     * current mode.
     */
    private void updateScaleButton() {
        // The dim layer and scroll overlay are raised on every call, even with no preview, so a
        // newly added preview does not cover them.
        layoutDim.bringToFront();
        viewScroll.bringToFront();
        if (currentImageView == null) {
            return;
        }
        // The button is hidden for square images (rounded ratio or exact equal size) and when the
        // previewed item is not the first selection, since only the first selection sets the size.
        if (isSquareImage() || (currentImageView.getSWidth() != 0
                && currentImageView.getSHeight() != 0
                && currentImageView.getSHeight() == currentImageView.getSWidth())
                || CollectionUtils.isNotEmpty(viewModel.getSelectInfos()) && viewModel.getPreviewItem().f() != null && !StringUtils.equals(viewModel.getSelectInfos().get(0).getImageItem().getPath(), viewModel.getPreviewItem().f().getPath())) {
            ivChangeScale.setVisibility(View.GONE);
        } else {
            // Mode 0 shows the icon for shrinking and mode 1 the icon for growing back.
            if (scaleMode == 0) {
                ivChangeScale.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_smaller));
            } else {
                ivChangeScale.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_larger));
            }
            ivChangeScale.setVisibility(View.VISIBLE);
            ivChangeScale.bringToFront();
        }
    }

    /**
     * Accepts either the saved state or the arguments; an empty or missing path leaves the view
     * model's folder unchanged.
     */
    private void restoreFolderPath(Bundle savedInstanceState) {
        String folderPath = savedInstanceState.getString("folder-path", "");
        if (StringUtils.isNotEmpty(folderPath)) {
            viewModel.setFolderPath(folderPath);
        }
    }

    /**
     * Toggles the folder list: hides it if visible, otherwise shows the attached one or adds f
     * under tag. The tag must match findFolderListFragment's lookup, or a second copy would be
     * added.
     */
    private void showFolderList(Fragment f, String tag) {
        // The container is made visible in every branch, including the one that hides the list.
        layoutFolderListContainer.setVisibility(View.VISIBLE);
        Fragment folderListFragment = findFolderListFragment();

        if (hideFragment(folderListFragment)) {
            setTitleArrow(false);
            return;
        }

        if (folderListFragment != null) {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.setCustomAnimations(R.anim.slide_down_300, 0);
            transaction.show(folderListFragment);
            transaction.commit();
        } else {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.setCustomAnimations(R.anim.slide_down_300, 0);
            // The new list becomes the primary navigation fragment, so back presses go to it
            // first.
            transaction.add(R.id.folder_list_container, f, tag);
            transaction.setPrimaryNavigationFragment(f);
            transaction.commit();
        }
        setTitleArrow(true);
    }

    /**
     * Makes the preview pane as tall as the screen is wide, giving a square preview.
     */
    private void updatePreviewHeight() {
        DisplayMetrics displayMetrics = requireContext().getResources().getDisplayMetrics();
        // widthPixels divided by density is the width in dp; converting back to pixels gives the
        // height, e.g. 1080 pixels at density 2.625 is about 411 dp.
        layoutPreview.getLayoutParams().height = (int) DensityUtils.dpToPx(requireContext(), displayMetrics.widthPixels / displayMetrics.density);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setupRecyclerView() {
        recyclerView.setAdapter(adapter);
        GridSpacingDecoration spacingDecoration = new GridSpacingDecoration(requireContext(), 1, 3);
        recyclerView.addItemDecoration(spacingDecoration);

        // Drags that leave the grid into the app bar are passed on to the bar so one gesture can
        // collapse it.
        recyclerView.setOnTouchListener((v, e) -> {
            int touchX = (int) e.getRawX();
            int touchY = (int) e.getRawY();
            if (e.getAction() == MotionEvent.ACTION_MOVE || e.getAction() == MotionEvent.ACTION_UP) {
                if (isPointInView(appbarLayout, touchX, touchY)) {
                    appbarLayout.dispatchTouchEvent(e);
                } else if (isPointInView(recyclerView, touchX, touchY) && !isAppbarCollapsed) {
                    // While the bar is not collapsed, touches in the grid set the minimum height
                    // to preview plus title bar, so the preview stays fully visible.
                    int currentHeight = layoutPreview.getLayoutParams().height + titleBar.getLayoutParams().height;
                    if (collapsingToolbar.getMinimumHeight() != currentHeight) {
                        collapsingToolbar.setMinimumHeight(currentHeight);
                    }
                }
            }
            // Returns false so the grid still scrolls normally.
            return false;
        });
    }

    /**
     * Shows a folder's items, may pick a new preview, and updates the title and the selection
     * counter.
     */
    private void onFolderSelected(FolderItem folderItem) {
        Logger.log("updateImageItemsAndTitleName");
        // A null or empty folder only shows the no-file message; the title and grid keep their
        // previous content.
        if (folderItem == null || CollectionUtils.isEmpty(folderItem.getImageItems())) {
            tvNoFile.setVisibility(View.VISIBLE);
            return;
        }

        tvNoFile.setVisibility(View.GONE);
        adapter.setItems(folderItem.getImageItems());

        // A new preview is chosen only on the first load or when the folder differs, so refreshes
        // of the same folder keep the current preview.
        if (viewModel.getPreviewItem().f() == null || !currentFolderPath.equals(folderItem.getPath())) {
            i_2
                    .Y(folderItem.getImageItems())
                    .F((index, data) -> StringUtils.startsWith(data.getMimeType(), "image/"))
                    .h(indexedItem -> {
                                viewModel.setPreviewItem(folderItem.getImageItems().get(indexedItem.a()));
                                recyclerView.scrollToPosition(indexedItem.a());
                            }
                            , () -> {
                                // On the first folder, while currentFolderPath is still empty,
                                // tvNoImage is shown; later folders use INVISIBLE.
                                if (StringUtils.isEmpty(currentFolderPath)) {
                                    tvNoImage.setVisibility(View.VISIBLE);
                                } else {
                                    tvNoImage.setVisibility(View.INVISIBLE);
                                }
                            }
                    );
        }

        titleBar.setTitleText(folderItem.getName());

        // The count is the size of the selection list read from the view model.
        int checkedCount = h_2
                .l(viewModel.getSelectInfos())
                .j(List::size)
                .m(0);

        // With at least one selection the count is shown and the right-side action is made
        // clickable; with none it is hidden and disabled.
        if (checkedCount > 0) {
            titleBar.setRight2Text(String.valueOf(checkedCount));
            titleBar.setRight2TextVisible(true);
            titleBar.setRightTextColorWithClickable("#ff2b3a52");
            titleBar.setRightTextClickable(true);
        } else {
            titleBar.setRight2TextVisible(false);
            titleBar.setRightTextColorWithClickable("#4c2b3a52");
            titleBar.setRightTextClickable(false);
        }

        // Updated last so the folder-change check above compares against the previous folder.
        currentFolderPath = folderItem.getPath();
    }

    /**
     * Order matters: the preview height is set before the views that depend on it, and the adapter
     * exists before the grid and before any observer.
     */
    private void initViews() {
        updatePreviewHeight();
        initAdapter();
        setupRecyclerView();
        setupScrollListeners();
        d.h.a.d.c_2.b(ivChangeScale).F0(it -> toggleScaleMode());
        lottieProgress.setRepeatCount(LottieDrawable.INFINITE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews();

        // A fresh start reads the folder from the arguments; a recreated fragment reads the path
        // saved in onSaveInstanceState.
        restoreFolderPath((savedInstanceState == null) ? getArguments() : savedInstanceState);
        observeViewModel();
        setupTitleBarClicks();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_picker_with_preview, container, false);
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saves the view model's current folder under the same key newInstance uses, so
        // restoreFolderPath can read either bundle.
        outState.putString("folder-path", viewModel.getFolderPath());
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Treats an image as square when its long-to-short ratio rounds to 1.00.
     */
    private boolean isSquareImage() {
        if (currentImageView == null) {
            return false;
        }
        float width, height;
        width = currentImageView.getSWidth();
        height = currentImageView.getSHeight();
        // Missing dimensions never count as square: 0x0 gives NaN and one zero side gives
        // infinity, and neither rounds to 100.
        float ratio = (width > height) ? (width / height) : (height / width);
        // Rounding to two decimals allows small differences: 1000x1004 gives 1.004, which rounds
        // to 1.00, but 1000x1010 gives 1.01.
        ratio = ((float) Math.round(ratio * 100)) / 100;
        return ratio == 1f;
    }

    public void hideFolderList() {
        setTitleArrow(false);
        hideFragment(findFolderListFragment());
    }

    /**
     * Tests raw screen coordinates against the view's drawn area moved to its position on screen.
     */
    private boolean isPointInView(View view, int touchX, int touchY) {
        Rect bounds = new Rect();
        int[] location = new int[2];
        view.getDrawingRect(bounds);
        view.getLocationOnScreen(location);
        bounds.offset(location[0], location[1]);
        return bounds.contains(touchX, touchY);
    }
}
