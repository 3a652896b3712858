package io.fennotor.data.common;

import g.a.w;

import io.fennotor.data.Response;

import n.s.a_2;
import n.s.m_2;

/**
 * Every call wraps the server payload in Response. getMyActivity and getHome take no request
 * argument.
 */
interface CommonApi {

    @m_2("api/ready")
    w<Response<Ready>> getReady(@a_2 ReadyRequest request);

    @m_2("api/my")
    w<Response<My>> getMy(@a_2 MyRequest myRequest);

    @m_2("api/my/activity")
    w<Response<MyActivity>> getMyActivity();

    @m_2("api/home/v3")
    w<Response<Home>> getHome();
}
