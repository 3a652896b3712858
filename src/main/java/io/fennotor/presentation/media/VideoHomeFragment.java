/*
 * Shows video relay items in a vertical ViewPager2 and reports page movement to an injected
 * VideoHomeViewModel. onViewCreated builds the adapter and registers a page callback that turns
 * drags and selections into MediaEvent codes keyed by story id. It then subscribes to the view
 * model's item, input-enable, page-position and error streams, and finally asks the view model to
 * load videos from the fragment arguments. The view model's current position is the shared state:
 * the callback, the page-position stream and onBackPressed all read it or write it. Views are
 * found through a cache that onDestroyView clears.
 */
package io.fennotor.presentation.media;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.RequestManager;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.fennotor.R;
import io.fennotor.data.config.LoggingReferer;
import io.fennotor.error.ErrorToast;
import io.fennotor.presentation.common.base.BaseFragment;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public final class VideoHomeFragment extends BaseFragment {

    public static final Companion Companion = new Companion();

    @Inject
    public RequestManager requestManager;

    @Inject
    public ErrorToast errorToast;

    @Inject
    public VideoHomeViewModel videoHomeViewModel;

    /**
     * The adapter is created in onViewCreated, and updateViewPager skips updates while this field
     * is still null.
     */
    private VideoRelayPagerAdapter pagerAdapter;

    // Views looked up by id, kept until the view is destroyed
    private HashMap<Integer, View> viewCache;

    public final ErrorToast getErrorToast() {
        return errorToast;
    }

    public final VideoHomeViewModel getVideoHomeViewModel() {
        return videoHomeViewModel;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_media_video_home, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        FragmentManager fm = getChildFragmentManager();
        Lifecycle lifecycle = getLifecycle();
        // If there are no arguments, or the key is absent, the referrer channel falls back to the
        // global LoggingReferer value.
        String refChannel = getArguments() != null
                ? getArguments().getString("extra_referrer_channel")
                : null;
        if (refChannel == null) {
            refChannel = LoggingReferer.getInstance().getReferer();
        }
        pagerAdapter = new VideoRelayPagerAdapter(fm, lifecycle, refChannel);

        // getView is already set when onViewCreated runs, so this lookup finds the pager, and the
        // two lookups after it are served from the cache.
        ViewPager2 pager = (ViewPager2) findCachedViewById(R.id.viewPager);
        pager.setOrientation(ViewPager2.ORIENTATION_VERTICAL);

        ViewPager2 viewPager = (ViewPager2) findCachedViewById(R.id.viewPager);
        viewPager.setAdapter(pagerAdapter);

        ViewPager2 viewPager1 = (ViewPager2) findCachedViewById(R.id.viewPager);
        // Scroll states and selections are turned into MediaEvent codes for the story at each
        // position, through the view model's getStoryId and updateMediaEvent.
        viewPager1.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {

            // This reads the view model's position before it is reset to 0 further down, so the
            // callback starts from the position the view model held.
            private int currentIndex = videoHomeViewModel.getCurrentPosition();
            private boolean dragging;
            // set when a page change was already reported, so the following idle state is not a re-selection
            private boolean ignoreSelect;
            private boolean firstSelect = true;

            @Override
            public void onPageScrollStateChanged(int state) {
                // State 1 is ViewPager2 SCROLL_STATE_DRAGGING and state 0 is SCROLL_STATE_IDLE.
                dragging = state == 1;
                // Reaching idle without a page change in between means the drag settled back on
                // the same page, so that story gets RE_SELECTED. After a real page change,
                // onPageSelected has set ignoreSelect, and this idle state only clears it.
                if (state == 0) {
                    if (!ignoreSelect) {
                        Long curStoryId = videoHomeViewModel.getStoryId(videoHomeViewModel.getCurrentPosition());
                        if (curStoryId != null) {
                            videoHomeViewModel.updateMediaEvent(curStoryId, MediaEvent.RE_SELECTED.getCode());
                        }
                    } else {
                        ignoreSelect = false;
                    }
                }
                super.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // While the user drags, the current story is marked SCROLLED; the equality check
                // stops the same update from repeating on every scroll frame.
                if (dragging) {
                    Long curStoryId = videoHomeViewModel.getStoryId(videoHomeViewModel.getCurrentPosition());
                    if (curStoryId != null) {
                        if (videoHomeViewModel.getMediaEvent(curStoryId) != MediaEvent.SCROLLED.getCode()) {
                            videoHomeViewModel.updateMediaEvent(curStoryId, MediaEvent.SCROLLED.getCode());
                        }
                    }
                }
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

                // For example, moving from page 2 to page 3 sends UN_SELECTED to the story at 2
                // and SELECTED to the story at 3, then stores 3 in both currentIndex and the view
                // model.
                if (!firstSelect) {
                    if (currentIndex != position) {
                        // This is set before the events are sent, so the idle state that ends this
                        // scroll is not reported as RE_SELECTED.
                        ignoreSelect = true;
                        Long unselectStoryId = videoHomeViewModel.getStoryId(currentIndex);
                        if (unselectStoryId != null) {
                            videoHomeViewModel.updateMediaEvent(unselectStoryId, MediaEvent.UN_SELECTED.getCode());
                        }
                        Long selectStoryId = videoHomeViewModel.getStoryId(position);
                        if (selectStoryId != null) {
                            videoHomeViewModel.updateMediaEvent(selectStoryId, MediaEvent.SELECTED.getCode());
                        }
                        currentIndex = position;
                        videoHomeViewModel.setCurrentPosition(position);
                    }
                }

                // first time
                if (firstSelect) {
                    // The first selection only sends SELECTED and leaves currentIndex at the value
                    // read when the callback was built.
                    firstSelect = false;
                    Long selectStoryId = videoHomeViewModel.getStoryId(position);
                    if (selectStoryId != null) {
                        videoHomeViewModel.updateMediaEvent(selectStoryId, MediaEvent.SELECTED.getCode());
                    }
                }
            }
        });

        // The reset happens after the callback is registered, because the callback has already
        // captured the earlier value in currentIndex.
        videoHomeViewModel.setCurrentPosition(0);

        // Each non-empty item list is passed to the adapter through updateViewPager.
        videoHomeViewModel.getVideoRelayItems()
                .u(this)
                .r0(AndroidSchedulers.mainThread())
                .S(NonEmptyPredicate.INSTANCE)
                .F0(it -> updateViewPager((List<VideoRelayItem>) it));

        // An empty item list finishes the hosting activity; the null check covers a fragment that
        // is no longer attached.
        videoHomeViewModel.getVideoRelayItems()
                .u(this)
                .r0(AndroidSchedulers.mainThread())
                .S(EmptyPredicate.INSTANCE)
                .D(1, TimeUnit.SECONDS)
                .N(it -> {
                    Activity activity = getActivity();
                    if(activity != null)
                        activity.finish();
                })
                .E0();

        // The view model switches whether the user can swipe between pages.
        videoHomeViewModel.getUserInputEnabled()
                .u(this)
                .F0(it -> {
                    ViewPager2 vp2 = (ViewPager2) findCachedViewById(R.id.viewPager);
                    vp2.setUserInputEnabled(it);
                });

        // A page position pushed by the view model moves the pager and keeps the view model's
        // position in step; setCurrentItem also fires onPageSelected when the page actually
        // changes.
        videoHomeViewModel.getPagePosition()
                .u(this)
                .r0(AndroidSchedulers.mainThread())
                .F0(it -> {
                    ViewPager2 vp2 = (ViewPager2) this.findCachedViewById(R.id.viewPager);
                    vp2.setCurrentItem(it);
                    videoHomeViewModel.setCurrentPosition(it);
                });

        // Each error is shown as a toast, and then the hosting activity is finished.
        videoHomeViewModel.getError()
                .u(this)
                .r0(AndroidSchedulers.mainThread())
                .F0(error -> {
                    errorToast.show(getView(), error);
                    Activity activity = VideoHomeFragment.this.getActivity();
                    if(activity != null)
                        activity.finish();
                });

        // Without arguments, the defaults are author id "1", sequence 0, story id 0 and story
        // count Integer.MAX_VALUE. When a bundle is present, getLong and getInt return 0 for
        // missing keys, so MAX_VALUE applies only when there is no bundle.
        String authorId = getArguments() != null ? getArguments().getString("extra_author_id") : null;
        videoHomeViewModel.loadVideos(
                authorId != null ? authorId : "1",
                getArguments() != null ? getArguments().getLong("extra_author_seq") : 0,
                getArguments() != null ? getArguments().getLong("extra_story_id") : 0,
                getArguments() != null ? getArguments().getInt("extra_story_count") : Integer.MAX_VALUE
        );
    }

    /**
     * pagerAdapter is null only before onViewCreated has built it.
     */
    private void updateViewPager(List<VideoRelayItem> it) {
        if(pagerAdapter != null)
            pagerAdapter.setVideoRelayItems(it);
    }

    @Override
    protected boolean onBackPressed() {
        // Back is consumed only while the current story's video popup reports visible:
        // BACK_PRESSED is sent for that story and true is returned. Otherwise the base class
        // handles it.
        int position = videoHomeViewModel.getCurrentPosition();
        Long storyId = videoHomeViewModel.getStoryId(position);

        if(storyId != null) {
            Boolean popupVisible = videoHomeViewModel.getVideoPopupStatus().get(storyId).getValue();
            if(popupVisible != null) {
                if (popupVisible) {
                    videoHomeViewModel.updateMediaEvent(storyId, MediaEvent.BACK_PRESSED.getCode());
                    return true;
                }
            }
        }

        return super.onBackPressed();
    }

    /**
     * Called from onDestroyView, so views from a destroyed view tree are not reused by the next
     * one.
     */
    public void clearFindViewByIdCache() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    /**
     * Each id is searched once and the result is cached. While the fragment has no view, null is
     * returned without caching. An id that is not found caches null, so later calls search again.
     */
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearFindViewByIdCache();
    }

    /**
     * The factory under the name Kotlin callers use (VideoHomeFragment.newInstance).
     */
    public static VideoHomeFragment newInstance(String authorId, long authorSeq, long storyId, int storyCount, String referrerChannel) {
        return Companion.newInstance(authorId, authorSeq, storyId, storyCount, referrerChannel);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * These bundle keys must match the ones read in onViewCreated; a null referrerChannel
         * makes onViewCreated fall back to LoggingReferer.
         */
        public final VideoHomeFragment newInstance(String authorId, long authorSeq, long storyId, int storyCount, String referrerChannel) {
            Bundle bundle = new Bundle();
            bundle.putString("extra_author_id", authorId);
            bundle.putLong("extra_author_seq", authorSeq);
            bundle.putLong("extra_story_id", storyId);
            bundle.putInt("extra_story_count", storyCount);
            bundle.putString("extra_referrer_channel", referrerChannel);
            VideoHomeFragment fragment = new VideoHomeFragment();
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
