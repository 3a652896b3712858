package io.fennotor.presentation.moment;

import android.app.Application;
import android.util.ArrayMap;

import androidx.lifecycle.AndroidViewModel;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;
import io.fennotor.data.author.AuthorRepository;
import io.fennotor.data.moment.MomentActiveAuthors;
import io.fennotor.data.moment.MomentAuthor;
import io.fennotor.data.moment.MomentAuthorType;
import io.fennotor.data.moment.MomentMeta;
import io.fennotor.data.moment.MomentRepository;
import io.fennotor.data.moment.MomentStatus;
import io.fennotor.extension.aac.ObservableValue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

import kotlin.Pair;
import kotlin.Unit;

/**
 * Holds the moment screen's author list and, per author id, a follow-state and an unread-count
 * observable. All background streams go into disposables and stop in onCleared.
 */
public final class MomentViewModel extends AndroidViewModel {
    public AuthorRepository authorRepository;

    private final ObservableValue<List<MomentAuthor>> authors = new ObservableValue<>();

    private final ObservableValue<Boolean> loaded = new ObservableValue<>();

    private final ArrayMap<String, ObservableValue<Boolean>> followStates = new ArrayMap<>();

    private final ArrayMap<String, ObservableValue<Integer>> unreadCounts = new ArrayMap<>();

    private final ObservableValue<Throwable> errors = new ObservableValue<>();

    private final PublishSubject<String> prevAuthorSubject;
    private final PublishSubject<String> nextAuthorSubject;
    /**
     * Stays -1 until setCurrentIndex is called.
     */
    private int currentIndex = -1;
    private final CompositeDisposable disposables = new CompositeDisposable();
    private long fromMomentId;
    private Integer targetIndex;
    private long toMomentId;
    /**
     * An empty id means no target yet; loadFollowingAuthors then fills it with the first author
     * after sorting.
     */
    private String targetAuthorId = "";
    private List<MomentMeta> momentMetas;
    private boolean fromMomentDetail;
    public MomentRepository momentAuthorRepository;

    static final class MomentAuthorFilter implements Function<List<MomentAuthor>, List<MomentAuthor>> {
        public static final MomentAuthorFilter INSTANCE = new MomentAuthorFilter();

        MomentAuthorFilter() {
        }

        // Keeps only user authors whose moments are not marked as NONE.
        @Override
        public final List<MomentAuthor> apply(List<MomentAuthor> list) {
            List<MomentAuthor> arrayList = new ArrayList<>();
            Iterator<MomentAuthor> it = list.iterator();
            while (true) {
                boolean isUser = false;
                if (!it.hasNext()) {
                    break;
                }
                MomentAuthor next = it.next();
                if (next.getMomentAuthorType() == MomentAuthorType.USER.getId()) {
                    isUser = true;
                }
                if (isUser) {
                    arrayList.add(next);
                }
            }
            // The second pass runs over the user-only list, so input order is kept; an empty input
            // gives an empty list.
            List<MomentAuthor> arrayList2 = new ArrayList<>();
            for (MomentAuthor next2 : arrayList) {
                if (next2.getAuthorMomentViewStatus() != MomentStatus.NONE.getId()) {
                    arrayList2.add(next2);
                }
            }
            return arrayList2;
        }
    }

    static final class MomentAuthorSorter implements Function<List<MomentAuthor>, List<MomentAuthor>> {
        public static final MomentAuthorSorter INSTANCE = new MomentAuthorSorter();

        MomentAuthorSorter() {
        }

        @Override
        public final List<MomentAuthor> apply(List<MomentAuthor> list) {
            // Sorts in place and returns the same list, so the caller's list is reordered too.
            Collections.sort(list, ViewOrderComparator.INSTANCE);
            return list;
        }

        // Orders by view status; within the same status the most recent moment comes first.
        static final class ViewOrderComparator implements Comparator<MomentAuthor> {
            public static final ViewOrderComparator INSTANCE = new ViewOrderComparator();

            ViewOrderComparator() {
            }

            @Override
            public final int compare(MomentAuthor momentAuthor, MomentAuthor momentAuthor2) {
                if (momentAuthor.getAuthorMomentViewStatus() == momentAuthor2.getAuthorMomentViewStatus()) {
                    // Only the sign of the long difference is returned, so a large gap is never
                    // cut down to int. Example: same status, last ids 10 and 25: 25 - 10 = 15 > 0,
                    // which returns 1, so the author with 25 sorts first.
                    long authorLastMomentId = momentAuthor2.getAuthorLastMomentId() - momentAuthor.getAuthorLastMomentId();
                    return authorLastMomentId > 0 ? 1 : authorLastMomentId == 0 ? 0 : -1;
                }
                // A lower status id sorts first; for example, statuses 1 and 3 give -2, so the
                // first author comes ahead.
                return momentAuthor.getAuthorMomentViewStatus() - momentAuthor2.getAuthorMomentViewStatus();
            }
        }
    }

    public MomentViewModel(Application application) {
        super(application);
        PublishSubject<String> prevSubject = PublishSubject.create();
        this.prevAuthorSubject = prevSubject;
        PublishSubject<String> nextSubject = PublishSubject.create();
        this.nextAuthorSubject = nextSubject;
    }

    public static final boolean isFromMomentDetail(MomentViewModel viewModel) {
        return viewModel.fromMomentDetail;
    }

    public final void setCurrentIndex(int index) {
        this.currentIndex = index;
    }

    // Marks the author's moments as NONE, then drops the author from the local state.
    public final void unfollowAuthor(final String authorId) {
        this.disposables.add(Single.fromCallable(new Callable<Unit>() {
            @Override
            public Unit call() {
                // subscribeOn below runs this write on the io scheduler; local state changes only
                // after the write succeeds.
                getMomentAuthorRepository().updateAuthorStatus(authorId, MomentStatus.NONE.getId());
                return Unit.INSTANCE;
            }
        }).doOnSuccess(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) {
                // A fresh list is posted so observers receive a new value. If no list was ever
                // posted, an empty list is posted.
                ArrayList<MomentAuthor> list = new ArrayList<>();
                getFollowStateMap().remove(authorId);
                getUnreadCountMap().remove(authorId);
                List<MomentAuthor> currentAuthors = getAuthorsLiveData().getValue();
                if (currentAuthors != null) {
                    List<MomentAuthor> remaining = new ArrayList<>();
                    for (MomentAuthor author : currentAuthors) {
                        if (!Objects.equals(author.getAuthorId(), authorId)) {
                            remaining.add(author);
                        }
                    }
                    list.addAll(remaining);
                }
                // postValue is used because this callback runs on an io thread.
                getAuthorsLiveData().postValue(list);
            }
        }).subscribeOn(Schedulers.io()).subscribe());
    }

    /**
     * PublishSubject drops the id if nothing is subscribed at that moment.
     */
    public final void requestNextAuthor(String authorId) {
        this.nextAuthorSubject.onNext(authorId);
    }

    public final void requestPrevAuthor(String authorId) {
        this.prevAuthorSubject.onNext(authorId);
    }

    /**
     * Ignored for ids with no entry, meaning authors never loaded or already unfollowed; the same
     * holds for setUnreadCount.
     */
    public final void setFollowState(String authorId, boolean isFollow) {
        ObservableValue<Boolean> observableValue = this.followStates.get(authorId);
        if (observableValue != null) {
            observableValue.postValue(Boolean.valueOf(isFollow));
        }
    }

    public final void setUnreadCount(String authorId, int count) {
        ObservableValue<Integer> observableValue = this.unreadCounts.get(authorId);
        if (observableValue != null) {
            observableValue.postValue(Integer.valueOf(count));
        }
    }

    public final List<MomentMeta> getMomentMetas() {
        return this.momentMetas;
    }

    public final ArrayMap<String, ObservableValue<Boolean>> getFollowStateMap() {
        return this.followStates;
    }

    public final ObservableValue<List<MomentAuthor>> getAuthorsLiveData() {
        return this.authors;
    }

    public final ArrayMap<String, ObservableValue<Integer>> getUnreadCountMap() {
        return this.unreadCounts;
    }

    public final MomentRepository getMomentAuthorRepository() {
        return this.momentAuthorRepository;
    }

    public final ObservableValue<Boolean> getIsLoadedLiveData() {
        return this.loaded;
    }

    public final void loadTargetAuthor() {
        // Only a null passed to setMomentRange or setTargetAuthorId skips the load; the field
        // starts as "".
        String authorId = this.targetAuthorId;
        if (authorId != null) {
            // Passes only while no list exists or the list is empty, so it never overwrites a
            // loaded author list.
            this.disposables.add(getMomentAuthorRepository().observeAuthor(authorId).filter(new Predicate<MomentAuthor>() {
                @Override
                public boolean test(MomentAuthor it) {
                    List<MomentAuthor> list = getAuthorsLiveData().getValue();
                    return list != null ? list.isEmpty() : true;
                }
            }).doOnNext(new Consumer<MomentAuthor>() {
                @Override
                public void accept(MomentAuthor author) {
                    // Map entries are created before the list is posted, so list observers can
                    // look them up.
                    getFollowStateMap().put(author.getAuthorId(), new ObservableValue<Boolean>());
                    getUnreadCountMap().put(author.getAuthorId(), new ObservableValue<Integer>());
                }
            }).doOnNext(new Consumer<MomentAuthor>() {
                @Override
                public void accept(MomentAuthor author) {
                    List<MomentAuthor> list = new ArrayList<>();
                    list.add(author);
                    getAuthorsLiveData().postValue(list);
                }
            }).subscribe());
        }
    }

    public final String getTargetAuthorId() {
        return this.targetAuthorId;
    }

    public final PublishSubject<String> getNextAuthorSubject() {
        return this.nextAuthorSubject;
    }

    public final PublishSubject<String> getPrevAuthorSubject() {
        return this.prevAuthorSubject;
    }

    public final int getCurrentIndex() {
        return this.currentIndex;
    }

    public final void loadFollowingAuthors() {
        // Step order matters. Map entries are made for every fetched author, including those
        // filtered out next. The default target is taken after sorting. The placeholder is
        // appended after that, so it can never become the target.
        this.disposables.add(getMomentAuthorRepository().getFollowingAuthors().filter(new Predicate<List<MomentAuthor>>() {
            @Override
            public boolean test(List<MomentAuthor> it) {
                List<MomentAuthor> list = getAuthorsLiveData().getValue();
                return list != null ? list.isEmpty() : true;
            }
        }).doOnNext(new Consumer<List<MomentAuthor>>() {
            @Override
            public void accept(List<MomentAuthor> momentAuthors) {
                for (MomentAuthor author : momentAuthors) {
                    getFollowStateMap().put(author.getAuthorId(), new ObservableValue<Boolean>());
                    getUnreadCountMap().put(author.getAuthorId(), new ObservableValue<Integer>());
                }
            }
        }).map(MomentAuthorFilter.INSTANCE).map(MomentAuthorSorter.INSTANCE).doOnNext(new Consumer<List<MomentAuthor>>() {
            @Override
            public void accept(List<MomentAuthor> list) {
                // Only fills a missing target; an id set through setMomentRange is kept.
                if (getTargetAuthorId().length() == 0) {
                    MomentAuthor author = list.isEmpty() ? null : list.get(0);
                    if (author != null) {
                        setTargetAuthorId(author.getAuthorId());
                    }
                }
            }
        }).map(new Function<List<MomentAuthor>, List<MomentAuthor>>() {
            @Override
            public List<MomentAuthor> apply(List<MomentAuthor> momentAuthorList) {
                // Appends a placeholder entry after the real authors when the repository asks for it.
                if (Objects.equals(getMomentAuthorRepository().getGuideSubject().getValue(), Boolean.TRUE)) {
                    ArrayList<MomentAuthor> list = new ArrayList<>();
                    list.addAll(momentAuthorList);
                    list.add(MomentAuthor.createGuideAuthor());
                    momentAuthorList = list;
                }
                return momentAuthorList;
            }
        }).doOnNext(new Consumer<List<MomentAuthor>>() {
            @Override
            public void accept(List<MomentAuthor> list) {
                getAuthorsLiveData().postValue(list);
            }
        }).subscribe());
    }

    public final long getToMomentId() {
        return this.toMomentId;
    }

    public final long getFromMomentId() {
        return this.fromMomentId;
    }

    public final void loadActiveAuthors() {
        this.disposables.add(this.authorRepository.observeCurrentAuthorSeq().flatMapSingle(new Function<Long, Single<MomentActiveAuthors>>() {
            @Override
            public Single<MomentActiveAuthors> apply(Long authorSeq) {
                // Only completion matters here; the fetched result is not used beyond setting
                // loaded to true.
                return getMomentAuthorRepository().fetchFollowingAuthorMoments(authorSeq, 50, 0L);
            }
        }).subscribe(new Consumer<MomentActiveAuthors>() {
            @Override
            public void accept(MomentActiveAuthors activeAuthors) {
                getIsLoadedLiveData().postValue(Boolean.TRUE);
            }
        }));
    }

    public final ObservableValue<Throwable> getErrorLiveData() {
        return this.errors;
    }

    /**
     * Returns the position in the current list, or -1 if the id is absent. It returns 0 when no
     * list has been posted yet.
     */
    public final int indexOfAuthor(String authorId) {
        int index;
        List<MomentAuthor> list = this.authors.getValue();
        if (list != null) {
            Iterator<MomentAuthor> it = list.iterator();
            index = 0;
            while (true) {
                if (!it.hasNext()) {
                    index = -1;
                    break;
                }
                MomentAuthor author = it.next();
                if (Objects.equals(author.getAuthorId(), authorId)) {
                    break;
                }
                index++;
            }
        } else {
            index = 0;
        }
        return index;
    }

    /**
     * The factory calls this after both repositories are injected.
     */
    public final void init() {
    }

    public final void loadMoments() {
        this.disposables.add(this.authorRepository.observeCurrentAuthorSeq().flatMapSingle(new Function<Long, Single<Pair<MomentAuthor, List<MomentMeta>>>>() {
            @Override
            public Single<Pair<MomentAuthor, List<MomentMeta>>> apply(Long authorSeq) {
                // The range is read at each emission of the author seq, so a later setMomentRange
                // affects the next fetch.
                return getMomentAuthorRepository().fetchAuthorMoments(authorSeq, getFromMomentId(), getToMomentId()).map(p -> new Pair<>(p.getFirst(), p.getSecond()));
            }
        }).doOnError(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) {
                getErrorLiveData().postValue(e);
            }
        }).subscribe(new Consumer<Pair<MomentAuthor, List<MomentMeta>>>() {
            @Override
            public void accept(Pair<MomentAuthor, List<MomentMeta>> pair) {
                getIsLoadedLiveData().postValue(Boolean.TRUE);
                // Metas are stored only when opened from moment detail; otherwise only loaded is
                // set.
                if (isFromMomentDetail(MomentViewModel.this)) {
                    setMomentMetas(pair.getSecond());
                }
            }
        }));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Cancels every stream started here. A CompositeDisposable that is already disposed also
        // disposes anything added to it later.
        this.disposables.dispose();
    }

    public final void setMomentMetas(List<MomentMeta> list) {
        this.momentMetas = list;
    }

    /**
     * Supplies the range read by loadMoments and the target read by loadTargetAuthor and
     * loadFollowingAuthors, so call it before those loads.
     */
    public final void setMomentRange(long fromMomentId, long toMomentId, String targetAuthorId, int index, boolean fromMomentDetail) {
        this.fromMomentId = fromMomentId;
        this.toMomentId = toMomentId;
        this.targetAuthorId = targetAuthorId;
        this.targetIndex = Integer.valueOf(index);
        this.fromMomentDetail = fromMomentDetail;
    }

    public final void setTargetAuthorId(String targetAuthorId) {
        this.targetAuthorId = targetAuthorId;
    }
}
