package io.fennotor.data.common;

import androidx.annotation.Keep;

@Keep
class ReadyRequest {
    /**
     * Only the constructor sets these fields and no accessor reads them. The object goes out as
     * the parameter of CommonApi.getReady.
     */
    private String osType;
    private String regionCode;
    private String pushToken;
    private String locale;
    private String timezone;
    private String appVersion;
    private String osVersion;
    private String device;
    private String deviceId;
    private int appType;

    /**
     * Takes the values in the order AppRepository.loadReady passes them (its region, device id,
     * login token, FCM token, push token, app version, language, locale and refresh token); the
     * fields that name none of them stay unsent.
     */
    public ReadyRequest(String regionCode, String deviceId, String loginToken, String fcmToken, String pushToken, String appVersion, String language, String locale, String refreshToken, int appType) {
        this.regionCode = regionCode;
        this.pushToken = pushToken;
        this.locale = locale;
        this.appVersion = appVersion;
        this.deviceId = deviceId;
        this.appType = appType;
    }
}
