/*
 * Declares e.c.b_2 for MomentInfiniteActivity, with a Builder extending e.c.b_2.a_2 for it.
 */
package io.fennotor.di;

import io.fennotor.presentation.moment.MomentInfiniteActivity;

public interface MomentInfiniteActivitySubcomponent extends e.c.b_2<MomentInfiniteActivity> {

    abstract class Builder extends e.c.b_2.a_2<MomentInfiniteActivity> {

    }
}
