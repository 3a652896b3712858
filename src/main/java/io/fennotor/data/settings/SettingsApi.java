package io.fennotor.data.settings;

import g.a.w;

import io.fennotor.data.Response;
import io.fennotor.data.common.Affected;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The account settings: read them, switch one kind of push, change the contact email.
 */
public interface SettingsApi {

    @POST("api/settings")
    w<Response<Settings>> getSettings();

    @POST("api/settings/push")
    w<Response<Affected>> updatePush(@Body PushSettingRequest request);

    @POST("api/settings/email")
    w<Response<Affected>> updateEmail(@Body EmailRequest request);
}
