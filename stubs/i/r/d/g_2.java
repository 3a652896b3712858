// Stand-in: kotlin.jvm.internal.DefaultConstructorMarker under its obfuscated name i.r.d.g_2 (final in
// kotlin-stdlib): only ever passed as null to mark the synthetic default-argument constructors.
package i.r.d;

public final class g_2 {

    private g_2() {
    }
}
