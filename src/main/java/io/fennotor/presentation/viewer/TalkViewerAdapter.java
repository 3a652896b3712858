/*
 * Builds and binds the rows of a talk viewer list, made of talk rows followed by header and footer
 * rows. onCreateViewHolder builds a holder for each TalkViewType and connects that holder's tap
 * streams to fields on this adapter. onBindViewHolder then fills the holder with the item at its
 * position. Callers reach those fields through the getters, and several getters return the same
 * field under two names. Video rows share the videoPlayInfos map, which records for each row
 * whether it may still play, so binding a video stops the rows before it. setAuthorId and
 * updateAuthor store the two ids that isStoryOfCurrentAuthor compares, and each call rebinds every
 * row.
 */
package io.fennotor.presentation.viewer;

import android.view.ViewGroup;

import androidx.annotation.Keep;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import androidx.core.util.Pair;

import com.bumptech.glide.RequestManager;

import d.d.a.i_2;

import g.a.m0.b_2;

import io.fennotor.R;
import io.fennotor.presentation.feed.FeedStoryItem;
import io.fennotor.presentation.talk.CommentFooterViewHolder;
import io.fennotor.presentation.talk.CommentsFooterItem;
import io.fennotor.presentation.talk.GifTalkItem;
import io.fennotor.presentation.talk.ImageTalkItem;
import io.fennotor.presentation.talk.PlainViewHolder;
import io.fennotor.presentation.talk.TalkBaseFragment;
import io.fennotor.presentation.talk.TalkViewHolder;
import io.fennotor.presentation.talk.TalkViewHolderFooterAuthor;
import io.fennotor.presentation.talk.TalkViewHolderFooterStory;
import io.fennotor.presentation.talk.TalkViewHolderFooterTool;
import io.fennotor.presentation.talk.TalkViewHolderHeaderStoryInfo;
import io.fennotor.presentation.talk.TalkViewHolderImage;
import io.fennotor.presentation.talk.TalkViewHolderImageGif;
import io.fennotor.presentation.talk.TalkViewHolderSituation;
import io.fennotor.presentation.talk.TalkViewHolderText;
import io.fennotor.presentation.talk.TalkViewHolderVideo;
import io.fennotor.presentation.talk.TalkViewHolderYoutube;
import io.fennotor.presentation.talk.TalkViewMode;
import io.fennotor.presentation.talk.TalkViewType;
import io.fennotor.presentation.talk.TalkYoutubeItem;
import io.fennotor.presentation.talk.TextTalkItem;
import io.fennotor.presentation.talk.VideoTalkItem;
import io.fennotor.presentation.viewer.header.HeaderStoryData;
import io.fennotor.presentation.viewer.footer.AuthorInfoFooter;
import io.fennotor.presentation.viewer.footer.FooterStoryData;
import io.fennotor.presentation.viewer.footer.FooterToolItem;

import java.lang.ref.WeakReference;
import java.util.HashMap;

/**
 * Items, view types, selectedPosition, talkActionListener and the click, long-click, refresh and
 * dismiss fields used below come from the superclass.
 */
public class TalkViewerAdapter extends TalkBaseFragment {
    /**
     * Video state for one row: its position, whether it may still start playing, and a weak
     * reference to the holder that last showed that row, so the map does not keep a recycled
     * holder from being collected.
     */
    @Keep
    private static class VideoPlayInfo {

        private int adapterPosition;
        private boolean playable;
        private WeakReference<TalkViewHolderVideo> videoHolderRef;

        public VideoPlayInfo(int adapterPosition, boolean playable, WeakReference<TalkViewHolderVideo> videoHolderRef) {
            this.adapterPosition = adapterPosition;
            this.playable = playable;
            this.videoHolderRef = videoHolderRef;
        }

        /**
         * Empties the weak reference but keeps videoHolderRef itself, so getVideoHolderRef() stays
         * non-null while get() on it returns null.
         */
        public void clear() {
            if (videoHolderRef != null)
                videoHolderRef.clear();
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

    /**
     * Receives the media-action taps of the image, GIF, video and YouTube holders created below;
     * text, situation and footer holders are not connected to it.
     */
    private b_2<TalkViewHolder> holderAttachedSubject = b_2.c1();

    /**
     * Both kinds of footer story row send their head taps here and their tail taps to
     * storyExtraClicks. Center taps go to storyBottomClicks from the author-story row and to
     * featuredStoryClicks from the featured row.
     */
    private b_2<Pair<Integer, FeedStoryItem>> storyTopClicks = b_2.c1();
    private b_2<Pair<Integer, FeedStoryItem>> featuredStoryClicks = b_2.c1();
    private b_2<Pair<Integer, FeedStoryItem>> storyBottomClicks = b_2.c1();
    private b_2<Pair<Integer, FeedStoryItem>> storyExtraClicks = b_2.c1();
    /**
     * Footer author row, in this order: follow, unfollow, profile and author taps.
     */
    private b_2<RecyclerView.ViewHolder> authorInfoFirstAttach = b_2.c1();
    private b_2<RecyclerView.ViewHolder> authorInfoSecondAttach = b_2.c1();
    private b_2<RecyclerView.ViewHolder> authorInfoThirdAttach = b_2.c1();
    private b_2<RecyclerView.ViewHolder> authorInfoFourthAttach = b_2.c1();
    /**
     * Footer tool row: like, comment and library taps, in that order.
     */
    private b_2<RecyclerView.ViewHolder> toolBarFirstClicks = b_2.c1();
    private b_2<RecyclerView.ViewHolder> toolBarSecondClicks = b_2.c1();
    private b_2<RecyclerView.ViewHolder> toolBarThirdClicks = b_2.c1();
    /**
     * Header row, in a different order from the footer author row: profile, author, follow and
     * unfollow taps.
     */
    private b_2<RecyclerView.ViewHolder> headerFirstAttach = b_2.c1();
    private b_2<RecyclerView.ViewHolder> headerSecondAttach = b_2.c1();
    private b_2<RecyclerView.ViewHolder> headerThirdAttach = b_2.c1();
    private b_2<RecyclerView.ViewHolder> headerFourthAttach = b_2.c1();

    // 댓글
    private b_2<Boolean> commentsFirstAttach = b_2.c1();
    /**
     * Fed by the comments footer holder's pair stream, while commentsFirstAttach above gets that
     * holder's click stream.
     */
    private b_2<CommentFooterViewHolder.CommentPair> commentsSecondAttach = b_2.c1();

    // video
    private HashMap<Integer, VideoPlayInfo> videoPlayInfos = new HashMap<>();

    /**
     * Read only when a comments footer holder is created; see setCommentsTarget.
     */
    private String commentsTarget = "";
    private String commentsSource = "";


    public TalkViewerAdapter(LifecycleOwner lifecycleOwner,
                             RequestManager requestManager,
                             TalkViewMode footerHelper,
                             String talkId) {

        setHasStableIds(true);

        this.lifecycleOwner = lifecycleOwner;
        this.requestManager = requestManager;
        this.footerHelper = footerHelper;
        this.talkId = talkId;
    }

    /**
     * Keys the map by viewHolder.m(). A row seen for the first time gets a new entry marked
     * playable, while a row seen before keeps its playable flag and only swaps in the new holder.
     * Example: row 3 is bound, is marked unplayable when a later video binds, then is bound again
     * on scrolling back, and its entry still says unplayable.
     */
    private void bindVideoHolder(TalkViewHolderVideo viewHolder) {

        int position = viewHolder.m();
        VideoPlayInfo info = videoPlayInfos.get(position);

        if (info != null) {

            info.setVideoHolderRef(new WeakReference<>(viewHolder));

        } else {
            videoPlayInfos.put(position, new VideoPlayInfo(position, true, new WeakReference<>(viewHolder)));
        }
    }

    // 어댑터 포지션으로 플레이 가능한 비디오 홀더가 있는지...
    private boolean hasPlayableVideo(int position) {

        // Tests for the entry whose key equals position and reads its playable flag. Position is a
        // primitive int, so the Integer key is compared by value. onBindViewHolder calls
        // bindVideoHolder first, so the row being bound has an entry by the time this runs.
        return i_2.a0(videoPlayInfos)
                .q(entry -> entry.getKey() == position)
                .Q(entry -> entry.getValue())
                .Q(info -> info.isPlayable())
                .z()
                .m(false);
    }

    // 어댑터 포지션 이전까지의 비디오를 모두 중단..
    private void pauseVideosBefore(int position) {

        // The lambdas test four things: a key strictly below position, an info that is present and
        // playable, and a holder reference that still points at a holder. The block then marks the
        // info unplayable, which stays so until releaseVideoPlayers empties the map, and clears
        // that holder's media. Example: entries 1, 4 and 7 are all playable and position is 7, so
        // rows 1 and 4 are stopped and row 7 is untouched.
        i_2.a0(videoPlayInfos).q(entry -> entry.getKey() < position)
                .q(entry -> entry.getValue() != null)
                .q(entry -> entry.getValue().isPlayable())
                .Q(entry -> entry.getValue())
                .q(info -> info.getVideoHolderRef() != null)
                .q(info -> info.getVideoHolderRef().get() != null)
                .K(info -> {
                    info.setPlayable(false);

                    TalkViewHolderVideo videoHolder = info.getVideoHolderRef().get();
                    videoHolder.clearMedia();
                });
    }

    public void releaseVideoPlayers() {

        // The lambda clears an entry's holder reference before the map is emptied. After that, the
        // next bind of any video row starts a fresh entry marked playable.
        i_2.Y(videoPlayInfos.values())
                .j0()
                .K(info -> info.clear());

        videoPlayInfos.clear();
    }

    /**
     * The story's author, and the reader's current author: rows that differ for one's own story
     * are bound again when either changes.
     */
    private String storyAuthorId = "";
    private String currentAuthorId = "";

    /**
     * A null id is stored as an empty string, which isStoryOfCurrentAuthor treats as no author;
     * notifyDataSetChanged then rebinds every row.
     */
    public void setAuthorId(String authorId) {
        this.storyAuthorId = authorId == null ? "" : authorId;
        notifyDataSetChanged();
    }

    /**
     * Same null handling as setAuthorId, for the reader's side of the comparison.
     */
    public void updateAuthor(String authorId) {
        this.currentAuthorId = authorId == null ? "" : authorId;
        notifyDataSetChanged();
    }

    public boolean isStoryOfCurrentAuthor() {
        // An empty story author never matches, even against an empty current author. Example:
        // story "a1" with current "a1" gives true, and both empty gives false.
        return !storyAuthorId.isEmpty() && storyAuthorId.equals(currentAuthorId);
    }

    /**
     * A new talk was revealed: videos above the last row stop, so only the newest plays.
     */
    public void onStoryIndexChanged() {
        // getItemCount() - 1 is the index of the last row, and only lower keys are stopped, so the
        // last row keeps its state. Example: with 6 items, keys below 5 are stopped.
        pauseVideosBefore(getItemCount() - 1);
    }

    // Click streams under the names the viewer listens to.

    public b_2<TalkViewHolder> getContentClicks() {
        // clickSubject and longClickSubject belong to the superclass and receive the content taps
        // of the talk holders created below.
        return clickSubject;
    }

    public b_2<TalkViewHolder> getContentLongClicks() {
        return longClickSubject;
    }

    public b_2<RecyclerView.ViewHolder> getLikeClicks() {
        // Same field as getToolBarFirstClicks. The like, comment and read-later getters map onto
        // the first, second and third tool fields.
        return toolBarFirstClicks;
    }

    public b_2<RecyclerView.ViewHolder> getCommentClicks() {
        return toolBarSecondClicks;
    }

    public b_2<RecyclerView.ViewHolder> getReadLaterClicks() {
        return toolBarThirdClicks;
    }

    public b_2<Boolean> getCommentFooterClicks() {
        // Same field as getCommentsFirstAttach, and getCommentPairClicks below returns the same
        // field as getCommentsSecondAttach.
        return commentsFirstAttach;
    }

    public b_2<CommentFooterViewHolder.CommentPair> getCommentPairClicks() {
        return commentsSecondAttach;
    }

    public b_2<RecyclerView.ViewHolder> getFooterFollowClicks() {
        // The footer getters return the author-info fields. getFooterAuthorClicks carries the
        // profile taps (third field) and getFooterAuthorNameClicks carries the author taps (fourth
        // field), the same fields that getAuthorInfoThirdAttach and getAuthorInfoFourthAttach
        // return.
        return authorInfoFirstAttach;
    }

    public b_2<RecyclerView.ViewHolder> getFooterUnfollowClicks() {
        return authorInfoSecondAttach;
    }

    public b_2<RecyclerView.ViewHolder> getFooterAuthorClicks() {
        return authorInfoThirdAttach;
    }

    public b_2<RecyclerView.ViewHolder> getFooterAuthorNameClicks() {
        return authorInfoFourthAttach;
    }

    public b_2<RecyclerView.ViewHolder> getHeaderAuthorClicks() {
        // In the header getters, getHeaderAuthorClicks carries the header's profile taps and
        // getHeaderAuthorNameClicks carries its author taps.
        return headerFirstAttach;
    }

    public b_2<RecyclerView.ViewHolder> getHeaderAuthorNameClicks() {
        return headerSecondAttach;
    }

    public b_2<RecyclerView.ViewHolder> getHeaderFollowClicks() {
        return headerThirdAttach;
    }

    public b_2<RecyclerView.ViewHolder> getHeaderUnfollowClicks() {
        return headerFourthAttach;
    }

    /** Author taps in the story rows under the story. */
    public b_2<Pair<Integer, FeedStoryItem>> getFeaturedAuthorClicks() {
        // Also returned by getStoryTopClicks; it collects head taps from both the author-story and
        // the featured-story footer rows.
        return storyTopClicks;
    }

    /** Story taps in the row of the author's other stories. */
    public b_2<Pair<Integer, FeedStoryItem>> getAuthorStoryClicks() {
        // Also returned by getStoryBottomClicks. Only the author-story row's center taps arrive
        // here; the featured row's center taps go to featuredStoryClicks.
        return storyBottomClicks;
    }

    /** Menu taps in the story rows under the story. */
    public b_2<Pair<Integer, FeedStoryItem>> getFeaturedMenuClicks() {
        // Also returned by getStoryExtraClicks, and fed by the tail taps of both footer story
        // rows.
        return storyExtraClicks;
    }

    public b_2<TalkViewHolder> getHolderAttachedSubject() {
        return holderAttachedSubject;
    }

    public b_2<RecyclerView.ViewHolder> getAuthorInfoThirdAttach() {
        return authorInfoThirdAttach;
    }

    public b_2<Pair<Integer, FeedStoryItem>> getFeaturedStoryClicks() {
        // featuredStoryClicks has only this getter, and it carries the featured row's center taps.
        return featuredStoryClicks;
    }

    public b_2<RecyclerView.ViewHolder> getAuthorInfoFirstAttach() {
        return authorInfoFirstAttach;
    }

    public b_2<RecyclerView.ViewHolder> getAuthorInfoFourthAttach() {
        return authorInfoFourthAttach;
    }

    public b_2<RecyclerView.ViewHolder> getAuthorInfoSecondAttach() {
        return authorInfoSecondAttach;
    }

    public b_2<Pair<Integer, FeedStoryItem>> getStoryBottomClicks() {
        return storyBottomClicks;
    }

    public b_2<Pair<Integer, FeedStoryItem>> getStoryTopClicks() {
        return storyTopClicks;
    }

    public b_2<Pair<Integer, FeedStoryItem>> getStoryExtraClicks() {
        return storyExtraClicks;
    }

    public b_2<RecyclerView.ViewHolder> getToolBarSecondClicks() {
        return toolBarSecondClicks;
    }

    public b_2<RecyclerView.ViewHolder> getToolBarThirdClicks() {
        return toolBarThirdClicks;
    }

    public b_2<RecyclerView.ViewHolder> getToolBarFirstClicks() {
        return toolBarFirstClicks;
    }

    public b_2<RecyclerView.ViewHolder> getHeaderThirdAttach() {
        return headerThirdAttach;
    }

    public b_2<RecyclerView.ViewHolder> getHeaderFirstAttach() {
        return headerFirstAttach;
    }

    public b_2<RecyclerView.ViewHolder> getHeaderSecondAttach() {
        return headerSecondAttach;
    }

    public b_2<RecyclerView.ViewHolder> getHeaderFourthAttach() {
        return headerFourthAttach;
    }

    public b_2<CommentFooterViewHolder.CommentPair> getCommentsSecondAttach() {
        return commentsSecondAttach;
    }

    public b_2<Boolean> getCommentsFirstAttach() {
        return commentsFirstAttach;
    }

    @Override
    public void onBindViewHolder(TalkViewHolder holder, int position) {

        // The view type is used as an index into TalkViewType.values(), so getItemViewType's
        // numbers must follow the enum's order. A number outside that range throws
        // ArrayIndexOutOfBoundsException.
        TalkViewType viewType = TalkViewType.values()[getItemViewType(position)];

        // This flag is passed to the talk holders and is true only for the row at
        // selectedPosition.
        boolean isSelected = this.selectedPosition == position;

        switch (viewType) {

            case ME_TEXT:

                TalkViewHolderText holderMeText = (TalkViewHolderText) holder;
                // The trailing true is the only difference from OTHERS_TEXT, which passes false to
                // the same bindMode.
                holderMeText.bindMode(requestManager, (TextTalkItem) getItem(position), talkActionListener, footerHelper, isSelected, true);
                break;

            case ME_IMAGE:
            case OTHERS_IMAGE:

                TalkViewHolderImage holderImage = (TalkViewHolderImage) holder;
                holderImage.bind(requestManager, (ImageTalkItem) getItem(position), talkActionListener, footerHelper, isSelected);
                break;

            case ME_IMAGE_GIF:
            case OTHERS_IMAGE_GIF:

                TalkViewHolderImageGif holderImageGif = (TalkViewHolderImageGif) holder;
                holderImageGif.bind(requestManager, (GifTalkItem) getItem(position), talkActionListener, footerHelper, isSelected);
                break;

            case ME_VIDEO:
            case OTHERS_VIDEO:

                TalkViewHolderVideo holderVideo = (TalkViewHolderVideo) holder;
                // The order of these steps matters: first the entry is created or refreshed, then
                // earlier videos are stopped, then this row's flag is read. Example: rows 2 and
                // then 5 are bound, so binding 5 stops 2. When scrolling back rebinds row 2, its
                // entry is kept with playable false, and it is bound as not playable.
                bindVideoHolder(holderVideo);

                pauseVideosBefore(holder.m());

                boolean isPlayable = hasPlayableVideo(holder.m());

                // isPlayable stays false for a row that a later video has stopped, until
                // releaseVideoPlayers empties the map.
                holderVideo.bindByMode(requestManager, (VideoTalkItem) getItem(position), talkActionListener, footerHelper, isSelected, isPlayable);
                break;

            case ME_YOUTUBE:

                TalkViewHolderYoutube holderYoutube = (TalkViewHolderYoutube) holder;
                // As with the text rows, ME_YOUTUBE and OTHERS_YOUTUBE differ only in this last
                // argument.
                holderYoutube.bind(requestManager, (TalkYoutubeItem) getItem(position), talkActionListener, footerHelper, isSelected, true);

                break;

            case OTHERS_TEXT:

                TalkViewHolderText holderText = (TalkViewHolderText) holder;
                holderText.bindMode(requestManager, (TextTalkItem) getItem(position), talkActionListener, footerHelper, isSelected, false);
                break;

            case OTHERS_YOUTUBE:

                TalkViewHolderYoutube holderYoutube2 = (TalkViewHolderYoutube) holder;
                holderYoutube2.bind(requestManager, (TalkYoutubeItem) getItem(position), talkActionListener, footerHelper, isSelected, false);
                break;

            case SITUATION:

                TalkViewHolderSituation holderSituation = (TalkViewHolderSituation) holder;
                // A SITUATION row whose item is not a TextTalkItem is left unbound by this call.
                if (getItem(position) instanceof TextTalkItem) {
                    holderSituation.bind(requestManager, (TextTalkItem) getItem(position), talkActionListener, footerHelper, isSelected);
                }
                break;

            case HEADER_STORY_INFO:

                TalkViewHolderHeaderStoryInfo holderStoryInfo = (TalkViewHolderHeaderStoryInfo) holder;
                // talkId from the constructor is passed only to the header row and the footer
                // author row.
                holderStoryInfo.bindItem(requestManager, (HeaderStoryData) getItem(position), talkId);
                break;

            case FOOTER_TOOL_BAR:

                TalkViewHolderFooterTool holderFooterTool = (TalkViewHolderFooterTool) holder;
                holderFooterTool.bindItem(requestManager, (FooterToolItem) getItem(position));
                break;

            case FOOTER_AUTHOR_INFO:

                TalkViewHolderFooterAuthor holderFooterAuthor = (TalkViewHolderFooterAuthor) holder;
                holderFooterAuthor.bindItem(requestManager, (AuthorInfoFooter) getItem(position), footerHelper, talkId);
                break;

            case FOOTER_COMMENTS:

                CommentFooterViewHolder commentHolder = (CommentFooterViewHolder) holder;
                commentHolder.bindComments((CommentsFooterItem) getItem(position));

                break;

            case FOOTER_AUTHOR_STORY:
            case FOOTER_FEATURED_STORY:

                TalkViewHolderFooterStory holderFooterStory = (TalkViewHolderFooterStory) holder;
                holderFooterStory.bindFooter(requestManager, (FooterStoryData) getItem(position));

                break;

            // FOOTER_TOP, FOOTER_TOP_RESIZE and FOOTER_BOTTOM are spacer holders with nothing to
            // bind.
            case FOOTER_TOP:
                break;

            case FOOTER_TOP_RESIZE:
                break;

            case FOOTER_BOTTOM:

                // 홀더에서 바인딩할 정보가 없음. (현재는.)
                break;
        }

    }

    @Override
    public TalkViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Uses the same index rule as onBindViewHolder; the default branch below throws for any
        // TalkViewType constant not listed here.
        TalkViewType type = TalkViewType.values()[viewType];

        switch (type) {
            case ME_TEXT:
                TalkViewHolderText holderText = TalkViewHolderText.create(parent, R.layout.viewholder_talk_me_text);

                // Every talk holder hands its content, long-click, delete and drag streams to the
                // superclass's click, long-click, refresh and dismiss fields, in that order.
                holderText.getContentClicks().e(clickSubject);
                holderText.getContentLongClicks().e(longClickSubject);
                holderText.getDeleteClicks().e(refreshSubject);
                holderText.getDragHandleTouches().e(dismissSubject);

                return holderText;

            case ME_IMAGE:

                // The two float sizes are passed to the holder unchanged. Image, GIF and video
                // rows use the same pair, and YouTube rows use a smaller second value.
                TalkViewHolderImage holderImage = TalkViewHolderImage.create(parent, R.layout.viewholder_talk_me_image, 241.0F, 327.0F);

                holderImage.getImageClicks().e(clickSubject);
                holderImage.getImageLongClicks().e(longClickSubject);
                holderImage.getDeleteClicks().e(refreshSubject);
                holderImage.getDragTouches().e(dismissSubject);
                holderImage.getMediaActionClicks().e(holderAttachedSubject);

                return holderImage;

            case ME_IMAGE_GIF:

                // The GIF holder reuses the plain image layout; only the holder class differs.
                TalkViewHolderImageGif holderImageGif = TalkViewHolderImageGif.create(parent, R.layout.viewholder_talk_me_image, 241.0F, 327.0F);

                holderImageGif.getImageClicks().e(clickSubject);
                holderImageGif.getImageLongClicks().e(longClickSubject);
                holderImageGif.getDeleteClicks().e(refreshSubject);
                holderImageGif.getDragTouches().e(dismissSubject);
                holderImageGif.getMediaActionClicks().e(holderAttachedSubject);

                return holderImageGif;

            case ME_VIDEO:
                // Video and YouTube holders also receive the lifecycleOwner given to the
                // constructor.
                TalkViewHolderVideo holderVideo = TalkViewHolderVideo.create(lifecycleOwner, parent, R.layout.viewholder_talk_me_video, 241.0F, 327.0F);

                holderVideo.getContentClicks().e(clickSubject);
                holderVideo.getContentLongClicks().e(longClickSubject);
                holderVideo.getDeleteClicks().e(refreshSubject);
                holderVideo.getDragHandleTouches().e(dismissSubject);
                holderVideo.getMediaActionClicks().e(holderAttachedSubject);

                return holderVideo;

            case ME_YOUTUBE:

                TalkViewHolderYoutube holderYoutube = TalkViewHolderYoutube.create(lifecycleOwner, parent, R.layout.viewholder_talk_me_youtube, 241.0F, 210.0F);

                holderYoutube.getContentClicks().e(clickSubject);
                holderYoutube.getProfileClicks().e(longClickSubject);
                holderYoutube.getDeleteClicks().e(refreshSubject);
                holderYoutube.getDragHandleTouches().e(dismissSubject);
                holderYoutube.getMediaActionClicks().e(holderAttachedSubject);

                return holderYoutube;

            case OTHERS_TEXT:

                TalkViewHolderText holderOthersText = TalkViewHolderText.create(parent, R.layout.viewholder_talk_others_text);

                holderOthersText.getContentClicks().e(clickSubject);
                holderOthersText.getContentLongClicks().e(longClickSubject);
                holderOthersText.getDeleteClicks().e(refreshSubject);
                holderOthersText.getDragHandleTouches().e(dismissSubject);

                return holderOthersText;

            case OTHERS_IMAGE:

                TalkViewHolderImage holderOthersImage = TalkViewHolderImage.create(parent, R.layout.viewholder_talk_others_image, 241.0F, 327.0F);

                holderOthersImage.getImageClicks().e(clickSubject);
                holderOthersImage.getImageLongClicks().e(longClickSubject);
                holderOthersImage.getDeleteClicks().e(refreshSubject);
                holderOthersImage.getDragTouches().e(dismissSubject);
                holderOthersImage.getMediaActionClicks().e(holderAttachedSubject);

                return holderOthersImage;

            case OTHERS_IMAGE_GIF:

                TalkViewHolderImageGif holderOthersImageGif = TalkViewHolderImageGif.create(parent, R.layout.viewholder_talk_others_image, 241.0F, 327.0F);

                holderOthersImageGif.getImageClicks().e(clickSubject);
                holderOthersImageGif.getImageLongClicks().e(longClickSubject);
                holderOthersImageGif.getDeleteClicks().e(refreshSubject);
                holderOthersImageGif.getDragTouches().e(dismissSubject);
                holderOthersImageGif.getMediaActionClicks().e(holderAttachedSubject);

                return holderOthersImageGif;

            case OTHERS_VIDEO:
                TalkViewHolderVideo holderOthersVideo = TalkViewHolderVideo.create(lifecycleOwner, parent, R.layout.viewholder_talk_others_video, 241.0F, 327.0F);

                holderOthersVideo.getContentClicks().e(clickSubject);
                holderOthersVideo.getContentLongClicks().e(longClickSubject);
                holderOthersVideo.getDeleteClicks().e(refreshSubject);
                holderOthersVideo.getDragHandleTouches().e(dismissSubject);
                holderOthersVideo.getMediaActionClicks().e(holderAttachedSubject);

                return holderOthersVideo;

            case OTHERS_YOUTUBE:

                TalkViewHolderYoutube holderOthersYoutube = TalkViewHolderYoutube.create(lifecycleOwner, parent, R.layout.viewholder_talk_others_youtube, 241.0F, 210.0F);

                holderOthersYoutube.getContentClicks().e(clickSubject);
                holderOthersYoutube.getProfileClicks().e(longClickSubject);
                holderOthersYoutube.getDeleteClicks().e(refreshSubject);
                holderOthersYoutube.getDragHandleTouches().e(dismissSubject);
                holderOthersYoutube.getMediaActionClicks().e(holderAttachedSubject);

                return holderOthersYoutube;

            case SITUATION:

                TalkViewHolderSituation holderSituation = TalkViewHolderSituation.create(parent);

                holderSituation.getContentClicks().e(clickSubject);
                holderSituation.getContentLongClicks().e(longClickSubject);
                holderSituation.getDeleteClicks().e(refreshSubject);
                holderSituation.getDragHandleTouches().e(dismissSubject);

                return holderSituation;

            case HEADER_STORY_INFO:

                TalkViewHolderHeaderStoryInfo holderHeaderStoryInfo = TalkViewHolderHeaderStoryInfo.create(parent, R.layout.viewholder_header_story_info);

                holderHeaderStoryInfo.getProfileClicks().subscribe(headerFirstAttach);
                holderHeaderStoryInfo.getAuthorClicks().subscribe(headerSecondAttach);
                holderHeaderStoryInfo.getFollowClicks().subscribe(headerThirdAttach);
                holderHeaderStoryInfo.getUnfollowClicks().subscribe(headerFourthAttach);

                return holderHeaderStoryInfo;

            case FOOTER_TOP:

                // Spacer rows get a holder built directly from a layout, with no streams
                // connected.
                return PlainViewHolder.createFromLayout(parent, R.layout.viewholder_talk_footer_space_top, requestManager);

            case FOOTER_TOP_RESIZE:

                return PlainViewHolder.createFromLayout(parent, R.layout.viewholder_talk_footer_space_top_resize, requestManager);

            case FOOTER_TOOL_BAR:

                TalkViewHolderFooterTool holderFooterTool = TalkViewHolderFooterTool.create(parent, R.layout.viewholder_talk_footer_tool);

                holderFooterTool.getLikeClicks().subscribe(toolBarFirstClicks);
                holderFooterTool.getCommentClicks().subscribe(toolBarSecondClicks);
                holderFooterTool.getLibraryClicks().subscribe(toolBarThirdClicks);

                return holderFooterTool;

            case FOOTER_AUTHOR_INFO:

                TalkViewHolderFooterAuthor holderFooterAuthor = TalkViewHolderFooterAuthor.create(parent, R.layout.viewholder_talk_footer_author);

                holderFooterAuthor.getFollowClicks().subscribe(authorInfoFirstAttach);
                holderFooterAuthor.getUnfollowClicks().subscribe(authorInfoSecondAttach);
                holderFooterAuthor.getProfileClicks().subscribe(authorInfoThirdAttach);
                holderFooterAuthor.getAuthorClicks().subscribe(authorInfoFourthAttach);

                return holderFooterAuthor;

            case FOOTER_COMMENTS:

                // commentsTarget and commentsSource are read at this point, so they must be set
                // before this holder is created. Reassigning the fields later does not reach a
                // holder that already exists.
                CommentFooterViewHolder commentHolder = CommentFooterViewHolder.create(parent, requestManager, commentsTarget, commentsSource);

                commentHolder.getCommentClickSubject().e(commentsFirstAttach);
                commentHolder.getCommentPairSubject().e(commentsSecondAttach);

                return commentHolder;

            case FOOTER_AUTHOR_STORY:

                TalkViewHolderFooterStory holderFooterAuthorStory = TalkViewHolderFooterStory.create(parent, R.layout.viewholder_talk_footer, requestManager);

                // Each tap pair is copied into a new Pair before it is passed on. Head and tail
                // taps land in the same fields for both kinds of footer story row.
                holderFooterAuthorStory.getHeadItemClicks().subscribe(pair -> storyTopClicks.d(Pair.create(pair.first, pair.second)));
                holderFooterAuthorStory.getCenterItemClicks().subscribe(pair -> storyBottomClicks.d(Pair.create(pair.first, pair.second)));
                holderFooterAuthorStory.getTailItemClicks().subscribe(pair -> storyExtraClicks.d(Pair.create(pair.first, pair.second)));

                return holderFooterAuthorStory;

            case FOOTER_FEATURED_STORY:

                TalkViewHolderFooterStory holderFooterFeaturedStory = TalkViewHolderFooterStory.create(parent, R.layout.viewholder_talk_footer, requestManager);

                holderFooterFeaturedStory.getHeadItemClicks().subscribe(pair -> storyTopClicks.d(Pair.create(pair.first, pair.second)));
                // The only wiring difference from FOOTER_AUTHOR_STORY: center taps go to
                // featuredStoryClicks instead of storyBottomClicks.
                holderFooterFeaturedStory.getCenterItemClicks().subscribe(pair -> featuredStoryClicks.d(Pair.create(pair.first, pair.second)));
                holderFooterFeaturedStory.getTailItemClicks().subscribe(pair -> storyExtraClicks.d(Pair.create(pair.first, pair.second)));

                return holderFooterFeaturedStory;

            case FOOTER_BOTTOM:

                return PlainViewHolder.createFromLayout(parent, R.layout.viewholder_talk_footer_space, requestManager);

            default:
                throw new RuntimeException("unsupported viewType : " + viewType);
        }
    }

    @Override
    public void onViewRecycled(TalkViewHolder holder) {
        // Calls super first, then undoes per-row media state. Image, GIF and YouTube holders hide
        // their media action and video holders reset; other holders need nothing here.
        super.onViewRecycled(holder);

        if (holder instanceof TalkViewHolderImage)
            ((TalkViewHolderImage) holder).hideMediaAction();

        else if (holder instanceof TalkViewHolderImageGif)
            ((TalkViewHolderImageGif) holder).hideMediaAction();

        else if (holder instanceof TalkViewHolderVideo)
            ((TalkViewHolderVideo) holder).reset();

        else if (holder instanceof TalkViewHolderYoutube)
            ((TalkViewHolderYoutube) holder).hideMediaAction();
    }


    /**
     * Affects only comments footer holders created after this call, because the string is handed
     * to the holder in onCreateViewHolder.
     */
    public void setCommentsTarget(String commentsTarget) {
        this.commentsTarget = commentsTarget;
    }

    /**
     * Has the same timing as setCommentsTarget.
     */
    public void setCommentsSource(String commentsSource) {
        this.commentsSource = commentsSource;
    }
}
