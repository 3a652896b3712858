/*
 * Collects the name of every pick in a PickMeta, in list order, into one JSON array under the
 * picks user-property key.
 */
package io.fennotor.analytics.payload;

import io.fennotor.data.pick.PickItem;
import io.fennotor.data.pick.PickMeta;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * <pre>
 * PickMeta의 픽 이름 목록을 JSON으로 변환하는 Payload
 * PickMeta --> JSON
 *
 * @see io.fennotor.data.pick.PickMeta
 * </pre>
 */
public final class PickPayload implements EventPayload {
    private final PickMeta pickMeta;

    public PickPayload(PickMeta pickMeta) {
        this.pickMeta = pickMeta;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject jsonObject = new JSONObject();

        JSONArray pickArray = new JSONArray();
        // An empty pick list still writes picks as an empty array. A JSONException from put
        // reaches the caller.
        for(PickItem image : pickMeta.getPickList()) {
            pickArray.put(image.getPickName());
        }

        jsonObject.put(UserKey.PICKS.getValue(), pickArray);

        return jsonObject;

    }
}
