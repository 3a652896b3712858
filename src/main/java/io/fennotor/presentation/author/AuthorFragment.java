/*
 * Builds the header once its injected fields are set, then redraws it from each profile the page's
 * view model emits. onViewCreated looks up the views, wires the click handlers and subscribes bind
 * to the view model's profile stream. bind keeps the latest profile in a field that the click
 * handlers read. Until the first profile arrives, the count, chat and edit handlers do nothing,
 * while follow, unfollow and change-author still act. Pause and resume are passed on to the view
 * model, and every activity result goes to the image picker.
 */
package io.fennotor.presentation.author;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

import io.fennotor.R;
import io.fennotor.analytics.Analytics;
import io.fennotor.analytics.amplitude.AmplitudeTracker;
import io.fennotor.analytics.amplitude.event.FollowEvent;
import io.fennotor.config.ProfileImagePicker;
import io.fennotor.data.ImageSize;
import io.fennotor.data.UrlConfig;
import io.fennotor.data.story.StoryMeta;
import io.fennotor.event.amplitude.event.chat.AmplitudeChatRoomReferrerChannel;
import io.fennotor.presentation.authorediting.AuthorEditingActivity;
import io.fennotor.presentation.authorlist.AuthorListDialogFragment;
import io.fennotor.presentation.chat.ChatUserMetaDataKt;
import io.fennotor.presentation.chat.ChatViewModel;
import io.fennotor.presentation.common.base.BaseFragment;
import io.fennotor.presentation.common.media.ImagePicker;
import io.fennotor.presentation.common.widget.AlertDialogFragment;
import io.fennotor.presentation.userlist.follower.FollowerUserListActivity;
import io.fennotor.presentation.userlist.following.FollowingUserListActivity;

import java.text.NumberFormat;

/**
 * The profile header of an author page: image, name, badge, bio, the story, follower and
 * following counts (the counts open the follower and following lists), and the follow, unfollow
 * and chat buttons. On the signed-in user's own author it offers editing the profile and
 * switching authors instead. It reads the page's view model through {@link AuthorEndContract}.
 */
public class AuthorFragment extends BaseFragment {

    /**
     * Bundle key under which newInstance stores the AuthorViewModelType by its enum name;
     * getViewModelType reads it back with valueOf, so the stored string must be an exact constant
     * name.
     */
    private static final String ARG_TYPE = "authorViewModelType";

    /**
     * Set by AuthorFragmentMembersInjector before onViewCreated. The profile subscription and the
     * follow, unfollow, onResume and onPause calls all go through it. AuthorFragmentModule picks
     * the implementation from getViewModelType.
     */
    AuthorEndContract viewModel;

    /**
     * Loads the circle-cropped profile image in bind.
     */
    RequestManager glide;

    /**
     * Opens the chat room when the chat button is tapped.
     */
    ChatViewModel chatViewModel;

    Analytics analytics;

    /**
     * Receives every activity result of this fragment, forwarded from onActivityResult.
     */
    ImagePicker imagePicker;

    /**
     * The tracker the follow tap's FollowEvent is sent to.
     */
    AmplitudeTracker amplitude;

    /**
     * These views are looked up in onViewCreated and stay null before it, which getAppBarOffset
     * guards against for tvName.
     */
    private View layoutProfile;
    private ImageView ivProfile;
    private ImageView ivBadge;
    private TextView tvName;
    private TextView tvAuthorId;
    private TextView tvBio;
    private TextView tvStoryCount;
    private TextView tvFollowerCount;
    private TextView tvFollowingCount;
    private TextView tvFollow;
    private TextView tvUnfollow;
    private TextView tvChat;
    private TextView tvEditAuthor;
    private TextView tvChangeAuthor;
    private TextView tvBlocked;

    /**
     * The latest profile passed to bind. It is null until the first emission, and the handlers
     * that need author data skip their action while it is null.
     */
    private AuthorProfile profile;

    /**
     * The type goes into the arguments Bundle by name, so a re-created fragment still knows its
     * page.
     */
    public static AuthorFragment newInstance(AuthorViewModelType type) {
        AuthorFragment fragment = new AuthorFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TYPE, type.name());
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The page this header sits on; the author page when no type was given.
     */
    public AuthorViewModelType getViewModelType() {
        // AuthorFragmentModule calls this during injection, before any view exists. Missing
        // arguments and a missing key both fall back to AUTHOR_END, as for a fragment built with
        // the no-argument constructor.
        Bundle args = getArguments();
        String type = args == null ? null : args.getString(ARG_TYPE);
        return type == null ? AuthorViewModelType.AUTHOR_END : AuthorViewModelType.valueOf(type);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_author, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        layoutProfile = view.findViewById(R.id.author_layout);
        ivProfile = view.findViewById(R.id.iv_author_profile);
        ivBadge = view.findViewById(R.id.iv_author_badge);
        tvName = view.findViewById(R.id.tv_author_name);
        tvAuthorId = view.findViewById(R.id.author_tv);
        tvBio = view.findViewById(R.id.author_bio);
        tvStoryCount = view.findViewById(R.id.tv_story_count);
        tvFollowerCount = view.findViewById(R.id.ctv_followerCount);
        tvFollowingCount = view.findViewById(R.id.ctv_followingCount);
        tvFollow = view.findViewById(R.id.tv_follow);
        tvUnfollow = view.findViewById(R.id.tv_following);
        tvChat = view.findViewById(R.id.tv_chat);
        tvEditAuthor = view.findViewById(R.id.tv_edit_author);
        tvChangeAuthor = view.findViewById(R.id.tv_change_author);
        tvBlocked = view.findViewById(R.id.blocking);

        // Handlers are set before the subscription; they read the profile field that bind fills.
        setupClicks();
        // The view's lifecycle owner is passed to u, not the fragment, since the views that bind
        // writes belong to this view hierarchy.
        viewModel.getAuthorEndLiveData().u(getViewLifecycleOwner())
                .subscribe(this::bind);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Forwarded after super. AuthorEndContract's default onResume is empty, so only a view
        // model that overrides it reacts.
        viewModel.onResume();
    }

    @Override
    public void onPause() {
        // The view model is told before super.onPause, the reverse of the order in onResume.
        viewModel.onPause();
        super.onPause();
    }

    /**
     * How far the app bar scrolls before the title bar shows the author's name: the bottom of the
     * name row.
     */
    public int getAppBarOffset() {
        // Before onViewCreated tvName is null and the offset is 0; getBottom is also 0 until the
        // view has been laid out.
        return tvName == null ? 0 : tvName.getBottom();
    }

    private void setupClicks() {
        // The FollowEvent carries a StoryMeta with only the user seq, author seq and name, tagged
        // "author_end". viewModel.follow() runs even when no profile has arrived.
        tvFollow.setOnClickListener(v -> {
            if (profile != null) {
                StoryMeta followed = new StoryMeta();
                followed.setUserSeq(profile.getUserSeq());
                followed.setAuthorSeq(profile.getAuthorSeq());
                followed.setAuthorName(profile.getAuthorName());
                FollowEvent.create().putAll(FollowEvent.buildParams(followed, "author_end")).send(amplitude);
            }
            viewModel.follow();
        });
        // Unfollowing happens only after the confirmation dialog.
        tvUnfollow.setOnClickListener(v -> confirmUnfollow());
        // Both user lists are opened with the profile's user seq and author seq.
        tvFollowerCount.setOnClickListener(v -> {
            if (profile != null) {
                FollowerUserListActivity.startFromFragment(this, profile.getUserSeq(), profile.getAuthorSeq());
            }
        });
        tvFollowingCount.setOnClickListener(v -> {
            if (profile != null) {
                FollowingUserListActivity.startFromFragment(this, profile.getUserSeq(), profile.getAuthorSeq());
            }
        });
        tvChat.setOnClickListener(v -> {
            if (profile != null) {
                // Opens the room with an empty first argument, the user seq and handle encoded by
                // ChatUserMetaDataKt, and getChatRoomArgument, which returns true.
                chatViewModel.openChatRoomFromFragment(this, "",
                        ChatUserMetaDataKt.encode(profile.getUserSeq(), profile.getAuthorId()),
                        profile.getChatRoomArgument(), AmplitudeChatRoomReferrerChannel.AUTHOR_END);
            }
        });
        tvEditAuthor.setOnClickListener(v -> {
            if (profile != null) {
                // bind shows the edit button only on the signed-in user's own author, so this
                // edits that author seq.
                AuthorEditingActivity.launchFromFragmentWithSeq(this, profile.getAuthorSeq(), false);
            }
        });
        tvChangeAuthor.setOnClickListener(v -> {
            // Showing a dialog after the fragment manager has saved its state would throw
            // IllegalStateException, so a tap in that window is dropped.
            if (!getChildFragmentManager().isStateSaved()) {
                AuthorListDialogFragment.newInstance().show(getChildFragmentManager(), null);
            }
        });
    }

    private void confirmUnfollow() {
        AlertDialogFragment dialog = AlertDialogFragment.newInstance();
        dialog.setContentRes(R.string.author_unfollow_confirm);
        // viewModel.unfollow() runs only from the confirm button; the cancel handler is empty.
        dialog.setConfirmButtonWithBackground(R.string.author_unfollow, Color.parseColor("#ffffff"),
                R.drawable.shape_round_rect_ff2e6e_6dp, unused -> viewModel.unfollow());
        dialog.setCancelButton(R.string.common_cancel, Color.parseColor("#99000000"), unused -> {
        });
        dialog.showFromFragment(this);
    }

    private void bind(AuthorProfile profile) {
        // Stored first, for the click handlers.
        this.profile = profile;

        // The path is resolved at the 180x180 size. While the image loads, the placeholder is the
        // default image picked for this author seq.
        glide.load(UrlConfig.resolveStaticUrlWithType(profile.getProfileImagePath(), ImageSize.RESIZE_180_180))
                .apply(RequestOptions.circleCropTransform())
                .apply(RequestOptions.placeholderOf(ProfileImagePicker.getDefaultProfileImage(profile.getAuthorSeq())))
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(ivProfile);

        tvName.setText(profile.getAuthorName());
        // An empty or null handle shows nothing rather than a bare "@"; for example, handle "ann"
        // shows "@ann".
        tvAuthorId.setText(TextUtils.isEmpty(profile.getAuthorId()) ? "" : "@" + profile.getAuthorId());
        tvBio.setText(profile.getAuthorBio());
        // The bio row collapses when there is no bio.
        tvBio.setVisibility(TextUtils.isEmpty(profile.getAuthorBio()) ? View.GONE : View.VISIBLE);

        AuthorBadgeType badge = AuthorBadgeType.from(profile.getAuthor().getAuthorBadgeType());
        // Only NORMAL hides ivBadge; every other badge type shows it, and its image is not changed
        // here.
        ivBadge.setVisibility(badge == AuthorBadgeType.NORMAL ? View.GONE : View.VISIBLE);

        // Integer format of the default locale, so 12345 followers reads "12,345" in an English
        // locale before it goes into the count string.
        NumberFormat format = NumberFormat.getIntegerInstance();
        tvStoryCount.setText(getString(R.string.author_story_count, format.format(profile.getStoryCount())));
        tvFollowerCount.setText(getString(R.string.author_follower_count, format.format(profile.getFollowerCount())));
        tvFollowingCount.setText(getString(R.string.author_following_count, format.format(profile.getFollowingCount())));

        boolean owner = profile.isMine();
        // A block in either direction hides follow, unfollow and chat. For example, a followed,
        // unblocked other author with chat on shows unfollow and chat.
        boolean blocked = profile.isBlocked() || profile.isTargetBlocked();
        tvEditAuthor.setVisibility(owner ? View.VISIBLE : View.GONE);
        // Needs both ownership and the own-story page; on the author page of one's own author,
        // only edit shows.
        tvChangeAuthor.setVisibility(owner && getViewModelType() == AuthorViewModelType.MY_STORY ? View.VISIBLE : View.GONE);
        tvFollow.setVisibility(!owner && !blocked && !profile.isFollowing() ? View.VISIBLE : View.GONE);
        tvUnfollow.setVisibility(!owner && !blocked && profile.isFollowing() ? View.VISIBLE : View.GONE);
        tvChat.setVisibility(!owner && !blocked && profile.isChatEnabled() ? View.VISIBLE : View.GONE);
        tvBlocked.setVisibility(!owner && blocked ? View.VISIBLE : View.GONE);
        // The text is set even when the notice is hidden. isBlocked wins, so a block in both
        // directions reads as blocked by me.
        tvBlocked.setText(profile.isBlocked() ? R.string.author_blocked_by_me : R.string.author_blocked_me);
        // The header is made visible once a profile has been bound.
        layoutProfile.setVisibility(View.VISIBLE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed on after super, whatever its request code.
        imagePicker.onActivityResult(requestCode, resultCode, data);
    }
}
