package io.fennotor.presentation.author;

/**
 * The badge shown next to an author's name, by the server's authorBadgeType code.
 */
public enum AuthorBadgeType {
    NORMAL(0),
    OFFICIAL(1),
    WITTY(2),
    WIT2018(3),
    CREATOR(4),
    WIT2018_2019(5),
    WIT2019(6);

    private final int value;

    AuthorBadgeType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * An unknown code shows no badge.
     */
    public static AuthorBadgeType from(int value) {
        for (AuthorBadgeType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return NORMAL;
    }
}
