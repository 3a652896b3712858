/*
 * Contract for session data: user agent, access and refresh tokens, user and device ids, locale,
 * region, language and push tokens, plus clearSession. The nested editor covers only the writable
 * session fields. NetworkModule reads getUserAgent once, when it builds its client.
 */
package io.fennotor.data;

public interface SessionStore {
    String getUserAgent();

    void clearSession();

    void setAccessToken(String token);

    void setRefreshToken(String token);

    void setUserId(String id);

    String getAccessToken();

    String getRefreshToken();

    String getUserId();

    void setDeviceId(String id);

    String getDeviceId();

    String getLocale();

    String getRegion();

    @Deprecated
    String getLegacyToken();

    String getPushToken();

    String getFcmToken();

    String getLanguage();

    void setNotificationsEnabled(boolean isEnabled);

    interface SessionStoreEditor {
        void clear();

        void putAccessToken(String token);

        void putRefreshToken(String token);

        void putUserId(String id);

        void putDeviceId(String id);
    }
}
