/*
 * Declares e.c.b_2 for AuthorEndActivity, with a Builder extending e.c.b_2.a_2 for it.
 */
package io.fennotor.di;

import io.fennotor.presentation.authorend.AuthorEndActivity;

public interface AuthorEndActivitySubcomponent extends e.c.b_2<AuthorEndActivity> {

    public abstract class Builder extends e.c.b_2.a_2<AuthorEndActivity> {

    }

}
