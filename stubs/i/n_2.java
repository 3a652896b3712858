// Stand-in: kotlin.Unit under its obfuscated name i.n_2 (kotlin.Unit is final): the single value a.
package i;

public final class n_2 {

    /** INSTANCE */
    public static final n_2 a = new n_2();

    private n_2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
