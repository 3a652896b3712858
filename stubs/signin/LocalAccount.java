// Not an SDK: the one local account that the sign-in stand-ins (Google, Facebook, Kakao, LINE,
// WeChat) hand back instead of a real sign-in. Its id, name and email come from the system
// properties fennotor.signin.userId / .name / .email / .imageUrl, or the defaults below, so the same
// person signs in every time and the server replacement finds the same account again.
package signin;

public final class LocalAccount {

    private LocalAccount() {
    }

    public static String userId() {
        return System.getProperty("fennotor.signin.userId", "local-user");
    }

    public static String name() {
        return System.getProperty("fennotor.signin.name", "Local User");
    }

    public static String email() {
        return System.getProperty("fennotor.signin.email", userId() + "@localhost");
    }

    /** No picture unless one is set. */
    public static String imageUrl() {
        return System.getProperty("fennotor.signin.imageUrl", "");
    }

    /** A stable number for services that use numeric ids (the id's hash, never negative). */
    public static long numericId() {
        return userId().hashCode() & 0x7fffffffL;
    }

    /** A token for the provider, stable for the account and the provider. */
    public static String token(String provider) {
        return "local-" + provider + "-token-" + Long.toHexString(numericId());
    }

    /**
     * Whether sign-in is refused (fennotor.signin.cancel=true): the stand-ins then report a cancel
     * the way the user backing out of the real sign-in would.
     */
    public static boolean cancelled() {
        return Boolean.parseBoolean(System.getProperty("fennotor.signin.cancel", "false"));
    }
}
