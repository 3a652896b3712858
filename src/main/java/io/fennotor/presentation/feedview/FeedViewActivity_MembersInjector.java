/*
 * Static setters that copy a FeedViewModel and a ViewModelFactory into FeedViewActivity's fields,
 * one field per method, without null checks.
 */
package io.fennotor.presentation.feedview;

import e.b_2;

import io.fennotor.viewmodel.ViewModelFactory;

public final class FeedViewActivity_MembersInjector implements b_2<FeedViewActivity> {
    public static void injectViewModel(FeedViewActivity instance, FeedViewModel param) {
        instance.viewModel = param;
    }

    public static void injectViewModelFactory(FeedViewActivity instance, ViewModelFactory param) {
        instance.viewModelFactory = param;
    }
}
