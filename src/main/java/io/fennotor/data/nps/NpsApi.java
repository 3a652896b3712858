package io.fennotor.data.nps;

import g.a.w;

import n.s.a_2;
import n.s.m_2;

/**
 * The response body is typed Object because NpsRepository discards it.
 */
public interface NpsApi {
    @m_2("api/nps")
    w<Object> submit(@a_2 NpsRequest req);
}
