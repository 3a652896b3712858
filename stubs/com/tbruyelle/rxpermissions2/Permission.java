// Stand-in for com.tbruyelle.rxpermissions2.Permission (the code had it as d.l.a.a_2). RxPermissions is not
// served; this is the result that RxPermissions emits for each permission asked for.
package com.tbruyelle.rxpermissions2;

/**
 * One permission's answer: its name, whether it was granted, and whether a rationale should be
 * shown; equality and hash cover all three.
 */
public final class Permission {

    public final String name;
    public final boolean granted;
    public final boolean shouldShowRequestPermissionRationale;

    public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Permission)) {
            return false;
        }
        Permission that = (Permission) other;
        return name.equals(that.name) && granted == that.granted
                && shouldShowRequestPermissionRationale == that.shouldShowRequestPermissionRationale;
    }

    @Override
    public int hashCode() {
        return (name.hashCode() * 31 + (granted ? 1 : 0)) * 31 + (shouldShowRequestPermissionRationale ? 1 : 0);
    }

    @Override
    public String toString() {
        return "Permission{name='" + name + "', granted=" + granted
                + ", shouldShowRequestPermissionRationale=" + shouldShowRequestPermissionRationale + '}';
    }
}
