/*
 * Static setters that each write one dependency straight into a field of a GroupChatDoorFragment:
 * the progress controller, the ErrorHandler stored as errorToast, the GroupChatViewModel stored as
 * groupChatDoorViewModel, and the request manager. Each method assigns one field and does nothing
 * else, so the calls can run in any order, but a field stays unset until its method runs.
 */
package io.fennotor.presentation.chat.chatroom.groupchat;

import io.fennotor.error.ErrorHandler;
import io.fennotor.presentation.common.base.DialogProgressController;

public final class GroupChatAdapterInjector implements e.b_2<GroupChatDoorFragment> {
    public static void injectDialogProgressController(GroupChatDoorFragment groupChatDoorFragment, DialogProgressController dialogProgressController) {
        groupChatDoorFragment.dialogProgressController = dialogProgressController;
    }

    public static void injectErrorToast(GroupChatDoorFragment groupChatDoorFragment, ErrorHandler errorHandler) {
        groupChatDoorFragment.errorToast = errorHandler;
    }

    public static void injectGroupChatDoorViewModel(GroupChatDoorFragment groupChatDoorFragment, GroupChatViewModel groupChatViewModel) {
        groupChatDoorFragment.groupChatDoorViewModel = groupChatViewModel;
    }

    public static void injectRequestManager(GroupChatDoorFragment groupChatDoorFragment, com.bumptech.glide.k_2 requestManager) {
        groupChatDoorFragment.requestManager = requestManager;
    }
}
