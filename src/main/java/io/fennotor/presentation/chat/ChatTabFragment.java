package io.fennotor.presentation.chat;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import d.d.a.Optional;

import io.reactivex.android.schedulers.AndroidSchedulers;

import kotlin.jvm.internal.DefaultConstructorMarker;

import io.fennotor.R;
import io.fennotor.presentation.common.base.BaseFragment;
import io.fennotor.presentation.common.widget.TitleBar;
import io.fennotor.presentation.main.MainPresenter;
import io.fennotor.util.FragmentUtils;

import java.util.HashMap;

/**
 * Chat tab showing the chat list, with the phone verify screen laid over it while the user is not
 * verified.
 */
public final class ChatTabFragment extends BaseFragment {

    public static final ChatTabFactory factory = new ChatTabFactory(null);
    /**
     * Assigned by ChatTabInjector, and observeVerification reads it, so it must be set before
     * onActivityCreated.
     */
    public MainPresenter mainViewModel;
    // Cache of views looked up by id, cleared when the view is destroyed
    private HashMap viewCache;

    @SuppressLint("CheckResult")
    private void setupViews() {
        TitleBar titleBar = (TitleBar) findViewCached(R.id.fr_chat_title_bar);
        titleBar.setLeftDrawable(0);
        titleBar.setTitleText(R.string.label_tab_chat);
        titleBar.setRightDrawable(R.drawable.ic_topic_add);
        titleBar.getRightDrawableClicks()
                .doOnNext(o -> ChatTypeChooserFragment.newInstance().show(getChildFragmentManager(), null))
                .subscribe();

        FragmentManager fragmentManager = getChildFragmentManager();
        // Adds the chat list under the tag "chatlist" into the fr_chat_list container.
        FragmentUtils.addFragment(fragmentManager, findViewCached(R.id.fr_chat_list).getId(), "chatlist",
                ChatListSupplier.INSTANCE);
    }

    @SuppressLint("CheckResult")
    private void observeVerification() {
        // distinctUntilChanged stops repeated equal values from adding or removing the verify
        // fragment again. Fragment and view changes run on the main thread.
        mainViewModel.observeVerified()
                .bindTo(this)
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(verified -> {
                    if (!verified) {
                        FragmentManager fragmentManager = getChildFragmentManager();
                        FragmentUtils.addFragment(fragmentManager, findViewCached(R.id.fr_chat_verify).getId(),
                                "verifyFragment", VerifySupplier.INSTANCE);
                        findViewCached(R.id.fr_chat_verify).setVisibility(View.VISIBLE);
                    } else {
                        // Removes the verify fragment only if one is present under that tag. The
                        // container is hidden in both cases.
                        Optional.ofNullable(getChildFragmentManager().findFragmentByTag("verifyFragment"))
                                .ifPresent(fragment -> {
                                    FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                                    transaction.remove(fragment);
                                    transaction.commit();
                                });
                        findViewCached(R.id.fr_chat_verify).setVisibility(View.GONE);
                    }
                })
                .subscribe();
    }

    public final void onInitialized() {

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        setupViews();
        observeVerification();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_chat, container, false);
    }

    public static final ChatTabFragment newInstance() {
        return factory.create();
    }

    public void clearViewCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    /**
     * Returns null before the view exists. An id with no view is stored as null, so it is looked
     * up again on the next call.
     */
    public View findViewCached(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(id);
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
        clearViewCache();
    }

    public static final class ChatTabFactory {
        private ChatTabFactory() {
        }

        public final ChatTabFragment create() {
            return new ChatTabFragment();
        }

        /**
         * The marker argument is ignored, and the static factory passes null.
         */
        public ChatTabFactory(DefaultConstructorMarker marker) {
            this();
        }
    }
}
