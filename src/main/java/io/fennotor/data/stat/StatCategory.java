package io.fennotor.data.stat;

/**
 * The stat kinds under the name the older viewer screens use; codes as in StatType.
 */
public enum StatCategory {
    ETC(StatType.ETC.getCode());

    private final int code;

    StatCategory(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
