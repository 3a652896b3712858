package io.fennotor.di;

import dagger.android.AndroidInjector;
import io.fennotor.presentation.chat.editor.GroupChatEditorFragment;

/**
 * Lets dagger-android inject members into a GroupChatEditorFragment instance.
 */
public interface GroupChatEditorFragmentSubcomponent extends AndroidInjector<GroupChatEditorFragment> {
    abstract class Builder extends AndroidInjector.Builder<GroupChatEditorFragment> {
    }
}
