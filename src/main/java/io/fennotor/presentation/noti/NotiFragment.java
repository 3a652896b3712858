/*
 * Shows the signed-in user's notification list and turns each tap into navigation. onViewCreated
 * finds the views and wires the adapter's click streams and the scroll and pull listeners. It then
 * subscribes to the view model's list, loading, paging-progress, error and push streams for the
 * view's lifetime. Taps reach onItemClick or a narrower handler, which maps the row's type to a
 * screen; story rows first ask the view model for the story's style, and the viewer is chosen from
 * the answer. The injected fields must be set before the view is created, because setupViews and
 * bindViewModel use them at once.
 */
package io.fennotor.presentation.noti;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.RequestManager;

import io.fennotor.R;
import io.fennotor.analytics.amplitude.AmplitudeTracker;
import io.fennotor.data.noti.AdInfo;
import io.fennotor.data.noti.Noti;
import io.fennotor.data.noti.NotiComment;
import io.fennotor.data.noti.NotiFollow;
import io.fennotor.data.noti.NotiLike;
import io.fennotor.data.noti.NotiPublish;
import io.fennotor.data.noti.NotiStory;
import io.fennotor.data.noti.Notice;
import io.fennotor.data.noti.User;
import io.fennotor.data.story.StoryType;
import io.fennotor.error.ErrorHandler;
import io.fennotor.presentation.authorend.AuthorEndActivity;
import io.fennotor.presentation.comment.CommentActivity;
import io.fennotor.presentation.common.base.BaseFragment;
import io.fennotor.presentation.common.base.DialogProgressController;
import io.fennotor.presentation.common.widget.TitleBar;
import io.fennotor.presentation.media.MediaInfiniteActivity;
import io.fennotor.presentation.push.PushDialogFragment;
import io.fennotor.presentation.viewer.TalkViewerActivity;

import java.util.List;

/**
 * The notification list: the fourth main tab, and the whole of {@link NotiActivity}. It shows the
 * banner, the notices and the activity notifications of the signed-in user, pages on scroll,
 * reloads on a pull, opens what a row is about (the story, its comments or the author) and deletes
 * a row from its long-press menu ({@link NotiMenuDialogFragment}).
 */
public class NotiFragment extends BaseFragment {

    /**
     * The referrer sent with the story lookups started here.
     */
    static final String REFERRER = "noti";

    /**
     * How close to the end paging starts: with 40 rows, a scroll that shows position 35 (40 - 5)
     * or later calls loadMore.
     */
    private static final int PAGE_THRESHOLD = 5;

    AmplitudeTracker session;

    ErrorHandler errorHandler;

    /**
     * Drives the list; refresh, loadMore, follow, unfollow and fetchStoryStyle are all called on
     * it from here.
     */
    NotiViewModel viewModel;

    /**
     * Shows or hides a progress dialog in the child fragment manager when the shared event stream
     * reports loading.
     */
    DialogProgressController pagingHelper;

    /**
     * Glide request manager handed to the adapter for the row images.
     */
    RequestManager requestManager;

    private TitleBar titleBar;
    private SwipeRefreshLayout layoutRefresh;
    private RecyclerView recyclerView;
    private TextView tvEmpty;

    /**
     * Created in setupViews; showList and itemAt rely on it, so it must exist before bindViewModel
     * subscribes.
     */
    private NotiAdapter adapter;

    public NotiFragment() {
    }

    public static NotiFragment newInstance() {
        return new NotiFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_noti, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        titleBar = view.findViewById(R.id.titleBar);
        layoutRefresh = view.findViewById(R.id.layout_refresh);
        recyclerView = view.findViewById(R.id.rv_noti);
        tvEmpty = view.findViewById(R.id.tv_empty);

        // setupViews runs first because bindViewModel's list subscription writes into the adapter
        // that setupViews creates.
        setupViews();
        bindViewModel();

        // Only a first creation loads; a view recreated from saved state shows whatever the view
        // model still holds, through the list subscription.
        if (savedInstanceState == null) {
            viewModel.refresh();
        }
    }

    private void setupViews() {
        titleBar.setTitleText(R.string.noti_title);
        // Only the stand-alone screen has a way back; the tab has none.
        if (getActivity() instanceof NotiActivity) {
            titleBar.setLeftDrawable(R.drawable.ic_top_back);
            titleBar.getLeftDrawableClicks().subscribe(o -> requireActivity().finish());
        }

        adapter = new NotiAdapter(requestManager);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                // RecyclerView also reports a scroll of 0,0 after a layout pass, for example when
                // new items are set; skipping it keeps a short list from paging without any user
                // scroll.
                if (dx == 0 && dy == 0) {
                    return;
                }
                LinearLayoutManager manager = (LinearLayoutManager) view.getLayoutManager();
                // The check runs on every scroll event past the threshold, so loadMore can be
                // called many times while the user keeps scrolling near the end.
                if (manager != null && manager.findLastVisibleItemPosition() >= adapter.getItemCount() - PAGE_THRESHOLD) {
                    viewModel.loadMore();
                }
            }
        });

        layoutRefresh.setColorSchemeResources(R.color.colorAccent);
        // A pull reloads from the start; the spinner is then driven by the loading stream below.
        layoutRefresh.setOnRefreshListener(() -> viewModel.refresh());

        // Each click stream emits the view holder, and itemAt turns it into the row's item at
        // click time, which can be null.
        adapter.itemClicks().subscribe(holder -> onItemClick(itemAt(holder)));
        adapter.coverClicks().subscribe(holder -> openStoryOf(itemAt(holder)));
        adapter.profileClicks().subscribe(holder -> openAuthor(userOf(itemAt(holder))));
        // A follow row has two buttons: "follow" (followProfileClicks) and "following", which
        // unfollows (followButtonClicks).
        adapter.followProfileClicks().subscribe(holder -> {
            // The type is checked again because itemAt reads whatever item sits at the holder's
            // position now.
            Noti noti = itemAt(holder);
            if (noti instanceof NotiFollow) {
                viewModel.follow((NotiFollow) noti);
            }
        });
        adapter.followButtonClicks().subscribe(holder -> {
            Noti noti = itemAt(holder);
            if (noti instanceof NotiFollow) {
                viewModel.unfollow((NotiFollow) noti);
            }
        });
        adapter.itemLongClicks().subscribe(holder -> {
            Noti noti = itemAt(holder);
            // Showing a dialog after the state is saved throws IllegalStateException, so a long
            // press in that window is ignored. Only the row's seq is passed, and the menu deletes
            // by it.
            if (noti != null && !getChildFragmentManager().isStateSaved()) {
                NotiMenuDialogFragment.newInstance(noti.getNotiSeq()).show(getChildFragmentManager(), "noti-menu");
            }
        });
    }

    private void bindViewModel() {
        // Subscribed with the view's lifecycle owner, so each recreated view gets fresh
        // subscriptions.
        viewModel.getNotiListLive().u(getViewLifecycleOwner()).subscribe(this::showList);

        // TRUE.equals treats a null value as not loading.
        viewModel.getLoadingLive().u(getViewLifecycleOwner())
                .subscribe(loading -> layoutRefresh.setRefreshing(Boolean.TRUE.equals(loading)));

        viewModel.getSharedEvents().y(getViewLifecycleOwner())
                .subscribe(loading -> {
                    // Any value other than TRUE, null included, hides the progress dialog.
                    if (Boolean.TRUE.equals(loading)) {
                        pagingHelper.with(getChildFragmentManager()).show();
                    } else {
                        pagingHelper.with(getChildFragmentManager()).hide();
                    }
                });

        viewModel.getErrors().u(getViewLifecycleOwner())
                .subscribe(e -> {
                    // The spinner is stopped here too, so a failed load does not leave it turning.
                    layoutRefresh.setRefreshing(false);
                    errorHandler.handle(getView(), e);
                });

        // The push stream may be null, in which case no push dialog is shown.
        if (viewModel.getPushEvents() != null) {
            viewModel.getPushEvents().u(getViewLifecycleOwner())
                    .subscribe(data -> PushDialogFragment.create(data).show(getChildFragmentManager(), null));
        }
    }

    private void showList(List<Noti> list) {
        adapter.setItems(list);
        // Both a null and an empty list show the empty text.
        tvEmpty.setVisibility(list == null || list.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Nullable
    private Noti itemAt(RecyclerView.ViewHolder holder) {
        // getAdapterPosition returns NO_POSITION (-1) for a holder no longer bound to a position,
        // so the result must be treated as possibly null.
        return adapter.getItem(holder.getAdapterPosition());
    }

    @Nullable
    private static User userOf(Noti noti) {
        if (noti instanceof NotiFollow) {
            return ((NotiFollow) noti).getFollowUser();
        }
        if (noti instanceof NotiComment) {
            return ((NotiComment) noti).getCommentUser();
        }
        if (noti instanceof NotiPublish) {
            return ((NotiPublish) noti).getPublishUser();
        }
        // A like row names the first user of its like list; an empty list falls through and yields
        // null.
        if (noti instanceof NotiLike && !((NotiLike) noti).getLikeUserList().isEmpty()) {
            return ((NotiLike) noti).getLikeUserList().get(0);
        }
        if (noti instanceof Notice) {
            return ((Notice) noti).getAdminUser();
        }
        // Any other type, and null, gives null, which openAuthor ignores.
        return null;
    }

    /**
     * A comment or mention opens the story and its comments at that comment, a follow the
     * follower's page, the banner its link; every other row opens its story.
     */
    private void onItemClick(@Nullable Noti noti) {
        if (noti == null) {
            return;
        }
        // The banner is checked first and opens its URL in whatever app handles ACTION_VIEW.
        if (noti instanceof AdInfo) {
            openLink(((AdInfo) noti).getUrl());
        } else if (noti instanceof NotiFollow) {
            openAuthor(((NotiFollow) noti).getFollowUser());
        } else if (noti instanceof NotiComment) {
            NotiComment comment = (NotiComment) noti;
            // The comment screen is started after the viewer, so it lands on top and back returns
            // to the story.
            openStory(comment.getStoryId(), () ->
                    CommentActivity.start(this, comment.getStoryId(), comment.getCommentSeq(), REFERRER));
        } else {
            openStoryOf(noti);
        }
    }

    private void openStoryOf(@Nullable Noti noti) {
        // Rows that are not NotiStory do nothing here.
        if (noti instanceof NotiStory) {
            openStory(((NotiStory) noti).getStoryId(), null);
        }
    }

    /**
     * Looks the story's style up first: image and video stories open in the media viewer, the
     * others in the talk viewer. then runs after the viewer was started.
     */
    private void openStory(long storyId, @Nullable Runnable then) {
        // An id of zero or less means the row has no story, so no lookup is made.
        if (storyId <= 0) {
            return;
        }
        // A failed lookup goes to errorHandler and starts no screen.
        viewModel.fetchStoryStyle(storyId, REFERRER)
                .subscribe(style -> {
                    // The style arrives later, when the fragment may already be detached and
                    // requireContext would throw; the tap is then dropped, then included.
                    if (!isAdded()) {
                        return;
                    }
                    // Example: a style equal to StoryType.VIDEO's value opens
                    // MediaInfiniteActivity; any other value, unknown ones included, opens the
                    // talk viewer.
                    if (style == StoryType.IMAGE.getValue() || style == StoryType.VIDEO.getValue()) {
                        MediaInfiniteActivity.startWithChannel(requireContext(), storyId, style, REFERRER);
                    } else {
                        TalkViewerActivity.startFromFragmentWithReferrer(this, storyId, style, true, false, true, REFERRER);
                    }
                    if (then != null) {
                        then.run();
                    }
                }, errorHandler::handle);
    }

    private void openAuthor(@Nullable User user) {
        // A user without an author id has no page to open.
        if (user != null && !TextUtils.isEmpty(user.getAuthorId())) {
            AuthorEndActivity.startFromFragment(this, user.getAuthorId());
        }
    }

    private void openLink(String url) {
        // A null or empty URL opens nothing.
        if (!TextUtils.isEmpty(url)) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }
}
