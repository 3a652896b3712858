package io.fennotor.data.pick;

import g.a.w;

import io.fennotor.data.Response;

import n.s.a_2;
import n.s.m_2;

/**
 * setUserPick and recommendAuthor take a PickMeta body, while both list getters take no arguments.
 */
public interface PickApi {
    @m_2("api/pick/getPickList")
    w<Response<PickMeta>> getPickList();

    @m_2("api/pick/setUserPick")
    w<Response> setUserPick(@a_2 PickMeta pickMeta);

    @m_2("api/pick/getUserPickList")
    w<Response<PickMeta>> getUserPickList();

    @m_2("api/pick/recommend/author")
    w<Response<RespRecommendAuthor>> recommendAuthor(@a_2 PickMeta pickMeta);
}
