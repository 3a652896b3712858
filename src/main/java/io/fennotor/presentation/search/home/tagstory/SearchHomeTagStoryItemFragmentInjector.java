/*
 * Sets the Glide RequestManager straight into the fragment's package-visible field; the fragment
 * needs it before onViewCreated loads images.
 */
package io.fennotor.presentation.search.home.tagstory;

import com.bumptech.glide.RequestManager;

import e.b_2;

public final class SearchHomeTagStoryItemFragmentInjector implements b_2<SearchHomeTagStoryItemFragment> {
    public static void injectRequestManager(SearchHomeTagStoryItemFragment instance, RequestManager requestManager) {
        instance.requestManager = requestManager;
    }
}
