package io.fennotor.presentation.chat.chatroom.direct;

import android.app.Application;

import io.fennotor.extension.aac.ObservableValue;

/**
 * The direct room view model as the room screen sees it: ChatRoomViewModel's room logic, with the
 * two names the screen reads its values by.
 */
public class DirectChatMainViewModel extends ChatRoomViewModel {

    public DirectChatMainViewModel(Application application) {
        super(application);
    }

    /** The other member's nickname (the toolbar title and the block notice). */
    public ObservableValue<String> getNickname2() {
        return getNickname();
    }

    /** Fires when a send finished, whether it worked or not: the picker buttons close. */
    public ObservableValue<Boolean> getChatStatusHidden() {
        return getLoading();
    }
}
