// Stand-in: kotlin.jvm.internal.StringCompanionObject under its obfuscated name i.r.d.t (final in
// kotlin-stdlib): the companion of String, used only as the receiver of String.format calls.
package i.r.d;

public final class t {

    /** INSTANCE */
    public static final t a = new t();

    private t() {
    }
}
