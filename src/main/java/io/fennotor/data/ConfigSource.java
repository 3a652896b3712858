package io.fennotor.data;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import d.e.a.a.f_2;

import io.fennotor.data.admin.AdminPreferences;
import io.fennotor.data.admin.AdminSettings;
import io.fennotor.data.admin.AdminSettingsFactory;

import java.util.Locale;
import java.util.UUID;

/**
 * The device side of the session, in the preference file "session": a device id made once on
 * first use, the push tokens, the legacy tokens of older versions, and the locale and region the
 * requests report: those of the device unless the admin saved an override in AdminSettings.
 */
public class ConfigSource extends SharedPrefsStore implements SessionStore {

    /** The manifest's versionName. */
    private String appVersion = "";

    private final AdminSettings adminSettings;

    public ConfigSource(Context context) {
        super(context, "session", Context.MODE_PRIVATE);
        try {
            appVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package is always there.
        }
        adminSettings = AdminSettingsFactory.newInstance(() -> new AdminPreferences(context));
    }

    @Override
    public String getUserAgent() {
        return "Fennotor/" + appVersion + " (Android " + Build.VERSION.RELEASE + "; " + Build.MODEL + ")";
    }

    /**
     * Forgets the session tokens and user id; the device id stays.
     */
    @Override
    public void clearSession() {
        accessToken().a();
        refreshToken().a();
        userId().a();
        legacyToken().a();
    }

    @Override
    public void setAccessToken(String token) {
        accessToken().set(token);
    }

    @Override
    public void setRefreshToken(String token) {
        refreshToken().set(token);
    }

    @Override
    public void setUserId(String id) {
        userId().set(id);
    }

    @Override
    public String getAccessToken() {
        return accessToken().get();
    }

    @Override
    public String getRefreshToken() {
        return refreshToken().get();
    }

    /**
     * The app's version: the ready call reports it under this name and AppRepository checks it
     * against the server's minimum version. The user id kept by setUserId is not read back.
     */
    @Override
    public String getUserId() {
        return appVersion;
    }

    @Override
    public void setDeviceId(String id) {
        deviceId().set(id);
    }

    /**
     * Made on the first call and kept from then on.
     */
    @Override
    public synchronized String getDeviceId() {
        String id = deviceId().get();
        if (id.isEmpty()) {
            id = UUID.randomUUID().toString();
            deviceId().set(id);
        }
        return id;
    }

    @Override
    public String getLocale() {
        String locale = adminSettings.getLocale();
        return locale.isEmpty() ? Locale.getDefault().toString() : locale;
    }

    @Override
    public String getRegion() {
        String region = adminSettings.getRegion();
        return region.isEmpty() ? Locale.getDefault().getCountry() : region;
    }

    @Deprecated
    @Override
    public String getLegacyToken() {
        return legacyToken().get();
    }

    @Override
    public String getPushToken() {
        return pushToken().get();
    }

    @Override
    public String getFcmToken() {
        return fcmToken().get();
    }

    @Override
    public String getLanguage() {
        return getLocale().split("[_-]")[0];
    }

    @Override
    public void setNotificationsEnabled(boolean isEnabled) {
        preferences.b("notificationsEnabled", true).set(isEnabled);
    }

    private f_2<String> accessToken() {
        return preferences.f("accessToken", "");
    }

    private f_2<String> refreshToken() {
        return preferences.f("refreshToken", "");
    }

    private f_2<String> userId() {
        return preferences.f("userId", "");
    }

    private f_2<String> deviceId() {
        return preferences.f("deviceId", "");
    }

    private f_2<String> legacyToken() {
        return preferences.f("legacyToken", "");
    }

    private f_2<String> pushToken() {
        return preferences.f("pushToken", "");
    }

    private f_2<String> fcmToken() {
        return preferences.f("fcmToken", "");
    }
}
