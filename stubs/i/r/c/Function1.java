// Stand-in: kotlin.jvm.functions.Function1 under its half-renamed name i.r.c.Function1; it is a real
// Function1 (the code implements and calls the real name invoke).
package i.r.c;

public interface Function1<P, R> extends kotlin.jvm.functions.Function1<P, R> {
}
