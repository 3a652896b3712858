/*
 * Pairs the talk and actor lists; the constructor takes talks first, which
 * TalkRepository.loadTalkList relies on when passing TalkList::new.
 */
package io.fennotor.data.talk;

import androidx.annotation.Keep;

import io.fennotor.data.story.mystory.Actor;

import java.util.Collections;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Keep
@AllArgsConstructor
public class TalkList {
    @Getter
    private List<Talk> talkList = Collections.emptyList();

    @Getter
    private List<Actor> actorList = Collections.emptyList();
}
