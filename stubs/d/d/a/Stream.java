// Stand-in for com.annimon.stream.Stream under its half-renamed name d.d.a.Stream (obfuscated package, real class name).
// Same stream as d.d.a.i_2: real and obfuscated member names both work.
package d.d.a;

public class Stream<T> extends i_2<T> {

    protected Stream(com.annimon.stream.Stream<T> s) {
        super(s);
    }
}
