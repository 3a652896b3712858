/*
 * Supplies SearchHomeFragment's dependencies by writing its package-private fields directly, one
 * static method per field. Being in the same package is what permits these writes. Nothing here
 * checks values or order. onActivityCreated reads viewModel, glideRequests and mainTabViewModel at
 * once, and click callbacks later read the session and tracker fields, so those injections must
 * happen before the fragment's views are set up.
 */
package io.fennotor.presentation.search.home;

import com.bumptech.glide.RequestManager;

import e.b_2;

import io.fennotor.analytics.Analytics;
import io.fennotor.analytics.amplitude.AmplitudeTracker;
import io.fennotor.data.author.AuthorPreferences;
import io.fennotor.data.user.LoginPrefs;
import io.fennotor.presentation.common.base.DialogProgressController;
import io.fennotor.presentation.maintab.MainTabViewModel;

public final class SearchHomeFragment_MembersInjector implements b_2<SearchHomeFragment> {

    public static void injectAuthorSession(SearchHomeFragment instance, AuthorPreferences value) {
        // Feeds the selected-author comparison in the fragment's IS_SAME_AUTHOR analytics flag.
        instance.authorSession = value;
    }

    public static void injectReferrerTracker(SearchHomeFragment instance, AmplitudeTracker value) {
        instance.referrerTracker = value;
    }

    public static void injectUserSession(SearchHomeFragment instance, LoginPrefs value) {
        instance.userSession = value;
    }

    public static void injectAppPreferences(SearchHomeFragment instance, Analytics value) {
        instance.appPreferences = value;
    }

    public static void injectMainTabViewModel(SearchHomeFragment instance, MainTabViewModel value) {
        instance.mainTabViewModel = value;
    }

    public static void injectFragmentFactory(SearchHomeFragment instance, DialogProgressController value) {
        instance.fragmentFactory = value;
    }

    public static void injectGlideRequests(SearchHomeFragment instance, RequestManager value) {
        instance.glideRequests = value;
    }

    public static void injectViewModel(SearchHomeFragment instance, SearchHomeViewModel value) {
        instance.viewModel = value;
    }

}
