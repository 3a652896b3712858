/*
 * Declares e.c.b_2 for AuthorEditingActivity, with a Builder extending e.c.b_2.a_2 for it.
 */
package io.fennotor.di;

import io.fennotor.presentation.authorediting.AuthorEditingActivity;

public interface AuthorEditingActivitySubcomponent extends e.c.b_2<AuthorEditingActivity> {

  public abstract class Builder extends e.c.b_2.a_2<AuthorEditingActivity> {

  }

}
