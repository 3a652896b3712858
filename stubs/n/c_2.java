// Stand-in: retrofit2.CallAdapter under its obfuscated name n.c_2; it is a real CallAdapter whose
// responseType()/adapt(call) hand on to the obfuscated a()/b(call). The nested a_2 stands for
// CallAdapter.Factory: a real Factory whose get(...) hands on to the obfuscated a(...).
package n;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;

public interface c_2<R, T> extends CallAdapter<R, T> {

    /** responseType() */
    Type a();

    /** adapt(call) */
    T b(b_2<R> call);

    @Override
    default Type responseType() {
        return a();
    }

    @Override
    default T adapt(retrofit2.Call<R> call) {
        return b(new b_2<>(call));
    }

    abstract class a_2 extends CallAdapter.Factory {

        /** get(returnType, annotations, retrofit): null when this factory cannot adapt the type. */
        public abstract c_2<?, ?> a(Type returnType, Annotation[] annotations, n_2 retrofit);

        @Override
        public final CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            return a(returnType, annotations, new n_2(retrofit));
        }
    }
}
