/*
 * Each static method writes one dependency into its matching fragment field without checks. The
 * methods touch separate fields, so their order does not matter, and a repeat call replaces the
 * earlier value. Nothing here creates the view models: callers pass instances made elsewhere, so
 * the scope they share is decided by whoever calls these.
 */
package io.fennotor.presentation.library;

import e.b_2;

import io.fennotor.presentation.common.base.DialogProgressController;
import io.fennotor.presentation.feed.AllFeedViewModel;
import io.fennotor.presentation.feed.MyPageFeedViewModel;
import io.fennotor.presentation.feed.MyPageFeedViewModel2;

/**
 * Assigns LibraryFragment's package-private fields.
 */
public final class LibraryFragmentMembersInjector implements b_2<LibraryFragment> {

    public static void injectLibraryViewModel(LibraryFragment instance, LibraryViewModel libraryViewModel) {
        instance.libraryViewModel = libraryViewModel;
    }

    public static void injectMyPageFeedViewModel2(LibraryFragment instance, MyPageFeedViewModel2 viewModel) {
        instance.myPageFeedViewModel2 = viewModel;
    }

    public static void injectMyPageFeedViewModel(LibraryFragment instance, MyPageFeedViewModel viewModel) {
        instance.myPageFeedViewModel = viewModel;
    }

    public static void injectAllFeedViewModel(LibraryFragment instance, AllFeedViewModel viewModel) {
        instance.allFeedViewModel = viewModel;
    }

    public static void injectCommonService(LibraryFragment instance, DialogProgressController commonService) {
        instance.commonService = commonService;
    }
}
