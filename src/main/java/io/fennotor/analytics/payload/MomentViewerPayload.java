/*
 * Builds moment event properties from the viewer's side. The moment's id, type and cover come from
 * MomentMeta, while user_id, author_seq and author_name come from the MomentViewer rather than the
 * moment's author. It writes the same keys as MomentPayload up to the type and cover fields, but
 * no following flag, view status or author type. JSONException propagates to the caller.
 */
package io.fennotor.analytics.payload;

import io.fennotor.data.moment.MomentMeta;
import io.fennotor.data.moment.MomentViewer;
import io.fennotor.data.moment.MomentMediaType2;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.collections.CollectionsKt;

public final class MomentViewerPayload implements EventPayload {
    private final MomentMeta momentMeta;
    private final MomentViewer momentViewer;

    public MomentViewerPayload(MomentMeta momentMeta, MomentViewer momentViewer) {
        this.momentMeta = momentMeta;
        this.momentViewer = momentViewer;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject jsonObject = new JSONObject();

        if(momentMeta.getMomentId() > 0) {
            jsonObject.put(MomentKey.MOMENT_ID.getValue(), momentMeta.getMomentId());
        }

        if(momentViewer.getUserSeq() > 0) {
            jsonObject.put(MomentKey.USER_ID.getValue(), momentViewer.getUserSeq());
        }

        jsonObject.put(MomentKey.AUTHOR_SEQ.getValue(), momentViewer.getAuthorSeq());
        jsonObject.put(MomentKey.AUTHOR_NAME.getValue(), momentViewer.getAuthorName());
        // Only image and video codes add the type code and its label; any other code sends neither
        // key.
        if(momentMeta.getMomentType() == MomentMediaType2.IMAGE.getCode() || momentMeta.getMomentType() == MomentMediaType2.VIDEO.getCode()) {
            jsonObject.put(MomentKey.MOMENT_TYPE.getValue(), momentMeta.getMomentType());

            if(momentMeta.getMomentType() == MomentMediaType2.IMAGE.getCode()) {
                jsonObject.put(MomentKey.MOMENT_TYPE_NAME.getValue(), MomentMediaType2.IMAGE.getLabel());
            } else if(momentMeta.getMomentType() == MomentMediaType2.VIDEO.getCode()) {
                jsonObject.put(MomentKey.MOMENT_TYPE_NAME.getValue(), MomentMediaType2.VIDEO.getLabel());
            }
        }

        // 첫 번째 미디어의 경로를 커버로 사용
        jsonObject.put(MomentKey.COVER_PATH.getValue(), CollectionsKt.firstOrNull(momentMeta.getMomentMediaList()) == null ? null : CollectionsKt.firstOrNull(momentMeta.getMomentMediaList()).getMediaPath());
        return jsonObject;
    }
}
