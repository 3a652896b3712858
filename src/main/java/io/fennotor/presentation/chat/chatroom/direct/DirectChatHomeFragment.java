/*
 * Hosts a two-page sliding pager for one direct chat. Page 0 is a DirectChatMainFragment built
 * from the DirectChatItem's channel URL, user IDs, follow flag, punishment end time and referrer,
 * and page 1 is a DirectChatNavigationFragment. The item travels in the arguments Bundle that
 * Companion.newInstance writes and getDirectChatItem reads back. Events from the injected
 * ChatRoomViewModel move the pager or lock swiping, and page changes send events back to it.
 * Lifecycle callbacks raise chatManager's available flag when the view is created, lower it on
 * destroy, and stop playback and recording on pause and destroy.
 */
package io.fennotor.presentation.chat.chatroom.direct;

import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import io.fennotor.R;
import io.fennotor.ResourceIds;
import io.fennotor.presentation.chat.chatroom.ChatBaseActivity;
import io.fennotor.presentation.chat.chatroom.ChatRoomViewModel;
import io.fennotor.presentation.chat.ChatViewModel;
import io.fennotor.presentation.common.base.BaseFragment;
import io.fennotor.presentation.common.base.SlidingPagerAdapter;
import io.fennotor.presentation.common.widget.ViewPagerFixed;
import io.fennotor.util.KeyboardUtils;

import java.util.HashMap;

public final class DirectChatHomeFragment extends BaseFragment {

	public static final Companion Companion = new Companion();

	/**
	 * Companion.newInstance writes the item under this key and getDirectChatItem reads it, so both
	 * must use this constant.
	 */
	private static final String KEY_DIRECT_CHAT_ITEM = "key_group_chat_item";

	/**
	 * These pager indices are used by the recording and playing handlers and must match the order
	 * of the pages passed to addPages.
	 */
	private static final int START_PANEL = 0;
	private static final int MIDDLE_PANEL = 1;

	/**
	 * DirectChatHomeFragmentMembersInjector sets this before the view exists; onViewCreated,
	 * onPause and onDestroy use it without a null check.
	 */
	public ChatRoomViewModel chatBaseViewModel;
	public ChatViewModel chatManager;

	/**
	 * findCachedViewById creates this lazily, and onDestroyView empties it so views from a
	 * destroyed hierarchy are not handed out again.
	 */
	private HashMap<Integer, View> viewCache;

	private ChatBaseActivity.DirectChatItem getDirectChatItem() {
		Bundle arguments = getArguments();
		ChatBaseActivity.DirectChatItem directChatItem = arguments != null ? arguments.getParcelable(KEY_DIRECT_CHAT_ITEM) : null;
		// Throws when there are no arguments or no item under the key, so the fragment has to be
		// created through newInstance.
		if (directChatItem == null) {
			throw new NullPointerException();
		}
		return directChatItem;
	}

	private void setupViewPager() {
		SlidingPagerAdapter adapter = new SlidingPagerAdapter(getChildFragmentManager()) {
			@Override
			public float getPageWidth(int position) {
				// Page 1 fills 82% of the pager width, so a strip of page 0 stays visible next to
				// it; page 0 keeps the adapter default.
				if (position == 1) return 0.82F;
				return super.getPageWidth(position);
			}
		};
		// The arguments and chatManager are read only when a lambda runs, not when the adapter is
		// built.
		adapter.addPages(
				() -> DirectChatMainFragment.create(getDirectChatItem().getExtraGroupChannelUrl(), getChatManager().getCurrentUserId(), getDirectChatItem().getOtherUserId(), getDirectChatItem().isFallowMe(), getDirectChatItem().getPunishedEndTimeMillis(), getDirectChatItem().getReferrerChannel()),
				() -> DirectChatNavigationFragment.newInstance(getChatManager().getCurrentUserId(), getDirectChatItem().getOtherUserId()));

		ViewPagerFixed viewPager = (ViewPagerFixed) findCachedViewById(ResourceIds.fr_direct_chat_home_view_pager);
		viewPager.setAdapter(adapter);
		viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrollStateChanged(int state) {}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

			@Override
			public void onPageSelected(int position) {
				// Selecting page 1 fires the media-action and dismiss events and hides the
				// keyboard, and selecting page 0 fires the send-enabled event.
				if (position == 1) {
					getChatBaseViewModel().getMediaActionEvent().accept(Boolean.TRUE);
					getChatBaseViewModel().getDismissEvent().accept(Boolean.TRUE);
					KeyboardUtils.hideKeyboard(findCachedViewById(ResourceIds.fr_direct_chat_home_view_pager));
				} else {
					getChatBaseViewModel().getSendEnabledEvent().accept(Boolean.TRUE);
				}
			}

		});
		viewPager.setCurrentItem(START_PANEL);
	}

	public static DirectChatHomeFragment newInstance(ChatBaseActivity.DirectChatItem directChatItem) {
		return Companion.newInstance(directChatItem);
	}

	public final ChatRoomViewModel getChatBaseViewModel() {
		return chatBaseViewModel;
	}

	public final ChatViewModel getChatManager() {
		return chatManager;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_direct_chat_home, container, false);
	}

	@Override
	public void onDestroy() {
		// Playback and recording stop before the superclass teardown, and the available flag is
		// lowered afterwards.
		chatBaseViewModel.pausePlayback();
		chatBaseViewModel.stopRecording();
		super.onDestroy();
		chatManager.getAvailable().accept(Boolean.FALSE);
	}

	@Override
	public void onPause() {
		super.onPause();
		// Progress is set to -1 and the playback state to (-1, -1) before playback pauses and
		// recording finishes.
		chatBaseViewModel.getProgressSubject().onNext(-1);
		chatBaseViewModel.setPlaybackState(new Pair<>(-1, -1));
		chatBaseViewModel.pausePlayback();
		chatBaseViewModel.finishRecording();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// The flag is raised before the pages are created, and onDestroy lowers it again.
		chatManager.getAvailable().accept(Boolean.TRUE);
		setupViewPager();

		// Each send event passes its boolean to setPagingEnabled, so false keeps the user from
		// swiping away from the current page.
		chatBaseViewModel.getSendEvent().u(this)
				.N(enabled -> {
					ViewPagerFixed viewPager = (ViewPagerFixed) findCachedViewById(ResourceIds.fr_direct_chat_home_view_pager);
					viewPager.setPagingEnabled(enabled);
				})
				.E0();

		chatBaseViewModel.getRecordingEvent().u(this)
				.N(it -> {
					ViewPagerFixed viewPager = (ViewPagerFixed) findCachedViewById(ResourceIds.fr_direct_chat_home_view_pager);
					// A recording event swaps pages, 0 to 1 or 1 to 0, and leaves any other index
					// unchanged.
					if (viewPager.getCurrentItem() == START_PANEL) {
						viewPager.setCurrentItem(MIDDLE_PANEL);
					} else {
						if (viewPager.getCurrentItem() == MIDDLE_PANEL) {
							viewPager.setCurrentItem(START_PANEL);
						}
					}
				})
				.E0();

		chatBaseViewModel.getPlayingEvent().u(this)
				.N(it -> {
					ViewPagerFixed viewPager = (ViewPagerFixed) findCachedViewById(ResourceIds.fr_direct_chat_home_view_pager);
					// A playing event always brings the pager back to page 0.
					viewPager.setCurrentItem(START_PANEL);
				})
				.E0();
	}

	public void clearFindViewByIdCache() {
		if (viewCache != null) {
			viewCache.clear();
		}
	}

	// Looks a view up once and keeps it until the view hierarchy is destroyed.
	public View findCachedViewById(int id) {
		// If there is no root view, this returns null and caches nothing. A null result from
		// findViewById is stored, but because get returns null for it, the lookup runs again on
		// the next call.
		if (viewCache == null) {
			viewCache = new HashMap<>();
		}
		View view = viewCache.get(id);
		if (view == null) {
			View root = getView();
			if (root == null) {
				return null;
			}
			view = root.findViewById(id);
			viewCache.put(id, view);
		}
		return view;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		clearFindViewByIdCache();
	}

	public static final class Companion {

		private Companion() {}

		/**
		 * The item goes into a new arguments Bundle, which the framework restores when it
		 * recreates the fragment, so getDirectChatItem still finds it afterwards.
		 */
		public final DirectChatHomeFragment newInstance(ChatBaseActivity.DirectChatItem directChatItem) {
			Bundle bundle = new Bundle();
			bundle.putParcelable(KEY_DIRECT_CHAT_ITEM, directChatItem);
			DirectChatHomeFragment fragment = new DirectChatHomeFragment();
			fragment.setArguments(bundle);
			return fragment;
		}
	}

}
