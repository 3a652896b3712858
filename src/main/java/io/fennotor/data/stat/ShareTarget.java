package io.fennotor.data.stat;

/**
 * Where an exported story was shared to; the code is sent as "target" with the share stat.
 */
public enum ShareTarget {
    IMESSAGE(1),
    ETC(0);

    private final int code;

    ShareTarget(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
