/*
 * Injector for ChatBaseActivity; the nested Builder is implicitly public static, being declared
 * inside an interface.
 */
package io.fennotor.di;

import dagger.android.AndroidInjector;
import io.fennotor.presentation.chat.chatroom.ChatBaseActivity;

public interface ChatBaseActivitySubcomponent extends AndroidInjector<ChatBaseActivity> {
    abstract class Builder extends AndroidInjector.Builder<ChatBaseActivity> {}
}
