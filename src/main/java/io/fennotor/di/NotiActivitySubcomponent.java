/*
 * Declares e.c.b_2 for NotiActivity, with a Builder extending e.c.b_2.a_2.
 */
package io.fennotor.di;

import io.fennotor.presentation.noti.NotiActivity;

public interface NotiActivitySubcomponent extends e.c.b_2<NotiActivity> {
    public abstract class Builder extends e.c.b_2.a_2<NotiActivity> {

    }
}
