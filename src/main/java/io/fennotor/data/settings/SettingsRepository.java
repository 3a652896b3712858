/*
 * Keeps the latest account settings in the settings holder and sends changes to the server.
 * fetchSettings stores each loaded Settings. updateEmail and the toggles each build a changed copy
 * of current() and store it only after the server answers, so the Settings.EMPTY instance itself
 * is never modified.
 */
package io.fennotor.data.settings;

import g.a.m0.a_2;
import g.a.p;
import g.a.w;

import io.fennotor.data.Response;
import io.fennotor.data.common.Affected;

/**
 * The account settings as last read from or written to the server. Each toggle sends the
 * opposite of the current value and changes the local copy once the server accepted it.
 */
public class SettingsRepository {

    /**
     * Set by SettingsRepositoryFactory.newSettingsRepository; every network method needs it to be
     * set first.
     */
    SettingsApi api;

    /**
     * Starts at Settings.EMPTY; each stored change is a new copy, so the EMPTY instance keeps
     * meaning that nothing has been loaded.
     */
    private final a_2<Settings> settings = a_2.d1(Settings.EMPTY);

    public w<Settings> fetchSettings() {
        return api.getSettings()
                .D(Response::getResult)
                .u(settings::d);
    }

    /**
     * The current settings, then every change; Settings.EMPTY until the first fetch.
     */
    public p<Settings> observeSettings() {
        return settings;
    }

    /**
     * Fetches the settings and emits them once.
     */
    public p<Settings> getSettings() {
        return p.of(fetchSettings().toObservable());
    }

    public w<Affected> updateEmail(String email) {
        return api.updateEmail(new EmailRequest(email))
                .D(Response::getResult)
                .u(affected -> {
                    // The copy leaves the instance currently held, possibly EMPTY, unchanged, and
                    // keeps the other push flags.
                    Settings next = current().copy();
                    next.email = email;
                    settings.d(next);
                });
    }

    public w<Affected> toggleLikePush() {
        return togglePush("like");
    }

    public w<Affected> toggleCommentPush() {
        return togglePush("comment");
    }

    public w<Affected> toggleFollowPush() {
        return togglePush("follow");
    }

    public w<Affected> togglePublishPush() {
        return togglePush("publish");
    }

    public w<Affected> toggleChatPush() {
        return togglePush("chat");
    }

    private w<Affected> togglePush(String type) {
        // The new value is worked out when togglePush is called, not when the server answers.
        // Example: with likePush true, "like" is sent with false, and false is what gets stored.
        boolean enabled = !isEnabled(current(), type);
        return api.updatePush(new PushSettingRequest(type, enabled))
                .D(Response::getResult)
                .u(affected -> {
                    Settings next = current().copy();
                    switch (type) {
                        case "like":
                            next.likePush = enabled;
                            break;
                        case "comment":
                            next.commentPush = enabled;
                            break;
                        case "follow":
                            next.followPush = enabled;
                            break;
                        case "publish":
                            next.publishPush = enabled;
                            break;
                        // Any type other than the four named ones falls through to chatPush;
                        // isEnabled does the same, so the two switches must be kept in step.
                        default:
                            next.chatPush = enabled;
                            break;
                    }
                    settings.d(next);
                });
    }

    private static boolean isEnabled(Settings settings, String type) {
        switch (type) {
            case "like":
                return settings.isLikePush();
            case "comment":
                return settings.isCommentPush();
            case "follow":
                return settings.isFollowPush();
            case "publish":
                return settings.isPublishPush();
            default:
                return settings.isChatPush();
        }
    }

    private Settings current() {
        Settings value = settings.getValue();
        // A null held value is treated as EMPTY, whose push flags default to true.
        return value == null ? Settings.EMPTY : value;
    }
}
