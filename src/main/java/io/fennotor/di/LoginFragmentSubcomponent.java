/*
 * Declares e.c.b_2 for LoginFragment, with a Builder extending e.c.b_2.a_2 for it.
 */
package io.fennotor.di;

import io.fennotor.presentation.login.LoginFragment;

public interface LoginFragmentSubcomponent extends e.c.b_2<LoginFragment> {

    public abstract class Builder extends e.c.b_2.a_2<LoginFragment> {

    }
}
