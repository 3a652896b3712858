/*
 * Turns story events, shares and channel invitations into request bodies and posts each to
 * StatApi. Story events can be given as StatType or as StatCategory; both become the same integer
 * code in a StatRequest.
 */
package io.fennotor.data.stat;

import g.a.w;

import io.fennotor.data.Response;

/**
 * Sends statistics. The several names for a story event are the ones the screens use; each sends
 * one StatRequest.
 */
public class StatRepository {

    /**
     * Set by StatRepositoryFactory.newStatRepository; it must be set before any method is called.
     */
    StatApi api;

    public w<Response> record(long storyId, StatType type) {
        return api.postStoryStat(new StatRequest(storyId, type.getCode()));
    }

    public w<Response> record(long storyId, StatCategory category) {
        // StatCategory codes are taken from StatType, so StatCategory.ETC and StatType.ETC post
        // the same code, 0.
        return api.postStoryStat(new StatRequest(storyId, category.getCode()));
    }

    /**
     * sendStat, recordStat, logStat and postShare each post a plain story stat through record, not
     * a share stat.
     */
    public w<Response> sendStat(long storyId, StatType type) {
        return record(storyId, type);
    }

    public w<Response> recordStat(long storyId, StatType type) {
        return record(storyId, type);
    }

    public w<Response> logStat(long storyId, StatType type) {
        return record(storyId, type);
    }

    public w<Response> postShare(long storyId, StatType type) {
        return record(storyId, type);
    }

    public w<Response> logShare(long storyId, ShareTarget target, StatFilter filter) {
        // Example: IMESSAGE with NONE posts target 1 and filter 0.
        return api.postShareStat(new ShareStatRequest(storyId, target.getCode(), filter.getCode()));
    }

    public w<Response> postChannelStat(long userSeq, long authorSeq, String nickname, String channelUrl, String channelType) {
        return api.postChannelStat(new ChannelStatRequest(userSeq, authorSeq, nickname, channelUrl, channelType));
    }
}
