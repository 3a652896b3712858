/*
 * Declares e.c.b_2 for LogoEventFragment, with a Builder extending e.c.b_2.a_2 for it.
 */
package io.fennotor.di;

import io.fennotor.presentation.event.LogoEventFragment;

public interface EventSubcomponent extends e.c.b_2<LogoEventFragment> {

    public abstract class Builder extends e.c.b_2.a_2<LogoEventFragment> {

    }
}
