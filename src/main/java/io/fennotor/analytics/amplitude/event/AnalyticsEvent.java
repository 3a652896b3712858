package io.fennotor.analytics.amplitude.event;

/**
 * The story view event under the name the blog viewer uses; same name and keys as StoryViewEvent.
 */
public final class AnalyticsEvent extends StoryViewEvent {

    public static AnalyticsEvent create() {
        return new AnalyticsEvent();
    }
}
