package io.fennotor.data.noti;

/**
 * The kinds of rows in the notification tab. The code is the notiType the server sends, and the
 * view type the adapter uses; NOTICE and AD are set on the client for notices and the ad row.
 */
public enum NotiType {
    UNKNOWN(0),
    LIKE(1),
    COMMENT(2),
    MENTION(3),
    VIEW(4),
    FOLLOW(5),
    FEATURED(6),
    PUBLISH(7),
    NOTICE(100),
    AD(101);

    private final int code;

    NotiType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /**
     * UNKNOWN for any code no type has.
     */
    public static NotiType fromCode(int code) {
        for (NotiType type : values()) {
            if (type.code == code) {
                return type;
            }
        }
        return UNKNOWN;
    }
}
