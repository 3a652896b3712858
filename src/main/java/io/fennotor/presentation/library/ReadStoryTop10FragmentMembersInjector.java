/*
 * Writes the view model, request manager and progress controller into the fragment's fields with
 * no checks. The fragment reads viewModel in onCreate and requestManager in onViewCreated, so
 * these must run before onCreate.
 */
package io.fennotor.presentation.library;

import com.bumptech.glide.RequestManager;

import e.b_2;

import io.fennotor.presentation.common.base.DialogProgressController;

/**
 * Assigns ReadStoryTop10Fragment's package-private fields.
 */
public final class ReadStoryTop10FragmentMembersInjector implements b_2<ReadStoryTop10Fragment> {

    public static void injectViewModel(ReadStoryTop10Fragment instance, ReadStoryTop10ViewModel viewModel) {
        instance.viewModel = viewModel;
    }

    public static void injectRequestManager(ReadStoryTop10Fragment instance, RequestManager requestManager) {
        instance.requestManager = requestManager;
    }

    public static void injectCommonService(ReadStoryTop10Fragment instance, DialogProgressController commonService) {
        instance.commonService = commonService;
    }
}
