package io.fennotor.presentation.viewer.media;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.tbruyelle.rxpermissions2.RxPermissions;

import io.fennotor.R;
import io.fennotor.error.ErrorHandler3;
import io.fennotor.presentation.common.base.BaseFragment;
import io.fennotor.presentation.common.widget.TitleBar;
import io.fennotor.presentation.viewer.MediaViewerViewModel;
import io.fennotor.presentation.viewer.data.ViewerItem;

import java.util.List;

/**
 * Base of the full-screen media pagers. It shows the viewer model's items of one media type in a
 * pager, opens at the item the model points at, keeps the model's index in step with the page,
 * and shows "n / total" with the subtitle in a title bar that a tap on the media hides or shows.
 * The title bar's download button saves the current item when the model allows it.
 */
public abstract class ViewerNavigationFragment extends BaseFragment {

    MediaViewerViewModel viewModel;
    RxPermissions imageLoader;
    ErrorHandler3 errorHandler;

    /** The same model as viewModel, under the name some pagers use. */
    protected MediaViewerViewModel viewerModel;

    protected ViewPager viewPager;
    protected ViewerMediaPagerAdapter adapter;
    /** The same adapter, under the name some pagers use. */
    protected ViewerMediaPagerAdapter pager;
    protected TitleBar titleBar;

    protected MediaType mediaType = MediaType.IMAGE;
    protected String subtitle = "";

    private boolean initialItemSelected;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            mediaType = MediaType.values()[arguments.getInt("key-viewer-type-ordinal", MediaType.IMAGE.ordinal())];
            subtitle = arguments.getString("key-viewer-subtitle", "");
        }
        viewerModel = viewModel;
        if (imageLoader == null) {
            imageLoader = new RxPermissions(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_viewer_pager, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewPager = view.findViewById(R.id.viewer_pager);
        titleBar = view.findViewById(R.id.viewer_title_bar);
        adapter = new ViewerMediaPagerAdapter(getChildFragmentManager());
        pager = adapter;
        Bundle arguments = getArguments();
        adapter.setImageCaching(arguments != null && arguments.getBoolean("key-image-caching", false));
        initialItemSelected = false;

        setupTitleBar();
        setupPager();

        viewModel.getItemsLive(mediaType)
                .toObservable(this)
                .F0(items -> {
                    setItems(items);
                    if (!initialItemSelected && !items.isEmpty()) {
                        initialItemSelected = true;
                        selectInitialItem(items);
                    }
                    updateTitle(viewPager.getCurrentItem());
                });

        viewModel.getControlsVisibleLive()
                .toObservable(this)
                .F0(visible -> titleBar.setVisibility(visible ? View.VISIBLE : View.INVISIBLE));

        viewModel.getDownloadableLive()
                .toObservable(this)
                .F0(downloadable -> titleBar.getMIvRight().setVisibility(downloadable ? View.VISIBLE : View.GONE));

        viewModel.getErrors()
                .toObservable(this)
                .F0(error -> {
                    if (errorHandler != null) {
                        errorHandler.handle(getView(), error);
                    }
                });
    }

    private void setupTitleBar() {
        titleBar.setLeftDrawable(R.drawable.ic_top_back);
        titleBar.setRightDrawable(R.drawable.ic_download);
        titleBar.setTitleTextColor(0xFFFFFFFF);
        titleBar.setSubtitleText(subtitle);
        titleBar.getLeftDrawableClicks().F0(click -> requireActivity().onBackPressed());
        titleBar.getRightDrawableClicks().F0(click -> viewModel.downloadTalkMedia(imageLoader, requireContext(),
                viewModel.getTalkPositionAt(mediaType, viewPager.getCurrentItem()), mediaType.ordinal()));
    }

    /**
     * Wires the adapter and follows the page: the model's index and the title move with it.
     */
    protected void setupPager() {
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                viewModel.updateIndex(position, mediaType);
                updateTitle(position);
            }
        });
    }

    protected void setItems(List<ViewerItem> items) {
        adapter.setItems(items);
    }

    /**
     * Opens at the item the model's index names.
     */
    protected void selectInitialItem(List<ViewerItem> items) {
        viewPager.setCurrentItem(viewModel.getIndexOfTalk(mediaType, items), false);
    }

    private void updateTitle(int position) {
        int count = adapter.getCount();
        titleBar.setTitleText(count > 0 ? getString(R.string.viewer_media_position, position + 1, count) : "");
    }
}
