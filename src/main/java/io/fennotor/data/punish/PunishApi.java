package io.fennotor.data.punish;

import g.a.w;

import io.fennotor.data.Response;

import n.s.m_2;

/**
 * Two endpoints under api/punish/check; only the boolean one carries a typed PunishCheck result.
 */
interface PunishApi {
    @m_2("api/punish/check")
    w<Response> checkPunish();

    @m_2("api/punish/check/boolean")
    w<Response<PunishCheck>> checkPunishResult();
}
