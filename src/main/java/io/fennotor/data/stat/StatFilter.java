package io.fennotor.data.stat;

/**
 * The look an exported story was shared with; the code is sent as "filter" with the share stat.
 */
public enum StatFilter {
    NONE(0);

    private final int code;

    StatFilter(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
