/*
 * Shows one tag with three story cards: the tag name with a tag icon, then each card's cover,
 * title and user name. The pager adapter in SearchHomeTagStoryViewHolder creates each page with
 * newInstance and setTagStory. onViewCreated then finds the parts of each card inside the three
 * bound card layouts and only afterwards binds the stored list, since bindTagStory writes to those
 * card fields. The handler on the tag header opens the tag feed. The handler on a card opens the
 * media screen for image and video stories and the talk viewer for any other style.
 */
package io.fennotor.presentation.search.home.tagstory;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.r.h_2;

import g.a.p;

import io.fennotor.R;
import io.fennotor.data.UrlConfig;
import io.fennotor.data.config.LoggingReferer;
import io.fennotor.data.ImageSize;
import io.fennotor.data.search.TagStoryList;
import io.fennotor.data.story.StoryType;
import io.fennotor.data.story.feedstory.FeedStory;
import io.fennotor.presentation.common.SingleLineTransformation;
import io.fennotor.presentation.common.base.BaseFragment;
import io.fennotor.presentation.feed.feedtag.FeedTagStoryActivity;
import io.fennotor.presentation.media.MediaInfiniteActivity;
import io.fennotor.presentation.viewer.TalkViewerActivity;

import javax.inject.Inject;

public class SearchHomeTagStoryItemFragment extends BaseFragment {

    @BindView(R.id.iv_hash)
    ImageView mIvHash;
    @BindView(R.id.tv_tag)
    TextView mTvTag;

    @BindView(R.id.vh_search_home_story_card_view_1)
    ConstraintLayout mLayoutCardView1;
    @BindView(R.id.vh_search_home_story_card_view_2)
    ConstraintLayout mLayoutCardView2;
    @BindView(R.id.vh_search_home_story_card_view_3)
    ConstraintLayout mLayoutCardView3;
    @BindView(R.id.layout_search_tag)
    ConstraintLayout mLayoutSearchTag;

    /**
     * Set by setTagStory before the view exists; while it is null, bindTagStory returns at once
     * and the page stays empty.
     */
    private TagStoryList tagStory;

    /**
     * Set from outside by SearchHomeTagStoryItemFragmentInjector; it must be present before
     * onViewCreated, which loads every image through it.
     */
    @Inject
    RequestManager requestManager;

    /**
     * Parts of the first card, found inside mLayoutCardView1 in onViewCreated; null before that,
     * as are the second and third card fields.
     */
    private ImageView cardCover1;
    private TextView cardTitle1;
    private TextView cardUserName1;

    private ImageView cardCover2;
    private TextView cardTitle2;
    private TextView cardUserName2;

    private ImageView cardCover3;
    private TextView cardTitle3;
    private TextView cardUserName3;

    public static Fragment newInstance() {
        return new SearchHomeTagStoryItemFragment();
    }

    /**
     * Expects at least three stories: indexes 0, 1 and 2 are read with no size check, and any
     * stories after the third are not shown.
     */
    private void bindTagStory(TagStoryList tagStory) {
        if (tagStory == null) {
            return;
        }

        // Drops one leading '#', so "#travel" shows as "travel" and a name without it is shown
        // unchanged; startsWith returns false for a null name.
        mTvTag.setText(org.apache.commons.lang3.StringUtils.startsWith(tagStory.getTagName(), "#")
                ? tagStory.getTagName().substring(1)
                : tagStory.getTagName());

        // The icon is loaded only while the view has no drawable yet, so binding again does not
        // reload it.
        if (mIvHash.getDrawable() == null) {
            requestManager
                    .load(ContextCompat.getDrawable(requireContext(), R.drawable.img_search_tag_bl))
                    .apply(h_2.r0())
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(mIvHash);
        }

        // The referer is set before the activity starts, and the full tag name is passed,
        // including any leading '#'.
        d.h.a.d.c_2.b(mLayoutSearchTag).F0((o) -> {
            LoggingReferer.getInstance().setReferer("search_recommend");
            FeedTagStoryActivity.start(this, tagStory.getTagName());
        });

        // Cards 1 to 3 show stories 0 to 2 in that order.
        bindStoryCard(requestManager, tagStory.getStoryList().get(0), cardCover1, cardTitle1, cardUserName1);
        bindStoryCard(requestManager, tagStory.getStoryList().get(1), cardCover2, cardTitle2, cardUserName2);
        bindStoryCard(requestManager, tagStory.getStoryList().get(2), cardCover3, cardTitle3, cardUserName3);

    }

    /**
     * Loads the cover, sets the title and user name, and attaches one open-story handler for the
     * card's title, user name and cover.
     */
    private void bindStoryCard(
            RequestManager requestManager, FeedStory story, ImageView cardCover, TextView cardTitle, TextView cardUser
    ) {

        // The cover path is resolved to a URL for the 186x225 resize, and the rounded-rectangle
        // shape resource is given to the same request.
        requestManager
                .load(UrlConfig.resolveStaticUrlWithType(story.getCoverPath(), ImageSize.RESIZE_186_225))
                .apply(h_2.q0())
                .apply(h_2.x0(R.drawable.shape_round_rect_e5e5ea_5dp))
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(cardCover);


        cardTitle.setText(story.getTitle());
        cardTitle.setTransformationMethod(SingleLineTransformation.getInstance());

        cardUser.setText(story.getUserName());
        cardUser.setTransformationMethod(SingleLineTransformation.getInstance());

        // StoryKeepFunction returns this card's story for any event, so the handler below acts on
        // the same story whichever of the three views is used.
        p.p0(
                d.h.a.d.c_2.b(cardTitle),
                d.h.a.d.c_2.b(cardUser),
                d.h.a.d.c_2.b(cardCover))
                .n0(new StoryKeepFunction(story))
                .F0(o -> {
                            // Image and video style values open MediaInfiniteActivity; any other
                            // value opens TalkViewerActivity. Both calls pass
                            // "search_recommend_tag" and FLAG_ACTIVITY_SINGLE_TOP.
                            if (story.getStyle() == StoryType.IMAGE.getValue() || story.getStyle() == StoryType.VIDEO.getValue()) {
                                MediaInfiniteActivity.startWithChannel(
                                        requireContext(),
                                        story.getStoryId(),
                                        story.getStyle(),
                                        "search_recommend_tag",
                                        Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            } else {
                                TalkViewerActivity.startFromFragmentWithReferrerAndFlags(
                                        this,
                                        story.getStoryId(),
                                        story.getStyle(),
                                        true,
                                        false,
                                        "search_recommend_tag",
                                        Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            }
                        }
                );

    }


    /**
     * Only stores the list; it is shown when onViewCreated runs, so a call made after the view is
     * created has no visible effect.
     */
    public void setTagStory(TagStoryList tagStory) {
        this.tagStory = tagStory;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.viewholder_search_home_tag_story_item, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The card layouts must already be bound at this point, or these lookups throw
        // NullPointerException.
        cardCover1 = mLayoutCardView1.findViewById(R.id.iv_cover);
        cardTitle1 = mLayoutCardView1.findViewById(R.id.tv_title);
        cardUserName1 = mLayoutCardView1.findViewById(R.id.tv_username);

        cardCover2 = mLayoutCardView2.findViewById(R.id.iv_cover);
        cardTitle2 = mLayoutCardView2.findViewById(R.id.tv_title);
        cardUserName2 = mLayoutCardView2.findViewById(R.id.tv_username);

        cardCover3 = mLayoutCardView3.findViewById(R.id.iv_cover);
        cardTitle3 = mLayoutCardView3.findViewById(R.id.tv_title);
        cardUserName3 = mLayoutCardView3.findViewById(R.id.tv_username);

        // Runs last, after all nine card fields are set.
        bindTagStory(tagStory);
    }
}
