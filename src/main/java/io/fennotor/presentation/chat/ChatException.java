/*
 * Unchecked exception type for chat errors that always carries a non-null message and returns it
 * from getMessage.
 */
package io.fennotor.presentation.chat;

import androidx.annotation.NonNull;

public final class ChatException extends Throwable {

    private final String message;

    public ChatException(@NonNull String message) {
        super(message);
        this.message = message;
    }

    @NonNull @Override
    public String getMessage() {
        return this.message;
    }
}
