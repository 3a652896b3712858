package io.fennotor.extension.aac;

/**
 * Whether an action (a load, a save) is running: begin/start and end/stop/finish come in pairs,
 * and the value is true while one runs; a LoadingState.
 */
public class ActionTrigger extends LoadingState {

    public ActionTrigger() {
        super();
    }

    public void begin() {
        start();
    }

    public void end() {
        stop();
    }
}
