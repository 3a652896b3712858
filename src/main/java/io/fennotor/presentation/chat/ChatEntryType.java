package io.fennotor.presentation.chat;

/**
 * Each constant carries a fixed string, which getValue returns.
 */
public enum ChatEntryType {
    UNKNOWN(""),
    INVITE("invite"),
    OPENCHANNEL("openChannel");

    private String value;

    ChatEntryType(String s) {
        this.value = s;
    }

    public String getValue() {
        return value;
    }

    /** The meta-data key of this entry: the same string as getValue. */
    public String getKey() {
        return value;
    }

}
