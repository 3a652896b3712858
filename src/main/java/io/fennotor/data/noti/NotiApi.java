package io.fennotor.data.noti;

import g.a.w;

import io.fennotor.data.Response;

import n.s.a_2;
import n.s.m_2;

/**
 * The notification tab's endpoints. The list is paged by the modifiedAt of the last row shown.
 */
public interface NotiApi {

    @m_2("api/noti/list")
    w<Response<NotiList>> getNotiList(@a_2 NotiListRequest request);

    @m_2("api/noti/delete")
    w<Response> deleteNoti(@a_2 NotiDeleteRequest request);
}
