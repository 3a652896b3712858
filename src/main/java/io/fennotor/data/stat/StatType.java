package io.fennotor.data.stat;

/**
 * The kind of event a story stat records; the code is sent as "type".
 */
public enum StatType {
    ETC(0);

    private final int code;

    StatType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
