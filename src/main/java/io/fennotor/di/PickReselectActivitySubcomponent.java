/*
 * Declares e.c.b_2 for PickReselectActivity, with a Builder extending e.c.b_2.a_2 for it.
 */
package io.fennotor.di;

import io.fennotor.presentation.pickselect.PickReselectActivity;

public interface PickReselectActivitySubcomponent extends e.c.b_2<PickReselectActivity> {

    public abstract class Builder extends e.c.b_2.a_2<PickReselectActivity> {

    }
}
