// Stand-in: io.reactivex.disposables.CompositeDisposable under its obfuscated name io.b.b.b_2 (older
// ProGuard build); hands on to a real CompositeDisposable. The real class is final, so this holds one.
package io.b.b;

import io.reactivex.internal.disposables.DisposableContainer;

public class b_2 implements c_2, DisposableContainer {

    private final io.reactivex.disposables.CompositeDisposable delegate =
            new io.reactivex.disposables.CompositeDisposable();

    public b_2() {
    }

    @Override
    public boolean add(io.reactivex.disposables.Disposable disposable) {
        return delegate.add(disposable);
    }

    /** add(disposable) */
    public boolean a(io.reactivex.disposables.Disposable disposable) {
        return delegate.add(disposable);
    }

    /** clear() */
    public void a() {
        delegate.clear();
    }

    /** size() */
    public int b() {
        return delegate.size();
    }

    @Override
    public boolean remove(io.reactivex.disposables.Disposable disposable) {
        return delegate.remove(disposable);
    }

    @Override
    public boolean delete(io.reactivex.disposables.Disposable disposable) {
        return delegate.delete(disposable);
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
