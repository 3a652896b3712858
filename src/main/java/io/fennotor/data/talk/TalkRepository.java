/*
 * Reads and replaces cached talks and actors through TalkDao and ActorDao, and fetches or edits
 * talks through talkApi, updating MyStoryCache after an edit. Its four fields are filled by
 * TalkRepositoryMembersInjector, not by a constructor, so they must be set before any method is
 * used.
 */
package io.fennotor.data.talk;

import com.annimon.stream.Collectors;
import d.d.a.i_2;

import io.reactivex.schedulers.Schedulers;

import io.fennotor.data.Response;
import io.fennotor.data.common.Affected;
import io.fennotor.data.story.mystory.Actor;
import io.fennotor.data.story.mystory.MyStoryCache;

import java.util.ArrayList;
import java.util.List;

public class TalkRepository {
    TalkApi talkApi;
    MyStoryCache myStory;
    TalkDao talkCache;
    ActorDao actorCache;

    public g.a.w<TalkList> loadTalkList() {
        // TalkList::new receives the talk list and the actor list, in that order.
        return g.a.w.X(
                loadTalks(),
                loadActors(),
                TalkList::new
        ).N(Schedulers.io());
    }


    public g.a.w<List<Talk>> loadTalks() {
        return g.a.w.B(() -> talkCache.getAll())
                .N(Schedulers.io());
    }

    public g.a.w<List<Actor>> loadActors() {
        return g.a.w.B(() -> actorCache.getAll())
                .N(Schedulers.io());
    }

    public g.a.w<Boolean> saveTalks(List<Talk> talkList) {
        // The query sits in a lambda, so it runs only when invoked, not when saveTalks is called;
        // the insert is built inside the callback that receives the ignored delete count, and its
        // result is mapped to true.
        return g.a.w.B(() -> talkCache.deleteAll())
                .N(Schedulers.io())
                .y((deletee) -> g.a.w.B(() -> talkCache.insertAll(talkList)).D(a -> true));
    }

    public g.a.w<Boolean> saveActors(ArrayList<Actor> actorList) {
        return g.a.w.B(() -> actorCache.deleteAll())
                .N(Schedulers.io())
                .y((deleted) -> g.a.w.B(() -> actorCache.insertAll(actorList)).D(a -> true));
    }

    public g.a.w<TalkList> fetchTalkList(TalkListRequest request) {
        return talkApi.getTalkList(request).D(Response::getResult);
    }

    public g.a.w<Affected> editTalks(TalkEditRequest request) {
        return talkApi.editTalk(request).D(Response::getResult)
                .u(affected -> {
                    // The count is the size of the request's talk list, not a value read from the
                    // Affected result.
                    int updatedCount = request.getTalks().size();

                    // Only actor ids above zero are kept: from talks with actor ids 3, 0 and 5,
                    // only 3 and 5 go on to l() and into the ArrayList.
                    ArrayList<Long> actors = i_2.V(request.getTalks())
                            .Q(TalkRequest::getActorId)
                            .q(id -> id > 0)
                            .l()
                            .h(Collectors.toCollection(ArrayList::new));

                    myStory.updateTalkCount(request.getStoryId(), updatedCount, actors);
                });
    }
}
