// Stand-in: io.reactivex.disposables.Disposable under its obfuscated name g.a.d0.c_2; hands on to RxJava 2.
package g.a.d0;

public interface c_2 extends io.reactivex.disposables.Disposable {

    /** isDisposed() */
    default boolean g() {
        return isDisposed();
    }

    /** Wraps a real Disposable so the obfuscated members can be called on it. */
    static c_2 of(io.reactivex.disposables.Disposable disposable) {
        if (disposable instanceof c_2) {
            return (c_2) disposable;
        }
        return new Wrapper(disposable);
    }

    /** A real Disposable seen through this interface. */
    final class Wrapper implements c_2 {

        private final io.reactivex.disposables.Disposable delegate;

        Wrapper(io.reactivex.disposables.Disposable delegate) {
            this.delegate = delegate;
        }

        @Override
        public void dispose() {
            delegate.dispose();
        }

        @Override
        public boolean isDisposed() {
            return delegate.isDisposed();
        }
    }
}
