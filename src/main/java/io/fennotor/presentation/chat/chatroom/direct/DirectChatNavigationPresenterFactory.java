/*
 * Supplies the DirectChatViewModel for a fragment by delegating to
 * DirectChatProvider.provideDirectChatViewModel. If that call returns null, it throws
 * NullPointerException with the given message.
 */
package io.fennotor.presentation.chat.chatroom.direct;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.fennotor.viewmodel.ViewModelFactory;

public final class DirectChatNavigationPresenterFactory {
    public static DirectChatViewModel providePresenter(Fragment fragment, ViewModelFactory factory) {
        return Preconditions.checkNotNull(DirectChatProvider.provideDirectChatViewModel(fragment, factory),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
