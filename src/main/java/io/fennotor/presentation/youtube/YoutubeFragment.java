/*
 * Drives the picker's main screen: YoutubeViewModel feeds popular or search results into one
 * YoutubeAdapter, and the fragment reacts to loading, tab, error and push-data streams. Tapping an
 * item publishes it as the pending result and then opens either YoutubeDetailFragment or
 * YoutubeMenuDialogFragment. An ATTACH action from either is paired with the latest published
 * result and finishes the hosting activity. Back first closes the detail view, then leaves search
 * mode, and only on the popular tab falls back to the default handling.
 */
package io.fennotor.presentation.youtube;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import d.d.a.h_2;
import d.h.a.d.c_2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import io.fennotor.R;
import io.fennotor.data.youtube.YoutubeResult;
import io.fennotor.error.ErrorHandler3;
import io.fennotor.presentation.common.base.BaseFragment;
import io.fennotor.presentation.common.base.DialogProgressController;
import io.fennotor.presentation.common.widget.CompoundClickableEditText;
import io.fennotor.presentation.push.PushDialogFragment;
import io.fennotor.presentation.youtube.popular.PopularYoutubeItem;
import io.fennotor.presentation.youtube.search.SearchYoutubeItem;
import io.fennotor.util.FragmentUtils;
import io.fennotor.util.KeyboardUtils;

import org.apache.commons.lang3.StringUtils;

import java.net.UnknownHostException;

public class YoutubeFragment extends BaseFragment {

  @BindView(R.id.rv_youtube)
  RecyclerView mRvYoutube;
  @BindView(R.id.et_search)
  CompoundClickableEditText mEtSearch;
  @BindView(R.id.titleBar_tv_right)
  TextView titleBarRight;
  @BindView(R.id.titleBar_iv_left)
  ImageView titleBarLeft;
  @BindView(R.id.titleBar_license)
  ImageView titleBarLicense;

  YoutubeViewModel viewModel;
  DialogProgressController navigator;
  ErrorHandler3 errorHandler;

  private YoutubeAdapter adapter;
  /**
   * Holds the action-result subscription, the only one here not given this fragment as owner.
   * onDestroyView clears it, so no result can finish the activity after the view is gone.
   */
  private CompositeDisposable disposables = new CompositeDisposable();

  public static Fragment newInstance() {
    return new YoutubeFragment();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_youtube, container, false);
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // setupViews must run first: observeViewModel evaluates adapter::setItems, and a method
    // reference on a null adapter throws NullPointerException.
    this.setupViews();
    this.observeViewModel();

    // The license dialog appears only while isSettingOn is false. enableSetting is called right
    // after showing it, so later visits skip it.
    if (!viewModel.isSettingOn()) {
      LicenseDialogFragment.create()
          .show(getChildFragmentManager(), null);
      viewModel.enableSetting();
    }
  }

  @Override
  public void onDestroyView() {
    h_2.l(mEtSearch).g(KeyboardUtils::hideKeyboard);
    super.onDestroyView();
    disposables.clear();
  }

  /**
   * Returning true consumes the press. The order matters: an open detail view is removed first; on
   * the popular tab the default handling runs; on the search tab a non-empty query is cleared, the
   * keyboard is hidden and a refresh is emitted.
   */
  @Override
  protected boolean onBackPressed() {

    if (popDetailFragment()) {
      return true;
    }

    if (viewModel.isPopularTab()) {
      return super.onBackPressed();
    }

    String query = mEtSearch.getText()
        .toString();
    if (StringUtils.isNotEmpty(query)) {
      clearSearch();
    }

    KeyboardUtils.hideKeyboard(mEtSearch);
    this.viewModel.emitRefresh();

    return true;
  }

  private void observeViewModel() {

    viewModel.emitRefresh();

    // Both item streams feed the same adapter, so whichever delivers last decides the list. Search
    // items also show the back arrow, and popular items hide it.
    viewModel.getSearchItems()
        .toObservable(this)
        .N(items -> this.setBackVisible(true))
        .F0(adapter::setItems);

    viewModel.getPopularItems()
        .toObservable(this)
        .N(items -> this.setBackVisible(false))
        .F0(adapter::setItems);

    // BooleanUtils.isTrue and isFalse both return false for null, so a null loading state neither
    // shows nor dismisses the progress dialog.
    viewModel.getLoadingState()
        .observeChanges(this)
        .S(org.apache.commons.lang3.BooleanUtils::isTrue)
        .F0(visible -> navigator.with(getChildFragmentManager())
            .show());

    viewModel.getLoadingState()
        .observeChanges(this)
        .S(org.apache.commons.lang3.BooleanUtils::isFalse)
        .F0(visible -> navigator.with(getChildFragmentManager())
            .dismiss());

    // Each action finishes with the most recently selected result
    disposables.add(viewModel.getActions()
        .R0(io.reactivex.BackpressureStrategy.LATEST)
        .L0(viewModel.getResultSubject()
                .R0(io.reactivex.BackpressureStrategy.LATEST),
            (action, result) -> result)
        .i0(g.a.f_2.K())
        .b0(AndroidSchedulers.mainThread())
        .w0(this::finishWithResult, (e) -> {
        }));

    viewModel.getTab()
        .toFlowable(this)
        .z()
        .v0(current -> {
          this.setBackVisible(current == YoutubeViewModel.YoutubeTab.SEARCH);
        });

    // An UnknownHostException, raised when a host name cannot be resolved, also finishes the
    // activity. Every error still goes to errorHandler with the root view.
    viewModel.getError()
        .toFlowable(this)
        .G(e -> {
          h_2.l(e)
              .c(UnknownHostException.class::isInstance)
              .j(v -> requireActivity())
              .g(Activity::finish);
        })
        .v0(e -> errorHandler.handle(getView(), e));

    // Each push payload opens a PushDialogFragment in the child fragment manager.
    viewModel.getPushData()
        .toObservable(this)
        .F0(data -> PushDialogFragment.create(data)
            .show(getChildFragmentManager(), null));
  }

  /**
   * Removes the detail fragment found by its tag and reports whether one was removed. On the
   * popular tab the back arrow is hidden again, while the search tab keeps it.
   */
  private boolean popDetailFragment() {

    if (!this.hasDetailFragment()) {
      return false;
    }

    Fragment fragment = getChildFragmentManager().findFragmentByTag("youtube_detail_fragment");

    if (fragment == null) {
      return false;
    }

    getChildFragmentManager().beginTransaction()
        .remove(fragment)
        .commit();

    if (viewModel.isPopularTab()) {
      this.setBackVisible(false);
    }

    return true;
  }

  /**
   * A null result, as from the right title-bar button, ends with RESULT_CANCELED and an empty
   * intent. Otherwise the result is wrapped with Parceler under youtube-result and returned with
   * RESULT_OK to the caller of launchForResult. Either way the activity finishes.
   */
  private void finishWithResult(YoutubeResult result) {
    Intent intent = new Intent();

    if (result == null) {
      requireActivity().setResult(Activity.RESULT_CANCELED, intent);
    } else {
      intent.putExtra("youtube-result", org.parceler.Parcels.wrap(result));
      requireActivity().setResult(Activity.RESULT_OK, intent);
    }
    requireActivity().finish();
  }

  private void setBackVisible(boolean visible) {
    titleBarLeft.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
  }

  /**
   * The tag youtube_detail_fragment must match the lookups in hasDetailFragment and
   * popDetailFragment, or back handling will no longer find the detail view.
   */
  private void showDetailFragment() {
    setBackVisible(true);
    FragmentUtils.addFragment(getChildFragmentManager(), R.id.detail_fragment_layout, "youtube_detail_fragment", () -> YoutubeDetailFragment.newInstance());
  }

  private void clearSearch() {
    mEtSearch.setText("");
  }

  /**
   * visibleItemCount actually holds the last visible position. Loading starts once it passes
   * itemCount - 5: with 20 items, position 15 returns early and position 16 loads more. An empty
   * search field picks the popular feed, and any text picks the search feed.
   */
  private void loadMoreIfNeeded(RecyclerView view) {
    LinearLayoutManager layoutManager = (LinearLayoutManager) view.getLayoutManager();
    int visibleItemCount = layoutManager.findLastVisibleItemPosition();
    RecyclerView.Adapter adapter = view.getAdapter();
    if (adapter.getItemCount() <= 0) {
      return;
    }
    if (visibleItemCount <= adapter.getItemCount() - 5) {
      return;
    }
    if (StringUtils.isEmpty(mEtSearch.getText())) {
      viewModel.loadMorePopular();
    } else {
      viewModel.loadMoreSearch();
    }
  }

  private void setupViews() {
    this.setupTitleBar();
    this.setupList();
    this.setupSearch();
  }

  private void setupTitleBar() {

    c_2.b(titleBarRight)
        .N(o -> this.finishWithResult(null))
        .E0();

    c_2.b(titleBarLicense)
        .N(o -> LicenseDialogFragment.create().show(getChildFragmentManager(), null))
        .E0();

    c_2.b(titleBarLeft)
        .N(o -> requireActivity().onBackPressed())
        .E0();
  }

  private void setupList() {
    this.adapter = new YoutubeAdapter();
    mRvYoutube.setAdapter(adapter);
    mRvYoutube.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        loadMoreIfNeeded(recyclerView);
      }
    });

    // A tap publishes the item as the pending result and loads it by id, using getId for popular
    // items and getVideoId for search items. It then hides the keyboard and opens the detail view.
    adapter.getPopularClicks()
        .n0(RecyclerView.ViewHolder::getAdapterPosition)
        .F0(position -> {

          // The int from the adapter is used as an ordinal of YoutubeViewType, so reordering that
          // enum changes which branch runs.
          YoutubeViewType viewType = YoutubeViewType.values()[adapter.g(position)];

          if (viewType == YoutubeViewType.POPULAR) {
            Object item = adapter.getItem(position);
            PopularYoutubeItem model = (PopularYoutubeItem) item;
            viewModel.publishResult(model.getYoutube());
            viewModel.loadYoutubeById(model.getYoutube()
                .getId());
          } else if (viewType == YoutubeViewType.SEARCH) {
            Object item = adapter.getItem(position);
            SearchYoutubeItem model = (SearchYoutubeItem) item;
            viewModel.publishResult(model.getYoutube());
            viewModel.loadYoutubeById(model.getYoutube()
                .getVideoId());
          }
          KeyboardUtils.hideKeyboard(mEtSearch);
          this.showDetailFragment();
        });

    // Uses the same publish step as the handler above, but shows the bottom-sheet menu instead of
    // the detail view.
    adapter.getSearchClicks()
        .n0(RecyclerView.ViewHolder::getAdapterPosition)
        .F0(position -> {
          YoutubeViewType viewType = YoutubeViewType.values()[adapter.g(position)];

          if (viewType == YoutubeViewType.POPULAR) {
            Object item = adapter.getItem(position);
            PopularYoutubeItem model = (PopularYoutubeItem) item;
            viewModel.publishResult(model.getYoutube());
            YoutubeMenuDialogFragment.newInstance()
                .show(getChildFragmentManager(), null);
          } else if (viewType == YoutubeViewType.SEARCH) {
            Object item = adapter.getItem(position);
            SearchYoutubeItem model = (SearchYoutubeItem) item;
            viewModel.publishResult(model.getYoutube());
            YoutubeMenuDialogFragment.newInstance()
                .show(getChildFragmentManager(), null);
          }
        });
  }

  private boolean hasDetailFragment() {
    return getChildFragmentManager().findFragmentByTag("youtube_detail_fragment") != null;
  }

  private void setupSearch() {

    // Tapping the compound drawable reported as position 2 clears non-empty text and reopens the
    // keyboard.
    mEtSearch.setOnCompoundClickListener(position -> {
      if (position == 2) {
        if (StringUtils.isNotEmpty(mEtSearch.getText()
            .toString())) {
          clearSearch();
          KeyboardUtils.showKeyboard(mEtSearch);
        }
      }
    });

    // The typed text is trimmed with trimToEmpty and tested with isNotEmpty, so "  cats " becomes
    // "cats" while "   " becomes empty. The adapter is cleared before emitQuery so old results do
    // not stay on screen.
    d.h.a.e.e_2.b(mEtSearch, i -> i == 3)
        .S(i -> i == 3)
        .n0((i) -> mEtSearch.getText())
        .n0(CharSequence::toString)
        .n0(StringUtils::trimToEmpty)
        .S(StringUtils::isNotEmpty)
        .F0((String s) -> {
          KeyboardUtils.hideKeyboard(mEtSearch);
          h_2.l(adapter)
              .g(YoutubeAdapter::clearItems);
          this.viewModel.emitQuery(s);
        });

    // The delete drawable sits on the right only while text is present. An empty field shows just
    // the search icon.
    d.h.a.e.e_2.d(mEtSearch)
        .n0(CharSequence::toString)
        .N(query -> {
          if (StringUtils.isEmpty(query)) {
            mEtSearch.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_searchwindow, 0, 0, 0);
          } else {
            mEtSearch.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_searchwindow, 0, R.drawable.ic_searchwindow_delete, 0);
          }
        })
        .E0();
  }
}
