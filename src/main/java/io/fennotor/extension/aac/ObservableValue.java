package io.fennotor.extension.aac;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import g.a.f_2;
import g.a.p;
import io.reactivex.BackpressureStrategy;
import io.reactivex.functions.Consumer;

/**
 * The current value of something a screen shows (a list, a loading flag). It can be set from any
 * thread: on the main thread at once, elsewhere by posting. Screens read it like a LiveData (it
 * keeps one inside) or as an Rx stream bound to their lifecycle; a new observer gets the current
 * value first. Being a Consumer, it can also take the values of an Rx stream directly.
 */
public class ObservableValue<T> implements Consumer<T>, com.annimon.stream.function.Consumer<T>,
        LiveDataObservables.Source<T>, LiveDataSource<T> {

    private final ValueLiveData<T> data;

    public ObservableValue() {
        data = new ValueLiveData<>();
    }

    public ObservableValue(T value) {
        data = new ValueLiveData<>(value);
    }

    public void setValue(T value) {
        data.setValue(value);
    }

    @Override
    public T getValue() {
        return data.getValue();
    }

    public void postValue(T value) {
        setValue(value);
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

    public void call() {
        notifyChanged();
    }

    public void notifyObservers() {
        notifyChanged();
    }

    public void publish(T value) {
        setValue(value);
    }

    public void setData(T value) {
        setValue(value);
    }

    /** The LiveData the value is kept in. */
    public LiveData<T> asLiveData() {
        return data;
    }

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        data.observe(owner, observer);
    }

    @Override
    public void observeForever(@NonNull Observer<? super T> observer) {
        data.observeForever(observer);
    }

    @Override
    public void removeObserver(@NonNull Observer<? super T> observer) {
        data.removeObserver(observer);
    }

    /** The values while the owner is started, the current one first; ends with the owner. */
    @Override
    public p<T> observe(LifecycleOwner owner) {
        return LiveDataObservables.observe(owner, this);
    }

    @Override
    public p<T> u(LifecycleOwner owner) {
        return observe(owner);
    }

    public p<T> bindTo(LifecycleOwner owner) {
        return observe(owner);
    }

    public p<T> observeChanges(LifecycleOwner owner) {
        return observe(owner);
    }

    public f_2<T> asFlowable(LifecycleOwner owner) {
        return toFlowable(owner);
    }

    public f_2<T> toFlowable(LifecycleOwner owner) {
        return f_2.of(observe(owner).toFlowable(BackpressureStrategy.LATEST));
    }

    public p<T> asObservable(LifecycleOwner owner) {
        return observe(owner);
    }

    public p<T> toObservable(LifecycleOwner owner) {
        return observe(owner);
    }

    /** The values for as long as the subscription lasts, not bound to a screen. */
    public p<T> toObservable() {
        return t();
    }

    public p<T> t() {
        return LiveDataObservables.observeForever(this);
    }

    public f_2<T> asFlowable() {
        return LiveDataObservables.flowable(this);
    }

    public f_2<T> toFlowable() {
        return asFlowable();
    }

    public f_2<T> r() {
        return asFlowable();
    }

    /** true while a screen observes the value, false when none does. */
    public io.b.o<Boolean> activeChanges() {
        return data.activeChanges();
    }
}
