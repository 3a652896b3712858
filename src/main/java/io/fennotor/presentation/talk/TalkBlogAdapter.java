/*
 * Binds talk items to row holders chosen by view type and forwards each holder's event streams
 * into PublishSubjects that outside code reaches through getters. It adds one footer row after the
 * items. It also keeps a selected position and a pending situation flag, both of which are read on
 * every bind.
 */
package io.fennotor.presentation.talk;

import android.util.DisplayMetrics;
import android.util.Pair;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.bumptech.glide.RequestManager;

import g.a.m0.PublishSubject;

import io.fennotor.R;
import io.fennotor.presentation.common.AttachAware;
import io.fennotor.util.DensityUtils;
import org.apache.commons.lang3.tuple.Triple;

public class TalkBlogAdapter extends TalkBaseFragment {

    /**
     * Set from outside and cleared after the first bind of a selected SITUATION row, so a true
     * value reaches that row only once.
     */
    private boolean situationPending;
    /**
     * Passed unchanged, together with situationPending, to every SITUATION row's bind.
     */
    private int situationPosition;

    /**
     * onCreateViewHolder wires holder events into the subjects below, so trust the wiring over the
     * names. Several row types feed the same subject, and subscribers get the TalkViewHolder to
     * tell the rows apart.
     */
    protected PublishSubject<TalkViewHolder> replySubject;
    protected PublishSubject<TalkViewHolder> likeSubject;
    protected PublishSubject<TalkViewHolder> shareSubject;
    protected PublishSubject<TalkViewHolder> detailSubject;
    protected PublishSubject<TalkViewHolder> authorSubject;
    protected PublishSubject<TalkViewHolder> moreSubject;
    protected PublishSubject<TalkViewHolder> triggerSubject;
    protected PublishSubject<TalkBlogViewHolderText.FocusEvent> pairSubject;
    protected PublishSubject<Integer> indexSubject;
    protected PublishSubject<TalkViewHolder> situationSubject;

    public TalkBlogAdapter(FragmentActivity activity, androidx.lifecycle.LifecycleOwner lifecycleOwner, RequestManager requestManager, TalkViewMode mode) {
        PublishSubject.create();
        this.triggerSubject = PublishSubject.create();
        this.replySubject = PublishSubject.create();
        this.likeSubject = PublishSubject.create();
        this.shareSubject = PublishSubject.create();
        this.detailSubject = PublishSubject.create();
        this.authorSubject = PublishSubject.create();
        this.moreSubject = PublishSubject.create();
        this.pairSubject = PublishSubject.create();
        this.indexSubject = PublishSubject.create();
        this.situationSubject = PublishSubject.create();
        // Declares item ids stable, which lets RecyclerView keep holders across the
        // notifyDataSetChanged in refresh.
        setHasStableIds(true);
        this.lifecycleOwner = lifecycleOwner;
        this.requestManager = requestManager;
        this.footerHelper = mode;

        DisplayMetrics metrics = new DisplayMetrics();
        d.d.a.Optional.ofNullable(activity).map(fragmentActivity -> fragmentActivity.getWindowManager().getDefaultDisplay())
                .ifPresent(display -> display.getMetrics(metrics));
    }

    @Override
    public void setSelectedPosition(int selectedPosition) {
        // Only stores the value; a row changes its look the next time it is bound, for example
        // after refresh.
        this.selectedPosition = selectedPosition;
    }

    /**
     * Carries delete clicks from every row type except the footer.
     */
    public PublishSubject<TalkViewHolder> getClickSubject2() {
        return clickSubject2;
    }

    /**
     * Carries edit clicks from image, gif and video rows, pending clicks from YouTube rows,
     * SITUATION row clicks and footer clicks.
     */
    public PublishSubject<TalkViewHolder> getDetailSubject() {
        return detailSubject;
    }

    public PublishSubject<TalkViewHolder> getAuthorSubject() {
        return authorSubject;
    }

    public PublishSubject<TalkViewHolder> getMoreSubject() {
        return moreSubject;
    }

    public PublishSubject<TalkViewHolder> getTriggerSubject() {
        return triggerSubject;
    }

    public PublishSubject<TalkViewHolder> getShareSubject() {
        return shareSubject;
    }
    public PublishSubject<TalkViewHolder> getSituationSubject() {
        return situationSubject;
    }

    public PublishSubject<TalkViewHolder> getReplySubject() {
        return replySubject;
    }

    /**
     * Returns the same subject as getAlignSubject.
     */
    public PublishSubject<Integer> getIndexSubject() {
        return indexSubject;
    }

    public PublishSubject<TalkViewHolder> getLikeSubject() {
        return likeSubject;
    }

    public PublishSubject<TalkBlogViewHolderText.FocusEvent> getPairSubject() {
        return pairSubject;
    }

    @Override
    public void onBindViewHolder(TalkViewHolder holder, int position) {
        // Turns the int back into an enum by ordinal, so TalkViewType's order must match what
        // getItemViewType returns.
        TalkViewType itemViewType = TalkViewType.values()[this.getItemViewType(position)];
        boolean selected = false;
        if(this.selectedPosition == position) {
            selected = true;
        }

        // Each case casts to the holder class that onCreateViewHolder made for the same type; a
        // mismatch throws ClassCastException.
        switch (itemViewType) {
            case ME_VIDEO: {
                ((TalkBlogViewHolderVideo) holder).bind(requestManager, (VideoTalkItem) getItem(position),
                        talkSelectListener,
                        footerHelper, selected);
            }
            break;
            case ME_IMAGE: {
                ((TalkBlogViewHolderImage) holder).
                        bind(requestManager, (ImageTalkItem) getItem(position), talkSelectListener, footerHelper,
                                selected);
            }
            break;
            case ME_IMAGE_GIF: {
                ((TalkBlogViewHolderImageGif) holder).bind(requestManager, (GifTalkItem)getItem(position), talkSelectListener, footerHelper,
                        selected);
            }
            break;
            case ME_YOUTUBE: {
                ((TalkBlogViewHolderYoutube) holder).
                        bindItem(requestManager, (TalkYoutubeItem) getItem(position), talkSelectListener,
                                footerHelper, selected, true);
            }
            break;
            case SITUATION: {
                ((TalkBlogViewHolderText) holder).bind(requestManager, (SituationBlogItem)
                                getItem(position), talkSelectListener,
                        footerHelper, selected, situationPosition, situationPending);
                // Clearing the flag here means later binds of the row see false, so each
                // setSituationPending(true) takes effect once.
                if(selected && situationPending) {
                    situationPending = false;
                }
            }
            break;
            // FOOTER_BOTTOM lands here. It has no item, so getItem is never called for the footer
            // position.
            default: // everything else
                break;
        }
    }

    private float contentWidthDp;
    private float contentHeightDp;
    /**
     * Receives delete clicks from every row type.
     */
    private PublishSubject<TalkViewHolder> clickSubject2 = PublishSubject.create();
    /**
     * Passed to each image, gif and video holder at creation and never changed here.
     */
    private int imageCornerRadius = 200;

    @Override
    public TalkViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Recomputed on every holder creation so the sizes follow the current configuration. For
        // example, 1080x1920 px at density 3.0 gives 360 minus 10 dp, that is 350, for width, and
        // 640 for height.
        final DisplayMetrics displayMetrics = parent.getContext().getResources().getDisplayMetrics();
        contentWidthDp = (displayMetrics.widthPixels / displayMetrics.density) - 10.0F;
        contentHeightDp = displayMetrics.heightPixels / displayMetrics.density;

        TalkViewHolder holder;
        // viewType is the ordinal that getItemViewType returned.
        TalkViewType itemViewType = TalkViewType.values()[viewType];
        switch (itemViewType) {
            case ME_VIDEO: {
                holder = TalkBlogViewHolderVideo.create(lifecycleOwner, parent, R.layout.viewholder_talk_blog_video,
                        contentWidthDp, contentHeightDp,
                        imageCornerRadius);
                TalkBlogViewHolderVideo talkVideoViewHolder = (TalkBlogViewHolderVideo) holder;
                // A subject subscribed as an observer takes every event of the holder stream. If a
                // holder stream completes or errors, the shared subject ends too, and so does
                // delivery for all rows.
                talkVideoViewHolder.getContentClicks().subscribe(mediaClickSubject);
                talkVideoViewHolder.getDividerBottomClicks().subscribe(triggerSubject);
                talkVideoViewHolder.getDividerTopClicks().subscribe(replySubject);
                talkVideoViewHolder.getContentLongClicks().subscribe(longClickSubject);
                talkVideoViewHolder.getDeleteClicks().subscribe(clickSubject2);
                talkVideoViewHolder.getDragTouches().subscribe(dismissSubject);
                talkVideoViewHolder.getEditClicks().subscribe(detailSubject);
            }
            break;

            case ME_IMAGE: {
                holder = TalkBlogViewHolderImage.create(parent, R.layout.viewholder_talk_blog_image,
                        contentWidthDp, contentHeightDp,
                        imageCornerRadius);
                TalkBlogViewHolderImage talkImageViewHolder = (TalkBlogViewHolderImage) holder;
                talkImageViewHolder.getImageClicks().subscribe(mediaClickSubject);
                talkImageViewHolder.getDividerBottomClicks().subscribe(triggerSubject);
                talkImageViewHolder.getDividerTopClicks().subscribe(replySubject);
                talkImageViewHolder.getImageLongClicks().subscribe(longClickSubject);
                talkImageViewHolder.getDeleteClicks().subscribe(clickSubject2);
                talkImageViewHolder.getDragTouches().subscribe(dismissSubject);
                talkImageViewHolder.getEditClicks().subscribe(detailSubject);
            }
            break;
            case ME_IMAGE_GIF: {
                holder = TalkBlogViewHolderImageGif.create(parent, R.layout.viewholder_talk_blog_image,
                        contentWidthDp, contentHeightDp, imageCornerRadius);

                TalkBlogViewHolderImageGif vh = (TalkBlogViewHolderImageGif) holder;
                vh.getImageClicks().subscribe(mediaClickSubject);
                vh.getDividerBottomClicks().subscribe(triggerSubject);
                vh.getDividerTopClicks().subscribe(replySubject);
                vh.getImageLongClicks().subscribe(longClickSubject);
                vh.getDeleteClicks().subscribe(clickSubject2);
                vh.getDragTouches().subscribe(dismissSubject);
                vh.getEditClicks().subscribe(detailSubject);
            }
            break;
            case ME_YOUTUBE: {
                // YouTube rows get no content sizes or corner radius.
                holder = TalkBlogViewHolderYoutube.create(lifecycleOwner, parent, R.layout.viewholder_talk_blog_youtube_writer);
                TalkBlogViewHolderYoutube vh = (TalkBlogViewHolderYoutube) holder;
                vh.getContentClicks().subscribe(mediaClickSubject);
                vh.getDividerBottomClicks().subscribe(triggerSubject);
                vh.getDividerTopClicks().subscribe(replySubject);
                vh.getContentLongClicks().subscribe(longClickSubject);
                vh.getDeleteClicks().subscribe(clickSubject2);
                vh.getDragHandleTouches().subscribe(dismissSubject);
                // YouTube rows send pending clicks to detailSubject, where the other media rows
                // send edit clicks.
                vh.getPendingClicks().subscribe(detailSubject);
            }
            break;
            case SITUATION: {
                holder = TalkBlogViewHolderText.create(parent);
                TalkBlogViewHolderText tvh = (TalkBlogViewHolderText) holder;
                tvh.getClicks().subscribe(detailSubject);
                tvh.getEnterPresses().subscribe(enterSubject);
                // Text changes go to likeSubject, and the next line sends focus losses to
                // shareSubject. Subscribers of those getters therefore receive text-row events.
                tvh.getTextChanges().subscribe(likeSubject);
                tvh.getFocusLosses().subscribe(shareSubject);
                tvh.getBackspacesAtStart().subscribe(playbackSubject);
                tvh.getFocusEvents().subscribe(pairSubject);
                tvh.getDeleteClicks().subscribe(clickSubject2);
                tvh.getDragTouches().subscribe(dismissSubject);
                tvh.getTextTypeEvents().subscribe(textTypeSubject);
                // Alignment events go to indexSubject, which both getIndexSubject and
                // getAlignSubject return.
                tvh.getAlignEvents().subscribe(indexSubject);
                tvh.getMultiLineInputs().subscribe(situationSubject);
            }
            break;

            case FOOTER_BOTTOM: {
                holder = TalkViewHolderFooterEmpty.create(parent);
                ((TalkViewHolderFooterEmpty) holder).getClicks().subscribe(detailSubject);
            }
            break;
            default:
                // ME_TEXT, every OTHERS_ type, the header and the other footers have no case here,
                // and a position of such a type ends in this exception.
                throw new RuntimeException("unsupported viewType : " + viewType);
        }

        return holder;
    }

    @Override
    public void onViewAttachedToWindow(TalkViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Only holders that implement AttachAware are told, and only after super has run.
        if (holder instanceof AttachAware) {
            AttachAware aware = (AttachAware) holder;
            aware.onAttached();
        }
    }

    @Override
    public void onViewDetachedFromWindow(TalkViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if (holder instanceof AttachAware) {
            AttachAware aware = (AttachAware) holder;
            aware.onDetached();
        }
    }

    void setSituationPosition(Integer situationPosition) {
        // Unboxing the Integer means a null argument throws NullPointerException.
        this.situationPosition = situationPosition;
    }

    public void setSituationPending(boolean situationPending) {
        this.situationPending = situationPending;
    }

    // one extra row for the bottom footer
    @Override
    public int getItemCount() {
        // With 3 items the count is 4 and position 3 is the footer. With no items the count is 1
        // and only the footer shows.
        return super.getItemCount() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Compared with getItems().size() and not with getItemCount(), which already counts the
        // footer. Every lower position keeps the item's own type.
        if(position == getItems().size()) {
            return TalkViewType.FOOTER_BOTTOM.ordinal();
        }
        return super.getItemViewType(position);
    }

    private final PublishSubject<TalkViewHolder> mediaClickSubject = PublishSubject.create();
    private final PublishSubject<TalkViewHolder> enterSubject = PublishSubject.create();
    private final PublishSubject<TalkViewHolder> playbackSubject = PublishSubject.create();
    private final PublishSubject<Pair<TalkViewHolder, String>> textTypeSubject = PublishSubject.create();

    /** Taps on a picture, video or YouTube row: open it. */
    public PublishSubject<TalkViewHolder> getMediaClickSubject() {
        return mediaClickSubject;
    }

    /** Enter in a paragraph: split it at the cursor. */
    public PublishSubject<TalkViewHolder> getEnterSubject() {
        return enterSubject;
    }

    /** Backspace at the start of a paragraph: join it to the row above. */
    public PublishSubject<TalkViewHolder> getPlaybackSubject() {
        return playbackSubject;
    }

    /** The text type of the selected paragraph, for the font button. */
    public PublishSubject<Pair<TalkViewHolder, String>> getPairSubjectText() {
        return textTypeSubject;
    }

    /** The alignment of the selected paragraph, for the alignment button. */
    public PublishSubject<Integer> getAlignSubject() {
        return indexSubject;
    }

    public void setEditMode(TalkViewModel2.TalkState state) {
        // Only forwards the state to setTalkSelectListener; already bound rows pick it up on their
        // next bind.
        setTalkSelectListener(state);
    }

    public void refresh() {
        // Rebinds every row, footer included, so selectedPosition and situationPending are read
        // again.
        notifyDataSetChanged();
    }

    /**
     * Every row of this adapter is a talk item (the footer row has none).
     */
    @Override
    public TalkItem getItem(int position) {
        return (TalkItem) super.getItem(position);
    }
}
