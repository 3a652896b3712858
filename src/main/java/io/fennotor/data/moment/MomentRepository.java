/*
 * Keeps a local author cache in step with the moment API and the login state. The fetch methods
 * call MomentApi and unwrap the response; as side steps they store USER authors in MomentAuthorDao
 * and list rows tagged "following" or "author" in MomentAuthorInfoDao. The following fetch also
 * passes guideSubject true or false, depending on whether any GUIDE author came back. All
 * dependencies arrive by field injection after construction, and observeLoginChanges may only run
 * once they are set, which the injector's initialize step ensures.
 */
package io.fennotor.data.moment;

import com.annimon.stream.Stream;
import io.fennotor.data.user.LoginPrefs;
import io.fennotor.data.user.UserRepository;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

public final class MomentRepository {

    @Inject
    public MomentApi momentApi;

    @Inject
    public MomentAuthorDao momentAuthorDao;

    @Inject
    public MomentAuthorInfoDao momentAuthorInfoDao;

    @Inject
    public UserRepository loginInfo;

    @Inject
    public LoginPrefs loginPrefs;

    /**
     * Shared by every caller of getGuideSubject; it is given a flag on each following-authors
     * fetch.
     */
    private final g.a.m0.a_2<Boolean> guideSubject;

    @Inject
    public MomentRepository() {
        // Created in the constructor, before injection, so it exists even if no fetch ever runs.
        guideSubject = g.a.m0.a_2.c1();
    }

    /**
     * Strings stored as the list type on each MomentAuthorInfo and used to look authors up per
     * list.
     */
    private enum MomentAuthorKind {
        NONE("none"),
        FOLLOWING("following"),
        AUTHOR("author")
        ;
        private final String value;

        MomentAuthorKind(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    private g.a.f_2<List<MomentAuthor>> queryAuthorsByType(String type) {
        return g.a.f_2.of(momentAuthorInfoDao.getAuthorsByListId(type));
    }

    /**
     * Stream.ofNullable yields an empty stream for null, so a null author list produces no info
     * rows.
     */
    private List<MomentAuthorInfo> buildAuthorInfos(String type, List<MomentAuthor> momentAuthors) {
        return Stream.ofNullable(momentAuthors)
                .map(new MomentAuthorInfoMapper<>(type))
                .toList();
    }

    /**
     * Clears only the info table; author rows stay, whereas the logout path clears both tables.
     */
    public void clearAll() {
        momentAuthorInfoDao.clear();
    }

    /**
     * Removes the info row for userSeq and followUserSeq under the list type chosen from status: 1
     * gives "following", 2 gives "author", and any other value, such as 0, returns without a DAO
     * call.
     */
    public void saveAuthorInfo(long userSeq, long followUserSeq, int status) {
        String type;
        if(status == MomentListType.FOLLOW.getId()) {
            type = MomentAuthorKind.FOLLOWING.getValue();
        } else if(status == MomentListType.AUTHOR.getId()) {
            type = MomentAuthorKind.AUTHOR.getValue();
        } else {
            return;
        }
        momentAuthorInfoDao.deleteInfo(userSeq, followUserSeq, type);
    }

    public g.a.f_2<List<MomentAuthor>> getFollowingAuthors() {
        // Returns the authors stored under "following", as written by fetchFollowingAuthorMoments
        // or by saveAuthors with status 1.
        return queryAuthorsByType(MomentAuthorKind.FOLLOWING.getValue());
    }

    public LoginPrefs getLoginPrefs() {
        return loginPrefs;
    }

    public g.a.f_2<MomentAuthor> observeAuthor(final String authorId) {
        return g.a.f_2.of(momentAuthorDao.getAuthorById(authorId));
    }

    public MomentAuthorDao getMomentAuthorDao() {
        return momentAuthorDao;
    }

    public MomentAuthorInfoDao getMomentAuthorInfoDao() {
        return momentAuthorInfoDao;
    }

    public g.a.f_2<List<MomentAuthor>> observeAuthorsByUser(long userSeq) {
        return g.a.f_2.of(momentAuthorDao.getAuthorsByUserSeq(userSeq));
    }

    public g.a.m0.a_2<Boolean> getGuideSubject() {
        return guideSubject;
    }

    /**
     * Sends the three arguments as one request and unwraps the response with
     * MomentActiveAuthorsMapper, then attaches three consumers in a fixed order: guide flag, view
     * status, caching of USER authors.
     */
    public g.a.w<MomentActiveAuthors> fetchFollowingAuthorMoments(final long userSeq, final Integer authorSeq, final Long momentSeq) {
        return momentApi.getFollowingAuthorMoments(new FollowingAuthorMomentsRequest(userSeq, authorSeq, momentSeq))
                .D(MomentActiveAuthorsMapper.INSTANCE)
                .u(new io.reactivex.functions.Consumer<MomentActiveAuthors>() {
                    @Override
                    public void accept(MomentActiveAuthors authors) {
                        // Publishes whether the response contains any guide author
                        List<MomentAuthor> guideAuthors =  Stream.of(authors.getAuthorList())
                                .filter(author -> author.getMomentAuthorType() == MomentAuthorType.GUIDE.getId())
                                .toList();

                        // Example: type ids [0, 1] leave one guide author and pass true; [0, 0] or
                        // an empty author list pass false.
                        if(!guideAuthors.isEmpty()) {
                            guideSubject.d(true);
                        } else {
                            guideSubject.d(false);
                        }
                    }
                })
                .u(new io.reactivex.functions.Consumer<MomentActiveAuthors>() {
                    @Override
                    public void accept(MomentActiveAuthors authors) {
                        // Keyed by the logged-in seq from loginPrefs and the requested userSeq,
                        // storing the view status from the response; loginPrefs must already be
                        // injected.
                        momentAuthorDao.updateViewStatus(loginPrefs.seq().get(), userSeq, authors.getMyMomentViewStatus());
                    }
                })
                .u(new io.reactivex.functions.Consumer<MomentActiveAuthors>() {
                    @Override
                    public void accept(MomentActiveAuthors authors) {
                        // Only type id 0 (USER) is kept, so GUIDE authors go into neither table.
                        List<MomentAuthor> userAuthors = Stream.of(authors.getAuthorList())
                                .filter(author -> author.getMomentAuthorType() == MomentAuthorType.USER.getId())
                                .toList();

                        momentAuthorDao.insertAll(userAuthors);
                        // Each stored author also gets a "following" info row, which lets
                        // getFollowingAuthors find it.
                        momentAuthorInfoDao.insertAll(buildAuthorInfos(MomentAuthorKind.FOLLOWING.getValue(),
                                Stream.of(authors.getAuthorList())
                                        .filter(author -> author.getMomentAuthorType() == MomentAuthorType.USER.getId())
                                        .toList()));
                    }
                });
    }

    /**
     * Fetches one author's moments, stores that author with an "author" info row, then returns the
     * author and its moment meta list as a pair, author first.
     */
    public g.a.w<kotlin.Pair<MomentAuthor, List<MomentMeta>>> fetchAuthorMoments(final long myUserSeq, final long authorUserSeq, final long authorSeq) {
        return momentApi.getMomentList(new MomentListRequest(myUserSeq, authorUserSeq, authorSeq))
                .D(MomentListResultMapper.INSTANCE)
                .u(new io.reactivex.functions.Consumer<MomentListRespForm>() {
                    @Override
                    public void accept(MomentListRespForm form) {
                        momentAuthorDao.insert(form.toMomentAuthor());
                        momentAuthorInfoDao.insertAll(buildAuthorInfos(MomentAuthorKind.AUTHOR.getValue(),
                                Stream.ofNullable(form.toMomentAuthor()).toList()));
                    }
                }).D(MomentListToPairMapper.INSTANCE)
                ;
    }

    // Clears the cached authors whenever the login state turns false
    public void observeLoginChanges() {
        // The predicate given to S is IsFalseFunction through PredicateAdapter, which is true only
        // for Boolean.FALSE and false for TRUE and null.
        loginInfo.observeLoggedIn()
                .S(new PredicateAdapter(IsFalseFunction.INSTANCE))
                .r0(io.reactivex.schedulers.Schedulers.io())
                .F0(new io.reactivex.functions.Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean loggedIn) {
                        // Authors and their list rows are cleared together, so no info row is left
                        // pointing at a removed author.
                        momentAuthorDao.clear();
                        momentAuthorInfoDao.clear();
                    }
                })
        ;
    }

    public void updateAuthorProfile(String authorId, String authorProfilePath) {
        momentAuthorDao.updateProfilePath(authorId, authorProfilePath);
    }

    /**
     * Inserts every author, then adds info rows for status 2 ("author") or 1 ("following"); any
     * other status stores authors with no info rows.
     */
    public void saveAuthors(List<MomentAuthor> momentAuthors, int status) {
        momentAuthorDao.insertAll(momentAuthors);
        if(status == MomentListType.AUTHOR.getId()) {
            // collectionSizeOrDefault sizes the buffer from the author count, with 10 used only
            // for a non-Collection input.
            Collection<MomentAuthorInfo> authorInfos = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(momentAuthors, 10));
            for (MomentAuthor author : momentAuthors) {
                authorInfos.add(new MomentAuthorInfo(author.getUserSeq(),
                        author.getAuthorSeq(), author.getAuthorId(), MomentAuthorKind.AUTHOR.getValue()));
            }
            momentAuthorInfoDao.insertAll(kotlin.collections.CollectionsKt.toList(authorInfos));
        } else if(status == MomentListType.FOLLOW.getId()) {
            Collection<MomentAuthorInfo> authorInfos = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(momentAuthors, 10));
            for (MomentAuthor author : momentAuthors) {
                authorInfos.add(new MomentAuthorInfo(author.getUserSeq(),
                        author.getAuthorSeq(), author.getAuthorId(), MomentAuthorKind.FOLLOWING.getValue()));
            }
            momentAuthorInfoDao.insertAll(kotlin.collections.CollectionsKt.toList(authorInfos));
        }
    }

    /**
     * Updates one author's view status by author id, while the following fetch updates by the two
     * user seqs.
     */
    public void updateAuthorStatus(String authorId, int status) {
        momentAuthorDao.updateViewStatusByAuthorId(authorId, status);
    }

}
