/*
 * Holds the my-story list rows and an empty flag for display. setupStreams links the repository's
 * stories with buildItems and itemsSubject, sends deleted ids into the shared guide row, and
 * combines the shared counter with the story count to drive emptyVisible. storyRepo and
 * sharedCounter must be assigned before setupStreams runs. All subscriptions go into one
 * CompositeDisposable, which is disposed in onCleared.
 */
package io.fennotor.presentation.mystory;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.annimon.stream.ComparatorCompat;
import d.d.a.i_2;

import io.reactivex.disposables.CompositeDisposable;
import g.a.p;

import io.fennotor.data.story.mystory.MyStory;
import io.fennotor.data.story.mystory.MyStoryRepository;
import io.fennotor.extension.aac.ObservableValue;
import io.fennotor.presentation.AppStateManager;
import io.fennotor.presentation.common.base.ListItem;
import io.fennotor.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class MyStoryListViewModel extends AndroidViewModel {

	/**
	 * The constructor leaves this null. It must be assigned before setupStreams, which
	 * dereferences it three times.
	 */
	MyStoryRepository storyRepo;

	/**
	 * Also must be set before setupStreams. incrementCounter reads and writes its counter.
	 */
	AppStateManager sharedCounter;

	private ObservableValue<List<? extends ListItem<MyStoryViewType>>>
		itemsSubject = new ObservableValue<>();

	private ObservableValue<Boolean> emptyVisible = new ObservableValue<>();

	private CompositeDisposable disposables = new CompositeDisposable();

	/**
	 * A single guide row reused in every built list, starting with anchor -1. Because all lists
	 * share this object, setting its anchor changes rows that were already handed out.
	 */
	private MyStoryGuideItem anchorItem = new MyStoryGuideItem(-1);

	/**
	 * A single placeholder instance shared by every list built when there are no stories.
	 */
	private MyStoryEmptyItem emptyItem = new MyStoryEmptyItem();

	public MyStoryListViewModel(Application application) {
		super(application);
	}

	// Newest stories first, the empty placeholder when there are none, and the guide item always last
	private List<ListItem<MyStoryViewType>> buildItems(final List<MyStory> stories) {

		// The comparator orders by createdAt, descending. For example, a story created at 200
		// comes before one created at 100.
		final List<MyStory> sorted = i_2.V(stories)
				.g0(ComparatorCompat.comparing(MyStory::getCreatedAt)
				.reversed())
				.i0();

		final List<ListItem<MyStoryViewType>> items = new ArrayList<>();

		// With three stories the result is three cards and then the guide row, four items in all.
		// With none it is the empty row and the guide row.
		if (!CollectionUtils.isEmpty(sorted)) {
			items.addAll(i_2.V(sorted)
				.Q(MyStoryCardItem::new)
				.i0());
		} else {
			items.add(emptyItem);
		}

		items.add(anchorItem);
		return items;

	}

	@Override
	protected void onCleared() {
		super.onCleared();
		disposables.dispose();
	}

	public ObservableValue<List<? extends ListItem<MyStoryViewType>>> getItems() {
		return itemsSubject;
	}

	public ObservableValue<Boolean> getEmptyVisible() {
		return emptyVisible;
	}

	/**
	 * Adds one to the shared counter. The emptyVisible condition in setupStreams is false for any
	 * counter other than zero.
	 */
	public void incrementCounter() {
		final int value = sharedCounter.getCounter()
				.get();
		sharedCounter.getCounter().set(value + 1);
	}

	/**
	 * Meant to run once. Each call adds another three subscriptions to disposables.
	 */
	void setupStreams() {

		disposables.add(
			storyRepo.getStories()
				.n0(this::buildItems)
				.F0(itemsSubject)
		);

		disposables.add(
			storyRepo.observeDeletedIds()
				.F0(anchorItem::setAnchorId)
		);

		// The lambda is true only when the counter is 0 and at least one story exists. For
		// example, counter 0 with 3 stories gives true, while counter 1, or 0 stories, gives
		// false.
		disposables.add(
			p.r(
				sharedCounter.getCounter().b(),
				storyRepo.getStories()
					.n0(List::size),
				(counter, size) -> counter == 0 && size > 0
			)
				.N(visible -> emptyVisible.w(visible))
				.E0()
		);

	}

}
