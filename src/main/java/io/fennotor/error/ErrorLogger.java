package io.fennotor.error;

import io.fennotor.util.Logger;

/**
 * Writes an error to the log only, for failures the user need not see.
 */
public class ErrorLogger implements ErrorConsumer {

    public ErrorLogger() {
    }

    @Override
    public void accept(Throwable e) {
        Logger.error(e);
    }
}
