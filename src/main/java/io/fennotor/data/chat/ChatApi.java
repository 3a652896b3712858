package io.fennotor.data.chat;

import g.a.w;

import io.fennotor.data.Response;

import n.s.b_2;
import n.s.e_2;
import n.s.r;

/**
 * Every call returns the server's Response wrapper. ChatRepository either unwraps the result or
 * maps success to true.
 */
public interface ChatApi {

    @n.s.m_2("api/chat/message/archive")
    w<Response<Object>> archiveMessage(@n.s.a_2 ChatArchiveReq req);

    @n.s.m_2("api/chat/join")
    w<Response<ChatMeta>> joinChat(@n.s.a_2 ChatJoinReq req);

    /**
     * This v2 path reports a room. reportChat below uses the unversioned path with a different
     * request type.
     */
    @n.s.m_2("api/v2/chat/report")
    w<Response<Object>> reportRoom(@n.s.a_2 ChatRoomReportReq req);

    @n.s.m_2("api/chat/leave")
    w<Response<ChatMeta>> leaveChat(@n.s.a_2 ChatLeaveReq req);

    @n.s.m_2("api/chat/leave/sendbird")
    w<Response<ChatMeta>> leaveSendbird(@n.s.a_2 ChatLeaveSendbirdReq req);

    /**
     * Unlike the others, fetchChatMeta and unregisterNotice take plain values annotated with r
     * instead of a request object.
     */
    @e_2("api/chat")
    w<Response<ChatMeta>> fetchChatMeta(@r("sendbirdKey") String sendbirdKey);

    @n.s.m_2("api/chat")
    w<Response<ChatMeta>> createChat(@n.s.a_2 ChatCreateReq req);

    @n.s.n_2("api/chat")
    w<Response<ChatMeta>> updateChat(@n.s.a_2 ChatUpdateReq req);


    @n.s.m_2("api/chat/ban")
    w<Response<ChatMeta>> banUser(@n.s.a_2 ChatBanReq req);

    @n.s.m_2("api/chat/report")
    w<Response<Object>> reportChat(@n.s.a_2 ChatRequest req);


    @n.s.m_2("api/chat/notice")
    w<Response<ChatNoticeRegisterResp>> registerNotice(@n.s.a_2 ChatNoticeRegisterReq req);

    @b_2("api/chat/notice")
    w<Response<ChatNoticeUnRegisterResp>> unregisterNotice(
            @r("chatId") long chatId,
            @r("authorSeq") long authorSeq);

}
