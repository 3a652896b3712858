/*
 * Screen of stories already read. It embeds a FeedFragment of type READ, ties the title bar's left
 * drawable to finishing the activity, shows push dialogs from ReadStoryViewModel, and shows or
 * hides a progress dialog from the view model's listMapper loading state. Both setup steps run
 * from onActivityCreated; dialogs and viewModel are set beforehand by the members injector.
 */
package io.fennotor.presentation.readstory;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import d.d.a.h_2;

import io.fennotor.R;
import io.fennotor.data.story.feedstory.FragmentStoryType;
import io.fennotor.presentation.common.base.BaseFragment;
import io.fennotor.presentation.common.base.DialogProgressController;
import io.fennotor.presentation.common.widget.TitleBar;
import io.fennotor.presentation.feed.FeedFragment;
import io.fennotor.presentation.push.PushDialogFragment;
import io.fennotor.util.FragmentUtils;

import org.apache.commons.lang3.BooleanUtils;

public class ReadStoryFragment extends BaseFragment {

    ReadStoryViewModel viewModel;
    @BindView(R.id.titleBar)
    TitleBar mTitleBar;
    DialogProgressController dialogs;

    private void setUpFeedAndToolbar() {
        // The child fragment manager is used, so the feed sits in this fragment's own R.id.content
        // container and follows this fragment's lifecycle.
        FragmentUtils.replaceFragment(getChildFragmentManager(), R.id.content, "feedFragment", () -> FeedFragment.newInstance(FragmentStoryType.READ));
        mTitleBar.getLeftDrawableClicks().F0(item -> {
            h_2.l(getActivity()).g(Activity::finish);
        });
    }

    public static ReadStoryFragment newInstance() {
        return new ReadStoryFragment();
    }

    private void bindViewModelEvents() {
        viewModel.getPushData().observeEvents(this).F0(pushData -> PushDialogFragment.create(pushData).show(getChildFragmentManager(), null));

        // Two streams come from the same loading state: the one given BooleanUtils::isFalse
        // dismisses the dialog and the one given isTrue shows it. Both predicates reject a null
        // value, so null triggers neither.
        viewModel.getListMapper().observeLoading(this).S(BooleanUtils::isFalse).F0(b -> dialogs.get(getChildFragmentManager()).dismiss());
        viewModel.getListMapper().observeLoading(this).S(BooleanUtils::isTrue).F0(b -> dialogs.get(getChildFragmentManager()).show());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setUpFeedAndToolbar();
        bindViewModelEvents();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_read_story, container, false);
    }
}
