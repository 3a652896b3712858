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

    public ReadyRequest(String osType, String regionCode, String pushToken, String locale, String timezone, String appVersion, String osVersion, String device, String deviceId, int appType) {
        this.osType = osType;
        this.regionCode = regionCode;
        this.pushToken = pushToken;
        this.locale = locale;
        this.timezone = timezone;
        this.appVersion = appVersion;
        this.osVersion = osVersion;
        this.device = device;
        this.deviceId = deviceId;
        this.appType = appType;
    }
}
