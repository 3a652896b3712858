package io.fennotor.data.story;

import com.google.gson.Gson;

/**
 * Stores an AuthorBadge in one TEXT column as JSON. A null badge is stored as NULL, and NULL or
 * unreadable text reads back as AuthorBadge.EMPTY. The three pairs of names are the ones the
 * generated DAOs call.
 */
public final class BadgeConverter {

    private static final Gson gson = new Gson();

    private BadgeConverter() {
    }

    public static String fromBadge(AuthorBadge badge) {
        return badge == null ? null : gson.toJson(badge);
    }

    public static AuthorBadge toBadge(String value) {
        if (value == null || value.isEmpty()) {
            return AuthorBadge.getEMPTY();
        }
        try {
            AuthorBadge badge = gson.fromJson(value, AuthorBadge.class);
            return badge == null ? AuthorBadge.getEMPTY() : badge;
        } catch (RuntimeException e) {
            return AuthorBadge.getEMPTY();
        }
    }

    public static String toDbString(AuthorBadge badge) {
        return fromBadge(badge);
    }

    public static AuthorBadge fromDbString(String value) {
        return toBadge(value);
    }

    public static String toDbValue(AuthorBadge badge) {
        return fromBadge(badge);
    }

    public static AuthorBadge fromDbValue(String value) {
        return toBadge(value);
    }
}
