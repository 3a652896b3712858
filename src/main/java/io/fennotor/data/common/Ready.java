/*
 * Carries what the ready call returns, with field defaults that hold until values are assigned:
 * the shared empty Update, AuthToken.EMPTY, an empty banner list, review false, uploadLimitMB 100
 * and videoResolution 540. Lombok generates the getters.
 */
package io.fennotor.data.common;

import androidx.annotation.Keep;

import io.fennotor.data.user.AuthToken;

import java.util.Collections;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;

@Keep
public class Ready {
    @Keep
    @Getter
    @EqualsAndHashCode
    public static class Update {
        /**
         * Every new Ready starts by pointing at this single instance. Under Lombok's field-wise
         * equals, an Update equals EMPTY only when minimumVersion is "0.0.0", enforce is false and
         * title, message and url are all null.
         */
        public static Update EMPTY = new Update();

        String minimumVersion = "0.0.0";
        boolean enforce;
        String title;
        String message;
        String url;

        Update(String minimumVersion, boolean enforce, String title, String message, String url) {
            this.minimumVersion = minimumVersion;
            this.enforce = enforce;
            this.title = title;
            this.message = message;
            this.url = url;
        }

        public Update() {
        }
    }

    @Getter Update update = Update.EMPTY;
    @Getter String imageDomain = "";
    @Getter AuthToken authToken = AuthToken.EMPTY;
    @Getter List<Banner> bannerList = Collections.emptyList();
    @Getter Boolean review = false;
    @Getter long authorSaveTalkCountInterval;
    @Getter long uploadLimitMB = 100;
    @Getter long videoResolution = 540;
    @Getter String regionCode = "";
}
