/*
 * Combines a moment's metadata with its author to build moment event properties. toJson writes the
 * ids only when positive, always writes the author's seq and name, and adds the type code and
 * label only for image and video moments. It turns the author's numeric view status and author
 * type into labels through MomentStatus and MomentAuthorType. hideFollowing overrides the author's
 * real follow state, the cover path comes from the first media item, and JSONException propagates
 * to the caller.
 */
package io.fennotor.analytics.payload;

import io.fennotor.data.moment.MomentAuthor;
import io.fennotor.data.moment.MomentAuthorType;
import io.fennotor.data.moment.MomentMeta;
import io.fennotor.data.moment.MomentMediaType2;
import io.fennotor.data.moment.MomentStatus;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.collections.CollectionsKt;

/**
 * <pre>
 * 모먼트와 모먼트 작성자 정보로 Moment 이벤트 속성을 만들 때 사용하는 데이터 클래스
 * </pre>
 */
public final class MomentPayload implements EventPayload {
    private final MomentMeta momentMeta;
    private final MomentAuthor momentAuthor;
    private final boolean hideFollowing;

    public MomentPayload(MomentMeta momentMeta, MomentAuthor momentAuthor, boolean hideFollowing) {
        this.momentMeta = momentMeta;
        this.momentAuthor = momentAuthor;
        this.hideFollowing = hideFollowing;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject jsonObject = new JSONObject();

        if(momentMeta.getMomentId() > 0) {
            jsonObject.put(MomentKey.MOMENT_ID.getValue(), momentMeta.getMomentId());
        }

        if(momentMeta.getUserSeq() > 0) {
            jsonObject.put(MomentKey.USER_ID.getValue(), momentMeta.getUserSeq());
        }

        jsonObject.put(MomentKey.AUTHOR_SEQ.getValue(), momentAuthor.getAuthorSeq());
        jsonObject.put(MomentKey.AUTHOR_NAME.getValue(), momentAuthor.getAuthorName());
        // Codes other than IMAGE and VIDEO add neither moment_type nor moment_type_name, so the
        // two keys are either both present or both absent.
        if(momentMeta.getMomentType() == MomentMediaType2.IMAGE.getCode() || momentMeta.getMomentType() == MomentMediaType2.VIDEO.getCode()) {
            jsonObject.put(MomentKey.MOMENT_TYPE.getValue(), momentMeta.getMomentType());

            if(momentMeta.getMomentType() == MomentMediaType2.IMAGE.getCode()) {
                jsonObject.put(MomentKey.MOMENT_TYPE_NAME.getValue(), MomentMediaType2.IMAGE.getLabel());
            } else if(momentMeta.getMomentType() == MomentMediaType2.VIDEO.getCode()) {
                jsonObject.put(MomentKey.MOMENT_TYPE_NAME.getValue(), MomentMediaType2.VIDEO.getLabel());
            }
        }

        // hideFollowing 이면 팔로잉 여부를 항상 false로 보냄
        if(hideFollowing) {
            jsonObject.put(MomentKey.SNAPPED_IS_FOLLOWING_AUTHOR.getValue(), false);
        } else {
            jsonObject.put(MomentKey.SNAPPED_IS_FOLLOWING_AUTHOR.getValue(), momentAuthor.getFollowing());
        }

        // A value matching none of INCOMPLETE, COMPLETE or NONE leaves
        // snapped_author_moment_view_status unset. The raw number itself is never sent.
        int momentViewStatus = momentAuthor.getAuthorMomentViewStatus();
        if(momentViewStatus == MomentStatus.INCOMPLETE.getId()) {
            jsonObject.put(MomentKey.SNAPPED_AUTHOR_MOMENT_VIEW_STATUS.getValue(), MomentStatus.INCOMPLETE.getLabel());
        } else if(momentViewStatus == MomentStatus.COMPLETE.getId()) {
            jsonObject.put(MomentKey.SNAPPED_AUTHOR_MOMENT_VIEW_STATUS.getValue(), MomentStatus.COMPLETE.getLabel());
        } else if(momentViewStatus == MomentStatus.NONE.getId()) {
            jsonObject.put(MomentKey.SNAPPED_AUTHOR_MOMENT_VIEW_STATUS.getValue(), MomentStatus.NONE.getLabel());
        }


        // author_type always carries the raw number, but author_type_name is added only when that
        // number matches USER or GUIDE. An unknown type therefore sends the code without a label.
        jsonObject.put(MomentKey.AUTHOR_TYPE.getValue(), momentAuthor.getMomentAuthorType());
        int momentAuthorType = momentAuthor.getMomentAuthorType();
        if(momentAuthorType == MomentAuthorType.USER.getId()) {
            jsonObject.put(MomentKey.AUTHOR_TYPE_NAME.getValue(), MomentAuthorType.USER.getLabel());
        } else if(momentAuthorType == MomentAuthorType.GUIDE.getId()) {
            jsonObject.put(MomentKey.AUTHOR_TYPE_NAME.getValue(), MomentAuthorType.GUIDE.getLabel());
        }

        // 첫 번째 미디어의 경로를 커버로 사용
        jsonObject.put(MomentKey.COVER_PATH.getValue(), CollectionsKt.firstOrNull(momentMeta.getMomentMediaList()) == null ? null : CollectionsKt.firstOrNull(momentMeta.getMomentMediaList()).getMediaPath());

        return jsonObject;
    }
}
