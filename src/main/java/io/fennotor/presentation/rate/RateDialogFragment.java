/*
 * Shows a rate prompt that back press cannot close: one view dismisses it, and the other opens the
 * app's store listing, marks the app rated through RateViewModel and dismisses. bindClickListeners
 * runs from onActivityCreated and also stamps the prompt time. The view model, RequestManager and
 * views are assigned from outside by the members injector and view-binding classes.
 */
package io.fennotor.presentation.rate;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;

import com.bumptech.glide.RequestManager;

import d.h.a.d.c_2;

import io.fennotor.R;
import io.fennotor.presentation.common.base.BaseDialogFragment;

public class RateDialogFragment extends BaseDialogFragment {

    @BindView(R.id.tv_cancel)
    TextView mTvCancel;
    @BindView(R.id.tv_rate)
    TextView mTvRate;

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_desc)
    TextView mTvDesc;
    @BindView(R.id.iv_image)
    ImageView mIvImage;
    RateViewModel viewModel;
    RequestManager requestManager;

    private void bindClickListeners() {
        // Runs each time onActivityCreated does, so the stored prompt time is overwritten on every
        // recreation, not only on first display.
        viewModel.markPromptShown();
        c_2.b(mTvCancel).F0(v -> {
            dismissAllowingStateLoss();
        });
        c_2.b(mTvRate).F0(v -> {
            final String appPackageName = getContext().getPackageName(); // getPackageName() from Context or Activity object
            // The market: scheme is tried first; if no installed activity handles it,
            // ActivityNotFoundException is caught and the same package id is opened as an https
            // store page.
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
            }
            // Reached only after one of the two startActivity calls returns; an exception from the
            // https fallback propagates and skips both markRated and the dismiss.
            viewModel.markRated();
            dismissAllowingStateLoss();
        });
    }

    public static RateDialogFragment newInstance() {
        return new RateDialogFragment();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        bindClickListeners();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.AppTheme_Dialog);
        setCancelable(false);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_rate, container, false);
    }
}
