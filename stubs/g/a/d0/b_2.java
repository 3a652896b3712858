// Stand-in: io.reactivex.disposables.CompositeDisposable under its obfuscated name g.a.d0.b_2; hands on to
// a real CompositeDisposable. The real class is final, so this holds one and passes each call on.
package g.a.d0;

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
    public boolean b(io.reactivex.disposables.Disposable disposable) {
        return delegate.add(disposable);
    }

    /** addAll(disposables) */
    public boolean d(io.reactivex.disposables.Disposable... disposables) {
        return delegate.addAll(disposables);
    }

    public void clear() {
        delegate.clear();
    }

    /** clear() */
    public void e() {
        delegate.clear();
    }

    @Override
    public boolean remove(io.reactivex.disposables.Disposable disposable) {
        return delegate.remove(disposable);
    }

    @Override
    public boolean delete(io.reactivex.disposables.Disposable disposable) {
        return delegate.delete(disposable);
    }

    public int size() {
        return delegate.size();
    }

    /** size() */
    public int h() {
        return delegate.size();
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
