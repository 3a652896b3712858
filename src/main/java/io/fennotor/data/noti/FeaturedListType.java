package io.fennotor.data.noti;

/**
 * The list a story was featured in, as NotiFeatured.featuredType sends it.
 */
public enum FeaturedListType {
    RECOMMEND(0),
    FEATURED_LIST(1),
    FEATURED_TOP(2),
    RECENT_TOP(3),
    POPULAR_TOP(4);

    private final int code;

    FeaturedListType(int code) {
        this.code = code;
    }

    /**
     * RECOMMEND for a code no type has.
     */
    public static FeaturedListType fromCode(int code) {
        for (FeaturedListType type : values()) {
            if (type.code == code) {
                return type;
            }
        }
        return RECOMMEND;
    }
}
