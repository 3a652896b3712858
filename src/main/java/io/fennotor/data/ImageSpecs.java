package io.fennotor.data;

/**
 * One import for the media and login constants that several screens name through this class.
 * The size and kind groups hand out the top-level ImageSize and ImageKind values, so whatever a
 * screen reads here goes straight into UrlConfig and the upload and picker calls. RESIZE_180_180,
 * RESIZE_360_640 and IMAGE are the short forms some screens use.
 */
public final class ImageSpecs {

    public static final io.fennotor.data.ImageSize RESIZE_180_180 = io.fennotor.data.ImageSize.RESIZE_180_180;
    public static final io.fennotor.data.ImageSize RESIZE_360_640 = io.fennotor.data.ImageSize.RESIZE_360_640;
    public static final io.fennotor.data.ImageKind IMAGE = io.fennotor.data.ImageKind.IMAGE;

    private ImageSpecs() {
    }

    public static final class ImageSize {
        public static final io.fennotor.data.ImageSize NONE = io.fennotor.data.ImageSize.NONE;
        public static final io.fennotor.data.ImageSize RESIZE_180_180 = io.fennotor.data.ImageSize.RESIZE_180_180;
        public static final io.fennotor.data.ImageSize RESIZE_186_225 = io.fennotor.data.ImageSize.RESIZE_186_225;
        public static final io.fennotor.data.ImageSize RESIZE_224_MATCH = io.fennotor.data.ImageSize.RESIZE_224_MATCH;
        public static final io.fennotor.data.ImageSize RESIZE_360_640 = io.fennotor.data.ImageSize.RESIZE_360_640;
        public static final io.fennotor.data.ImageSize RESIZE_750_MATCH = io.fennotor.data.ImageSize.RESIZE_750_MATCH;

        private ImageSize() {
        }
    }

    public static final class ImageKind {
        public static final io.fennotor.data.ImageKind IMAGE = io.fennotor.data.ImageKind.IMAGE;

        private ImageKind() {
        }
    }

    public static final class ReportReason {
        public static final io.fennotor.data.ReportReason APPROPRIATE_NICK = io.fennotor.data.ReportReason.APPROPRIATE_NICK;
        public static final io.fennotor.data.ReportReason APPROPRIATE_PROFILE = io.fennotor.data.ReportReason.APPROPRIATE_PROFILE;
        public static final io.fennotor.data.ReportReason OTHERS = io.fennotor.data.ReportReason.OTHERS;

        private ReportReason() {
        }
    }

    /**
     * The actor sides as the talk items compare them; codes as in io.fennotor.data.ActorType.
     */
    public enum ActorType {
        ME(io.fennotor.data.ActorType.ME.getCode()),
        OTHERS(io.fennotor.data.ActorType.OTHERS.getCode());

        private final int code;

        ActorType(int code) {
            this.code = code;
        }

        /**
         * The side with this code, or null when none has it.
         */
        public static ActorType fromCode(int code) {
            for (ActorType type : values()) {
                if (type.code == code) {
                    return type;
                }
            }
            return null;
        }
    }

    /**
     * The sign-in services. LOGOUT is the state with no service; KAKAO_OTHER is a Kakao login
     * through another Kakao account. getCode() is the name sent to the server at login.
     */
    public enum LoginType {
        LOGOUT("logout"),
        GOOGLE("google"),
        FACEBOOK("facebook"),
        KAKAO("kakao"),
        KAKAO_OTHER("kakao"),
        LINE("line"),
        WECHAT("wechat");

        private final String code;

        LoginType(String code) {
            this.code = code;
        }

        public String getCode() {
            return code;
        }
    }

    /**
     * The gender a sign-in service reports; UNDEFINED when it reports none.
     */
    public enum Gender {
        UNDEFINED(0),
        MALE(1),
        FEMALE(2);

        private final int code;

        Gender(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }
}
