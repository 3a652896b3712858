/*
 * Static setters that each assign one dependency of a TalkBlogFragment to a field. injectMembers
 * does nothing, so a field stays unset until its setter is called. Several setter names do not
 * match the field they fill, so check the body before relying on the name.
 */
package io.fennotor.presentation.talk;

import dagger.MembersInjector;

import com.bumptech.glide.RequestManager;

import io.fennotor.analytics.Analytics;
import io.fennotor.analytics.amplitude.HolicAmplitude;
import io.fennotor.error.ErrorHandler;
import io.fennotor.error.ErrorHandler3;
import io.fennotor.extension.aac.LifecycleHelper;
import io.fennotor.presentation.common.base.DialogProgressController;
import io.fennotor.presentation.common.media.ImageCropper;
import io.fennotor.presentation.common.media.ImagePicker;
import io.fennotor.presentation.youtube.YoutubeResultRequester;

public final class TalkBlogFragmentInjector implements MembersInjector<TalkBlogFragment> {
    @Override
    public void injectMembers(TalkBlogFragment instance) {
    }

    /**
     * ErrorHandler and ErrorHandler3 go to separate fields, errorHandler and errorHandler3.
     */
    public static void injectErrorHandler(TalkBlogFragment fragment, ErrorHandler value) {
        fragment.errorHandler = value;
    }

    public static void injectErrorReporter(TalkBlogFragment fragment, ErrorHandler3 value) {
        fragment.errorHandler3 = value;
    }

    /**
     * Sets the analytics field.
     */
    public static void injectSettings(TalkBlogFragment fragment, Analytics value) {
        fragment.analytics = value;
    }

    /**
     * Sets amplitudeTracker with the HolicAmplitude instance.
     */
    public static void injectNavigator(TalkBlogFragment fragment, HolicAmplitude value) {
        fragment.amplitudeTracker = value;
    }

    /**
     * Sets imageCropper.
     */
    public static void injectViewEvents(TalkBlogFragment fragment, ImageCropper value) {
        fragment.imageCropper = value;
    }

    /**
     * Sets imagePicker.
     */
    public static void injectPresenter(TalkBlogFragment fragment, ImagePicker value) {
        fragment.imagePicker = value;
    }

    public static void injectDialogProgress(TalkBlogFragment fragment, DialogProgressController value) {
        fragment.dialogProgressController = value;
    }

    public static void injectGlideRequests(TalkBlogFragment fragment, RequestManager value) {
        fragment.requestManager = value;
    }

    /**
     * Sets lifecycleHelper; no Analytics value passes through here.
     */
    public static void injectAnalytics(TalkBlogFragment fragment, LifecycleHelper value) {
        fragment.lifecycleHelper = value;
    }

    /**
     * The fragment shares the TalkViewModel2 type that TalkFragmentFactory builds.
     */
    public static void injectTalkViewModel(TalkBlogFragment fragment, TalkViewModel2 value) {
        fragment.talkViewModel = value;
    }

    public static void injectYoutubeHelper(TalkBlogFragment fragment, YoutubeResultRequester value) {
        fragment.youtubeResultRequester = value;
    }

}
