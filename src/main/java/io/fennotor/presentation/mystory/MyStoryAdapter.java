/*
 * Builds the rows of the my-story list in three view types, creating a holder for each type and
 * binding only story cards with the glide object and their card item. Each story holder is wired
 * to the adapter's story, edit and delete streams, and guide holders are wired to the story stream
 * too. The screen subscribes to these streams through the getters.
 */
package io.fennotor.presentation.mystory;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.k_2;

import g.a.m0.b_2;

import io.fennotor.presentation.common.base.BaseAdapter;

class MyStoryAdapter extends BaseAdapter<MyStoryViewType, RecyclerView.ViewHolder> {

	/**
	 * Guide holders are also connected to this stream in r, so subscribers get taps from both
	 * story cards and the guide row here.
	 */
	private b_2<RecyclerView.ViewHolder> storyClicks = b_2.c1();

	private b_2<RecyclerView.ViewHolder> editClicks = b_2.c1();

	private b_2<RecyclerView.ViewHolder> deleteClicks = b_2.c1();

	private k_2 glide;

	public MyStoryAdapter(final k_2 glide) {
		y(true);
		this.glide = glide;
	}

	public b_2<RecyclerView.ViewHolder> getStoryClicks() {
		return storyClicks;
	}

	public b_2<RecyclerView.ViewHolder> getEditClicks() {
		return editClicks;
	}

	public b_2<RecyclerView.ViewHolder> getDeleteClicks() {
		return deleteClicks;
	}

	@Override
	public void p(final RecyclerView.ViewHolder holder, final int position) {
		// The int from g(position) is used as an index into values(), so it must be 0, 1 or 2. For
		// example, 2 selects GUIDE. Only STORY holders are bound; EMPTY and GUIDE rows fall
		// through the switch untouched.
		final MyStoryViewType viewType = MyStoryViewType.values()[g(position)];
		switch (viewType) {
			case STORY:
				final MyStoryViewHolderStory holderStory = (MyStoryViewHolderStory) holder;
				final MyStoryCardItem item = (MyStoryCardItem) getItem(position);
				holderStory.bind(glide, item);
				break;
		}
	}

	@Override
	public RecyclerView.ViewHolder r(final ViewGroup parent, final int viewType) {
			// A viewType outside the enum's range throws ArrayIndexOutOfBoundsException here,
			// before the switch runs.
			final MyStoryViewType type = MyStoryViewType.values()[viewType];
			switch (type) {

				case STORY:
					final MyStoryViewHolderStory viewHolderStory = MyStoryViewHolderStory.create(parent);
					// Wiring happens once, when the holder is created, not on each bind. A
					// recycled holder therefore stays linked to the adapter's streams.
					viewHolderStory.storyClicks()
						.e(storyClicks);
					viewHolderStory.editClicks()
							.e(editClicks);
					viewHolderStory.deleteClicks()
							.e(deleteClicks);
					return viewHolderStory;

		case EMPTY:
			return MyStoryViewHolderEmpty.create(parent);

		case GUIDE:
			final MyStoryViewHolderGuide holderGuide = MyStoryViewHolderGuide.create(parent);
			holderGuide.guideClicks()
				.e(storyClicks);
			return holderGuide;

			}
			// Every current MyStoryViewType constant returns above, so this line is reached only
			// if a constant is added without a case.
			return null;
		}
}
