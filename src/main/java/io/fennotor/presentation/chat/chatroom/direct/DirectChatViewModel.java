package io.fennotor.presentation.chat.chatroom.direct;

import android.app.Application;

/**
 * The view model of one direct (1:1) chat room, shared by the room page and its side panel of the
 * same activity (ViewModelProviders.of(activity, factory)). Its fields are set by
 * DirectChatViewModel_Factory right after construction.
 */
public class DirectChatViewModel extends DirectChatMainViewModel {

    public DirectChatViewModel(Application application) {
        super(application);
    }
}
