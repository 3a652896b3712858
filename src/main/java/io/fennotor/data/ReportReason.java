package io.fennotor.data;

/**
 * Report reasons and the int codes sent as reportType with a story, comment or user report.
 */
public enum ReportReason {
    OBSCENE_MATERIAL(1),
    ABUSIVE(2),
    PROPERTY(3),
    OTHERS(4),
    APPROPRIATE_NICK(5),
    APPROPRIATE_PROFILE(6);

    private final int code;

    ReportReason(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public int getValue() {
        return code;
    }
}
