package io.fennotor.data.chat;

import g.a.w;

import io.fennotor.data.Response;

/**
 * Builds each request object and unwraps the server Response. The api field is null until
 * ChatRepository_MembersInjector sets it, so calls made before injection throw
 * NullPointerException.
 */
public class ChatRepository {

    ChatApi api;

    public w<Boolean> archiveMessage(Long messageId, long chatId, String sendbirdKey, String userId) {
        ChatArchiveReq req = new ChatArchiveReq(chatId, sendbirdKey, messageId, userId);
        // The response body is dropped and success becomes true. reportChat and reportRoom do the
        // same.
        return api.archiveMessage(req).D(it -> true);
    }
    public w<ChatMeta> banUser(long chatId, long banSeq, String banId) {
        ChatBanReq req = new ChatBanReq(chatId, banSeq, banId);
        return api.banUser(req).D(Response::getResult);
    }

    public w<Boolean> reportChat(String sendbirdKey, long chatId, long reportSeq, int reportType, int reportCategory, String content) {
        ChatRequest req = new ChatRequest(sendbirdKey, chatId, reportSeq, reportType, reportCategory, content);
        return api.reportChat(req).D(it -> true);
    }


    public w<ChatMeta> createChat(long authorSeq, String sendbirdKey, Integer accessType, String title, String coverUrl, String password) {
        ChatCreateReq req = new ChatCreateReq(authorSeq, sendbirdKey, accessType, title, coverUrl, password);
        return api.createChat(req).D(Response::getResult);
    }

    public w<ChatMeta> deleteChat(String sendbirdKey) {
        return api.deleteChat(sendbirdKey).D(Response::getResult);
    }

    public w<ChatMeta> joinChat(long chatId, long userSeq) {
        ChatJoinReq req = new ChatJoinReq(chatId, userSeq);
        return api.joinChat(req).D(Response::getResult);
    }

    /**
     * Here userId is a numeric long, unlike the String userId in archiveMessage.
     */
    public w<ChatMeta> leaveChat(long chatId, long userId) {
        ChatLeaveReq req = new ChatLeaveReq(chatId, userId);
        return api.leaveChat(req).D(Response::getResult);
    }

    public w<ChatMeta> leaveSendbird(long chatId, String sendbirdKey) {
        ChatLeaveSendbirdReq req = new ChatLeaveSendbirdReq(chatId, sendbirdKey);
        return api.leaveSendbird(req).D(Response::getResult);
    }


    public w<ChatNoticeRegisterResp> registerNotice(long chatId, long authorSeq, String message) {
        // ChatNoticeRegisterReq takes authorSeq before chatId, the reverse of this method's
        // parameters. Keep that order when editing.
        ChatNoticeRegisterReq req = new ChatNoticeRegisterReq(authorSeq, chatId, message);
        return api.registerNotice(req).D(Response::getResult);

    }

    public w<Boolean> reportRoom(String sendbirdKey, String title, int roomType) {
        ChatRoomReportReq report = new ChatRoomReportReq(sendbirdKey, title, roomType);
        return api.reportRoom(report).D(it -> true);
    }

    public w<ChatNoticeUnRegisterResp> unregisterNotice(long chatId, long authorSeq) {
        return api.unregisterNotice(chatId, authorSeq).D(Response::getResult);
    }

    public w<ChatMeta> updateChat(Long chatId, Integer accessType, String title, String coverUrl, String password) {
        ChatUpdateReq req = new ChatUpdateReq(chatId, accessType, title, coverUrl, password);
        return api.updateChat(req).D(Response::getResult);
    }
}
