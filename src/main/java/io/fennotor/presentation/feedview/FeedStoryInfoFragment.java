/*
 * Draws the info bar of the feed view from the activity's shared view model's story item,
 * rebuilding texts and taps on each emission. Like and read later toggle by the item's state when
 * it was emitted; share and the more menu are wired once.
 */
package io.fennotor.presentation.feedview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.k_2;

import io.fennotor.R;
import io.fennotor.data.ImageSize;
import io.fennotor.data.UrlConfig;
import io.fennotor.presentation.common.base.BaseFragment;

/**
 * The bar under a story in the feed view: author picture and name, the title, the like and read
 * later toggles, share, and the menu.
 */
public class FeedStoryInfoFragment extends BaseFragment {

    /**
     * Set by FeedStoryInfoFragment_MembersInjector.
     */
    FeedViewModel viewModel;
    /**
     * Loads the author's picture into the bar.
     */
    k_2 requestManager;

    private TextView title;

    public static FeedStoryInfoFragment newInstance() {
        return new FeedStoryInfoFragment();
    }

    /**
     * Shows the story title.
     */
    static void showTitle(Object owner, String text) {
        // The owner must be this fragment, or the cast throws.
        FeedStoryInfoFragment fragment = (FeedStoryInfoFragment) owner;
        // title is only set in onViewCreated, so a call before the view exists does nothing.
        if (fragment.title != null) {
            fragment.title.setText(text);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_feed_story_info, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        title = view.findViewById(R.id.fr_feed_story_info_tv_title);
        ImageView profile = view.findViewById(R.id.fr_feed_story_info_iv_profile);
        TextView author = view.findViewById(R.id.fr_feed_story_info_tv_author);
        TextView like = view.findViewById(R.id.fr_feed_story_info_tv_like);
        TextView readLater = view.findViewById(R.id.fr_feed_story_info_tv_read_later);

        viewModel.getStoryItem().observe(getViewLifecycleOwner()).subscribe(item -> {
            // The title is passed through FeedStoryInfoStringAction with this fragment as owner.
            FeedStoryInfoStringAction.INSTANCE.apply(this, item.getTitle());
            author.setText(item.getAuthorName());
            requestManager.load(UrlConfig.resolveStaticUrlWithType(item.getProfilePath(), ImageSize.RESIZE_180_180))
                    .into(profile);
            // The string takes the like count as its format argument, such as a count of 12 shown
            // in the liked or unliked wording.
            like.setText(getString(item.isLiked() ? R.string.feed_view_liked : R.string.feed_view_like, item.getLikeCount()));
            // The listeners are replaced on each emission, so a tap acts on the latest item's
            // state: liked calls unlikeStory, not liked calls likeStory.
            like.setOnClickListener(v -> {
                if (item.isLiked()) {
                    viewModel.unlikeStory();
                } else {
                    viewModel.likeStory();
                }
            });
            readLater.setText(item.isReadLater() ? R.string.feed_view_kept : R.string.feed_view_read_later);
            // Same toggle for read later: a kept story is removed, any other is added.
            readLater.setOnClickListener(v -> {
                if (item.isReadLater()) {
                    viewModel.removeFromReadLater();
                } else {
                    viewModel.addToReadLater();
                }
            });
        });

        view.findViewById(R.id.fr_feed_story_info_tv_share).setOnClickListener(v -> viewModel.shareStory(requireActivity()));
        view.findViewById(R.id.fr_feed_story_info_iv_more).setOnClickListener(v -> {
            // Showing a dialog after the state is saved would throw, so the tap is ignored then.
            if (!getChildFragmentManager().isStateSaved()) {
                FeedViewMenuDialogFragment.newInstance().show(getChildFragmentManager(), null);
            }
        });
    }
}
