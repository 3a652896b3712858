/*
 * Shows the author list in a RecyclerView and lets the user toggle a mode with the title bar's
 * right text. setupViews runs once after the activity is created and wires the back button, the
 * adapter and the subscriptions. onResume asks the view model to load authors each time the screen
 * comes back. The view model's isLoading and isAscending flags decide whether a toggle is accepted
 * and which label the right text shows. In this class the items list is only ever replaced, never
 * changed in place, and it is passed to the adapter after each change.
 */
package io.fennotor.presentation.settings;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.RequestManager;

import d.d.a.h_2;
import d.d.a.i_2;

import io.fennotor.R;
import io.fennotor.error.ErrorHandler3;
import io.fennotor.presentation.common.base.BaseFragment;
import io.fennotor.presentation.common.widget.TitleBar;
import io.fennotor.analytics.Analytics;

import java.util.ArrayList;
import java.util.List;

public class SettingsNicknameFragment extends BaseFragment {


    @BindView(R.id.titleBar) TitleBar mTitleBar;
    @BindView(R.id.fr_settings_nickname_recycler_view) RecyclerView recyclerView;


    ErrorHandler3 errorHandler;
    Analytics tracker;
    RequestManager requestManager;
    SettingsViewModel viewModel;

    private AuthorSettingsAdapter adapter;
    /**
     * Starts empty, so a toggle made before the first list arrives rebuilds nothing.
     */
    private List<AuthorSettingsAdapter.CustomAuthor> items = new ArrayList<>();

    private void setupViews() {

        mTitleBar.getLeftDrawableClicks()
                .F0(it -> h_2.l(getActivity())
                        .g(Activity::finish)
                );

        // The title bar stays disabled until the first author list arrives, where it is enabled
        // again.
        mTitleBar.setEnabled(false);
        mTitleBar.setRightText(getString(R.string.common_modify));
        adapter = new AuthorSettingsAdapter(this, viewModel, requestManager);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        recyclerView.setAnimation(null);


        mTitleBar.getRightTextClicks()
                .F0(aVoid -> {
                    // Toggles are ignored while isLoading is set.
                    if(viewModel.isLoading.get()) return;

                    // Each toggle flips isAscending and rebuilds every item with the same author
                    // and type, the new flag, and items.size() - 1. For example, with 3 items each
                    // one gets 2 as its last argument. True becomes false and shows the done
                    // label; false becomes true and shows the modify label.
                    if(viewModel.isAscending.get()) {
                        viewModel.isAscending.set(false);
                        // Inside the lambda, items still refers to the old list, because the
                        // assignment completes only after i0 returns.
                        items = new ArrayList<>(i_2.Y(items)
                                .Q(item -> new AuthorSettingsAdapter.CustomAuthor(item.getAuthor(), item.getType(), false, items.size() - 1))
                                .i0());

                        mTitleBar.setRightText(getString(R.string.common_done));
                    }else{
                        viewModel.isAscending.set(true);
                        items = new ArrayList<>(i_2.Y(items)
                                .Q(item -> new AuthorSettingsAdapter.CustomAuthor(item.getAuthor(), item.getType(), true, items.size() - 1))
                                .i0());

                        mTitleBar.setRightText(getString(R.string.common_modify));
                    }

                    // The adapter receives the new list, and refresh then updates it.
                    adapter.setItems(items);
                    adapter.refresh();
                });


        // Each list that arrives is copied into items before the adapter gets it. The title bar is
        // enabled, and the right text is set from isAscending so the label matches the mode the
        // view model holds across reloads.
        viewModel.getAuthorList()
                .u(this)
                .N(list -> items = new ArrayList<>(list))
                .N(list -> adapter.setItems(items))
                .N(list -> mTitleBar.setEnabled(true))
                .N(list -> {
                    if (viewModel.isAscending.get()) {
                        mTitleBar.setRightText(getString(R.string.common_modify));
                    } else {
                        mTitleBar.setRightText(getString(R.string.common_done));
                    }
                })
                .L(throwable -> errorHandler.handle(getView(), throwable))
                .E0();


        viewModel.getErrorLiveData()
                .u(this)
                .N(throwable -> errorHandler.handle(getView(), throwable))
                .E0();
    }

    public static SettingsNicknameFragment newInstance() {
        return new SettingsNicknameFragment();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setupViews();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_settings_nickname, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from another screen loads the list again.
        viewModel.loadAuthors();
    }
}
