// Stand-in: com.tbruyelle.rxpermissions2.Permission under its obfuscated name d.l.a.a_2. RxPermissions is
// not served; this is the result that d.l.a.RxPermissions emits for each permission asked for.
package d.l.a;

public final class a_2 {

    /** name */
    public final String a;
    /** granted */
    public final boolean b;
    /** shouldShowRequestPermissionRationale */
    public final boolean c;

    public a_2(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.a = name;
        this.b = granted;
        this.c = shouldShowRequestPermissionRationale;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof a_2)) {
            return false;
        }
        a_2 that = (a_2) other;
        return a.equals(that.a) && b == that.b && c == that.c;
    }

    @Override
    public int hashCode() {
        return (a.hashCode() * 31 + (b ? 1 : 0)) * 31 + (c ? 1 : 0);
    }

    @Override
    public String toString() {
        return "Permission{name='" + a + "', granted=" + b + ", shouldShowRequestPermissionRationale=" + c + '}';
    }
}
