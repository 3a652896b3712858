package io.fennotor.data.stat;

import g.a.w;

import io.fennotor.data.Response;

import n.s.a_2;
import n.s.m_2;

/**
 * Statistics the server keeps: events on stories, shares of exported stories and chat channel
 * invitations.
 */
public interface StatApi {

    @m_2("api/stat/story")
    w<Response> postStoryStat(@a_2 StatRequest request);

    @m_2("api/stat/share")
    w<Response> postShareStat(@a_2 ShareStatRequest request);

    @m_2("api/stat/channel")
    w<Response> postChannelStat(@a_2 ChannelStatRequest request);
}
