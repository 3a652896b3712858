/*
 * Injector for CommentActivity; the nested Builder is seeded with the activity before building.
 */
package io.fennotor.di;

import dagger.android.AndroidInjector;
import io.fennotor.presentation.comment.CommentActivity;

public interface CommentActivitySubcomponent extends AndroidInjector<CommentActivity> {
    abstract class Builder extends AndroidInjector.Builder<CommentActivity> {

    }
}
