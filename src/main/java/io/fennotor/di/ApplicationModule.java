package io.fennotor.di;

import android.app.Application;
import io.fennotor.AppEvents.EventSource;
import io.fennotor.deeplink.DeepLinkParser;
import io.fennotor.extension.aac.EventLiveData;
import io.fennotor.fcm.PushData;
import io.fennotor.presentation.common.base.DialogProgressController;

/**
 * App-wide bindings that need no repository: the app bus, the progress-dialog controller and the
 * event channels for deep links and pushes. The *Factory classes of this package call these
 * methods, and the component keeps each result in a DoubleCheck, so every binding is created once
 * per component.
 */
public abstract class ApplicationModule {

    /**
     * The app bus: one stream of app events for the whole process.
     */
    static g.a.p<EventSource> provideBus(Application application) {
        return g.a.p.of(io.reactivex.subjects.PublishSubject.<EventSource>create());
    }

    static DialogProgressController provideDialogProgressController() {
        return new DialogProgressController();
    }

    /**
     * Deep links parsed at launch are handed on through this channel to the screen that opens them.
     */
    static EventLiveData<DeepLinkParser> provideConfig() {
        return new EventLiveData<>();
    }

    /**
     * Pushes received while the app runs are handed on through this channel to the open screens.
     */
    static EventLiveData<PushData> providePushData() {
        return new EventLiveData<>();
    }

    /**
     * The latest push, kept for whoever subscribes later.
     */
    static g.a.m0.a_2<PushData> providePushSubject() {
        return g.a.m0.a_2.c1();
    }
}
