/*
 * Injector for GroupChatEditorActivity; the nested abstract Builder is seeded with the activity
 * instance and then builds.
 */
package io.fennotor.di;

import dagger.android.AndroidInjector;
import io.fennotor.presentation.chat.editor.GroupChatEditorActivity;

public interface GroupChatEditorActivitySubcomponent extends AndroidInjector<GroupChatEditorActivity> {
    abstract class Builder extends AndroidInjector.Builder<GroupChatEditorActivity> {

    }
}
