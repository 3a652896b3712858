/*
 * Declares e.c.b_2 for LogoEventActivity, with a Builder extending e.c.b_2.a_2 for it.
 */
package io.fennotor.di;

import io.fennotor.presentation.event.LogoEventActivity;

public interface LogoEventActivitySubcomponent extends e.c.b_2<LogoEventActivity> {

    public abstract class Builder extends e.c.b_2.a_2<LogoEventActivity> {

    }
}
