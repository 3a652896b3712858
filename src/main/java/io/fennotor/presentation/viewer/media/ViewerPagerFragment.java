/*
 * Pager screen for browsing images and videos. It packs its media type, subtitle and caching flag
 * into arguments and hands item lists straight to the adapter.
 */
package io.fennotor.presentation.viewer.media;

import android.os.Bundle;

import io.fennotor.presentation.viewer.data.ViewerItem;

import java.util.List;

/**
 * 이미지/동영상보기.
 */
public class ViewerPagerFragment extends ViewerNavigationFragment {

    public static ViewerPagerFragment newInstance(MediaType type, String subtitle, boolean imageCaching) {
        Bundle arguments = new Bundle();
        // Stores the ordinal rather than the enum, so readers must map it back using the same
        // constant order.
        arguments.putInt("key-viewer-type-ordinal", type.ordinal());
        arguments.putString("key-viewer-subtitle", subtitle);
        arguments.putBoolean("key-image-caching", imageCaching);

        ViewerPagerFragment fragment = new ViewerPagerFragment();
        fragment.setArguments(arguments);

        return fragment;
    }

    @Override
    protected void setupPager() {
        // 인접 두개의 페지까지 항상 객체를 유지하고 있는다.
        viewPager.setOffscreenPageLimit(2);
        // The page limit is set before the superclass pager setup runs.
        super.setupPager();
    }

    @Override
    protected void setItems(List<ViewerItem> items) {
        // The adapter replaces its list and refreshes its pages.
        adapter.setItems(items);
    }

}
