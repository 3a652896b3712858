/*
 * Declares e.c.b_2 for PushNotificationsFragment, with a nested Builder extending e.c.b_2.a_2 for
 * it.
 */
package io.fennotor.di;

import io.fennotor.presentation.settings.push.PushNotificationsFragment;

public interface PushNotificationsFragmentSubcomponent extends e.c.b_2<PushNotificationsFragment> {

    public abstract class Builder extends e.c.b_2.a_2<PushNotificationsFragment> {

    }
}
