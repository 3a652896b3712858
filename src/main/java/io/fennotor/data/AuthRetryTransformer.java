/*
 * Applies one retry policy to each of the four RxJava stream types. Every upstream error is passed
 * to PunishmentRepository.handleError. If the returned Single succeeds, the source is
 * resubscribed; if it fails, the stream ends with that Single's error. RxCallAdapterFactory
 * applies this transformer to API calls.
 */
package io.fennotor.data;

import dagger.Lazy;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.MaybeTransformer;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

import io.fennotor.data.user.PunishmentRepository;

/**
 * 스트림에서 나는 오류를 PunishmentRepository의 오류 처리에 맡기는 transformer.
 */
public class AuthRetryTransformer implements FlowableTransformer<Object, Object>,
        ObservableTransformer<Object, Object>,
        MaybeTransformer<Object, Object>,
        io.reactivex.SingleTransformer<Object, Object> {

    /**
     * get() runs only inside the error handlers, so the repository is not resolved until a stream
     * first fails.
     */
    Lazy<PunishmentRepository> userProvider;

    @Override
    public org.reactivestreams.Publisher<Object> apply(Flowable<Object> upstream) {
        // No retry count is kept, so a stream retries for as long as handleError keeps succeeding.
        return upstream.retryWhen(f -> f.flatMapSingle(v -> userProvider.get().handleError(v)));
    }

    @Override
    public io.reactivex.SingleSource<Object> apply(io.reactivex.Single<Object> upstream) {
        return upstream.retryWhen(f -> f.flatMapSingle(v -> userProvider.get().handleError(v)));
    }

    @Override
    public MaybeSource<Object> apply(Maybe<Object> upstream) {
        return upstream.retryWhen(f -> f.flatMapSingle(v -> userProvider.get().handleError(v)));
    }

    @Override
    public ObservableSource<Object> apply(Observable<Object> upstream) {
        return upstream.retryWhen(f -> f.flatMapSingle(v -> userProvider.get().handleError(v)));
    }
}
