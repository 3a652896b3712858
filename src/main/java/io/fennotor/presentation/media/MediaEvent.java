package io.fennotor.presentation.media;

public enum MediaEvent {
    UN_DEFINED(0),
    SELECTED(1),
    RE_SELECTED(2),
    UN_SELECTED(3),
    SCROLLED(4),
    BACK_PRESSED(5);
    
    /**
     * Codes follow declaration order, 0 to 5. A new constant needs its own code.
     */
    private final int code;

    private MediaEvent(int code) {
        this.code = code;
    }

    public final int getCode() {
        return this.code;
    }

    /**
     * The code under the name the video pages compare page states with.
     */
    public final int getValue() {
        return this.code;
    }
}
