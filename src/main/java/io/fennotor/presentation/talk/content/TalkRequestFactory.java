/*
 * Builds a TalkRequest from the talk's actor id and type plus a content object, which may be any
 * TalkServiceMarker, not only TalkContent2.
 */
package io.fennotor.presentation.talk.content;

import io.fennotor.data.talk.Talk;
import io.fennotor.data.talk.TalkRequest;
import io.fennotor.data.talk.TalkServiceMarker;

public class TalkRequestFactory {
    public static TalkRequest createRequest(Talk talk, TalkServiceMarker content) {
        return new TalkRequest(talk.getActorId(), talk.getType(), content);
    }
}
