/*
 * Holds the recommended-author picker state: a flat authors list padded with placeholders into
 * pages of nine, the page list, and observable values for authors, pages, loading and completion.
 * userPickItems must be set, or neither loading nor following does anything. loadRecommendAuthors
 * fetches and pads the authors, publishes them, then cuts the pages and selects the first one.
 * followSelectedAuthors follows the selected authors, saves the picks, and sets completionState to
 * true whether the requests succeed or fail.
 */
package io.fennotor.presentation.userrecommend;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import io.fennotor.data.author.AuthorPreferences;
import io.fennotor.data.author.AuthorRepository;
import io.fennotor.data.follow.FollowRepository;
import io.fennotor.data.pick.PickItem;
import io.fennotor.data.pick.PickRepository;
import io.fennotor.data.pick.RecommendAuthor;
import io.fennotor.data.user.LoginPrefs;
import io.fennotor.extension.aac.ObservableValue;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class UserRecommendViewModel extends AndroidViewModel {
	private final ObservableValue<Boolean> completionState = new ObservableValue<>();
	
	private CompositeDisposable disposables = new CompositeDisposable();
	
	public FollowRepository followRepository;
	
	public AuthorRepository authorRepository;
	
	public PickRepository pickRepository;
	
	public LoginPrefs userRepository;
	
	public AuthorPreferences authorPrefs;
	
	/**
	 * The picks the recommendations are based on; while this is null, loading and following do
	 * nothing.
	 */
	private List<PickItem> userPickItems;
	
	public final ObservableValue<Boolean> getCompletionState() {
		return completionState;
	}
	
	public final PickRepository getPickRepository() {
		PickRepository anPick = this.pickRepository;
		if(anPick == null) {
			Intrinsics.throwUninitializedPropertyAccessException("pickRepository");
			throw null;
		}
		return anPick;
	}
	
	public final ObservableValue<Boolean> getLoadingState() {
		return loadingState;
	}
	
	public final List<PickItem> getUserPickItems() {
		return userPickItems;
	}
	
	public final void setUserPickItems(List<PickItem> value) {
		userPickItems = value;
	}
	
	private final ObservableValue<Boolean> loadingState = new ObservableValue<>();
	
	/**
	 * Flat list of authors plus placeholders; pages index into it in steps of nine, and the
	 * fragment reads it directly to map taps to authors.
	 */
	private final ArrayList<UserItem> authors = new ArrayList<>();
	
	private final ObservableValue<List<UserItem>> authorsState = new ObservableValue<>();
	
	public final ArrayList<UserItem> getAuthors() {
		return authors;
	}
	
	public final ObservableValue<List<UserItem>> getAuthorsState() {
		return authorsState;
	}
	
	private final ArrayList<Page> pages = new ArrayList<>();
	
	private final ObservableValue<List<Page>> pagesState = new ObservableValue<>();
	
	public final ArrayList<Page> getPages() {
		return pages;
	}
	
	public final ObservableValue<List<Page>> getPagesState() {
		return pagesState;
	}
	
	/**
	 * Runs only when userPickItems is set; the first doOnSuccess step publishes the authors, and
	 * the second builds and publishes the pages from them.
	 */
	public final void loadRecommendAuthors() {
		List<PickItem> pickItems = this.userPickItems;
		if(pickItems != null) {
			CompositeDisposable extra = disposables;
			PickRepository anPick = this.pickRepository;
			if(anPick == null) {
				Intrinsics.throwUninitializedPropertyAccessException("pickRepository");
				throw null;
			}
			extra.add(anPick.recommendAuthors(pickItems).doOnSuccess(new Consumer<List<RecommendAuthor>>() {
				@Override
				public final void accept(List<RecommendAuthor> list) {
					ArrayList<UserItem> arrayList = UserRecommendViewModel.this.getAuthors();
					Collection<UserItem> mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
					for(RecommendAuthor author : list) {
						UserItem.Companion companion = UserItem.Companion;
						mapped.add(companion.fromAuthor(author));
					}
					arrayList.addAll(mapped);
					// Pad with placeholders so the list fills whole pages of nine
					if(list.size() % 9 > 0) {
						// With a batch of 14 authors, 14 % 9 = 5, so 4 placeholders follow and the
						// 14 become 18. The count comes from this batch's size.
						int count = 9 - list.size() % 9;
						if(1 <= count) {
							// The loop runs exactly count times, and count is between 1 and 8
							// here.
							for(int i = 1; true; i++) {
								authors.add(UserItem.Companion.createPlaceholder());
								if(i == count) {
									break;
								}
							}
						}
					}
					authorsState.setValue(authors);
					loadingState.setValue(Boolean.valueOf(true));
				}
			}).map(new Function<List<RecommendAuthor>, ArrayList<UserItem>>() {
				@Override
				public final ArrayList<UserItem> apply(List<RecommendAuthor> it) {
					// Ignores the fetched batch and passes the shared authors list, placeholders
					// included, on to the paging step.
					return authors;
				}
			}).doOnSuccess(new Consumer<ArrayList<UserItem>>() {
				@Override
				public final void accept(ArrayList<UserItem> arrayList) {
					// Integer division: 18 items give 2 pages, with bounds 0 to 9 and 9 to 18; a
					// remainder below nine forms no page.
					int pageCount = arrayList.size() / 9;
					if(1 <= pageCount) {
						for(int i = 1; true; i++) {
							pages.add(new Page((i - 1) * 9, i * 9, false));
							if(i == pageCount) {
								break;
							}
						}
					}
					// The first page starts out selected; with no pages nothing is selected and an
					// empty list is published.
					Page page = CollectionsKt.firstOrNull(pages);
					if(page != null) {
						page.setSelected(true);
					}
					pagesState.setValue(pages);
					loadingState.setValue(Boolean.valueOf(true));
				}
			}).subscribe(new BiConsumer<Object, Throwable>() {
				@Override
				public final void accept(Object result, Throwable throwable) {
				}
			}));
		}
	}
	
	/**
	 * Single.fromCallable without a scheduler runs during subscribe on the caller's thread. The
	 * first author whose id equals authorId has its flag flipped; with no match nothing changes,
	 * but authorsState is still notified.
	 */
	public final void toggleAuthorSelection(String authorId) {
		disposables.add(Single.fromCallable(new Callable<Unit>() {
			@Override
			public Unit call() {
				Iterator<UserItem> iterator = authors.iterator();
				UserItem selectedItem;
				do {
					if(!iterator.hasNext()) {
						selectedItem = null;
						break;
					}
					selectedItem = iterator.next();
				}
				while(!Intrinsics.areEqual(selectedItem.getAuthorId(), authorId));
				if(selectedItem != null) {
					selectedItem.setSelected(!selectedItem.isSelected());
				}
				UserRecommendViewModel.this.getAuthorsState().notifyChanged();
				return Unit.INSTANCE;
			}
		}).subscribe());
	}
	
	/**
	 * Does nothing while userPickItems is null. Reads the selected author sequence from
	 * authorPrefs, copies the selected items in list order into RecommendAuthor values and follows
	 * them, then saves the picks with setUserPick(..., true).
	 */
	public final void followSelectedAuthors() {
		if(userPickItems != null) {
			CompositeDisposable extra = disposables;
			FollowRepository followRepo = followRepository;
			if(followRepo == null) {
				Intrinsics.throwUninitializedPropertyAccessException("followRepository");
				throw null;
			}
			AuthorPreferences prefs = authorPrefs;
			if(prefs != null) {
				long seq = ((Number)prefs.getSelectedAuthorSeq().get()).longValue();
				ArrayList<UserItem> selectedItems = new ArrayList<>();
				for(UserItem it : authors) {
					if(it.isSelected()) {
						selectedItems.add(it);
					}
				}
				ArrayList<RecommendAuthor> selectedAuthors = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selectedItems, 10));
				for(UserItem it : selectedItems) {
					selectedAuthors.add(new RecommendAuthor(it.getUserSeq(), it.getAuthorSeq(), it.getAuthorId(), it.getUserName(), it.getProfilePath()));
				}
				// Every outcome ends in showLoading and completionState true: success of
				// setUserPick, an error from it, or an error from followAuthors. An error from
				// setUserPick passes through both doOnError steps, so that pair runs twice.
				extra.add(followRepo.followAuthors(seq, selectedAuthors).flatMap(new Function<Object, Single<Object>>() {
					@Override
					public final Single apply(Object o) {
						return getPickRepository().setUserPick(getUserPickItems(), true).doOnSuccess(new Consumer<Object>() {
							@Override
							public final void accept(Object item) {
								getPickRepository().showLoading();
								getCompletionState().setValue(Boolean.valueOf(true));
							}
						}).doOnError(new Consumer<Throwable>() {
							@Override
							public final void accept(Throwable e1) {
								getPickRepository().showLoading();
								getCompletionState().setValue(Boolean.valueOf(true));
							}
						});
					}
				}).doOnError(new Consumer<Throwable>() {
					@Override
					public final void accept(Throwable throwable) {
						getPickRepository().showLoading();
						getCompletionState().setValue(Boolean.valueOf(true));
					}
				}).subscribe(new BiConsumer<Object, Throwable>() {
					@Override
					public final void accept(Object result, Throwable throwable) {
					}
				}));
			}else {
				Intrinsics.throwUninitializedPropertyAccessException("authorPrefs");
				throw null;
			}
		}
	}
	
	/**
	 * Hook called by UserRecommendViewModelMembersInjector.callInitialized after all five fields
	 * are injected; it has an empty body.
	 */
	public final void onInjected() {
	}
	
	@Override
	protected void onCleared() {
		disposables.clear();
		super.onCleared();
	}
	
	/**
	 * Clears the flag on every page, then selects pageIdx if it is in range, so an out-of-range
	 * index leaves none selected; pagesState is notified either way.
	 */
	public final void selectPage(int pageIdx) {
		Iterator<Page> iterator = pages.iterator();
		while(iterator.hasNext()) {
			iterator.next().setSelected(false);
		}
		Page selectPage = CollectionsKt.getOrNull(pages, pageIdx);
		if(selectPage != null) {
			selectPage.setSelected(true);
		}
		pagesState.notifyChanged();
	}
	
	public UserRecommendViewModel(Application application) {
		super(application);
	}
}
