package io.fennotor.data.settings;

import g.a.w;

import io.fennotor.data.Response;
import io.fennotor.data.common.Affected;

import n.s.a_2;
import n.s.m_2;

/**
 * The account settings: read them, switch one kind of push, change the contact email.
 */
public interface SettingsApi {

    @m_2("api/settings")
    w<Response<Settings>> getSettings();

    @m_2("api/settings/push")
    w<Response<Affected>> updatePush(@a_2 PushSettingRequest request);

    @m_2("api/settings/email")
    w<Response<Affected>> updateEmail(@a_2 EmailRequest request);
}
