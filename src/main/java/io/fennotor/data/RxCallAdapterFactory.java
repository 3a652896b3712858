/*
 * Retrofit call adapter factory that wraps the adapter from the h_2 delegate for each service
 * method. The wrapper takes the stream the delegate produces and maps a retrofit2.HttpException to
 * this package's HttpException. A body Response with a nonzero code becomes an ApiException2 that
 * holds a dump of the exchange. Last, AuthRetryTransformer is applied so both kinds of error reach
 * the retry policy. Five runtime types are handled; any other throws when adapt is called.
 */
package io.fennotor.data;

import io.reactivex.functions.Function;
import g.a.f_2;
import io.reactivex.MaybeSource;
import g.a.p;
import io.reactivex.ObservableSource;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import n.q.a.h_2;

class RxCallAdapterFactory extends CallAdapter.Factory {

    /**
     * One formatter is shared by all adapters; it is used only to build ApiException2 messages.
     */
    private static final HttpLogFormatter logFormatter = new HttpLogFormatter();

    public static CallAdapter.Factory create(AuthRetryTransformer authTransformer) {
        // create always passes true, which selects h_2.e() as the delegate.
        return new RxCallAdapterFactory(true, authTransformer);
    }

    private final h_2 delegateFactory;
    private final AuthRetryTransformer authTransformer;

    private RxCallAdapterFactory(boolean isAsync, AuthRetryTransformer authTransformer) {
        this.authTransformer = authTransformer;
        delegateFactory = isAsync ?
                h_2.e() :
                h_2.d();
    }

    @Override
    public CallAdapter get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        // The wrapper adds no logic of its own at lookup; all the work happens in adapt.
        return new RxCallAdapter(delegateFactory.get(returnType, annotations, retrofit), authTransformer);
    }

    private static class RxCallAdapter implements CallAdapter {
        private final CallAdapter delegate;
        private final AuthRetryTransformer transformer;

        RxCallAdapter(CallAdapter delegate, AuthRetryTransformer transformer) {
            this.delegate = delegate;
            this.transformer = transformer;
        }

        @Override
        public Type responseType() {
            return delegate.responseType();
        }


        /**
         * A retrofit2.HttpException is rewrapped as HttpException built from its response(). Any other throwable
         * passes through unchanged.
         */
        private f_2 toErrorFlowable(Throwable t) {
            if (t instanceof retrofit2.HttpException) {
                return f_2.L(new HttpException(((retrofit2.HttpException) t).response()));
            }
            return f_2.L(t);
        }

        @SuppressWarnings("unchecked")
        @Override
        public Object adapt(Call call) {
            // The delegate adapts the call first, and the runtime class of its result picks the
            // branch.
            Object obj = delegate.adapt(call);

            Object rxType;
            // Completable carries no body, so this branch only maps errors; it has no code check
            // and no retry transformer.
            if (obj instanceof io.reactivex.Completable) {
                rxType = ((io.reactivex.Completable) obj)
                        .onErrorResumeNext(t -> io.reactivex.Completable.fromPublisher(toErrorFlowable(t)));
            } else if (obj instanceof g.a.w) {
                // The remaining branches follow the same order: the Throwable handler runs through
                // toErrorFlowable, each item runs through toResponseFlowable, and the transformer
                // comes last, so errors from both earlier steps reach it.
                rxType = ((g.a.w) obj)
                        .G((Function<Throwable, io.reactivex.SingleSource>) t -> toErrorFlowable(t).P())
                        .y((r) -> toResponseFlowable(call.request(),r).P())
                        .e(transformer);
            } else if(obj instanceof g.a.k_2) {
                rxType = ((g.a.k_2)obj)
                        .A((Function<Throwable, MaybeSource>) t -> toErrorFlowable(t).O())
                        .t(r -> toResponseFlowable(call.request(), r).O())
                        .g(transformer);
            } else if(obj instanceof g.a.p) {
                rxType = ((p)obj)
                        .u0((Function<Throwable, ObservableSource>) t -> toErrorFlowable(t).K0())
                        .V(r -> toResponseFlowable(call.request(), r).K0())
                        .u(transformer);
            } else if (obj instanceof f_2) {
                RxCallAdapter self = this;
                rxType = ((f_2) obj)
                        .h0((Function<Throwable, f_2>) self::toErrorFlowable)
                        .Q(o -> toResponseFlowable(call.request(), o))
                        .p(transformer);
            } else {
                throw new RuntimeException("Observable Type not supported");
            }
            return rxType;
        }

        /**
         * Code 0 lets the item through unchanged, as do items that are not a Response. A Response
         * with code 637, for example, becomes ApiException2(637, its message, dump).
         */
        private f_2 toResponseFlowable(okhttp3.Request request, Object response) {
            if (response instanceof Response) {
                Response res = (Response) response;
                if(res.getCode() != 0) {
                    return f_2.L(new ApiException2(res.getCode(),
                            res.getMessage(),
                            logFormatter.describeExchange(request,
                                    (Response)response)));
                }
            }
            return f_2.Z(response);
        }
    }
}
