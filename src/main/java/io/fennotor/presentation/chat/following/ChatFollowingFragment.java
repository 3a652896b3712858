/*
 * Shows the followed users in a searchable, pull-to-refresh list and sends taps either into a chat
 * room or to an author page. onActivityCreated first wires the list, swipe refresh, search box and
 * title bar, and then ties each FollowingViewModel stream to one UI effect. The adapter reads
 * FollowUserItem rows and checks each chat tap against the view model's blocked users before
 * asking the ChatViewModel navigator to open a chat. Searches, swipes and scrolling near the end
 * all go back into the view model, and the follow-list stream then redraws the rows through
 * updateUserList. onResume calls refreshIfConnected, and onPause writes false to the refreshing
 * flag.
 */
package io.fennotor.presentation.chat.following;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.bumptech.glide.RequestManager;

import d.d.a.h_2;
import com.jakewharton.rxbinding2.support.v4.widget.RxSwipeRefreshLayout;
import d.h.a.d.c_2;
import d.h.a.e.e_2;

import io.fennotor.R;
import io.fennotor.error.ErrorHandler;
import io.fennotor.event.amplitude.event.chat.AmplitudeChatRoomReferrerChannel;
import io.fennotor.presentation.authorend.AuthorEndActivity;
import io.fennotor.presentation.authorend.AuthorEndViewModel;
import io.fennotor.presentation.chat.ChatUserMetaDataKt;
import io.fennotor.presentation.chat.ChatViewModel;
import io.fennotor.presentation.common.base.BaseFragment;
import io.fennotor.presentation.common.base.BaseListAdapter;
import io.fennotor.presentation.common.base.DialogProgressController;
import io.fennotor.presentation.common.widget.AlertDialogFragment;
import io.fennotor.presentation.common.widget.CompoundClickableEditText;
import io.fennotor.presentation.common.widget.RecyclerItemClickListener;
import io.fennotor.presentation.common.widget.TitleBar;
import io.fennotor.presentation.push.PushDialogFragment;
import io.fennotor.presentation.userlist.FollowUserItem;
import io.fennotor.util.DensityUtils;
import io.fennotor.util.KeyboardUtils;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.BooleanUtils;
import org.apache.commons.lang3.StringUtils;

public class ChatFollowingFragment extends BaseFragment {

    public static ChatFollowingFragment newInstance() {
        return new ChatFollowingFragment();
    }

    /**
     * The static setters of ChatFollowingFragment_MembersInjector fill in these fields, which is
     * why they are package-private rather than private.
     */
    FollowingViewModel chatFollowingViewModel;

    AuthorEndViewModel authorEndViewModel;

    ErrorHandler errorHandler;

    /**
     * Despite its type, this field is used only to open chat rooms from this fragment.
     */
    ChatViewModel navigator;

    DialogProgressController progressDialogHelper;

    RequestManager glideRequestManager;

    /**
     * ChatFollowingFragment_ViewBinding assigns these views and sets them back to null on unbind,
     * so they are usable only between those two points.
     */
    @BindView(R.id.fr_chat_following_et_search)
    CompoundClickableEditText mEtSearch;

    @BindView(R.id.fr_chat_following_rv)
    RecyclerView mRecyclerView;

    @BindView(R.id.fr_chat_following_tv_empty_user_list)
    ConstraintLayout mTvEmptyUserList;

    @BindView(R.id.fr_chat_following_tv_empty_search_user_list)
    TextView mTvEmptySearchUserList;

    @BindView(R.id.fr_chat_following_refresh)
    SwipeRefreshLayout mLayoutRefresh;

    @BindView(R.id.fr_chat_following_titlebar)
    TitleBar mTitleBar;

    /**
     * This is the one adapter for the list. Its rows are FollowUserItem objects, and every holder
     * it creates gets its own chat-label and whole-row tap handlers.
     */
    BaseListAdapter userAdapter = new BaseListAdapter() {
        @Override
        public void p(RecyclerView.ViewHolder holder, int position) {
            ((ChatFollowingUserViewHolder) holder).bind(glideRequestManager, (FollowUserItem) getItem(position));
        }

        @Override
        public RecyclerView.ViewHolder r(ViewGroup parent, int viewType) {
            // Chat taps are handled in this order: a blocked user is refused with an alert first.
            // Otherwise a chat-enabled user opens a chat room, and anyone else gets the
            // not-enabled notice.
            ChatFollowingUserViewHolder holder = ChatFollowingUserViewHolder.create(parent);
            holder.getChatClicks().F0(view -> {
                // The position is read when the tap arrives, not when the holder is created,
                // because holders are reused for other rows.
                FollowUserItem userItem = (FollowUserItem) getItem(view.getAdapterPosition());
                if (isBlockedUser(userItem)) {
                    return;
                }
                if (userItem.isChatEnabled()) {
                    // The peer is passed as ChatUserMetaDataKt.encode of the user's seq and id.
                    // The empty string and the CHAT_FOLLOWING_LIST channel are the same as on the
                    // author-profile path in bindViewModels.
                    navigator.openChatRoomFromFragment(ChatFollowingFragment.this, "", ChatUserMetaDataKt.encode(userItem.getUserSeq(), userItem.getUserId()), userItem.getChatRoomArgument(), AmplitudeChatRoomReferrerChannel.CHAT_FOLLOWING_LIST);
                } else {
                    showAlert(R.string.chat_not_enabled_user_notice);
                }
            });

            // A whole-row tap indexes the view model's current follow list rather than the
            // adapter. This relies on the adapter showing that same list, which updateUserList
            // keeps in step.
            c_2.b(holder.itemView)
                    .F0(unit -> {
                        int pos = holder.getAdapterPosition();
                        FollowUserItem userItem = (FollowUserItem) ((List) chatFollowingViewModel.getFollowList().f()).get(pos);
                        String userId = userItem.getUserId();
                        // The author page opens only when the user id passes StringUtils.isNotEmpty.
                        if (StringUtils.isNotEmpty(userId)) {
                            AuthorEndActivity.startFromFragment(ChatFollowingFragment.this, userId);
                        }
                    });

            return holder;
        }

        // Scans the blocked list in order and compares user ids with equals. On the first match it
        // also shows the blocked-user alert, so callers need not show one. An empty list returns
        // false. Objects.requireNonNull throws a NullPointerException when the blocked-users value
        // is null.
        private boolean isBlockedUser(FollowUserItem userItem) {
            for (Iterator iterator = Objects.requireNonNull(ChatFollowingFragment.this.chatFollowingViewModel.getBlockedUsers().f()).iterator(); iterator.hasNext(); ) {
                FollowUserItem blocked = (FollowUserItem) iterator.next();
                if (blocked.getUserId().equals(userItem.getUserId())) {
                    ChatFollowingFragment.this.showAlert(R.string.chat_disable_blocked_user);
                    return true;
                }
            }

            return false;
        }
    };

    /**
     * The cast needs the list's layout manager to be a LinearLayoutManager or a subclass; any
     * other type throws ClassCastException.
     */
    private void loadMoreIfNeeded(RecyclerView recyclerView) {
        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int lastVisibleItemPosition = manager.findLastVisibleItemPosition();
        // Fires once the last visible row is within the last five positions. Example: with 20
        // items the bound is 15, so a last visible index of 16 calls search and 15 does not. The
        // request goes through search with the box's current text, which may be empty.
        if (lastVisibleItemPosition > recyclerView.getAdapter().getItemCount() - 5) {
            chatFollowingViewModel.search(mEtSearch.getText().toString());
        }
    }

    /**
     * Each handler here touches views bound before setupViews, so this must run after setupViews,
     * as onActivityCreated does.
     */
    private void bindViewModels() {
        // The whole root view becomes INVISIBLE while loading is true and VISIBLE otherwise.
        // INVISIBLE keeps its layout space.
        chatFollowingViewModel.getLoading().u(this)
                .F0(loading -> h_2.l(getView()).g(v -> v.setVisibility(loading ? View.INVISIBLE : View.VISIBLE)));

        // Work here is keyed to BooleanUtils.isTrue on the refreshing value. The other lambdas
        // write false back into that same value and empty the search box, which in turn removes
        // the delete icon.
        chatFollowingViewModel.getRefreshing().u(this).S(BooleanUtils::isTrue)
                .N(aBoolean -> chatFollowingViewModel.getRefreshing().b(false))
                .F0(aBoolean -> mEtSearch.setText(""));

        // Error data goes to errorHandler together with the fragment's root view.
        chatFollowingViewModel.getErrorEvent().u(this)
                .F0(errorData -> errorHandler.handle(getView(), errorData));

        // Each push event builds a new PushDialogFragment in the child fragment manager with a
        // null tag.
        chatFollowingViewModel.getPushData().u(this)
                .F0(pushData ->
                        PushDialogFragment
                                .create(pushData)
                                .show(getChildFragmentManager(), null)
                );

        // visible loading
        chatFollowingViewModel.getLifecycleHelper().y(this)
                .S(BooleanUtils::isTrue)
                .F0((isShow) -> progressDialogHelper.with(getChildFragmentManager()).show());
        // hide loading
        chatFollowingViewModel.getLifecycleHelper().y(this)
                .S(BooleanUtils::isFalse)
                .F0((isHide) -> progressDialogHelper.with(getChildFragmentManager()).hide());

        // The swipe spinner mirrors allowMore: true shows it and false hides it.
        chatFollowingViewModel.getAllowMore().u(this)
                .F0((allowMore) -> mLayoutRefresh.setRefreshing(allowMore));

        // Every follow-list value redraws the rows and the empty views.
        chatFollowingViewModel.getFollowList().u(this)
                .F0((followUserItems) -> updateUserList(followUserItems));
        // A change to the blocked list leaves the row contents alone. Blocking is enforced when a
        // row is tapped, by isBlockedUser.
        chatFollowingViewModel.getBlockedUsers().u(this)
                .F0((blockedUserItems -> userAdapter.j()));

        // An author profile from the view model opens a chat room the same way as a row's chat
        // label, but uses the author's seq and authorId.
        chatFollowingViewModel.getAuthorProfile().u(this)
                .F0(author -> navigator.openChatRoomFromFragment(this, "", ChatUserMetaDataKt.encode(author.getUserSeq(), author.getAuthorId()), author.getChatRoomArgument(), AmplitudeChatRoomReferrerChannel.CHAT_FOLLOWING_LIST));
    }

    /**
     * When the list is empty, exactly one empty view shows, chosen by StringUtils.isEmpty on the search text.
     * Both hide when the list has items.
     */
    private void updateUserList(List<FollowUserItem> followUserItems) {
        // Example: zero items with search text "ab" shows only mTvEmptySearchUserList, while zero
        // items with empty text shows only mTvEmptyUserList.
        mTvEmptyUserList.setVisibility((followUserItems.size() == 0 && StringUtils.isEmpty(mEtSearch.getText()))
                ? View.VISIBLE : View.GONE);

        mTvEmptySearchUserList.setVisibility((followUserItems.size() == 0 && !StringUtils.isEmpty(mEtSearch.getText()))
                ? View.VISIBLE : View.GONE);

        userAdapter.setItems(followUserItems);
    }

    /**
     * Builds a new, centered, one-button alert for a string resource each time. The OK handler
     * does nothing of its own.
     */
    private void showAlert(int messageResId) {
        AlertDialogFragment alertFragment = AlertDialogFragment.newInstance();
        alertFragment.setContentWithGravity(messageResId, Gravity.CENTER);
        alertFragment.setCancelButton(R.string.common_ok, Color.parseColor("#07c3ff"), positiveAction -> {
        });
        alertFragment.showFromFragment(this);
    }

    private void setupRecyclerView() {
        mRecyclerView.setAdapter(userAdapter);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // RecyclerView sends onScrolled(0, 0) after layout changes. Skipping those calls
                // means a list update alone does not request more rows.
                if (dx == 0 && dy == 0) {
                    return;
                }
                loadMoreIfNeeded(recyclerView);
            }

        });

        // Touches recognised by RecyclerItemClickListener also open the author page. The position
        // it reports indexes the view model's follow list.
        mRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(mRecyclerView.getContext(), new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                FollowUserItem userItem = (FollowUserItem) ((List) chatFollowingViewModel.getFollowList().f()).get(position);
                AuthorEndActivity.startFromFragment(ChatFollowingFragment.this, userItem.getUserId());
            }
        }));
    }

    private void setupRefresh() {
        mLayoutRefresh.setColorSchemeResources(R.color.colorAccent);
        // The spinner travels from 0 to 50dp down, converted to pixels for the device density, and
        // true lets it scale as it appears.
        mLayoutRefresh.setProgressViewOffset(true, 0, (int) DensityUtils.dpToPx(requireContext(), 50.0F));
        // A pull gesture calls loadAllowMore, and the allowMore binding then shows or hides the
        // spinner.
        RxSwipeRefreshLayout.refreshes((mLayoutRefresh))
                .F0(swipeRefreshView -> chatFollowingViewModel.loadAllowMore());
    }

    private void setupSearch() {
        e_2.d(mEtSearch)
                .n0(Object::toString)
                .F0((keyword) -> {
                    // The right-hand delete icon appears only when the keyword fails StringUtils.isEmpty. Taps
                    // on it arrive at the compound click listener as direction 2.
                    if (StringUtils.isEmpty(keyword)) {
                        mEtSearch.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_searchwindow, 0, 0, 0);
                    } else {
                        mEtSearch.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_searchwindow, 0, R.drawable.ic_searchwindow_delete, 0);
                    }
                });

        // Only IME_ACTION_SEARCH passes, and the text goes through StringUtils.trimToEmpty. A query that passes
        // StringUtils.isEmpty takes the refresh path instead of a search.
        e_2.b(mEtSearch, actionId -> {
            return actionId == EditorInfo.IME_ACTION_SEARCH;
        }).S(actionId -> {
            return actionId == EditorInfo.IME_ACTION_SEARCH;
        }).n0(actionId -> {
            // The box text is read again when the action fires; it is not taken from the action
            // event.
            return mEtSearch.getText().toString();
        }).n0(searchQuery -> {
            return StringUtils.trimToEmpty(searchQuery);
        }).F0(searchQuery -> {
            if (StringUtils.isEmpty(searchQuery)) {
                chatFollowingViewModel.setRefreshing(true);
            } else {
                chatFollowingViewModel.onSearchQueryChanged(searchQuery);
            }
            // The keyboard is hidden on both the refresh path and the search path.
            KeyboardUtils.hideKeyboard(mEtSearch);
        });

        // The cursor is visible only while the box has focus. Losing focus also hides the
        // keyboard.
        c_2.c(mEtSearch)
                .F0(hasFocus -> {
                    h_2.l(mEtSearch).g(v -> {
                        if (hasFocus) {
                            mEtSearch.setCursorVisible(true);
                        } else {
                            KeyboardUtils.hideKeyboard(mEtSearch);
                            mEtSearch.setCursorVisible(false);
                        }

                    });
                });

        // Only direction 2 is handled, and other directions do nothing. Emptying the box lets the
        // keyword handler above drop the delete icon, and writing true to refreshing takes the
        // same path as an empty search.
        mEtSearch.setOnCompoundClickListener(drawableDirection -> {
            switch (drawableDirection) {
                // 오른쪽 삭제 아이콘 클릭
                case 2:
                    mEtSearch.setText("");
                    KeyboardUtils.hideKeyboard(mEtSearch);
                    chatFollowingViewModel.setRefreshing(true);
                    break;
            }
        });
    }

    private void setupViews() {
        setupRecyclerView();
        setupRefresh();
        setupSearch();

        // The title bar's left icon finishes the whole host activity, not just this fragment.
        mTitleBar.getLeftDrawableClicks()
                .F0(drawable -> getActivity().finish());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Views are set up before the view-model bindings, so streams that emit right away find
        // the adapter attached and the search box ready.
        super.onActivityCreated(savedInstanceState);
        setupViews();
        bindViewModels();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves attaching the inflated view to the fragment manager.
        return inflater.inflate(R.layout.fragment_chat_following, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Writes false to the refreshing flag before pausing; onResume does not restore it.
        chatFollowingViewModel.setRefreshing(false);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after creation, so returning from a chat
        // or an author page asks the view model again.
        chatFollowingViewModel.refreshIfConnected();
    }
}
