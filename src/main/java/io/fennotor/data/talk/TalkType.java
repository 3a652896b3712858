/*
 * Maps talk type codes 1 to 6, and media MIME types, to TalkType constants.
 */
package io.fennotor.data.talk;

import android.text.TextUtils;

import org.apache.commons.lang3.StringUtils;

import lombok.Getter;

public enum TalkType {
    TEXT(1)
    ,IMAGE(2)
    ,SITUATION(3)
    ,IMAGE_GIF(4)
    ,VIDEO(5)
    ,YOUTUBE(6)
    ;

    @Getter int code;

    TalkType(int code) {
        this.code = code;
    }

    public static TalkType fromCode(int code) {
        for (TalkType type : values()) {
            if (type.getCode() == code) {
                return type;
            }
        }

        // Unknown codes fall back to TEXT, so fromCode(9) gives TEXT while fromCode(4) gives
        // IMAGE_GIF.
        return TEXT;
    }

    public static TalkType fromMimeType(String mimeType) {
        // This exact, case-sensitive GIF check must come before the image prefix check, which
        // would otherwise turn "image/gif" into IMAGE.
        if (TextUtils.equals(mimeType, "image/gif")) {
            return IMAGE_GIF;
        }
        if (StringUtils.startsWith(mimeType, "image")) {
            return IMAGE;
        }
        if (StringUtils.startsWith(mimeType, "video")) {
            return VIDEO;
        }

        // A null mimeType fails both prefix checks and ends here, as does a value like
        // "text/plain".
        throw new IllegalArgumentException("지원하지 않는 mimeType임");
    }
}
