/*
 * The states a chat can be in, from UNKNOWN to PUNISHED.
 */
package io.fennotor.presentation.chat;

public enum ChatStatus {
    UNKNOWN(0), WAIT_ACCEPT(1), ACCEPT_OR_DECLINE(2), NORMAL(3), FIRST_OPEN_CHAT(4), PUNISHED(5);

    ChatStatus(int value) {
    }
}
