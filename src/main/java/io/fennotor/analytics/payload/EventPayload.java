package io.fennotor.analytics.payload;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <pre>
 * 이벤트 페이로드를 JSONObject로 변환하기 위한 interface.
 * toJson() 메서드를 각각의 entity 별로 Override 하여 사용함.
 * ex) AuthorPayload implements EventPayload { .... }
 * </pre>
 */
public interface EventPayload {
    /**
     * <pre>
     *     JSONObject의 내용을 정의한다. 각각의 Payload 이벤트 클래스마다 Override 하여 적합한 내용을 작성하자.
     * </pre>
     *
     * @return JSONObject
     */
    JSONObject toJson() throws JSONException;
}
