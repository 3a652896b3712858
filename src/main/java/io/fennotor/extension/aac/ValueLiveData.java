package io.fennotor.extension.aac;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import g.a.f_2;
import g.a.p;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.BehaviorSubject;

/**
 * A MutableLiveData that can be set from any thread (on the main thread at once, elsewhere by
 * posting) and read as an Rx stream bound to a screen's lifecycle, the current value first. The
 * value holders that must be LiveData themselves (mapped with Transformations) are built on it.
 * It also tells whether the value changed since it was loaded or last saved (commit), for the
 * editors that save only when something changed.
 */
public class ValueLiveData<T> extends MutableLiveData<T>
        implements Consumer<T>, com.annimon.stream.function.Consumer<T> {

    private final BehaviorSubject<Boolean> active = BehaviorSubject.createDefault(false);
    private int version;
    private int committedVersion;

    public ValueLiveData() {
        super();
    }

    public ValueLiveData(T value) {
        super(value);
    }

    @Override
    public void setValue(T value) {
        if (LiveDataObservables.isMainThread()) {
            version++;
            super.setValue(value);
        } else {
            super.postValue(value);
        }
    }

    @Override
    protected void onActive() {
        active.onNext(true);
    }

    @Override
    protected void onInactive() {
        active.onNext(false);
    }

    /** Sets a value just loaded: it counts as unchanged. */
    public void setInitialValue(T value) {
        LiveDataObservables.onMain(() -> {
            setValue(value);
            commit();
        });
    }

    public void load(T value) {
        setInitialValue(value);
    }

    public void A(T value) {
        setInitialValue(value);
    }

    /** The current value is saved: it counts as unchanged from now on. */
    public void commit() {
        LiveDataObservables.onMain(() -> committedVersion = version);
    }

    public void markSaved() {
        commit();
    }

    public void reset() {
        commit();
    }

    public void x() {
        commit();
    }

    /** Whether the value is the one loaded or last saved. */
    public boolean isUnchanged() {
        return version == committedVersion;
    }

    public boolean y() {
        return isUnchanged();
    }

    public boolean hasValue() {
        return getValue() != null;
    }

    public boolean isEmpty() {
        return getValue() == null;
    }

    public void setValueSafely(T value) {
        setValue(value);
    }

    public void set(T value) {
        setValue(value);
    }

    public void w(T value) {
        setValue(value);
    }

    public void b(T value) {
        setValue(value);
    }

    public void emit(T value) {
        setValue(value);
    }

    public void post(T value) {
        setValue(value);
    }

    /** Sets the value again after it was changed in place. */
    public void update(T value) {
        setValue(value);
    }

    @Override
    public void accept(T value) {
        setValue(value);
    }

    public T get() {
        return getValue();
    }

    public T f() {
        return getValue();
    }

    /** Sends the current value again, after it was changed in place. */
    public void notifyChanged() {
        setValue(getValue());
    }

    public void refresh() {
        notifyChanged();
    }

    public void v() {
        notifyChanged();
    }

    public p<T> observe(LifecycleOwner owner) {
        return LiveDataObservables.observe(owner, LiveDataObservables.of(this));
    }

    public p<T> u(LifecycleOwner owner) {
        return observe(owner);
    }

    public p<T> bindTo(LifecycleOwner owner) {
        return observe(owner);
    }

    public p<T> observeChanges(LifecycleOwner owner) {
        return observe(owner);
    }

    public p<T> asObservable(LifecycleOwner owner) {
        return observe(owner);
    }

    public p<T> toObservable(LifecycleOwner owner) {
        return observe(owner);
    }

    public f_2<T> asFlowable(LifecycleOwner owner) {
        return toFlowable(owner);
    }

    public f_2<T> toFlowable(LifecycleOwner owner) {
        return f_2.of(observe(owner).toFlowable(io.reactivex.BackpressureStrategy.LATEST));
    }

    /** The values for as long as the subscription lasts, not bound to a screen. */
    public p<T> toObservable() {
        return t();
    }

    public p<T> t() {
        return LiveDataObservables.observeForever(LiveDataObservables.of(this));
    }

    public f_2<T> asFlowable() {
        return LiveDataObservables.flowable(LiveDataObservables.of(this));
    }

    public f_2<T> toFlowable() {
        return asFlowable();
    }

    public f_2<T> r() {
        return asFlowable();
    }

    /** true while a screen observes the value, false when none does. */
    public io.b.o<Boolean> activeChanges() {
        return io.b.o.of(active.distinctUntilChanged());
    }
}
