/*
 * Base class for the recent-search panel. It inflates fragment_search_recent; on activity creation
 * it runs setupClicks, then setupRecentEvents. The delete control switches between an icon and a
 * text: showDeleteButton fades the icon out and then scales the text in, and hideDeleteButton
 * plays the reverse, each as a single AnimatorSet kept in animatorSet. recentRelay is the shared
 * channel for hide requests. Taps on the layout, list touches, drags and an empty state all pass
 * true to it, and one subscription calls hideDeleteButton for them. Subclasses supply the list,
 * item selection and extra bindings.
 */
package io.fennotor.presentation.search;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.k_2;

import d.d.a.h_2;
import d.h.a.d.c_2;

import io.reactivex.BackpressureStrategy;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import io.fennotor.R;
import io.fennotor.error.ErrorHandler3;
import io.fennotor.extension.aac.LifecycleHelper;
import io.fennotor.presentation.common.base.BaseFragment;
import io.fennotor.presentation.common.base.DialogProgressController;
import io.fennotor.presentation.common.widget.RecyclerTouchListener;
import io.fennotor.util.KeyboardUtils;
import org.apache.commons.lang3.BooleanUtils;

public abstract class SearchBaseRecentFragment extends BaseFragment {
    LifecycleHelper tracker;
    k_2 requestManager;
    SearchViewModel viewModel;
    ErrorHandler3 errorHandler;
    DialogProgressController navigator;

    @BindView(R.id.rv_search) RecyclerView mRvSearch;
    @BindView(R.id.recent_delete_iv) ImageView ivRecentDelete;
    @BindView(R.id.recent_delete_tv) TextView tvRecentDelete;
    @BindView(R.id.empty_recent_tv) TextView tvEmptyRecent;
    @BindView(R.id.recent_layout) ViewGroup recentLayout;

    /**
     * Holds the one running delete-control animation. showDeleteButton and hideDeleteButton cancel
     * it if it is running before replacing it, and the hide stream checks that it is idle.
     */
    private AnimatorSet animatorSet;

    protected CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Gets true from every place that wants the delete text hidden; setupRecentEvents subscribes
     * to it once.
     */
    protected g.a.m0.b_2<Boolean> recentRelay = g.a.m0.b_2.c1();

    protected void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    protected abstract void bindRecentEvents();

    protected abstract void onRecentItemSelected(int position);

    protected abstract void setupRecentList();

    /**
     * The hide stream uses BackpressureStrategy.LATEST. Its two checks require that tvRecentDelete
     * reads as VISIBLE and that animatorSet is null or not running before hideDeleteButton is
     * called. A request that arrives while the text is already hidden or mid-animation therefore
     * starts no new animation.
     */
    private void setupRecentEvents() {
        Disposable hideDisposable = recentRelay
                .R0(BackpressureStrategy.LATEST)
                .N(show -> h_2.l(tvRecentDelete).j(View::getVisibility).m(View.INVISIBLE) == View.VISIBLE)
                .N(show -> animatorSet == null || !animatorSet.isRunning())
                .w0(show -> hideDeleteButton(), error -> errorHandler.handle(getView(), error));

        // When the empty state passes BooleanUtils::isTrue while the delete text is visible, a hide request is
        // pushed into recentRelay.
        Disposable showDisposable = viewModel.getEmptyState()
                .asFlowable(this)
                .z()
                .N(BooleanUtils::isTrue)
                .N(show -> h_2.l(tvRecentDelete).j(View::getVisibility).m(View.INVISIBLE) == View.VISIBLE)
                .G(__ -> recentRelay.d(true))
                .i0(g.a.f_2.K())
                .w0(io.reactivex.internal.functions.Functions.emptyConsumer(), error -> errorHandler.handle(getView(), error));

        // Both subscriptions go into disposables so onDestroyView ends them with the rest.
        addDisposable(hideDisposable);
        addDisposable(showDisposable);

        // bindRecentEvents runs last, after the base streams on recentRelay are subscribed.
        bindRecentEvents();
    }

    /**
     * Builds a 200 ms scale-in for the delete text. The pivot is the view's width in local
     * coordinates, which is its right edge: with left 100 and right 300, pivotX is 200. The text
     * therefore grows from the right. The text is made VISIBLE at both start and end.
     */
    private ObjectAnimator showDeleteScale(View target) {
        target.setPivotX(target.getRight() - target.getLeft());
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(target, View.SCALE_X, 0f, 1f);
        objectAnimator.setDuration(200);
        objectAnimator.addListener(new AnimatorListenerAdapter() {
            @Override public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                h_2.l(objectAnimator.getTarget())
                   .j(View.class::cast)
                   .g(v -> v.setVisibility(View.VISIBLE));
            }

            @Override public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                h_2.l(objectAnimator.getTarget())
                   .j(View.class::cast)
                   .g(v -> v.setVisibility(View.VISIBLE));
            }
        });

        return objectAnimator;
    }

    /**
     * Builds a 200 ms scale-out toward the right edge, using the same pivot rule as
     * showDeleteScale. The view stays VISIBLE while it shrinks.
     */
    private ObjectAnimator hideDeleteScale(View target) {
        target.setPivotX(target.getRight() - target.getLeft());
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(target, View.SCALE_X, 1f, 0f);
        objectAnimator.setDuration(200);
        objectAnimator.addListener(new AnimatorListenerAdapter() {
            @Override public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                h_2.l(objectAnimator.getTarget())
                   .j(View.class::cast)
                   .g(v -> {
                       // After hiding, scaleX is restored to 1, so the hidden view is not left
                       // collapsed at scale 0.
                       v.setVisibility(View.INVISIBLE);
                       v.setScaleX(1f);
                   });
            }

            @Override public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                h_2.l(objectAnimator.getTarget())
                   .j(View.class::cast)
                   .g(v -> v.setVisibility(View.VISIBLE));
            }
        });

        return objectAnimator;
    }

    /**
     * Builds a 200 ms alpha rise from 0 to 1 for the delete icon.
     */
    private ObjectAnimator fadeIn(View target) {
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(target, View.ALPHA, 0f, 1f);
        objectAnimator.setDuration(200);
        objectAnimator.addListener(new AnimatorListenerAdapter() {
            @Override public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                h_2.l(objectAnimator.getTarget())
                   .j(View.class::cast)
                   .g(v -> v.setVisibility(View.VISIBLE));
            }

            // The icon is made visible at the start so the fade from 0 can be seen.
            @Override public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                h_2.l(objectAnimator.getTarget())
                   .j(View.class::cast)
                   .g(v -> v.setVisibility(View.VISIBLE));
            }

            // Even if the fade is cancelled, the icon is left VISIBLE rather than stuck hidden.
            @Override public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                h_2.l(objectAnimator.getTarget())
                   .j(View.class::cast)
                   .g(v -> v.setVisibility(View.VISIBLE));
            }
        });

        return objectAnimator;
    }

    /**
     * Builds a 200 ms alpha drop from 1 to 0. It has no start listener because the icon is already
     * visible when it is used. Both end and cancel leave the icon INVISIBLE.
     */
    private ObjectAnimator fadeOut(View target) {
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(target, View.ALPHA, 1f, 0f);
        objectAnimator.setDuration(200);
        objectAnimator.addListener(new AnimatorListenerAdapter() {
            @Override public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                h_2.l(objectAnimator.getTarget())
                   .j(View.class::cast)
                   .g(v -> v.setVisibility(View.INVISIBLE));
            }

            @Override public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                h_2.l(objectAnimator.getTarget())
                   .j(View.class::cast)
                   .g(v -> v.setVisibility(View.INVISIBLE));
            }
        });

        return objectAnimator;
    }

    /**
     * Each click handler is gated on the clicked view being VISIBLE. The icon opens the delete
     * text. The text clears the recent entries and then hides itself. A tap on the layout sends a
     * hide request.
     */
    private void setupClicks() {
        c_2.b(ivRecentDelete).n0(__ -> ivRecentDelete).S(view -> view.getVisibility() == View.VISIBLE).F0(view -> showDeleteButton());
        c_2.b(tvRecentDelete).n0(__ -> tvRecentDelete).S(view -> view.getVisibility() == View.VISIBLE).F0(view -> {
            clearRecent();
            hideDeleteButton();
        });

        c_2.b(recentLayout).n0(__ -> recentLayout).S(layout -> layout.getVisibility() == View.VISIBLE).F0(layout -> recentRelay.d(true));

        // The subclass list setup runs before the touch and scroll listeners are added to
        // mRvSearch.
        setupRecentList();

        mRvSearch.addOnItemTouchListener(new RecyclerTouchListener(getContext(), new RecyclerTouchListener.Callback() {
            @Override public void onListTouch() {
                super.onListTouch();

                // Any touch on the list hides the keyboard. If the delete text is showing, it also
                // sends a hide request.
                KeyboardUtils.hideKeyboard(mRvSearch);

                h_2.l(tvRecentDelete)
                   .c(v -> v.getVisibility() == View.VISIBLE)
                   .g(v -> recentRelay.d(true));
            }

            @Override public void onItemClick(View child, int position) {
                super.onItemClick(child, position);

                // The subclass handles the selection before the keyboard is hidden and the delete
                // text is collapsed.
                onRecentItemSelected(position);
                KeyboardUtils.hideKeyboard(child);

                h_2.l(tvRecentDelete)
                   .c(v -> v.getVisibility() == View.VISIBLE)
                   .g(v -> recentRelay.d(true));
            }
        }));

        mRvSearch.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Only the start of a user drag sends a hide request; settling and idle states are
                // ignored.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    h_2.l(tvRecentDelete)
                       .c(v -> v.getVisibility() == View.VISIBLE)
                       .g(v -> recentRelay.d(true));
                }
            }
        });
    }

    /**
     * Visibility is written only when it changes; false maps to INVISIBLE, so the view keeps its
     * space in the layout.
     */
    protected void setEmptyRecentVisible(boolean visible) {
        int visibility = visible ? View.VISIBLE : View.INVISIBLE;

        if (tvEmptyRecent.getVisibility() != visibility) {
            tvEmptyRecent.setVisibility(visibility);
        }
    }

    /**
     * Both animators are built before the old set is cancelled. The new set plays them back to
     * back: the icon fades out in 200 ms, then the text scales in for another 200 ms, 400 ms in
     * all.
     */
    protected void showDeleteButton() {
        ObjectAnimator oa1 = fadeOut(ivRecentDelete);
        ObjectAnimator oa2 = showDeleteScale(tvRecentDelete);

        if (animatorSet != null && animatorSet.isRunning()) {
            animatorSet.cancel();
        }

        animatorSet = new AnimatorSet();
        animatorSet.playSequentially(oa1, oa2);
        animatorSet.start();
    }

    /**
     * Mirrors showDeleteButton. The text scales out in 200 ms, then the icon fades back in over
     * 200 ms.
     */
    protected void hideDeleteButton() {
        ObjectAnimator oa1 = hideDeleteScale(tvRecentDelete);
        ObjectAnimator oa2 = fadeIn(ivRecentDelete);

        if (animatorSet != null && animatorSet.isRunning()) {
            animatorSet.cancel();
        }

        animatorSet = new AnimatorSet();
        animatorSet.playSequentially(oa1, oa2);
        animatorSet.start();
    }

    /**
     * Only calls viewModel.triggerRefresh; any removal of entries takes place in the view model.
     */
    protected void clearRecent() {
        viewModel.triggerRefresh();
    }

    @Override public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Clicks and the list are set up before the event streams, so bindRecentEvents can rely on
        // setupRecentList having run.
        setupClicks();
        setupRecentEvents();
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_search_recent, container, false);
    }

    /**
     * Clears every subscription and also cancels a running delete animation when the view goes
     * away.
     */
    @Override public void onDestroyView() {
        super.onDestroyView();

        disposables.clear();

        if (animatorSet != null && animatorSet.isRunning()) {
            animatorSet.cancel();
        }
    }
}
