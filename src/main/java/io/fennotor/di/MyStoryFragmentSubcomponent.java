/*
 * Declares e.c.b_2 for MyStoryFragment, with a Builder extending e.c.b_2.a_2 for it.
 */
package io.fennotor.di;

import io.fennotor.presentation.mystory.MyStoryFragment;

public interface MyStoryFragmentSubcomponent extends e.c.b_2<MyStoryFragment> {

    public abstract class Builder extends e.c.b_2.a_2<MyStoryFragment> {

    }

}
