package io.fennotor.data;

public class ErrorCodes {
    /**
     * True only for 637, 638 and 639. The -1 from ApiException2.codeOf is never special.
     */
    public static boolean isSpecialErrorCode(int code) {
        return code == 637 || code == 638 || code == 639;
    }

    /**
     * Codes whose server message is meant to be shown to the user as it is: the same three codes.
     */
    public static boolean isMessageCode(int code) {
        return isSpecialErrorCode(code);
    }
}
