package io.fennotor.presentation;

import android.content.Context;

import d.e.a.a.f_2;

/**
 * The screens' persistent guide counters as the older screens read them (main tab notice, feed view,
 * talk viewer tools); see {@link AppPreferences}.
 */
public class CounterStore extends PresentationHelper {

    public CounterStore(Context context) {
        super(context);
    }

    /** Main tab: notice popup counter; the notice shows while it is 0. */
    public Counter mainTabCounter() {
        return new Counter(preferences.c("mainTabNotice", 0));
    }

    /** Feed view: story guide counter. */
    public Counter getStoryCount() {
        return new Counter(preferences.c("feedViewStoryGuide", 0));
    }

    /** Feed view: share guide counter. */
    public Counter getSharedCount() {
        return new Counter(preferences.c("feedViewShareGuide", 0));
    }

    /** Talk viewer: view counter. */
    public Counter getViewCounter() {
        return new Counter(viewCounter());
    }

    /** Talk viewer: like guide counter. */
    public Counter getLikeCounter() {
        return new Counter(preferences.c("viewerLikeGuide", 0));
    }

    /** One stored int, read with a(), written with a(value), watched with c(). */
    public static final class Counter {

        private final f_2<Integer> preference;

        Counter(f_2<Integer> preference) {
            this.preference = preference;
        }

        /** The stored value. */
        public Integer a() {
            return preference.get();
        }

        /** Stores a value. */
        public void a(int value) {
            preference.set(value);
        }

        /** The stored value now and after each change. */
        public io.b.o<Integer> c() {
            return io.b.o.of(preference.asObservable());
        }
    }
}
