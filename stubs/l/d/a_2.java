// Stand-in: org.reactivestreams.Publisher under its obfuscated name l.d.a_2; hands on to Reactive Streams.
package l.d;

public interface a_2<T> extends org.reactivestreams.Publisher<T> {
}
