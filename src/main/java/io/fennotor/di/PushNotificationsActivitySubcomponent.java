/*
 * Declares e.c.b_2 for PushNotificationsActivity, with a nested Builder extending e.c.b_2.a_2 for
 * it.
 */
package io.fennotor.di;

import io.fennotor.presentation.settings.push.PushNotificationsActivity;

public interface PushNotificationsActivitySubcomponent extends e.c.b_2<PushNotificationsActivity> {

    public abstract class Builder extends e.c.b_2.a_2<PushNotificationsActivity> {

    }
}
