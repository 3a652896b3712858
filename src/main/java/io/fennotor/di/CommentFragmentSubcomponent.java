/*
 * Declares e.c.b_2 for CommentFragment, with a Builder extending e.c.b_2.a_2 for it.
 */
package io.fennotor.di;

import io.fennotor.presentation.comment.CommentFragment;

public interface CommentFragmentSubcomponent extends e.c.b_2<CommentFragment> {
  public abstract class Builder extends e.c.b_2.a_2<CommentFragment> {

  }
}
