// Stand-in: kotlin.jvm.internal.DefaultConstructorMarker under its half-renamed name (final in
// kotlin-stdlib): only ever passed as null to mark the synthetic default-argument constructors.
package i.r.d;

public final class DefaultConstructorMarker {

    private DefaultConstructorMarker() {
    }
}
