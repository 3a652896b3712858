package io.fennotor.error;

/**
 * The error handler as the DI graph builds it through ErrorHandlerMembersInjector (its context
 * filled in after construction); the one ErrorHandler.
 */
public class InjectedErrorHandler extends ErrorHandler {

    public InjectedErrorHandler() {
    }
}
