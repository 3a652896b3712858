// Stand-in: kotlin.Unit under its half-renamed name i.Unit (kotlin.Unit is final): the single value INSTANCE.
package i;

public final class Unit {

    public static final Unit INSTANCE = new Unit();

    private Unit() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
