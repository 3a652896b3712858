/*
 * Static setters that copy a FeedViewModel and a k_2 value into FeedStoryInfoFragment's viewModel
 * and requestManager fields, with no null checks.
 */
package io.fennotor.presentation.feedview;

import com.bumptech.glide.k_2;

import e.b_2;

public final class FeedStoryInfoFragment_MembersInjector implements b_2<FeedStoryInfoFragment> {
    public static void injectViewModel(FeedStoryInfoFragment instance, FeedViewModel param) {
        instance.viewModel = param;
    }

    public static void injectRequestManager(FeedStoryInfoFragment instance, k_2 param) {
        instance.requestManager = param;
    }
}
