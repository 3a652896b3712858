/*
 * Turns one ad-driven visit (a story, its author, the link followed and the referrer channel) into
 * a flat JSONObject through toJson. Instances are immutable value objects: the constructor sets
 * all five fields once, and equals, hashCode and toString each read all five. Two models holding
 * the same values therefore compare equal and hash alike.
 */
package io.fennotor.analytics.payload;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

/**
 * <pre>
 * 광고 유입 정보(링크, referrer_channel)를 Amplitude 이벤트 속성으로 변환하는 모델.
 * </pre>
 */
public final class AmplitudeAdModel implements EventPayload {
    private final long storyId;
    private final long authorSeq;
    private final String authorName;
    private final String link;
    private final String referrerChannel;

    public AmplitudeAdModel(long storyId, long authorSeq, String authorName, String link, String referrerChannel) {
        this.storyId = storyId;
        this.authorSeq = authorSeq;
        this.authorName = authorName;
        this.link = link;
        this.referrerChannel = referrerChannel;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // A storyId of exactly 0 leaves out the story_id key, while a negative id is still sent.
        // The other four keys are always put, but org.json's put removes a key whose value is
        // null.
        if(storyId != 0) {
            jsonObject.put(StoryKey.STORY_ID.getValue(), storyId);
        }
        jsonObject.put(StoryKey.AUTHOR_SEQ.getValue(), authorSeq);
        jsonObject.put(StoryKey.AUTHOR_NAME.getValue(), authorName);
        // The link key has no entry in StoryKey or MomentKey, so it is spelled out here. The
        // referrer_channel key is taken from MomentKey rather than StoryKey.
        jsonObject.put("link", link);
        jsonObject.put(MomentKey.REFERRER_CHANNEL.getValue(), referrerChannel);

        return jsonObject;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if ((o instanceof AmplitudeAdModel) == false) return false;
        AmplitudeAdModel that = (AmplitudeAdModel) o;
        // Intrinsics.areEqual compares the nullable strings so that two nulls count as equal and
        // null is never dereferenced.
        return (storyId == that.storyId) && (authorSeq == that.authorSeq) && Intrinsics.areEqual(authorName, that.authorName) && Intrinsics.areEqual(link, that.link) && Intrinsics.areEqual(referrerChannel, that.referrerChannel);
    }

    @Override
    public int hashCode() {
        // Each long folds its high 32 bits into the low ones before the 31-multiplier chain, and a
        // null string adds 0. This keeps hashCode consistent with equals.
        int result = (int) (storyId ^ (storyId >>> 32));
        result = 31 * result + (int) (authorSeq ^ (authorSeq >>> 32));
        result = 31 * result + (authorName != null ? authorName.hashCode() : 0);
        result = 31 * result + (link != null ? link.hashCode() : 0);
        result = 31 * result + (referrerChannel != null ? referrerChannel.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AmplitudeAdModel(storyId=" + storyId + ", authorSeq=" + authorSeq + ", authorName=" + authorName + ", link=" + link + ", referrerChannel=" + referrerChannel + ")";
    }
}
