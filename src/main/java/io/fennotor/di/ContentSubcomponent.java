/*
 * Declares e.c.b_2 for Function1Adapter, with a Builder extending e.c.b_2.a_2 for it.
 */
package io.fennotor.di;

import io.fennotor.presentation.content.Function1Adapter;

public interface ContentSubcomponent extends e.c.b_2<Function1Adapter> {

    public abstract class Builder extends e.c.b_2.a_2<Function1Adapter> {

    }
}
