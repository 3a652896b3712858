/*
 * Shows an action menu as a bottom sheet, where each row runs a callback supplied by the caller.
 * Callers build it with newInstance, chain the setters to attach listeners, and then show it.
 * onViewCreated binds the row views, and onActivityCreated, which runs after it, wires the clicks
 * and hides every row whose listener is null. The click lambdas read the listener fields at tap
 * time, but visibility is fixed during setup, so listeners must be set before the fragment reaches
 * onActivityCreated.
 */
package io.fennotor.presentation.viewer;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import io.fennotor.R;

public class TalkViewerCustomMenuDialogFragment extends DialogFragment {

    /**
     * Each listener field decides both whether its row is shown and what a tap on it does. None of
     * these fields is saved with the fragment's state.
     */
    private View.OnClickListener addToReadLaterListener;
    private View.OnClickListener deleteListener;
    private View.OnClickListener detailListener;
    private View.OnClickListener editListener;
    private View.OnClickListener excludePopularListener;
    private View.OnClickListener excludeRecommendedListener;
    private View.OnClickListener includePopularListener;
    private View.OnClickListener includeRecommendedListener;
    /**
     * These views are filled by ButterKnife.bind in onViewCreated and are used by setupMenu.
     */
    @BindView(R.id.tv_add_to_read_later)
    TextView mTvAddToReadLater;
    @BindView(R.id.tv_cancel)
    TextView mTvCancel;
    @BindView(R.id.tv_delete)
    TextView mTvDelete;
    @BindView(R.id.tv_detail)
    TextView mTvDetail;
    @BindView(R.id.tv_edit)
    TextView mTvEdit;
    @BindView(R.id.tv_exclude_popular)
    TextView mTvExcludePopular;
    @BindView(R.id.tv_exclude_recommended)
    TextView mTvExcludeRecommended;
    @BindView(R.id.tv_include_popular)
    TextView mTvIncludePopular;
    @BindView(R.id.tv_include_recommended)
    TextView mTvIncludeRecommended;
    @BindView(R.id.tv_publish)
    TextView mTvPublish;
    @BindView(R.id.tv_report)
    TextView mTvReport;
    @BindView(R.id.tv_reset)
    TextView mTvReset;
    @BindView(R.id.tv_share)
    TextView mTvShare;
    @BindView(R.id.tv_show_all)
    TextView mTvShowAll;
    /**
     * Set in onViewCreated and cleared in onDestroyView.
     */
    Unbinder unbinder;
    private View.OnClickListener publishListener;
    private View.OnClickListener reportListener;
    private View.OnClickListener resetListener;
    private View.OnClickListener shareListener;
    private View.OnClickListener showAllListener;

    private void setupMenu() {
        // Each of the first nine rows calls its listener if one is set and then closes the sheet
        // with dismissAllowingStateLoss, which does not throw if state has already been saved.
        this.mTvReset.setOnClickListener(view -> {
            View.OnClickListener onClickListener = this.resetListener;
            if (onClickListener != null) {
                onClickListener.onClick(view);
            }
            dismissAllowingStateLoss();
        });
        this.mTvShowAll.setOnClickListener(view -> {
            View.OnClickListener onClickListener = this.showAllListener;
            if (onClickListener != null) {
                onClickListener.onClick(view);
            }
            dismissAllowingStateLoss();
        });
        this.mTvAddToReadLater.setOnClickListener(view -> {
            View.OnClickListener onClickListener = this.addToReadLaterListener;
            if (onClickListener != null) {
                onClickListener.onClick(view);
            }
            dismissAllowingStateLoss();
        });
        this.mTvEdit.setOnClickListener(view -> {
            View.OnClickListener onClickListener = this.editListener;
            if (onClickListener != null) {
                onClickListener.onClick(view);
            }
            dismissAllowingStateLoss();
        });
        this.mTvDetail.setOnClickListener(view -> {
            View.OnClickListener onClickListener = this.detailListener;
            if (onClickListener != null) {
                onClickListener.onClick(view);
            }
            dismissAllowingStateLoss();
        });
        this.mTvPublish.setOnClickListener(view -> {
            View.OnClickListener onClickListener = this.publishListener;
            if (onClickListener != null) {
                onClickListener.onClick(view);
            }
            dismissAllowingStateLoss();
        });
        this.mTvShare.setOnClickListener(view -> {
            View.OnClickListener onClickListener = this.shareListener;
            if (onClickListener != null) {
                onClickListener.onClick(view);
            }
            dismissAllowingStateLoss();
        });
        this.mTvReport.setOnClickListener(view -> {
            View.OnClickListener onClickListener = this.reportListener;
            if (onClickListener != null) {
                onClickListener.onClick(view);
            }
            dismissAllowingStateLoss();
        });
        this.mTvDelete.setOnClickListener(view -> {
            View.OnClickListener onClickListener = this.deleteListener;
            if (onClickListener != null) {
                onClickListener.onClick(view);
            }
            dismissAllowingStateLoss();
        });
        // The four include and exclude rows call their listeners but leave the sheet open, unlike
        // the rows above.
        this.mTvIncludeRecommended.setOnClickListener(view -> {
            View.OnClickListener onClickListener = this.includeRecommendedListener;
            if (onClickListener != null) {
                onClickListener.onClick(view);
            }
        });
        this.mTvExcludeRecommended.setOnClickListener(view -> {
            View.OnClickListener onClickListener = this.excludeRecommendedListener;
            if (onClickListener != null) {
                onClickListener.onClick(view);
            }
        });
        this.mTvIncludePopular.setOnClickListener(view -> {
            View.OnClickListener onClickListener = this.includePopularListener;
            if (onClickListener != null) {
                onClickListener.onClick(view);
            }
        });
        this.mTvExcludePopular.setOnClickListener(view -> {
            View.OnClickListener onClickListener = this.excludePopularListener;
            if (onClickListener != null) {
                onClickListener.onClick(view);
            }
        });
        // Cancel only closes the sheet, and its visibility is not changed below.
        this.mTvCancel.setOnClickListener(view -> {
            dismissAllowingStateLoss();
        });
        // 8 is View.GONE, so a row with no listener is removed from the layout rather than left as
        // blank space.
        this.mTvReset.setVisibility(this.resetListener == null ? 8 : View.VISIBLE);
        this.mTvShowAll.setVisibility(this.showAllListener == null ? 8 : View.VISIBLE);
        this.mTvAddToReadLater.setVisibility(this.addToReadLaterListener == null ? 8 : View.VISIBLE);
        this.mTvShare.setVisibility(this.shareListener == null ? 8 : View.VISIBLE);
        this.mTvEdit.setVisibility(this.editListener == null ? 8 : View.VISIBLE);
        this.mTvDetail.setVisibility(this.detailListener == null ? 8 : View.VISIBLE);
        this.mTvPublish.setVisibility(this.publishListener == null ? 8 : View.VISIBLE);
        this.mTvReport.setVisibility(this.reportListener == null ? 8 : View.VISIBLE);
        this.mTvDelete.setVisibility(this.deleteListener == null ? 8 : View.VISIBLE);
        this.mTvIncludeRecommended.setVisibility(this.includeRecommendedListener == null ? 8 : View.VISIBLE);
        this.mTvExcludeRecommended.setVisibility(this.excludeRecommendedListener == null ? 8 : View.VISIBLE);
        this.mTvIncludePopular.setVisibility(this.includePopularListener == null ? 8 : View.VISIBLE);
        this.mTvExcludePopular.setVisibility(this.excludePopularListener == null ? 8 : View.VISIBLE);
    }

    public static TalkViewerCustomMenuDialogFragment newInstance() {
        return new TalkViewerCustomMenuDialogFragment();
    }

    /**
     * Every setter returns this so calls can be chained after newInstance; passing null hides that
     * row.
     */
    public TalkViewerCustomMenuDialogFragment setAddToReadLaterListener(View.OnClickListener onClickListener) {
        this.addToReadLaterListener = onClickListener;
        return this;
    }

    public TalkViewerCustomMenuDialogFragment setDeleteListener(View.OnClickListener onClickListener) {
        this.deleteListener = onClickListener;
        return this;
    }

    public TalkViewerCustomMenuDialogFragment setDetailListener(View.OnClickListener onClickListener) {
        this.detailListener = onClickListener;
        return this;
    }

    /**
     * The remove row is offered to the story's author only: hiding it drops its listener, so the
     * row stays hidden until a delete listener is set again.
     */
    public TalkViewerCustomMenuDialogFragment setRemoveMenuVisible(boolean visible) {
        // Passing true changes nothing, and order matters. Example:
        // setDeleteListener(l).setRemoveMenuVisible(false) hides the row, while
        // setRemoveMenuVisible(false).setDeleteListener(l) shows it.
        if (!visible) {
            this.deleteListener = null;
        }
        return this;
    }

    public TalkViewerCustomMenuDialogFragment setEditListener(View.OnClickListener onClickListener) {
        this.editListener = onClickListener;
        return this;
    }

    public TalkViewerCustomMenuDialogFragment setExcludePopularListener(View.OnClickListener onClickListener) {
        this.excludePopularListener = onClickListener;
        return this;
    }

    public TalkViewerCustomMenuDialogFragment setExcludeRecommendedListener(View.OnClickListener onClickListener) {
        this.excludeRecommendedListener = onClickListener;
        return this;
    }

    public TalkViewerCustomMenuDialogFragment setIncludePopularListener(View.OnClickListener onClickListener) {
        this.includePopularListener = onClickListener;
        return this;
    }

    public TalkViewerCustomMenuDialogFragment setIncludeRecommendedListener(View.OnClickListener onClickListener) {
        this.includeRecommendedListener = onClickListener;
        return this;
    }

    public TalkViewerCustomMenuDialogFragment setPublishListener(View.OnClickListener onClickListener) {
        this.publishListener = onClickListener;
        return this;
    }

    public TalkViewerCustomMenuDialogFragment setReportListener(View.OnClickListener onClickListener) {
        this.reportListener = onClickListener;
        return this;
    }

    public TalkViewerCustomMenuDialogFragment setResetListener(View.OnClickListener onClickListener) {
        this.resetListener = onClickListener;
        return this;
    }

    public TalkViewerCustomMenuDialogFragment setShowAllListener(View.OnClickListener onClickListener) {
        this.showAllListener = onClickListener;
        return this;
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // A non-null bundle means the fragment is being restored. Its listener fields start out
        // null in that case, so it closes at once instead of showing a menu whose rows would do
        // nothing.
        if (bundle != null) {
            dismissAllowingStateLoss();
        } else {
            // The views bound in onViewCreated are ready here, since onActivityCreated follows it.
            setupMenu();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
          // Replaces the default dialog with a BottomSheetDialog in this fragment's theme; the
          // view from onCreateView becomes its content.
          return new BottomSheetDialog(requireContext(), getTheme());
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_talk_viewer_menu, viewGroup, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Unbinder unbinder2 = this.unbinder;
        // Nulling the field after unbinding keeps a repeated onDestroyView from unbinding twice.
        if (unbinder2 != null) {
            unbinder2.unbind();
            this.unbinder = null;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The returned Unbinder is kept so onDestroyView can release the bindings.
        this.unbinder = ButterKnife.bind(this, view);
    }
}
