/*
 * Declares the Retrofit HTTP endpoints for chat rooms. Each method names a path relative to the
 * client's base URL and sends either a request object as the body or plain query values. Each
 * returns a w around the server's Response envelope.
 */
package io.fennotor.data.chat;

import g.a.w;

import io.fennotor.data.Response;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Query;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.PUT;

public interface ChatApi {

    /**
     * Archive, reportRoom and reportChat declare Response<Object>, so they carry no typed result.
     * ChatRepository hands D a function that ignores this reply and returns true.
     */
    @POST("api/chat/message/archive")
    w<Response<Object>> archiveMessage(@Body ChatArchiveReq req);

    @POST("api/chat/join")
    w<Response<ChatMeta>> joinChat(@Body ChatJoinReq req);

    /**
     * Posts under the api/v2 prefix, whereas reportChat below posts a different request type to
     * api/chat/report.
     */
    @POST("api/v2/chat/report")
    w<Response<Object>> reportRoom(@Body ChatRoomReportReq req);

    @POST("api/chat/leave")
    w<Response<ChatMeta>> leaveChat(@Body ChatLeaveReq req);

    @POST("api/chat/leave/sendbird")
    w<Response<ChatMeta>> leaveSendbird(@Body ChatLeaveSendbirdReq req);

    /**
     * Unlike the others, fetchChatMeta and unregisterNotice take plain values annotated with r
     * instead of a request object.
     */
    @GET("api/chat")
    w<Response<ChatMeta>> fetchChatMeta(@Query("sendbirdKey") String sendbirdKey);

    /**
     * Shares the path api/chat with fetchChatMeta and updateChat; only the HTTP method, GET, POST
     * or PUT, tells them apart.
     */
    @POST("api/chat")
    w<Response<ChatMeta>> createChat(@Body ChatCreateReq req);

    @PUT("api/chat")
    w<Response<ChatMeta>> updateChat(@Body ChatUpdateReq req);


    @POST("api/chat/ban")
    w<Response<ChatMeta>> banUser(@Body ChatBanReq req);

    @POST("api/chat/report")
    w<Response<Object>> reportChat(@Body ChatRequest req);


    @POST("api/chat/notice")
    w<Response<ChatNoticeRegisterResp>> registerNotice(@Body ChatNoticeRegisterReq req);

    @DELETE("api/chat/notice")
    w<Response<ChatNoticeUnRegisterResp>> unregisterNotice(
            @Query("chatId") long chatId,
            @Query("authorSeq") long authorSeq);

}
