package io.fennotor.extension.aac;

import androidx.lifecycle.LifecycleOwner;

import g.a.p;

/**
 * Whether something is loading. Every start has its stop; the value is true while at least one
 * load runs, so a progress indicator stays up until the last one ends.
 */
public class LoadingState extends ObservableValue<Boolean> {

    private int running;

    public LoadingState() {
        super(false);
    }

    public synchronized void start() {
        running++;
        setValue(true);
    }

    public synchronized void stop() {
        if (running > 0) {
            running--;
        }
        setValue(running > 0);
    }

    public boolean isLoading() {
        Boolean value = getValue();
        return value != null && value;
    }

    public void startLoading() {
        start();
    }

    public void stopLoading() {
        stop();
    }

    public void show() {
        start();
    }

    public void hide() {
        stop();
    }

    public void showLoading() {
        start();
    }

    public void hideLoading() {
        stop();
    }

    public void z() {
        start();
    }

    public void x() {
        stop();
    }

    public void finish() {
        stop();
    }

    public void finishLoading() {
        stop();
    }

    public p<Boolean> toEventObservable(LifecycleOwner owner) {
        return observe(owner);
    }

    public p<Boolean> observeLoading(LifecycleOwner owner) {
        return observe(owner);
    }

    public p<Boolean> y(LifecycleOwner owner) {
        return observe(owner);
    }
}
