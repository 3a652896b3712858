/*
 * Static setters that write the two talk view models and the viewer repository into TalkActivity
 * fields. injectSelectViewModel fills talkBlogPresenter, injectTalkViewModel fills talkPresenter
 * and injectViewerData fills viewerState, each overwriting that field.
 */
package io.fennotor.presentation.talk;

import e.b_2;

import io.fennotor.presentation.viewer.data.ViewerRepository;

public final class TalkActivityInjector implements b_2<TalkActivity> {
    public static void injectSelectViewModel(TalkActivity talkActivity,
                                             TalkViewModel2 talkViewModel2) {
        talkActivity.talkBlogPresenter = talkViewModel2;
    }

    public static void injectTalkViewModel(TalkActivity talkActivity, TalkViewModel3 talkViewModel3) {
        talkActivity.talkPresenter = talkViewModel3;
    }

    public static void injectViewerData(TalkActivity talkActivity, ViewerRepository viewerRepository) {
        talkActivity.viewerState = viewerRepository;
    }
}
