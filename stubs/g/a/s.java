// Stand-in: io.reactivex.ObservableSource under its obfuscated name g.a.s; hands on to RxJava 2.
package g.a;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;

public interface s<T> extends ObservableSource<T> {

    /** subscribe(observer) */
    default void e(Observer<? super T> observer) {
        subscribe(observer);
    }
}
