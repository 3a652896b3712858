package io.fennotor.presentation.userrecommend;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;

import io.fennotor.R;
import io.fennotor.analytics.amplitude.HolicAmplitude;
import io.fennotor.presentation.common.base.BaseFragment;

/**
 * The recommended authors in pages of nine (UserRecommendFragment each), with a dot per page, a
 * follow button that follows the selected authors and saves the picks, and a skip that saves the
 * picks without following anyone. The host activity moves on once the view model reports
 * completion.
 */
public final class UserRecommendListFragment extends BaseFragment {
	public UserRecommendViewModel viewModel;
	
	public RequestManager requestManager;
	
	public HolicAmplitude amplitude;
	
	private ViewPager pager;
	private LinearLayout indicator;
	private TextView followButton;
	private TextView skipButton;
	private View progress;
	private View emptyText;
	private PageAdapter pageAdapter;
	/**
	 * Set once follow or skip was pressed, so a second tap does not send the picks twice.
	 */
	private boolean submitted;
	
	public static UserRecommendListFragment newInstance() {
		return new UserRecommendListFragment();
	}
	
	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_user_recommend_list, container, false);
	}
	
	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		pager = view.findViewById(R.id.fr_user_recommend_list_pager);
		indicator = view.findViewById(R.id.fr_user_recommend_list_indicator);
		followButton = view.findViewById(R.id.fr_user_recommend_list_follow);
		skipButton = view.findViewById(R.id.fr_user_recommend_list_skip);
		progress = view.findViewById(R.id.fr_user_recommend_list_progress);
		emptyText = view.findViewById(R.id.fr_user_recommend_list_empty);
		
		pageAdapter = new PageAdapter(getChildFragmentManager());
		pager.setAdapter(pageAdapter);
		pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				viewModel.selectPage(position);
			}
		});
		
		followButton.setOnClickListener(v -> submit(true));
		skipButton.setOnClickListener(v -> submit(false));
		
		viewModel.getLoadingState().observe(getViewLifecycleOwner(), loaded ->
				progress.setVisibility(Boolean.TRUE.equals(loaded) ? View.GONE : View.VISIBLE));
		viewModel.getPagesState().observe(getViewLifecycleOwner(), this::showPages);
		viewModel.getAuthorsState().observe(getViewLifecycleOwner(), this::onAuthorsChanged);
	}
	
	private void showPages(List<Page> pages) {
		if(pages == null) {
			return;
		}
		pageAdapter.setPages(pages);
		emptyText.setVisibility(pages.isEmpty() && progress.getVisibility() != View.VISIBLE ? View.VISIBLE : View.GONE);
		indicator.removeAllViews();
		int size = (int)(8 * getResources().getDisplayMetrics().density);
		for(int i = 0; i < pages.size(); i++) {
			View dot = new View(requireContext());
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
			params.setMargins(size / 2, 0, size / 2, 0);
			GradientDrawable shape = new GradientDrawable();
			shape.setShape(GradientDrawable.OVAL);
			shape.setColor(pages.get(i).isSelected() ? 0xff07c3ff : 0xffd5d8dc);
			dot.setBackground(shape);
			indicator.addView(dot, params);
			if(pages.get(i).isSelected() && pager.getCurrentItem() != i) {
				pager.setCurrentItem(i, false);
			}
		}
	}
	
	/**
	 * A tap changes the author in place, so the page lists hold the same items and would not
	 * redraw by themselves: the shown pages are redrawn here, and the button counts the selection.
	 */
	private void onAuthorsChanged(List<UserItem> authors) {
		int selected = 0;
		if(authors != null) {
			for(UserItem author : authors) {
				if(author.isSelected()) {
					selected++;
				}
			}
		}
		followButton.setText(selected > 0
				? getResources().getQuantityString(R.plurals.user_recommend_follow, selected, selected)
				: getString(R.string.user_recommend_start));
		for(Fragment page : getChildFragmentManager().getFragments()) {
			View pageView = page.getView();
			RecyclerView list = pageView != null ? pageView.findViewById(R.id.fr_user_recommend_page_rv) : null;
			if(list != null && list.getAdapter() != null) {
				list.getAdapter().notifyDataSetChanged();
			}
		}
	}
	
	/**
	 * Follows the selected authors, or with follow false nobody, and saves the picks either way.
	 */
	private void submit(boolean follow) {
		if(submitted) {
			return;
		}
		submitted = true;
		if(!follow) {
			for(UserItem author : viewModel.getAuthors()) {
				author.setSelected(false);
			}
		}
		progress.setVisibility(View.VISIBLE);
		viewModel.followSelectedAuthors();
	}
	
	/**
	 * One UserRecommendFragment per page of nine authors.
	 */
	private static final class PageAdapter extends FragmentStatePagerAdapter {
		private final List<Page> pages = new ArrayList<>();
		
		PageAdapter(FragmentManager fragmentManager) {
			super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
		}
		
		void setPages(List<Page> newPages) {
			if(pages.size() != newPages.size()) {
				pages.clear();
				pages.addAll(newPages);
				notifyDataSetChanged();
			}
		}
		
		@NonNull
		@Override
		public Fragment getItem(int position) {
			Page page = pages.get(position);
			return UserRecommendFragment.Companion.newInstance(page.getStartIdx(), page.getEndIdx());
		}
		
		@Override
		public int getCount() {
			return pages.size();
		}
	}
}
