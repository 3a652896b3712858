// Stand-in: io.reactivex.Scheduler under its obfuscated name g.a.v; hands on to a real RxJava 2 Scheduler.
package g.a;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class v extends Scheduler {

    private final Scheduler delegate;

    protected v(Scheduler delegate) {
        this.delegate = delegate;
    }

    /** Wraps a real Scheduler. */
    public static v of(Scheduler scheduler) {
        if (scheduler instanceof v) {
            return (v) scheduler;
        }
        return new v(scheduler);
    }

    @Override
    public Worker createWorker() {
        return delegate.createWorker();
    }

    @Override
    public long now(TimeUnit unit) {
        return delegate.now(unit);
    }

    @Override
    public void start() {
        delegate.start();
    }

    @Override
    public void shutdown() {
        delegate.shutdown();
    }

    @Override
    public Disposable scheduleDirect(Runnable run) {
        return delegate.scheduleDirect(run);
    }

    @Override
    public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
        return delegate.scheduleDirect(run, delay, unit);
    }

    @Override
    public Disposable schedulePeriodicallyDirect(Runnable run, long initialDelay, long period, TimeUnit unit) {
        return delegate.schedulePeriodicallyDirect(run, initialDelay, period, unit);
    }
}
