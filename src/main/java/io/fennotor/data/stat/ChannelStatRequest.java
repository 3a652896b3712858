package io.fennotor.data.stat;

import androidx.annotation.Keep;

/**
 * A chat channel invitation: who was invited (user and author seq, nickname) into which channel.
 */
@Keep
public class ChannelStatRequest {
    long userSeq;
    long authorSeq;
    String nickname;
    String channelUrl;
    String channelType;

    public ChannelStatRequest(long userSeq, long authorSeq, String nickname, String channelUrl, String channelType) {
        this.userSeq = userSeq;
        this.authorSeq = authorSeq;
        this.nickname = nickname;
        this.channelUrl = channelUrl;
        this.channelType = channelType;
    }
}
