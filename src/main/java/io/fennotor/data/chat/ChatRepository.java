/*
 * Wraps ChatApi for callers. Each method packs its arguments into a request object or query values
 * and calls the matching endpoint. It then passes D either Response::getResult or a function that
 * ignores the reply and returns true. The api field must be set first, which
 * ChatRepository_Factory does through ChatRepository_MembersInjector. No method keeps state
 * between calls.
 */
package io.fennotor.data.chat;

import g.a.w;

import io.fennotor.data.Response;

public class ChatRepository {

    /**
     * Package-private so the injector in this package can assign it. While it is null, every
     * method throws NullPointerException.
     */
    ChatApi api;

    public w<Boolean> deleteMessage(long chatId, long authorSeq, String chatData, String message) {
        // The constructor takes authorSeq, chatData, chatId, message, which is not this method's
        // parameter order.
        ChatArchiveReq req = new ChatArchiveReq(authorSeq, chatData, chatId, message);
        return api.archiveMessage(req).D(it -> true);
    }
    public w<ChatMeta> kickOut(long authorSeq, long chatId, String targetAuthorId) {
        // The ban target is given by its String author id, while the caller and room are numeric.
        ChatBanReq req = new ChatBanReq(authorSeq, chatId, targetAuthorId);
        return api.banUser(req).D(Response::getResult);
    }

    public w<Boolean> reportChatMessage(String sendbirdKey, long chatId, long reportSeq, int reportType, int reportCategory, String content) {
        ChatRequest req = new ChatRequest(sendbirdKey, chatId, reportSeq, reportType, reportCategory, content);
        return api.reportChat(req).D(it -> true);
    }


    public w<ChatMeta> createChat(long authorSeq, String title, int chatType, String explain, String coverPath, String sendbirdKey) {
        ChatCreateReq req = new ChatCreateReq(authorSeq, title, chatType, explain, coverPath, sendbirdKey);
        return api.createChat(req).D(Response::getResult);
    }

    public w<ChatMeta> fetchChatMeta(String sendbirdKey) {
        return api.fetchChatMeta(sendbirdKey).D(Response::getResult);
    }

    public w<ChatMeta> joinChat(long authorSeq, long chatId) {
        ChatJoinReq req = new ChatJoinReq(authorSeq, chatId);
        return api.joinChat(req).D(Response::getResult);
    }

    public w<ChatMeta> leaveChat(long authorSeq, long chatId) {
        ChatLeaveReq req = new ChatLeaveReq(authorSeq, chatId);
        return api.leaveChat(req).D(Response::getResult);
    }

    public w<ChatMeta> leaveSendbird(long authorSeq, String sendbirdKey) {
        ChatLeaveSendbirdReq req = new ChatLeaveSendbirdReq(authorSeq, sendbirdKey);
        return api.leaveSendbird(req).D(Response::getResult);
    }


    public w<ChatNoticeRegisterResp> registerNotice(long chatId, long authorSeq, String message) {
        // The constructor takes authorSeq before chatId, the reverse of this method's parameters.
        ChatNoticeRegisterReq req = new ChatNoticeRegisterReq(authorSeq, chatId, message);
        return api.registerNotice(req).D(Response::getResult);

    }

    /**
     * Sends a room report to the v2 endpoint. reportChatMessage above sends a message report to
     * api/chat/report.
     */
    public w<Boolean> reportChat(String sendbirdKey, String title, int roomType) {
        ChatRoomReportReq report = new ChatRoomReportReq(sendbirdKey, title, roomType);
        return api.reportRoom(report).D(it -> true);
    }

    public w<ChatNoticeUnRegisterResp> unregisterNotice(long chatId, long authorSeq) {
        // No request object here: chatId and authorSeq become the DELETE query parameters.
        return api.unregisterNotice(chatId, authorSeq).D(Response::getResult);
    }

    public w<ChatMeta> updateChat(long chatId, int chatStatus, String title, String explain, String coverPath) {
        ChatUpdateReq req = new ChatUpdateReq(chatId, chatStatus, title, explain, coverPath);
        return api.updateChat(req).D(Response::getResult);
    }
}
