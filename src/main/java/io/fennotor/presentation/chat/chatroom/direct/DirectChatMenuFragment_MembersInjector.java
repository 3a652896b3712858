package io.fennotor.presentation.chat.chatroom.direct;

/**
 * Fills the package-private field of DirectChatMenuFragment before onViewCreated.
 */
public final class DirectChatMenuFragment_MembersInjector {

  private DirectChatMenuFragment_MembersInjector() {
  }

  /** Writes presenter, the activity's DirectChatViewModel. */
  public static void injectDirectChatViewModel(DirectChatMenuFragment instance, DirectChatViewModel presenter) {
    instance.presenter = presenter;
  }
}
