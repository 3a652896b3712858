/*
 * Drives a story's comment screen: it loads pages of comments around a sequence anchor, merges
 * each fetched page into the rows already shown, and publishes the result through ObservableValue
 * and EventLiveData fields that a screen reads through the getters. loadStory must run first,
 * since it sets storyId and starts the story, comment-count and block/unblock streams that later
 * loads and row building combine with. loadOlderComments and loadCommentsPage start only when
 * loadDisposable reports disposed, and the reply and edit calls check submitDisposable the same
 * way. Alongside the rows it keeps currentItems, a sorted list of other authors used as mention
 * candidates, and answers mention searches from that list or from the search repository.
 */
package io.fennotor.presentation.comment;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import androidx.lifecycle.AndroidViewModel;

import d.d.a.h_2;
import d.d.a.i_2;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import g.a.f_2;
import g.a.k_2;

import io.fennotor.data.author.Author;
import io.fennotor.data.author.AuthorRepository;
import io.fennotor.data.block.BlockRepository;
import io.fennotor.data.comment.Comment;
import io.fennotor.data.comment.CommentList;
import io.fennotor.data.comment.CommentRepository;
import io.fennotor.data.comment.Referrer;
import io.fennotor.data.comment.VoteType;
import io.fennotor.data.punish.PunishRepository;
import io.fennotor.data.search.SearchRepository;
import io.fennotor.data.story.StoryMeta;
import io.fennotor.data.story.StoryRepository;
import io.fennotor.data.user.UserRepository;
import io.fennotor.extension.aac.LoadingState;
import io.fennotor.extension.aac.ObservableValue;
import io.fennotor.extension.aac.EventLiveData;
import io.fennotor.fcm.PushData;
import io.fennotor.presentation.MentionSpan;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * - Records the state of cursor
 */
public class CommentViewModel extends AndroidViewModel {

    /**
     * The dependency fields are not set by the constructor; they stay null until they are filled
     * in after construction, so no method here may run before then.
     */
    CommentRepository commentRepository;
    AuthorRepository authorRepository;
    StoryRepository storyRepository;
    SearchRepository searchRepository;
    UserRepository userManager;
    BlockRepository blockManager;
    PunishRepository punishManager;
    EventLiveData<PushData> pushDataEvents;

    /**
     * Stays -1 until loadStory runs, and the comment repository calls read it, so a comment call
     * made earlier uses -1 as the story id.
     */
    private long storyId = -1;
    /**
     * Sequence to load around: 0 and Long.MAX_VALUE are the two special ends handled by
     * loadAroundAnchor, and any other value targets one comment.
     */
    private long anchorSeq = 0;
    /**
     * Collects the subscriptions started in this class so that onCleared can dispose them all at
     * once.
     */
    private CompositeDisposable disposables = new CompositeDisposable();


    private EventLiveData<Throwable> errors = new EventLiveData<>();
    private ObservableValue<Boolean> loading = new ObservableValue<>();
    private ObservableValue<Long> lastSeq = new ObservableValue<>();
    private EventLiveData<Object> commentCreatedEvents = new EventLiveData<>();
    private EventLiveData<Object> commentEditedEvents = new EventLiveData<>();
    private ObservableValue<Boolean> loadingMore = new ObservableValue<>();
    private ObservableValue<Boolean> endReached = new ObservableValue<>();
    private ObservableValue<Boolean> punished = new ObservableValue<>(false);
    /**
     * Turns true with the first page of comments, so the screen shows once it has something.
     */
    private ObservableValue<Boolean> contentVisible = new ObservableValue<>(false);
    private LoadingState loader = new LoadingState();
    private ObservableValue<Pair<Author, Integer>> authorCount = new ObservableValue<>();
    private ObservableValue<CommentList2> commentPage = new ObservableValue<>(CommentList2.EMPTY);
    private ObservableValue<Integer> scrollIndex = new ObservableValue<>();
    /**
     * Mention candidates built by updateCommentItems; each rebuild takes the previous list as an
     * input, so authors accumulate across pages instead of being replaced.
     */
    private List<UserInfo2> currentItems = new ArrayList<>();

    /**
     * Each starts as an already-disposed instance, so isDisposed() is true and the guarded calls
     * pass on their first use without a null check.
     */
    private Disposable loadDisposable = Disposables.disposed();
    private Disposable submitDisposable = Disposables.disposed();
    private Disposable searchDisposable = Disposables.disposed();
    private Disposable storyDisposable = Disposables.disposed();
    private Disposable commentsDisposable = Disposables.disposed();
    private Disposable blockEventsDisposable = Disposables.disposed();
    private Disposable unblockEventsDisposable = Disposables.disposed();

    private ObservableValue<EditMode> commentMode = new ObservableValue<>(EditMode.NORMAL);
    /**
     * -1 means no row is selected; submitEdit indexes the page with this value, so it must be set
     * to a valid row before editing.
     */
    private ObservableValue<Integer> selectedPosition = new ObservableValue<>(-1);

    private ObservableValue<StoryMeta> storyMeta = new ObservableValue<>();
    /**
     * The comment count of the loaded story's stored meta.
     */
    private ObservableValue<Long> commentCount = new ObservableValue<>();
    private Disposable commentCountDisposable = Disposables.disposed();
    private ObservableValue<ReferrerSearchResult> searchResult = new ObservableValue<>();
    private CommentDraft draft = new CommentDraft();
    private g.a.m0.b_2<MentionSpan> searchSubject = g.a.m0.b_2.c1();

    public CommentViewModel(Application application) {
        super(application);
    }

    /**
     * Disposing the previous story's subscriptions first keeps a second call from leaving the old
     * story's streams writing into the shared fields alongside the new ones.
     */
    public void loadStory(long storyId, long anchorSeq) {
        this.storyId = storyId;
        this.anchorSeq = anchorSeq;
        storyDisposable.dispose();
        commentCountDisposable.dispose();
        commentsDisposable.dispose();
        blockEventsDisposable.dispose();
        unblockEventsDisposable.dispose();
        loadDisposable.dispose();

        disposables.add(storyDisposable = storyRepository.observeStory(storyId).v0(storyMeta));
        // A second stream over the same story, used only to copy the meta's comment count into
        // commentCount.
        disposables.add(commentCountDisposable = storyRepository.observeStory(storyId).v0(meta -> commentCount.w(meta.getCommentCount())));
        // The current author seq is passed with storyId to loadStoryMeta, and errors is given as
        // the error handler for the chain.
        disposables.add(commentsDisposable = authorRepository.observeCurrentAuthorSeq().S(l -> storyRepository.loadStoryMeta(l, storyId).S().m(errors).z(k_2.q())).w0(io.reactivex.internal.functions.Functions.emptyConsumer(), errors));

        // The first page load is started after the storyMeta stream is set up, because building
        // rows combines each page with storyMeta.
        loadAroundAnchor();

        // The block and unblock lambdas both reset the anchor to 0 and reload from there.
        disposables.add(blockEventsDisposable = blockManager.getBlockSubject().F()
                .N(s -> {
                    resetPositionAndLoad();
                })
                .L(errors)
                .t0(g.a.p.R())
                .F0(io.reactivex.internal.functions.Functions.emptyConsumer()));

        disposables.add(unblockEventsDisposable = blockManager.getUnblockSubject().F()
                .N(s -> {
                    resetPositionAndLoad();
                })
                .L(errors)
                .t0(g.a.p.R())
                .F0(io.reactivex.internal.functions.Functions.emptyConsumer()));

    }

    /**
     * Anchor 0 requests DOWN from 0 and Long.MAX_VALUE requests UP from MAX_VALUE; any other
     * anchor requests UP from anchorSeq + 1, so anchor 500 asks for list(storyId, 501, UP). Both
     * branches replace the rows (CommentList2.EMPTY as the current page) and pass anchorSeq on as
     * the scroll target.
     */
    private void loadAroundAnchor() {
        if (anchorSeq == 0 || anchorSeq == Long.MAX_VALUE) {
            disposables.add(loadDisposable = fetchComments(anchorSeq, anchorSeq == Long.MAX_VALUE ? VoteType.UP : VoteType.DOWN)
                    .t(c -> loader.z())
                    .p(() -> loader.x())
                    .L(list -> {
                        applyCommentPage(CommentList2.EMPTY, list, true, anchorSeq);
                        updateCommentItems(list);
                        // endReached is set after every initial load, whichever anchor was used.
                        endReached.w(true);
                    }, errors));
        } else {
            disposables.add(loadDisposable = fetchComments(anchorSeq + 1, VoteType.UP)
                    .t(c -> loader.z())
                    .p(() -> loader.x())
                    .L(list -> {
                        applyCommentPage(CommentList2.EMPTY, list, true, anchorSeq);
                        updateCommentItems(list);
                        endReached.w(true);
                    }, errors));
        }

    }

    /**
     * Combines storyMeta with the current author and compares their author ids with
     * TextUtils.equals, which treats two nulls as equal; false is the value passed as the
     * fallback.
     */
    public boolean isStoryOwner() {
        return f_2.M0(storyMeta.r(), authorRepository.observeCurrentAuthor(), (s, p) -> TextUtils.equals(s.getAuthorId(), p.getAuthorId()))
                .y(false).f();
    }

    /**
     * Checks story ownership by the user's sequence number instead of the author id.
     *
     * @return true if story owner
     */
    public boolean isStoryOwnerBySeq() {
        // userSeq is unboxed with longValue(), so the comparison is between primitive values
        // rather than object references.
        return f_2.M0(storyMeta.r(), userManager.id().R0(io.reactivex.BackpressureStrategy.LATEST), (s, userSeq) -> s.getUserSeq() == userSeq.longValue())
                .y(false).f();
    }


    /**
     * Turns fetched Comments into rows flagged against the current author and the story author,
     * then folds them into lastList; for example, previous rows for seqs 10 and 11 plus fetched 11
     * and 12 give rows for 10, 11 and 12 when the two rows for 11 are equal under CommentItem's
     * equality.
     */
    private f_2<List<CommentItem>> mapCommentRows(List<CommentItem> lastList, List<Comment> commentList) {
        return f_2.N0(f_2.Z(commentList),
                        authorRepository.observeCurrentAuthor(),
                        storyMeta.r(),
                        (list, author, meta) -> i_2.V(list)
                                .Q(c -> toCommentRow(c, author, meta))
                                .i0())
                // merge with the previous rows, drop duplicates and sort by sequence
                .a0(list -> i_2.j(i_2.V(list), i_2.V(lastList))
                        .h(com.annimon.stream.Collectors.toSet()))
                .a0(set -> i_2.V(set).f0(w -> w.getComment().getCommentSeq()).i0());
    }

    /**
     * Rebuilds currentItems from the story owner, this page's comment authors and the existing
     * currentItems; the result replaces the field, and because the old list is an input, earlier
     * authors are kept.
     */
    private void updateCommentItems(CommentList commentList) {
        disposables.add(
                f_2.O0(
                        storyMeta.r().a0(meta -> UserInfo2.fromStoryMeta(meta, true)),
                        f_2.Z(commentList),
                        f_2.Z(currentItems),
                        authorRepository.observeCurrentAuthor(),
                        (storyOwner, page, currentItems, author) ->
                                buildCommentItems(storyOwner, page.getCommentList(), currentItems, author))
                        .v0(list -> currentItems = list));
    }

    /**
     * Resetting the anchor to 0 makes loadAroundAnchor take its first branch, which also scrolls
     * to row 0.
     */
    private void resetPositionAndLoad() {
        Log.d(CommentViewModel.class.getSimpleName(), "resetPositionAndLoad: ");

        anchorSeq = 0;
        loadAroundAnchor();
    }

    /**
     * The first flag marks rows written by the current author, the second marks rows written by
     * the story's author.
     */
    private CommentItem toCommentRow(Comment c, Author author, StoryMeta meta) {
        return new CommentItem(c, TextUtils.equals(author.getAuthorId(), c.getAuthorId()),
                TextUtils.equals(meta.getAuthorId(), c.getAuthorId()));
    }

    /**
     * A HashSet makes an author met on several pages appear once, as far as UserInfo2 equality
     * decides. The story owner and comment authors are skipped when their id is empty or matches
     * the current author, but entries from currentItems are added unfiltered. Sorting is by
     * isNotMine first, where false orders before true, then by user name through a Collator for
     * the default locale, so names follow language rules rather than raw character codes.
     */
    private List<UserInfo2> buildCommentItems(UserInfo2 storyOwner, List<Comment> list, List<UserInfo2> currentItems, Author author) {
        Collator collator = Collator.getInstance();

        Set<UserInfo2> items = new HashSet<>();
        items.addAll(i_2.X(storyOwner)
                .q(u -> !TextUtils.isEmpty(u.getAuthorId()))
                .q(u -> !TextUtils.equals(u.getAuthorId(), author.getAuthorId()))
                .i0());
        items.addAll(i_2.V(list)
                .q(r -> !TextUtils.isEmpty(r.getAuthorId()))
                .q(r -> !TextUtils.equals(r.getAuthorId(), author.getAuthorId()))
                .Q(r -> UserInfo2.fromComment(r, TextUtils.equals(r.getAuthorId(), storyOwner.getAuthorId())))
                .i0());
        items.addAll(currentItems);

        return i_2.Y(items)
                .g0(com.annimon.stream.ComparatorCompat.comparing(UserInfo2::isNotMine).thenComparing(com.annimon.stream.ComparatorCompat.comparing(UserInfo2::getUserName, collator)))
                .i0();
    }

    /**
     * Filters like buildCommentItems but over search results and without currentItems; the only
     * sort key is isNotMine, so no name ordering is applied inside each group.
     */
    private List<UserInfo2> buildSearchItems(UserInfo2 storyOwner, List<io.fennotor.data.search.Author> list, Author author) {

        Set<UserInfo2> items = new HashSet<>();
        items.addAll(i_2.X(storyOwner)
                .q(u -> !TextUtils.isEmpty(u.getAuthorId()))
                .q(u -> !TextUtils.equals(u.getAuthorId(), author.getAuthorId()))
                .i0());
        items.addAll(i_2.V(list)
                .q(r -> !TextUtils.isEmpty(r.getAuthorId()))
                .q(r -> !TextUtils.equals(r.getAuthorId(), author.getAuthorId()))
                .Q(r -> UserInfo2.fromAuthor(r, TextUtils.equals(r.getAuthorId(), storyOwner.getAuthorId())))
                .i0());

        return i_2.Y(items)
                .g0(com.annimon.stream.ComparatorCompat.comparing(UserInfo2::isNotMine))
                .i0();
    }

    /**
     * A negative backfillSeq, such as the -1 passed after replies and page loads, leaves the
     * scroll position alone. 0 scrolls to the first row and Long.MAX_VALUE to the last, which for
     * an empty page publishes -1; any other value looks for the row with that exact comment seq.
     */
    private void scrollToSeq(CommentList2 commentList2, long backfillSeq) {
        if (backfillSeq >= 0) {
            final List<CommentItem> items = commentList2.getCommentItems();

            if (backfillSeq == 0) {
                scrollIndex.w(0);
            } else if (backfillSeq == Long.MAX_VALUE) {
                scrollIndex.w(items.size() - 1);
            } else {
                i_2.Y(items)
                        .F((idx, item) -> item.getComment().getCommentSeq() == backfillSeq)
                        .j(d.d.a.d_2::a)
                        .g(scrollIndex::w);
            }
        }
    }

    /**
     * Disposing the previous search first keeps a slow result for an older query from being
     * delivered after a newer query's result.
     */
    private void handleSearchQuery(MentionSpan span) {
        searchDisposable.dispose();
        disposables.add(searchDisposable = buildSearchResult(span).H(searchResult, this.errors));
    }

    /**
     * When span.d() holds and span.b() is non-empty, search results and the story owner go through
     * buildSearchItems; when span.b() is empty, the known currentItems are offered; when span.d()
     * does not hold, the result carries an empty list.
     */
    private k_2<ReferrerSearchResult> buildSearchResult(MentionSpan span) {
        if (span.d()) {
            if (!TextUtils.isEmpty(span.b())) {
                return g.a.w.W(
                        storyMeta.r().P().D(m -> UserInfo2.fromStoryMeta(m, true)),
                        searchRepository.searchAuthors(span.b()),
                        authorRepository.observeCurrentAuthor().P(),
                        (storyOwner, searchAuthor, author) ->
                                buildSearchItems(storyOwner, searchAuthor.getAuthorList(), author))
                        .D(list -> new ReferrerSearchResult(span, list))
                        .S();
            }
            // Copied into a new ArrayList, so the result does not share the list object held in
            // currentItems.
            return k_2.w(new ReferrerSearchResult(span, new ArrayList<>(currentItems)));
        } else {
            return k_2.w(new ReferrerSearchResult(span, Collections.emptyList()));
        }
    }

    /**
     * Only queues the span; it is acted on once observeSearch has connected searchSubject to
     * handleSearchQuery.
     */
    public void postSearchQuery(MentionSpan cur) {
        searchSubject.d(cur);
    }

    void observeSearch() {
        // Publishes the current author paired with the size of the list from observeAuthors.
        disposables.add(f_2.l(
                authorRepository.observeCurrentAuthor(), authorRepository.observeAuthors().a0(List::size), Pair::create)
                .v0(authorCount)
        );

        // With BackpressureStrategy.LATEST only the newest pending span is kept when spans arrive
        // faster than they are handled, and spans pass the 200 ms step before a search starts.
        disposables.add(searchSubject
                .R0(io.reactivex.BackpressureStrategy.LATEST)
                .w(200, TimeUnit.MILLISECONDS)
                .v0(this::handleSearchQuery));

    }

    /**
     * position indexes the current page's rows, and List.get throws when it is out of range. The
     * row is captured before the request, so on success that same row is removed from the page
     * object, which is then republished.
     */
    public void deleteComment(int position) {
        h_2.l(commentPage.f())
                .g(page -> {
                    CommentItem item = page.getCommentItems().get(position);

                    disposables.add(commentRepository.remove(storyId, item.getComment().getCommentSeq())
                            .L(r -> {
                                page.removeComment(item);
                                commentPage.w(page);
                            }, errors));
                });
    }

    /**
     * Posts the draft as a new comment.
     * If newer pages exist, the latest page is loaded afterwards.
     */
    public void submitReply() {
        // A new reply starts only when the previous submitDisposable reports disposed; the text is
        // read up front, before the request is built.
        if (submitDisposable.isDisposed()) {
            String text = draft.getText();
            List<Referrer> referrers = draft.getReferrers();

            h_2.l(commentPage.f())
                    .g(page -> {
                        if (!canLoadMore(page, VoteType.DOWN)) {// current page is the latest
                            // Here page.getLastItemSeq() is sent with the new comment, and the
                            // page that comes back is merged into the current rows with no scroll
                            // target (-1).
                            this.submitDisposable = authorRepository.observeCurrentAuthorSeq().P()
                                    .y(txn -> commentRepository.create(txn, storyId, text, referrers, page.getLastItemSeq()))
                                    .L(page1 -> {
                                        applyCommentPage(page, page1, true, -1);

                                        updateCommentItems(page1);

                                        commentCreatedEvents.w(org.apache.commons.lang3.ObjectUtils.NULL);
                                    }, errors);
                            disposables.add(submitDisposable);
                        } else {// reload from the latest page
                            // The latest seq is the anchor here, not the last item's seq as in the branch above.
                            this.submitDisposable = authorRepository.observeCurrentAuthorSeq().P()
                                    .y(txn -> commentRepository.create(txn, storyId, text, referrers, page.getLatestSeq()))
                                    .y(page1 -> fetchCommentsFrom(CommentList2.EMPTY, VoteType.UP))
                                    .L(page1 -> {
                                        // After creating, the rows are refetched UP from an empty
                                        // page and replace the shown rows with hasMore false, so
                                        // older rows that were on screen are dropped.
                                        applyCommentPage(CommentList2.EMPTY, page1, false, -1);

                                        updateCommentItems(page1);

                                        commentCreatedEvents.w(org.apache.commons.lang3.ObjectUtils.NULL);
                                    }, errors);
                        }
                        disposables.add(submitDisposable);
                    });
        }
    }

    /**
     * Applies the draft text and referrers to the selected comment.
     */
    public void submitEdit() {

        // Read before the request; the same values are written into the comment on success, so the
        // row matches what was sent.
        String text = draft.getText();
        List<Referrer> referrers = draft.getReferrers();

        h_2.l(commentPage.f())
                .j(CommentList2::getCommentItems)
                .g(items -> {
                    h_2.l(selectedPosition.f())
                            .g(idx -> {
                                // selectedPosition starts at -1, which items.get rejects, so a row
                                // must be selected before editing.
                                CommentItem commentItem = items.get(idx);
                                // Shares submitDisposable with submitReply, so an edit does not
                                // start while the last reply or edit disposable reports not
                                // disposed.
                                if (submitDisposable.isDisposed()) {
                                    Disposable disposable = this.submitDisposable = authorRepository.observeCurrentAuthorSeq().P()
                                            .y(txn -> commentRepository.edit(txn, storyId, commentItem.getComment().getCommentSeq(), text, referrers))
                                            .L(r -> {
                                                // The edited comment is changed in place rather than
                                                // refetched.
                                                commentItem.getComment().setContent(text);
                                                commentItem.getComment().setReferrers(referrers);
                                                commentPage.v();

                                                commentEditedEvents.w(org.apache.commons.lang3.ObjectUtils.NULL);
                                                // The mode is reset only in the success handler, so
                                                // after a failed edit it stays as it was.
                                                setCommentMode(EditMode.NORMAL);

                                            }, errors);

                                    disposables.add(disposable);
                                }
                            });
                });
    }


    /**
     * UP anchors at the first row's seq and DOWN at the last row's; any other VoteType falls back
     * to the current time in milliseconds.
     */
    private long resolveAnchor(CommentList2 currentPage, VoteType type) {
        long anchorSeq = System.currentTimeMillis();
        if (type == VoteType.UP) {
            anchorSeq = currentPage.getFirstItemSeq();
        } else if (type == VoteType.DOWN) {
            anchorSeq = currentPage.getLastItemSeq();
        }
        return anchorSeq;
    }

    private g.a.w<CommentList> fetchComments(long anchorSeq, VoteType type) {
        return commentRepository.list(storyId, anchorSeq, type);
    }

    private g.a.w<CommentList> fetchCommentsFrom(CommentList2 currentPage, VoteType type) {
        return fetchComments(resolveAnchor(currentPage, type), type);
    }

    /**
     * Builds the next CommentList2 from the merged rows and from page2's min, max and count;
     * hasMore is the caller's flag, true for ordinary loads and false when the rows are replaced
     * after a reply or a jump to the latest.
     */
    private void applyCommentPage(CommentList2 currentPage, CommentList page2, boolean hasMore, long backfillSeq) {
        this.disposables.add(
                mapCommentRows(currentPage.getCommentItems(), page2.getCommentList())
                        .w0(list -> {
                            // Scrolling uses the newly built rows.
                            CommentList2 newPage = new CommentList2(list, page2.getMinCommentSeq(), page2.getMaxCommentSeq(), page2.getCommentCount(), hasMore);
                            commentPage.w(newPage);
                            scrollToSeq(newPage, backfillSeq);
                            contentVisible.w(true);
                        }, errors));
    }

    public void setDraftText(String text) {
        draft.setText(text);
    }

    /**
     * Clears and refills the draft's own list, so the draft keeps the same list instance.
     */
    public void setReferrers2(List<Referrer> referrers) {
        draft.getReferrers().clear();
        draft.getReferrers().addAll(referrers);
    }

    public ObservableValue<Boolean> getLoadingMore() {
        return loadingMore;
    }

    /**
     * Does nothing while loadDisposable reports not disposed. Otherwise continues DOWN from the
     * last row's seq, keeps hasMore true and sets loadingMore around the request.
     */
    public void loadOlderComments() {
        if (loadDisposable.isDisposed()) {
            h_2.l(commentPage.f())
                    .g(page1 ->
                            disposables.add(
                                    loadDisposable = fetchCommentsFrom(page1, VoteType.DOWN)
                                            .t(c -> loadingMore.w(true))
                                            .s((list, e) -> loadingMore.w(false))
                                            .L(page2 -> {
                                                applyCommentPage(page1, page2, true, -1);

                                                updateCommentItems(page2);

                                            }, errors)));
        }
    }

    /**
     * UP is possible while the page's oldest seq is below its first row, DOWN while its latest seq
     * is above its last row; for example, rows 20 to 40 with latest 55 allow DOWN, but with latest
     * 40 they do not. Any other type returns false.
     */
    private boolean canLoadMore(CommentList2 page, VoteType type) {
        if (type == VoteType.UP && page.getOldestSeq() < resolveAnchor(page, type)) {
            return true;
        } else if (type == VoteType.DOWN && page.getLatestSeq() > resolveAnchor(page, type)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Unlike loadOlderComments and loadCommentsPage, this does not check loadDisposable. When
     * newer comments exist it fetches UP from Long.MAX_VALUE, replaces the rows with hasMore false
     * and scrolls to the old page's last row; the return value tells whether that fetch was
     * started.
     */
    public boolean loadLatestIfPossible() {
        h_2<CommentList2> current = h_2.l(commentPage.f())
                .c(p -> canLoadMore(p, VoteType.DOWN));
        current.b(p -> disposables.add(
                loadDisposable = fetchComments(Long.MAX_VALUE, VoteType.UP)
                        .L(page2 -> {
                            applyCommentPage(CommentList2.EMPTY, page2, false, p.getLastItemSeq());

                            updateCommentItems(page2);

                        }, errors)));
        return current.j(p -> true).m(false);
    }

    /**
     * Merges one more page in the given direction into the current rows, only when loadDisposable
     * reports disposed and canLoadMore allows it.
     */
    public void loadCommentsPage(VoteType type) {
        if (loadDisposable.isDisposed()) {
            h_2.l(commentPage.f())
                    .g(page -> {
                        if (canLoadMore(page, type)) {
                            disposables.add(
                                    loadDisposable = fetchCommentsFrom(page, type)
                                            .L(page2 -> {
                                                applyCommentPage(page, page2, true, -1);
                                                updateCommentItems(page2);
                                            }, errors));
                        }
                    });
        }
    }

    public void setCommentMode(EditMode mode) {
        commentMode.w(mode);
    }

    public ObservableValue<Integer> getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int position) {
        selectedPosition.w(position);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposing the composite stops every subscription that was added to it in this class.
        disposables.dispose();
    }

    public long getStoryId() {
        return storyId;
    }

    public ObservableValue<StoryMeta> getStoryMeta() {
        return storyMeta;
    }

    /**
     * The comments of another story, from its first page (anchor 0); see loadStory.
     */
    public void loadComments(long storyId, long anchorSeq) {
        // Forwards both arguments unchanged to loadStory.
        loadStory(storyId, anchorSeq);
    }

    public ObservableValue<Long> getCommentCount() {
        return commentCount;
    }

    public EventLiveData<Throwable> getError() {
        return errors;
    }

    /**
     * In popup mode (the comments over a video), the popup's close button and back post true to
     * getLoading: the host closes the popup.
     */
    public ObservableValue<Boolean> getCloseEvent() {
        // Returns the same loading instance as getLoading, so a value set through either getter is
        // seen through both.
        return loading;
    }

    public ObservableValue<Boolean> getLoading() {
        return loading;
    }

    public ObservableValue<ReferrerSearchResult> getSearchResult() {
        return searchResult;
    }


    public LoadingState getLoader() {
        return loader;
    }

    public EventLiveData<Object> getCommentCreatedEvents() {
        return commentCreatedEvents;
    }

    public ObservableValue<Long> getLastSeq() {
        return lastSeq;
    }

    public EventLiveData<Object> getCommentEditedEvents() {
        return commentEditedEvents;
    }

    public ObservableValue<CommentList2> getCommentPage() {
        return commentPage;
    }

    public EventLiveData<Throwable> getErrors() {
        return errors;
    }

    public ObservableValue<Boolean> getEndReached() {
        return endReached;
    }

    public ObservableValue<Integer> getScrollIndex() {
        return scrollIndex;
    }

    public EventLiveData<PushData> getPushDataEvents() {
        return pushDataEvents;
    }

    public ObservableValue<Pair<Author, Integer>> getAuthorCount() {
        return authorCount;
    }

    /**
     * The clip label is empty; only the content text is placed on the primary clip.
     */
    void copyToClipboard(String content) {

        ClipboardManager clipboard = (ClipboardManager) getApplication().getSystemService(Context.CLIPBOARD_SERVICE);

        ClipData clip = ClipData.newPlainText("", content);

        clipboard.setPrimaryClip(clip);
    }

    /**
     * Copies the isPunished flag of the punish check into punished, with errors given as the error
     * handler.
     */
    void checkPunished() {
        disposables.add(
                punishManager.getPunishCheck().u(c -> punished.w(c.isPunished()))
                        .L(io.reactivex.internal.functions.Functions.emptyConsumer(), errors));
    }

    public ObservableValue<Boolean> getContentVisible() {
        return contentVisible;
    }

    public ObservableValue<Boolean> getPunished() {
        return punished;
    }

    public ObservableValue<EditMode> getCommentMode() {
        return commentMode;
    }

    /**
     * submitEdit restores NORMAL after a successful edit.
     */
    public enum EditMode {
        NORMAL,
        TEXT_MODIFY
    }
}
