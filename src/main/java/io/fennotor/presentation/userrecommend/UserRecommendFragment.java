/*
 * Shows one slice of the view model's recommended-author list as a three-column grid and lets the
 * user toggle authors by tapping them. onViewCreated reads the bounds written by
 * UserRecommendFragmentFactory.newInstance, then runs setupAdapter and bindUsers in that order.
 * Each authorsState emission is cut to [startIdx, endIdx) and submitted to the adapter. Taps
 * travel from the holders' click subjects through the adapter's subject, become adapter positions
 * offset by startIdx, and are toggled in the view model, whose notifyChanged sends the list round
 * again.
 */
package io.fennotor.presentation.userrecommend;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.subjects.PublishSubject;

import io.fennotor.R;
import io.fennotor.ResourceIds;
import io.fennotor.data.UrlConfig;
import io.fennotor.data.ImageSize;
import io.fennotor.presentation.common.base.BaseFragment;
import io.fennotor.presentation.common.base.BaseListAdapter;

import java.util.HashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UserRecommendFragment extends BaseFragment {
	public static final UserRecommendFragmentFactory Companion = new UserRecommendFragmentFactory(null);
	
	/**
	 * Set by UserRecommendFragmentMembersInjector; getViewModel and bindUsers throw an
	 * uninitialized-property exception while it is null.
	 */
	public UserRecommendViewModel userRecommendViewModel;
	
	/**
	 * Glide request manager given to the adapter, which passes it to each user holder for profile
	 * images; it must be injected before setupAdapter runs.
	 */
	public RequestManager requestManager;
	/**
	 * Inclusive start of this page's slice of the view model's authors list; it is also added to
	 * adapter positions to turn a tapped cell back into a full-list index.
	 */
	private int startIdx;
	
	private int endIdx;
	
	private UserRecommendFragment.UserRecommendAdapter adapter;
	
	private HashMap<Integer, View> viewCache;
	
	/**
	 * Builds the adapter, wires its clicks to selection toggling and attaches it to the page's
	 * RecyclerView with a grid layout. The view must already exist, since getCachedView returns
	 * null without one.
	 */
	private void setupAdapter() {
		RequestManager requestManager = this.requestManager;
		if(requestManager == null) {
			Intrinsics.throwUninitializedPropertyAccessException("requestManager");
			throw null;
		}
		UserRecommendFragment.UserRecommendAdapter adapter = new UserRecommendAdapter(requestManager);
		this.adapter = adapter;
		if(adapter != null) {
			// AdapterPositionMapper turns each clicked holder into its current adapter position,
			// which counts from the start of this page's slice.
			adapter.getClickSubject().map(AdapterPositionMapper.INSTANCE).subscribe(new Consumer<Integer>() {
				@Override
				public final void accept(Integer position) {
					// The startIdx offset is added back, so with startIdx 9 a tap on position 2
					// reads authors index 11; getOrNull gives null for an index outside the list,
					// and then nothing is toggled.
					UserItem requestedAuthor = CollectionsKt.getOrNull(UserRecommendFragment.this.getViewModel().getAuthors(), position.intValue() + UserRecommendFragment.this.startIdx);
					if(requestedAuthor != null) {
						UserRecommendFragment.this.getViewModel().toggleAuthorSelection(requestedAuthor.getAuthorId());
					}
				}
			});
		}
		RecyclerView fr_user_recommend_page_rv = (RecyclerView)getCachedView(ResourceIds.fr_user_recommend_page_rv);
		Context context = getContext();
		// Three columns, so a nine-item page lays out as three rows.
		fr_user_recommend_page_rv.setLayoutManager(new GridLayoutManager(context, 3));
		RecyclerView fr_user_recommend_page_rv2 = (RecyclerView)getCachedView(ResourceIds.fr_user_recommend_page_rv);
		fr_user_recommend_page_rv2.setAdapter(this.adapter);
	}
	
	/**
	 * Subscribes to the view model's author list and pushes this page's part of every emission
	 * into the adapter.
	 */
	private void bindUsers() {
		UserRecommendViewModel viewModel = userRecommendViewModel;
		if(viewModel == null) {
			Intrinsics.throwUninitializedPropertyAccessException("userRecommendViewModel");
			throw null;
		}
		viewModel.getAuthorsState().observe(this).map(new Function<List<UserItem>, List<UserItem>>() {
			@Override
			public final List<UserItem> apply(List<UserItem> it) {
				// subList returns a view over [startIdx, endIdx) of the emitted list and throws
				// IndexOutOfBoundsException when endIdx exceeds its size; the view model builds
				// page bounds in steps of nine.
				return it.subList(UserRecommendFragment.this.startIdx, UserRecommendFragment.this.endIdx);
			}
		}).subscribe(new Consumer<List<UserItem>>() {
			@Override
			public final void accept(List<UserItem> list) {
				BaseListAdapter<UserItem, RecyclerView.ViewHolder> anAdapter = UserRecommendFragment.this.adapter;
				if(anAdapter != null) {
					anAdapter.submitList(list);
				}
			}
		});
	}
	
	public final UserRecommendViewModel getViewModel() {
		UserRecommendViewModel viewModel = userRecommendViewModel;
		if(viewModel == null) {
			Intrinsics.throwUninitializedPropertyAccessException("userRecommendViewModel");
			throw null;
		}
		return viewModel;
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstance) {
		return inflater.inflate(R.layout.fragment_user_recommend_page, container, false);
	}
	
	@Override
	public void onViewCreated(View view, Bundle savedInstance) {
		super.onViewCreated(view, savedInstance);
		Bundle arguments = this.getArguments();
		startIdx = arguments != null ? arguments.getInt("extra_start_idx") : 0;
		Bundle endArguments = this.getArguments();
		endIdx = endArguments != null ? endArguments.getInt("extra_end_idx") : 0;
		// Equal bounds give an empty slice, so the hosting activity is finished; the setup below
		// still runs.
		if(startIdx == endIdx) {
			Activity activity = getActivity();
			if(activity != null) {
				activity.finish();
			}
		}
		// setupAdapter must run first: bindUsers submits lists to this.adapter, and a list that
		// arrives while it is null is dropped.
		setupAdapter();
		bindUsers();
	}
	
	public void clearViewCache() {
		HashMap<Integer, View> viewCache = this.viewCache;
		if(viewCache != null) {
			viewCache.clear();
		}
	}
	
	/**
	 * Returns the cached view for id, or finds it in the fragment's view and caches it. Returns
	 * null and caches nothing when the fragment has no view.
	 */
	public View getCachedView(int id) {
		if(viewCache == null) {
			viewCache = new HashMap<>();
		}
		HashMap<Integer, View> idToView = viewCache;
		View cached = idToView.get(id);
		if(cached == null) {
			View fragmentView = getView();
			if(fragmentView == null) {
				return null;
			}
			cached = fragmentView.findViewById(id);
			viewCache.put(id, cached);
		}
		return cached;
	}
	
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Drops cached views so a recreated view hierarchy is looked up again rather than reusing
		// views from the destroyed one.
		clearViewCache();
	}
	
	/**
	 * List adapter over UserItem rows that creates and binds a UserViewHolder or
	 * PlaceHolderViewHolder per item and merges the clicks of every user holder into one subject.
	 */
	private static final class UserRecommendAdapter extends BaseListAdapter<UserItem, RecyclerView.ViewHolder> {
		private final RequestManager requestManager;
		
		private final PublishSubject<RecyclerView.ViewHolder> clickSubject;
		
		@Override
		public int getItemViewType(int position) {
			return getItem(position).getViewType();
		}
		
		@Override
		public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
			// The holder casts rely on onCreateViewHolder having made the holder for the same view
			// type; any other type binds nothing.
			switch(ViewType.Companion.fromValue(getItemViewType(position))) {
				case USER: {
					UserViewHolder userViewHolder = (UserViewHolder)holder;
					RequestManager requestManager = this.requestManager;
					Object item = getItem(position);
					userViewHolder.bind(requestManager, (UserItem)item);
					break;
				}
				case PLACE_HOLDER: {
					((PlaceHolderViewHolder)holder).bind();
					break;
				}
				default: {
					break;
				}
			}
		}
		
		@Override
		public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			RecyclerView.ViewHolder holder = null;
			switch(ViewType.Companion.fromValue(viewType)) {
				case USER: {
					UserViewHolder userViewHolder = UserViewHolder.Companion.create(parent);
					holder = userViewHolder;
					// The adapter's subject subscribes as an observer of each new user holder's
					// subject, so one stream carries clicks from all cells.
					userViewHolder.getClickSubject().subscribe(clickSubject);
					break;
				}
				case PLACE_HOLDER: {
					holder = PlaceHolderViewHolder.Companion.create(parent);
					break;
				}
				default: {
					throw new IllegalArgumentException("Illegal user item type");
				}
			}
			return holder;
		}
		
		public UserRecommendAdapter(RequestManager requestManager) {
			super();
			this.requestManager = requestManager;
			PublishSubject<RecyclerView.ViewHolder> subject = PublishSubject.create();
			clickSubject = subject;
		}
		
		public final PublishSubject<RecyclerView.ViewHolder> getClickSubject() {
			return clickSubject;
		}
	}
	
	static final class UserViewHolder extends RecyclerView.ViewHolder {
		public static final Companion Companion = new Companion(null);
		
		/**
		 * Field initializers run after super(itemView), so itemView is already set when these
		 * lookups run.
		 */
		private final ImageView profileImage = (ImageView)itemView.findViewById(ResourceIds.vh_user_recommend_profile);
		
		private final ImageView selectedIcon = (ImageView)itemView.findViewById(ResourceIds.vh_user_recommend_selected);
		
		private final TextView nameText = (TextView)itemView.findViewById(ResourceIds.vh_user_recommend_name);
		
		private final PublishSubject<RecyclerView.ViewHolder> clickSubject;
		
		public final void bind(RequestManager requestManager, UserItem userItem) {
			TextView nameText = this.nameText;
			nameText.setText(userItem.getUserName());
			((RequestBuilder)((RequestBuilder)requestManager.load(UrlConfig.resolveStaticUrlWithType(userItem.getProfilePath(), ImageSize.RESIZE_360_640)).diskCacheStrategy(DiskCacheStrategy.ALL)).apply(RequestOptions.circleCropTransform()).placeholder(R.drawable.shape_oval_e1e1e1)).into(profileImage);
			selectedIcon.setImageResource(userItem.isSelected() ? R.drawable.ic_check_selected : R.drawable.ic_check_unselected);
		}
		
		public final PublishSubject<RecyclerView.ViewHolder> getClickSubject() {
			return clickSubject;
		}
		
		public UserViewHolder(View itemView) {
			super(itemView);
			PublishSubject<RecyclerView.ViewHolder> subject = PublishSubject.create();
			clickSubject = subject;
			// Each emission of the observable from d.h.a.d.c_2.b for the item view is replaced
			// with this holder, so downstream code can read its position.
			Observable clicks = d.h.a.d.c_2.b(itemView).map(new Function<Object, UserViewHolder>() {
				@Override
				public final UserViewHolder apply(Object ignored) {
					return UserViewHolder.this;
				}
			});
			// Only clicks on holders that still have a valid position are forwarded
			ValidPositionFunction validPosition = ValidPositionFunction.INSTANCE;
			Object predicate = validPosition;
			// validPosition is the non-null singleton, so the filter receives it wrapped in a
			// PredicateAdapter that calls ClickMapper.isValidPosition.
			clicks.filter((Predicate)(predicate != null ? new PredicateAdapter(validPosition) : predicate)).subscribe(clickSubject);
		}
		
		public static final class Companion {
			private Companion() {
			}
			
			public final UserViewHolder create(ViewGroup parent) {
				Object companion = UserViewHolder.Companion;
				LayoutInflater layoutinflater = LayoutInflater.from(parent.getContext());
				// attachToRoot is false because the RecyclerView attaches the item view itself;
				// parent is still passed so the layout params apply.
				View view = layoutinflater.inflate(R.layout.viewholder_user_recommend, parent, false);
				return new UserViewHolder(view);
			}
			
			public Companion(DefaultConstructorMarker constructorMarker) {
				this();
			}
		}
	}
	
	private static final class PlaceHolderViewHolder extends RecyclerView.ViewHolder {
		public static final Companion Companion = new Companion(null);
		
		public final void bind() {
		}
		
		public PlaceHolderViewHolder(View itemView) {
			super(itemView);
		}
		
		public static final class Companion {
			private Companion() {
			}
			
			public final PlaceHolderViewHolder create(ViewGroup parent) {
				Object companion = PlaceHolderViewHolder.Companion;
				LayoutInflater layoutinflater = LayoutInflater.from(parent.getContext());
				View view = layoutinflater.inflate(R.layout.viewholder_user_recommend_placeholder, parent, false);
				return new PlaceHolderViewHolder(view);
			}
			
			public Companion(DefaultConstructorMarker constructorMarker) {
				this();
			}
		}
	}
	
	public static final class UserRecommendFragmentFactory {
		private UserRecommendFragmentFactory() {
		}
		
		/**
		 * Stores the slice bounds under the keys onViewCreated reads; for example, newInstance(9,
		 * 18) gives the second page of nine.
		 */
		public final UserRecommendFragment newInstance(int startIndex, int endIndex) {
			Bundle bundle = new Bundle();
			bundle.putInt("extra_start_idx", startIndex);
			bundle.putInt("extra_end_idx", endIndex);
			UserRecommendFragment fragment = new UserRecommendFragment();
			fragment.setArguments(bundle);
			return fragment;
		}
		
		public UserRecommendFragmentFactory(DefaultConstructorMarker constructorMarker) {
			this();
		}
	}
}
