/*
 * RecyclerView adapter for a blog-style list of talks followed by header and story footers. r
 * builds a holder for each TalkViewType, sizes media cards from the display, and connects the
 * holder's click sources to adapter fields or inherited subjects. p later binds the item at a
 * position into that holder by the same view type. Each of the eighteen b_2 fields is created once
 * per adapter and is returned by two getters, so one object receives the events of every holder
 * connected to it. The footer story and author ids are read only when a comments footer is
 * created, and w clears the media of video holders.
 */
package io.fennotor.presentation.viewer.widget;

import android.util.DisplayMetrics;
import android.view.ViewGroup;

import androidx.annotation.Keep;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import androidx.core.util.Pair;

import com.bumptech.glide.RequestManager;

import g.a.m0.b_2;

import io.fennotor.R;
import io.fennotor.presentation.feed.FeedStoryItem;
import io.fennotor.presentation.talk.CommentFooterViewHolder;
import io.fennotor.presentation.talk.CommentsFooterItem;
import io.fennotor.presentation.talk.GifTalkItem;
import io.fennotor.presentation.talk.ImageTalkItem;
import io.fennotor.presentation.talk.PlainViewHolder;
import io.fennotor.presentation.talk.SituationBlogItem;
import io.fennotor.presentation.talk.SpacerViewHolder;
import io.fennotor.presentation.talk.TalkBaseAdapter;
import io.fennotor.presentation.talk.TalkBlogViewHolderImage;
import io.fennotor.presentation.talk.TalkBlogViewHolderImageGif;
import io.fennotor.presentation.talk.TalkBlogViewHolderText;
import io.fennotor.presentation.talk.TalkBlogViewHolderVideo;
import io.fennotor.presentation.talk.TalkBlogViewHolderYoutube;
import io.fennotor.presentation.talk.TalkViewHolder;
import io.fennotor.presentation.talk.TalkViewHolderFooterAuthor;
import io.fennotor.presentation.talk.TalkViewHolderFooterStory;
import io.fennotor.presentation.talk.TalkViewHolderFooterTool;
import io.fennotor.presentation.talk.TalkViewHolderHeaderStoryInfo;
import io.fennotor.presentation.talk.TalkViewHolderVideo;
import io.fennotor.presentation.talk.TalkViewMode;
import io.fennotor.presentation.talk.TalkViewType;
import io.fennotor.presentation.talk.TalkYoutubeItem;
import io.fennotor.presentation.talk.VideoTalkItem;
import io.fennotor.presentation.viewer.header.HeaderStoryData;
import io.fennotor.presentation.viewer.footer.AuthorInfoFooter;
import io.fennotor.presentation.viewer.footer.FooterStoryData;
import io.fennotor.presentation.viewer.footer.FooterToolItem;
import io.fennotor.util.DensityUtils;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public class TalkBlogViewerAdapter extends TalkBaseAdapter {

    /**
     * Each field is created with b_2.c1() when the adapter is built. The same object is passed to
     * every holder that r connects to it, and the getters return it to callers.
     */
    private b_2<Pair<Integer, FeedStoryItem>> authorStoryListener = b_2.c1();
    private b_2<Pair<Integer, FeedStoryItem>> featuredStoryListener = b_2.c1();
    private b_2<Pair<Integer, FeedStoryItem>> authorStoryImpressionListener = b_2.c1();
    private b_2<Pair<Integer, FeedStoryItem>> featuredStoryImpressionListener = b_2.c1();
    private b_2<RecyclerView.ViewHolder> authorInfoFirstListener = b_2.c1();
    private b_2<RecyclerView.ViewHolder> authorInfoSecondListener = b_2.c1();
    private b_2<RecyclerView.ViewHolder> authorInfoThirdListener = b_2.c1();
    private b_2<RecyclerView.ViewHolder> authorInfoFourthListener = b_2.c1();
    private b_2<RecyclerView.ViewHolder> toolFirstListener = b_2.c1();
    private b_2<RecyclerView.ViewHolder> toolSecondListener = b_2.c1();
    private b_2<RecyclerView.ViewHolder> toolThirdListener = b_2.c1();
    private b_2<RecyclerView.ViewHolder> headerFirstListener = b_2.c1();
    private b_2<RecyclerView.ViewHolder> headerSecondListener = b_2.c1();
    private b_2<RecyclerView.ViewHolder> headerThirdListener = b_2.c1();
    private b_2<RecyclerView.ViewHolder> headerFourthListener = b_2.c1();
    private b_2<Boolean> featuredStoryFlagListener = b_2.c1();
    private b_2<Boolean> commentsFlagListener = b_2.c1();
    private b_2<CommentFooterViewHolder.CommentPair> commentsItemListener = b_2.c1();

    /**
     * Placeholder card size. r overwrites both values from the display before it creates any
     * holder, so these defaults are never passed on.
     */
    private float cardWidth = 241;
    private float cardHeight = 327;

    /**
     * Passed unchanged to the image, GIF and video holders.
     */
    private int maxImageHeight = 200;

    /**
     * Read only when r creates a comments footer. Set these before that holder exists, because a
     * later change does not reach a holder already created.
     */
    private String footerStoryId = "";
    private String footerAuthorId = "";

    /**
     * Stores the lifecycle owner used by the YouTube and video holders, the Glide manager used by
     * every bind, the footer helper passed to the media and author binds, and the talk id passed
     * to the header and author-footer binds.
     */
    public TalkBlogViewerAdapter(LifecycleOwner lifecycleOwner, RequestManager requestManager, TalkViewMode footerHelper, String talkId) {
        b_2.c1();
        new HashMap<>();
        y(true);
        this.lifecycleOwner = lifecycleOwner;
        this.requestManager = requestManager;
        this.footerHelper = footerHelper;
        this.talkId = talkId;
    }

    /**
     * These getters, up to getCommentsFlagListener, return the same objects as the named accessors
     * further down; getAuthorInfoThirdListener and footerAuthorProfileClicks, for example, return
     * one object.
     */
    public b_2<RecyclerView.ViewHolder> getAuthorInfoThirdListener() {
        return authorInfoThirdListener;
    }

    public b_2<Pair<Integer, FeedStoryItem>> getAuthorStoryImpressionListener() {
        return authorStoryImpressionListener;
    }

    public b_2<RecyclerView.ViewHolder> getAuthorInfoFirstListener() {
        return authorInfoFirstListener;
    }

    public b_2<RecyclerView.ViewHolder> getAuthorInfoFourthListener() {
        return authorInfoFourthListener;
    }

    public b_2<RecyclerView.ViewHolder> getAuthorInfoSecondListener() {
        return authorInfoSecondListener;
    }

    public b_2<Pair<Integer, FeedStoryItem>> getFeaturedStoryListener() {
        return featuredStoryListener;
    }

    public b_2<Pair<Integer, FeedStoryItem>> getAuthorStoryListener() {
        return authorStoryListener;
    }

    public b_2<Pair<Integer, FeedStoryItem>> getFeaturedStoryImpressionListener() {
        return featuredStoryImpressionListener;
    }

    public b_2<RecyclerView.ViewHolder> getToolSecondListener() {
        return toolSecondListener;
    }

    public b_2<RecyclerView.ViewHolder> getToolThirdListener() {
        return toolThirdListener;
    }

    public b_2<RecyclerView.ViewHolder> getToolFirstListener() {
        return toolFirstListener;
    }

    public b_2<RecyclerView.ViewHolder> getHeaderThirdListener() {
        return headerThirdListener;
    }

    public b_2<RecyclerView.ViewHolder> getHeaderFirstListener() {
        return headerFirstListener;
    }

    public b_2<RecyclerView.ViewHolder> getHeaderSecondListener() {
        return headerSecondListener;
    }

    public b_2<RecyclerView.ViewHolder> getHeaderFourthListener() {
        return headerFourthListener;
    }

    public b_2<Boolean> getFeaturedStoryFlagListener() {
        return featuredStoryFlagListener;
    }

    public b_2<CommentFooterViewHolder.CommentPair> getCommentsItemListener() {
        return commentsItemListener;
    }

    public b_2<Boolean> getCommentsFlagListener() {
        return commentsFlagListener;
    }

    /**
     * Binds the item at a position into a holder made by r. The int from g(position) indexes
     * TalkViewType.values(), so the enum's order must match what g returns. A holder of the wrong
     * class for that type throws ClassCastException. A holder is bound as selected when its
     * position equals selectedPosition.
     */
    @Override
    public void p(TalkViewHolder holder, int position) {
        TalkViewType viewType = TalkViewType.values()[g(position)];
        boolean isSelect = selectedPosition == position;
        // FOOTER_TOP, FOOTER_TOP_RESIZE, FOOTER_BOTTOM and any spacer type have no case here and
        // are not bound.
        switch (viewType) {
            case ME_IMAGE: {
                TalkBlogViewHolderImage viewHolderImage = (TalkBlogViewHolderImage) holder;
                viewHolderImage.bind(this.requestManager, (ImageTalkItem)A(position), this.talkSelectListener, this.footerHelper, isSelect);
                break;
            }
            case ME_IMAGE_GIF: {
                TalkBlogViewHolderImageGif viewHolderImage = (TalkBlogViewHolderImageGif) holder;
                viewHolderImage.bind(this.requestManager, (GifTalkItem)A(position), this.talkSelectListener, this.footerHelper, isSelect);
                break;
            }
            case ME_YOUTUBE: {
                TalkBlogViewHolderYoutube viewHolderYoutube = (TalkBlogViewHolderYoutube) holder;
                viewHolderYoutube.bindItem(requestManager, (TalkYoutubeItem) A(position), this.talkSelectListener, this.footerHelper, isSelect, true);
                break;
            }
            case ME_VIDEO: {
                TalkBlogViewHolderVideo viewHolderMe = (TalkBlogViewHolderVideo) holder;
                viewHolderMe.bind(this.requestManager, (VideoTalkItem)A(position), this.talkSelectListener, this.footerHelper, isSelect);
                break;
            }
            case SITUATION: {
                TalkBlogViewHolderText viewHolderFamil2 = (TalkBlogViewHolderText)holder;
                // Binds only a SituationBlogItem. Any other item leaves the holder as it was.
                if (A(position) instanceof SituationBlogItem) {
                    viewHolderFamil2.bind(this.requestManager, (SituationBlogItem)A(position), this.talkSelectListener, this.footerHelper, isSelect,0, false);
                }
                break;
            }
            case HEADER_STORY_INFO: {
                TalkViewHolderHeaderStoryInfo viewHolderHeader = (TalkViewHolderHeaderStoryInfo) holder;
                viewHolderHeader.bindItem(requestManager,(HeaderStoryData)A(position), talkId);
                break;
            }
            case FOOTER_TOOL_BAR: {
                TalkViewHolderFooterTool viewHolderFooterTool = (TalkViewHolderFooterTool) holder;
                viewHolderFooterTool.bindItem(this.requestManager, (FooterToolItem)A(position));
                break;
            }
            case FOOTER_AUTHOR_INFO: {
                TalkViewHolderFooterAuthor viewHolderFooterAuthor = (TalkViewHolderFooterAuthor) holder;
                viewHolderFooterAuthor.bindItem(this.requestManager, (AuthorInfoFooter)A(position), this.footerHelper, talkId);
                break;
            }
            case FOOTER_AUTHOR_STORY: {
                TalkViewHolderFooterStory viewHolderFooterStory = (TalkViewHolderFooterStory) holder;
                viewHolderFooterStory.bindFooter(this.requestManager, (FooterStoryData) A(position));
                break;

            }
            // Binds the same way as the author story footer. The two footers differ only in the
            // targets r connected for their clicks.
            case FOOTER_FEATURED_STORY: {
                TalkViewHolderFooterStory viewHolderFooterStory = (TalkViewHolderFooterStory) holder;
                viewHolderFooterStory.bindFooter(this.requestManager, (FooterStoryData) A(position));
                break;
            }
            case FOOTER_COMMENTS: {
                CommentFooterViewHolder viewHolderFooterStory = (CommentFooterViewHolder) holder;
                viewHolderFooterStory.bindComments((CommentsFooterItem)A(position));
                break;
            }

        }
    }

    @Override
    public TalkViewHolder r(ViewGroup parent, int viewType) {
        TalkViewType talkViewType = TalkViewType.values()[viewType];
        DisplayMetrics displayMetrics = parent.getContext().getResources().getDisplayMetrics();
        // Recomputed for every created holder. The screen width in pixels is divided by density,
        // then 10 dp is subtracted.
        cardWidth = (displayMetrics.widthPixels / displayMetrics.density) - 10.0F;
        // A 1080 x 2160 px display at density 3.0 gives cards 350 wide and 720 tall in dp. These
        // values go, with maxImageHeight, to the image, GIF and video holders.
        cardHeight = displayMetrics.heightPixels / displayMetrics.density  ;
        switch (talkViewType) {
            // Image and GIF holders share one layout. Their clicks, long clicks, delete clicks and
            // drag touches go to the inherited clickSubject, longClickSubject, refreshSubject and
            // dismissSubject.
            case ME_IMAGE: {
                TalkBlogViewHolderImage vholderMe = TalkBlogViewHolderImage.create(parent,R.layout.viewholder_talk_blog_image, cardWidth, cardHeight,  maxImageHeight);
                vholderMe.getImageClicks().e(clickSubject);
                vholderMe.getImageLongClicks().e(longClickSubject);
                vholderMe.getDeleteClicks().e(refreshSubject);
                vholderMe.getDragTouches().e(dismissSubject);
                return vholderMe;

            }
            case ME_IMAGE_GIF: {
                TalkBlogViewHolderImageGif vholderMe = TalkBlogViewHolderImageGif.create(parent,R.layout.viewholder_talk_blog_image, cardWidth, cardHeight,  maxImageHeight);
                vholderMe.getImageClicks().e(clickSubject);
                vholderMe.getImageLongClicks().e(longClickSubject);
                vholderMe.getDeleteClicks().e(refreshSubject);
                vholderMe.getDragTouches().e(dismissSubject);
                return vholderMe;

            }
            case ME_YOUTUBE: {
                // The YouTube holder takes the lifecycle owner but no card size.
                TalkBlogViewHolderYoutube vholderMe = TalkBlogViewHolderYoutube.create(lifecycleOwner,parent,R.layout.viewholder_talk_blog_youtube);
                vholderMe.getContentClicks().e(clickSubject);
                vholderMe.getContentLongClicks().e(longClickSubject);
                vholderMe.getDeleteClicks().e(refreshSubject);
                vholderMe.getDragHandleTouches().e(dismissSubject);
                return vholderMe;
            }
            case ME_VIDEO: {
                TalkBlogViewHolderVideo vholderMe = TalkBlogViewHolderVideo.create(lifecycleOwner,parent, R.layout.viewholder_talk_blog_video, cardWidth, cardHeight,  maxImageHeight);
                vholderMe.getContentClicks().e(clickSubject);
                vholderMe.getContentLongClicks().e(longClickSubject);
                vholderMe.getDeleteClicks().e(refreshSubject);
                vholderMe.getDragHandleTouches().e(dismissSubject);
                // Media action clicks share clickSubject with content clicks.
                vholderMe.getMediaActionClicks().e(clickSubject);
                return vholderMe;

            }
            case SITUATION: {
                // Text holders report only delete and dismiss clicks; dismiss clicks join the
                // media holders' drag touches on dismissSubject.
                TalkBlogViewHolderText vholderText = TalkBlogViewHolderText.create(parent);
                vholderText.getDeleteClicks().e(refreshSubject);
                vholderText.getDismissClicks().e(dismissSubject);
                return vholderText;
            }

            case HEADER_STORY_INFO: {
                TalkViewHolderHeaderStoryInfo viewHeader = TalkViewHolderHeaderStoryInfo.create(parent, R.layout.viewholder_header_story_info);
                // Profile, author, follow and unfollow clicks feed headerFirst to headerFourth in
                // that order, exposed as bottomAuthorProfileClicks, bottomAuthorNameClicks,
                // bottomFollowClicks and bottomUnfollowClicks.
                viewHeader.getProfileClicks().subscribe(headerFirstListener);
                viewHeader.getAuthorClicks().subscribe(headerSecondListener);
                viewHeader.getFollowClicks().subscribe(headerThirdListener);
                viewHeader.getUnfollowClicks().subscribe(headerFourthListener);
                return viewHeader;
            }
            // The top, resized top and bottom footer spaces are plain layouts with no events.
            case FOOTER_TOP:
                return PlainViewHolder.createFromLayout(parent, R.layout.viewholder_talk_footer_space_top, requestManager);
            case FOOTER_TOP_RESIZE:
                return PlainViewHolder.createFromLayout(parent, R.layout.viewholder_talk_footer_space_top_resize, requestManager);
            case FOOTER_TOOL_BAR:
                TalkViewHolderFooterTool viewFooter = TalkViewHolderFooterTool.create(parent, R.layout.viewholder_talk_footer_tool);
                // Like, comment and library clicks feed toolFirst, toolSecond and toolThird,
                // exposed as likeClicks, commentClicks and readLaterClicks.
                viewFooter.getLikeClicks().subscribe(toolFirstListener);
                viewFooter.getCommentClicks().subscribe(toolSecondListener);
                viewFooter.getLibraryClicks().subscribe(toolThirdListener);
                return viewFooter;
            case FOOTER_AUTHOR_INFO:
                TalkViewHolderFooterAuthor authorFooter = TalkViewHolderFooterAuthor.create(parent, R.layout.viewholder_talk_footer_author);
                // Follow, unfollow, profile and author clicks feed authorInfoFirst to
                // authorInfoFourth, exposed as the footerFollow, footerUnfollow,
                // footerAuthorProfile and footerAuthorName getters.
                authorFooter.getFollowClicks().subscribe(authorInfoFirstListener);
                authorFooter.getUnfollowClicks().subscribe(authorInfoSecondListener);
                authorFooter.getProfileClicks().subscribe(authorInfoThirdListener);
                authorFooter.getAuthorClicks().subscribe(authorInfoFourthListener);
                return authorFooter;
            case FOOTER_AUTHOR_STORY:
                TalkViewHolderFooterStory authorFooterStory = TalkViewHolderFooterStory.create(parent, R.layout.viewholder_talk_footer, requestManager);
                // In both story footers, head clicks go to authorStoryListener and tail clicks to
                // featuredStoryImpressionListener. Only the center differs: here it reaches
                // authorStoryImpressionListener (authorStoryClicks), and in the featured footer it
                // reaches featuredStoryListener (featuredStoryClicks). Each lambda forwards its
                // pair through d.
                authorFooterStory.getHeadItemClicks().subscribe(pair -> authorStoryListener.d(pair));
                authorFooterStory.getCenterItemClicks().subscribe(pair -> authorStoryImpressionListener.d(pair));
                authorFooterStory.getTailItemClicks().subscribe(pair -> featuredStoryImpressionListener.d(pair));
                return authorFooterStory;
            case FOOTER_FEATURED_STORY:
                TalkViewHolderFooterStory featureFooterStory = TalkViewHolderFooterStory.create(parent, R.layout.viewholder_talk_footer, requestManager);
                // Only the featured footer reports bind completion, into
                // featuredStoryFlagListener, which loadMoreClicks returns.
                featureFooterStory.getBindDone().subscribe(featuredStoryFlagListener);
                featureFooterStory.getHeadItemClicks().subscribe(pair -> authorStoryListener.d(pair));
                featureFooterStory.getCenterItemClicks().subscribe(pair -> featuredStoryListener.d(pair));
                featureFooterStory.getTailItemClicks().subscribe(pair -> featuredStoryImpressionListener.d(pair));
                return featureFooterStory;
            case FOOTER_COMMENTS:
                // Takes footerStoryId and footerAuthorId as they are at this moment; they are
                // empty strings if no setter has run.
                CommentFooterViewHolder commentsFooter = CommentFooterViewHolder.create(parent, requestManager, footerStoryId, footerAuthorId);
                commentsFooter.getCommentClickSubject().e(commentsFlagListener);
                commentsFooter.getCommentPairSubject().e(commentsItemListener);
                return commentsFooter;

            case FOOTER_BOTTOM:
                return PlainViewHolder.createFromLayout(parent, R.layout.viewholder_talk_footer_space, requestManager);
            // Any other type, including a TalkViewType constant with no case here, gets a spacer
            // holder.
            default:
                return SpacerViewHolder.createSpacer(parent);
        }
    }

    @Override
    public void w(TalkViewHolder holder) {
        // The base handling runs first. Only video holders then have their media cleared.
        super.w(holder);
        if (holder instanceof TalkBlogViewHolderVideo) {
            ((TalkBlogViewHolderVideo) holder).clearMedia();
        }
    }

    // ---- The names the blog viewer (TalkBlogViewerFragment) uses ----

    /**
     * Video play state per adapter position; dropped when another story is opened.
     */
    private final HashMap<Integer, VideoPlayInfo> itemCache = new HashMap<>();

    /**
     * Returns the live map, not a copy. The wildcard value type lets callers read and remove
     * entries but put no value other than null.
     */
    public java.util.Map<Integer, ?> getItemCache() {
        return itemCache;
    }

    public b_2<TalkViewHolder> itemClicks() {
        // r sends here the content clicks of image, GIF, YouTube and video holders and the media
        // action clicks of video holders.
        return clickSubject;
    }

    public b_2<TalkViewHolder> itemLongClicks() {
        // Long clicks from the image, GIF, YouTube and video holders.
        return longClickSubject;
    }

    // The tool bar row under the talks: like, comment, library.
    public b_2<RecyclerView.ViewHolder> likeClicks() {
        // Same object as getToolFirstListener(). Each getter in these groups returns the same
        // object as its get... twin above, so either name can be used to subscribe.
        return toolFirstListener;
    }

    public b_2<RecyclerView.ViewHolder> commentClicks() {
        return toolSecondListener;
    }

    public b_2<RecyclerView.ViewHolder> readLaterClicks() {
        return toolThirdListener;
    }

    // The author footer: follow, unfollow, profile, name.
    public b_2<RecyclerView.ViewHolder> footerFollowClicks() {
        return authorInfoFirstListener;
    }

    public b_2<RecyclerView.ViewHolder> footerUnfollowClicks() {
        return authorInfoSecondListener;
    }

    public b_2<RecyclerView.ViewHolder> footerAuthorProfileClicks() {
        return authorInfoThirdListener;
    }

    public b_2<RecyclerView.ViewHolder> footerAuthorNameClicks() {
        return authorInfoFourthListener;
    }

    // The story-info header row: profile, name, follow, unfollow.
    public b_2<RecyclerView.ViewHolder> bottomAuthorProfileClicks() {
        return headerFirstListener;
    }

    public b_2<RecyclerView.ViewHolder> bottomAuthorNameClicks() {
        return headerSecondListener;
    }

    public b_2<RecyclerView.ViewHolder> bottomFollowClicks() {
        return headerThirdListener;
    }

    public b_2<RecyclerView.ViewHolder> bottomUnfollowClicks() {
        return headerFourthListener;
    }

    // The story lists: card heads open the author, card bodies the story, tails the story menu.
    public b_2<Pair<Integer, FeedStoryItem>> featuredAuthorClicks() {
        // Receives head clicks from both story footers.
        return authorStoryListener;
    }

    public b_2<Pair<Integer, FeedStoryItem>> featuredStoryClicks() {
        // Center clicks of the featured story footer only.
        return featuredStoryListener;
    }

    public b_2<Pair<Integer, FeedStoryItem>> authorStoryClicks() {
        // Center clicks of the author story footer only.
        return authorStoryImpressionListener;
    }

    public b_2<Pair<Integer, FeedStoryItem>> featuredMoreClicks() {
        // Tail clicks from both story footers.
        return featuredStoryImpressionListener;
    }

    /**
     * True each time the featured list is bound: the footers are on screen.
     */
    public b_2<Boolean> loadMoreClicks() {
        return featuredStoryFlagListener;
    }

    // The comments footer: its comment button, and a comment of its list.
    public b_2<Boolean> bottomCommentClicks() {
        // Comment-button clicks of the comments footer.
        return commentsFlagListener;
    }

    public b_2<CommentFooterViewHolder.CommentPair> commentFooterClicks() {
        return commentsItemListener;
    }

    /**
     * The story's author: the comments footer marks the author's comments.
     */
    public void setAuthorId(String authorId) {
        // A null becomes an empty string. Like setFooterAuthorId, it reaches only comments footers
        // created after the call.
        setFooterAuthorId(authorId == null ? "" : authorId);
    }

    /**
     * The talk at this adapter position was opened in the media viewer: it shows as selected.
     */
    public void onTalkUpdated(int adapterPosition) {
        // p compares each bound position with the selection, so a holder shows the change when it
        // is next bound.
        setSelectedPosition(adapterPosition);
    }

    public void setFooterStoryId(String footerStoryId) {
        this.footerStoryId = footerStoryId;
    }

    public void setFooterAuthorId(String footerAuthorId) {
        this.footerAuthorId = footerAuthorId;
    }

    @Keep
    private static class VideoPlayInfo {
        private int adapterPosition;
        private boolean playable;
        /**
         * get() returns null once the holder has been collected or clear() has run, so callers
         * must check the result.
         */
        private WeakReference<TalkViewHolderVideo> videoHolderRef;

        public VideoPlayInfo(int adapterPosition, boolean playable, WeakReference<TalkViewHolderVideo> videoHolderRef) {
            this.adapterPosition = adapterPosition;
            this.playable = playable;
            this.videoHolderRef = videoHolderRef;
        }

        /**
         * Drops only the holder reference and keeps the position and playable flag. A null
         * reference is skipped.
         */
        public void clear() {
            if (this.videoHolderRef != null) {
                this.videoHolderRef.clear();
            }
        }

        public int getAdapterPosition() {
            return adapterPosition;
        }

        public WeakReference<TalkViewHolderVideo> getVideoHolderRef() {
            return videoHolderRef;
        }

        public boolean isPlayable() {
            return playable;
        }

        public void setPlayable(boolean playable) {
            this.playable = playable;
        }

        public void setVideoHolderRef(WeakReference<TalkViewHolderVideo> videoHolderRef) {
            this.videoHolderRef = videoHolderRef;
        }
    }

}
