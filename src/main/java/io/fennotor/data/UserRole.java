package io.fennotor.data;

/**
 * The role stored in LoginPrefs.userRole(). Admins see the popular and recommended switches in
 * the viewer menus.
 */
public enum UserRole {
    NORMAL(0),
    ADMIN(9);

    private final int code;

    UserRole(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public int getValue() {
        return code;
    }
}
