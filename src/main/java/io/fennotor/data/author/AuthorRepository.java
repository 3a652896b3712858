/*
 * Keeps the signed-in user's own authors in the AuthorDao cache and the selected author's seq in
 * AuthorPreferences, and sends author requests to AuthorApi, writing what comes back into the
 * local stores. Other users' authors go to OtherAuthorDao, with related moment and story data
 * passed to MomentRepository and FeedStoryRepository. The current author is worked out by
 * findLatestAuthor, which combines the cached author list with the stored selected seq; several
 * public methods return that same result under other names or stream types. The fields are
 * package-visible so AuthorRepositoryMembersInjector can set them, and observeUserChanges must run
 * once after they are set, which the factory does through initialize.
 */
package io.fennotor.data.author;

import android.text.TextUtils;
import android.util.Pair;

import d.d.a.i_2;

import io.reactivex.BackpressureStrategy;
import g.a.f_2;
import g.a.w;

import io.fennotor.data.Response;
import io.fennotor.data.common.Banner;
import io.fennotor.data.moment.MomentRepository;
import io.fennotor.data.story.AuthorBadge;
import io.fennotor.data.story.feedstory.FeedStoryRepository;
import io.fennotor.data.user.UserRepository;
import io.fennotor.util.CollectionUtils;

import java.util.List;

import org.apache.commons.lang3.BooleanUtils;
import org.apache.commons.lang3.ObjectUtils;

public class AuthorRepository {

    /**
     * Assigned by AuthorRepositoryMembersInjector; any method that reads these needs the factory
     * to have run first, since the constructor leaves them null.
     */
    AuthorApi api;
    AuthorPreferences currentAuthorHolder;
    UserRepository userSession;
    FeedStoryRepository feedStoryRepository;
    MomentRepository momentRepository;

    AuthorDao authorCache;
    OtherAuthorDao otherAuthorDao;

    /**
     * Plain holders: only setRefreshing and setBanner change them, and only isRefreshing and
     * getBanner read them.
     */
    private boolean refreshing;
    private Banner banner;

    /**
     * BooleanUtils.isFalse is true only for Boolean.FALSE, so a null or true login state does not
     * match it; for a false state the next lambda clears the stored selected author.
     */
    void observeUserChanges() {
        userSession.loginState()
                   .S(BooleanUtils::isFalse)
                   .F0(loggedOut -> currentAuthorHolder.clearSelectedAuthor());
    }

    /**
     * The request carries only the seq; the lambda chained on its result deletes that same
     * authorSeq from the local cache.
     */
    public w<?> removeAuthor(long authorSeq) {
        return api.remove(new AuthorRemoveRequest(authorSeq)).u(res -> authorCache.deleteById(authorSeq));
    }

    /**
     * Only the seq is stored. findLatestAuthor reacts to it, and if no cached author has this seq
     * it falls back to authors.get(0).
     */
    public void setCurrentAuthor(Author author) {
        currentAuthorHolder.getSelectedAuthorSeq().set(author.getAuthorSeq());
    }

    /**
     * The edit result is paired with the current-author stream through Pair::create, so it.second
     * is the cached current author at that point. The first lambda compares names and caches the
     * edited author, the second passes its id and profile path to the moment repository, and the
     * value emitted is the argument itself, not the server's reply.
     */
    public w<Author> editAuthor(Author author) {
        return f_2.M0(api.edit(new AuthorEditRequest(author))
                            .R(), observeCurrentAuthor(), Pair::create)
                .G(it -> {
                    // Example: cached name "A" and edited name "B" sets modifiedAt to the current
                    // time, while "A" and "A" leave it as it is; TextUtils.equals also treats two
                    // nulls as equal.
                    if (!TextUtils.equals(author.getAuthorName(), it.second.getAuthorName()))
                        author.setModifiedAt(System.currentTimeMillis());
                    authorCache.insertAuthor(author);
                })
                .G(it -> momentRepository.updateAuthorProfile(author.getAuthorId(), author.getAuthorProfilePath()))
                .a0(it -> author)
                .r0();
    }

    /**
     * The name check of editAuthor on its own (used by AuthorPairApplier): pair.second is the
     * current cached author; modifiedAt is bumped only when the name differs from it.
     */
    static void applyPair(Author author, Pair<?, Author> pair) {
        if (!TextUtils.equals(author.getAuthorName(), pair.second.getAuthorName()))
            author.setModifiedAt(System.currentTimeMillis());
    }

    public void saveAuthors(List<Author> authors) {
        // The whole cache is replaced first, so the selection check below runs against the new
        // list only.
        authorCache.replaceAll(authors);

        // The test asks whether no author in the new list has the stored selected seq; only then
        // is the selection reassigned, through the lambda on the next line, to an author taken
        // from the list.
        if (i_2.Y(authors)
                .q(it -> it.getAuthorSeq() == currentAuthorHolder.getSelectedAuthorSeq().get())
                .i0()
                .isEmpty()) {
            i_2.Y(authors).z().g(it -> currentAuthorHolder.getSelectedAuthorSeq().set(it.getAuthorSeq()));
        }
    }

    public void setBanner(Banner banner) {
        this.banner = banner;
    }

    /**
     * The callable's result is ObjectUtils.NULL rather than null, and callers get no data from it;
     * the chain is given Schedulers.io().
     */
    public w<?> setBlocked(long userSeq, String authorId, boolean blocked) {
        return w.B(() -> {
                    otherAuthorDao.setBlocked(userSeq, authorId, blocked);
                    return ObjectUtils.NULL;
                })
                .N(io.reactivex.schedulers.Schedulers.io());
    }

    /**
     * userSeq and targetAuthorSeq pick the OtherAuthor row to flip. followerSeq picks which own
     * author's followingCount moves by one: up when following, down otherwise. Both writes run in
     * that order inside the same callable.
     */
    public w<?> setFollowing(long followerSeq, long userSeq, long targetAuthorSeq, boolean following) {
        return w.B(() -> {
                    otherAuthorDao.setFollowing(userSeq, targetAuthorSeq, following);
                    if (following) authorCache.incrementFollowingCount(followerSeq, 1);
                    else authorCache.decrementFollowingCount(followerSeq, 1);
                    return ObjectUtils.NULL;
                })
                .N(io.reactivex.schedulers.Schedulers.io());
    }

    /**
     * Unlike setBlocked and setFollowing, this calls the DAO directly on the caller's thread.
     */
    public void setMomentViewStatus(long myAuthorSeq, long targetAuthorSeq, int status) {
        otherAuthorDao.setMomentViewStatus(myAuthorSeq, targetAuthorSeq, status);
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
    }

    public w<Author> saveAuthor(Author author) {
        // A seq of -1 marks an author the server has not created yet; createNewAuthor builds
        // exactly such an author, so it goes to addAuthor and every other seq goes to editAuthor.
        if (author.getAuthorSeq() == -1)
            return addAuthor(author);
        else
            return editAuthor(author);
    }

    public w<AuthorEnd> loadAuthorEnd(String targetAuthorId, long myAuthorSeq, long newerThan, String cursorToken) {
        // The request type is fixed at 1. After the result is unwrapped and its block flags are
        // copied onto the author, three writes follow: the author row, its moment view status, and
        // the story list through setAuthorStories.
        return api.end(new AuthorEndRequest(targetAuthorId, myAuthorSeq, newerThan, 1, cursorToken))
                  .D(Response::getResult)
                  .D(this::applyBlockState)
                  .u(it -> otherAuthorDao.insertAuthor(it.getAuthor()))
                  .u(it -> momentRepository.updateAuthorStatus(it.getAuthor().getAuthorId(), it.getAuthor().getAuthorMomentViewStatus()))
                  .u(it -> feedStoryRepository.setAuthorStories(targetAuthorId, it.getStoryList()));
    }

    /**
     * Unlike loadAuthorEnd, this takes the type from the caller, writes nothing when the story
     * list is empty, stores stories through cacheAuthorStories and does not update the moment view
     * status.
     */
    public w<AuthorEnd> loadAuthorEndWithType(String targetAuthorId, long currentAuthorSeq, long beforeEventId, int type, String cursorToken) {
        return api.end(new AuthorEndRequest(targetAuthorId, currentAuthorSeq, beforeEventId, type, cursorToken))
                  .D(Response::getResult)
                  .D(this::applyBlockState)
                  .u(it -> {
                      if (!CollectionUtils.isEmpty(it.getStoryList())) {
                          otherAuthorDao.insertAuthor(it.getAuthor());

                          feedStoryRepository.cacheAuthorStories(targetAuthorId, it.getStoryList());
                      }
                  });
    }


    /**
     * Copies the response-level block flags onto the embedded author, so the OtherAuthor row
     * inserted afterwards carries them. It changes and returns the same object.
     */
    private AuthorEnd applyBlockState(AuthorEnd authorEnd) {
        authorEnd.getAuthor().setBlocked(authorEnd.isBlocked());
        authorEnd.getAuthor().setTargetBlocked(authorEnd.isTargetBlocked());
        return authorEnd;
    }

    public w<Boolean> canAddAuthor() {
        return api.fetchIsAddable().D(Response::getResult).D(AuthorIsAddable::isAuthorAdd);
    }

    public w<AuthorCheckName> checkAuthorName(String name) {
        return api.checkName(new AuthorCheckNameRequest(name)).D(Response::getResult);
    }


    public f_2<Author> observeAuthor(long authorSeq) {
        return authorCache.getAuthorFlow(authorSeq);
    }

    public f_2<List<Author>> observeAuthors() {
        return authorCache.getAllAuthors();
    }

    /**
     * findLatestAuthor yields Author.EMPTY when the cache is empty. ObjectUtils.notEqual compares
     * with equals, so that value fails the predicate.
     */
    public f_2<Author> observeCurrentAuthor() {
        return findLatestAuthor().N(it -> ObjectUtils.notEqual(it, Author.EMPTY));
    }

    /**
     * Combines the full cached list with the selected-seq preference, taking that side with
     * BackpressureStrategy.LATEST. Example: with cached authors [3, 8], selected 8 gives author 8
     * and selected 5 gives author 3; an empty list gives Author.EMPTY.
     */
    private f_2<Author> findLatestAuthor() {
        return f_2.l(
                authorCache.getAllAuthors(),
                currentAuthorHolder.getSelectedAuthorSeq().b().R0(BackpressureStrategy.LATEST),
                (authors, authorSeq) -> {
                    if (CollectionUtils.isEmpty(authors)) return Author.EMPTY;

                    return i_2.V(authors)
                              .q(it -> it.getAuthorSeq() == authorSeq)
                              .z()
                              .m(authors.get(0));
                }
        ).z();
    }

    public f_2<Long> observeCurrentAuthorSeq() {
        // Example: author 8 yields 8. For Author.EMPTY the fallback is the stored seq, and because
        // get() sits inside the lambda it is read again on each upstream emission.
        return findLatestAuthor()    //기본적으로 최신 데이터로 auhtorseq 찾고
                .Q(it -> f_2.Z(it)
                            .N(authorSeq -> ObjectUtils.notEqual(authorSeq, Author.EMPTY)) //EMpty인지 확인
                            .a0(Author::getAuthorSeq)
                            .y(currentAuthorHolder.getSelectedAuthorSeq().get())) //없어도 내가 선택된 Authorseq 가져와
                .z();
    }

    public f_2<OtherAuthor> observeOtherAuthor(String targetId) {
        return otherAuthorDao.findByAuthorId(targetId);
    }


    private w<Author> addAuthor(Author author) {
        // The row inserted into the cache is the author taken from the add request's
        // Response::getResult, not the argument, so server-assigned values such as the seq are
        // what get cached.
        return w.C(author)
                .y(it -> api.add(new AuthorAddRequest(author)).D(Response::getResult))
                .u(it -> authorCache.insertAuthor(it));
    }

    public Banner getBanner() {
        return banner;
    }

    public boolean isUserLoggedIn() {
        return userSession.loginState().h();
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public w<Author> createNewAuthor() {
        // The -1 seq is what makes saveAuthor send this author to addAuthor.
        return w.C(new Author(-1, "", "", "", 0, Integer.MAX_VALUE, "", 0, 0, 0, 0, false, false, 0, 0, 0, 0,
                              AuthorBadge.getEMPTY()));
    }

    // ---- the names the user lists, the notifications and the delete-account screen use ----

    /**
     * The current author seq, under the older stream type the user lists subscribe to.
     */
    public io.b.o<Long> observeAuthorId() {
        return io.b.o.of(observeCurrentAuthorSeq().K0());
    }

    public io.b.o<Long> getAuthorId() {
        // Returns the same stream as observeAuthorId.
        return observeAuthorId();
    }

    /**
     * The current author of the signed-in user (never Author.EMPTY), under the older stream type
     * the main tab subscribes to.
     */
    public io.b.o<Author> observeMyAuthor() {
        return io.b.o.of(observeCurrentAuthor().K0());
    }

    /**
     * The current author seq, under the name the chat following screen uses.
     */
    public f_2<Long> authorId() {
        return observeCurrentAuthorSeq();
    }

    /**
     * The current author, once per change.
     */
    public f_2<Author> observeAuthor() {
        return observeCurrentAuthor();
    }

    /**
     * All authors of the signed-in user.
     */
    public f_2<List<Author>> getAuthors() {
        return observeAuthors();
    }
}
