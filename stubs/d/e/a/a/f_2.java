// Stand-in: com.f2prateek.rx.preferences2.Preference under its obfuscated name d.e.a.a.f_2; hands on to
// rx-preferences2.
package d.e.a.a;

import com.f2prateek.rx.preferences2.Preference;

import g.a.p;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

public interface f_2<T> extends Preference<T> {

    /** delete() */
    default void a() {
        delete();
    }

    /** asObservable() */
    default p<T> b() {
        return p.of(asObservable());
    }

    /** Sees a real Preference through this interface. */
    static <T> f_2<T> of(Preference<T> real) {
        if (real instanceof f_2) {
            return (f_2<T>) real;
        }
        return new Wrapper<>(real);
    }

    /** A real Preference seen through this interface. */
    final class Wrapper<T> implements f_2<T> {

        private final Preference<T> real;

        Wrapper(Preference<T> real) {
            this.real = real;
        }

        @Override
        public String key() {
            return real.key();
        }

        @Override
        public T defaultValue() {
            return real.defaultValue();
        }

        @Override
        public T get() {
            return real.get();
        }

        @Override
        public void set(T value) {
            real.set(value);
        }

        @Override
        public boolean isSet() {
            return real.isSet();
        }

        @Override
        public void delete() {
            real.delete();
        }

        @Override
        public Observable<T> asObservable() {
            return real.asObservable();
        }

        @Override
        public Consumer<? super T> asConsumer() {
            return real.asConsumer();
        }
    }
}
