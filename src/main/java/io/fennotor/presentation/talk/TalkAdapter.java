/*
 * Turns talk items into typed rows. onCreateViewHolder builds a holder for each TalkViewType from
 * its layout. It passes the holder's event sources to e together with one of the inherited click,
 * long-click, refresh and dismiss fields, and media holders also get this class's
 * viewHolderSubject. onBindViewHolder then casts the holder and the item to that type's classes
 * and gives them the request manager, the action listener, the mode and a flag for the selected
 * row. The getters return those same shared fields. Creation and binding must agree on the type
 * ordinal, or the casts fail.
 */
package io.fennotor.presentation.talk;

import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.k_2;

import g.a.m0.b_2;

import io.fennotor.R;

public class TalkAdapter extends TalkBaseFragment {

    /**
     * One instance per adapter, made by b_2.c1(). Image, GIF, video and YouTube holders pass their
     * media action clicks to e with it in onCreateViewHolder; text and situation holders never do.
     */
    private b_2<TalkViewHolder> viewHolderSubject = b_2.c1();

    public TalkAdapter(LifecycleOwner lifecycleOwner, RequestManager requestManager, TalkViewMode talkViewMode) {
        super();
        setHasStableIds(true);

        this.lifecycleOwner = lifecycleOwner;
        this.requestManager = requestManager;
        // The TalkViewMode goes into the inherited footerHelper field, which every bind call
        // receives as its fourth argument.
        this.footerHelper = talkViewMode;
    }

    public b_2<TalkViewHolder> getViewHolderSubject() {
        return viewHolderSubject;
    }

    @Override
    public void onBindViewHolder(TalkViewHolder holder, int position) {
        // The view type int is used as an ordinal of TalkViewType, so getItemViewType must return
        // one. A value outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException
        // before the switch.
        TalkViewType type = TalkViewType.values()[getItemViewType(position)];
        // True for at most one row: the one whose index equals the inherited selectedPosition.
        boolean isLastPosition = (selectedPosition == position);
        switch (type) {
            case ME_IMAGE:
            case OTHERS_IMAGE: {
                // Each cast relies on onCreateViewHolder having built this holder class for the
                // same type, and on getItem returning the matching item class; a mismatch throws
                // ClassCastException.
                TalkViewHolderImage viewHolder = (TalkViewHolderImage) holder;
                viewHolder.bind(requestManager, (ImageTalkItem) getItem(position), talkActionListener, footerHelper, isLastPosition);
                break;
            }
            case ME_VIDEO:
            case OTHERS_VIDEO: {
                TalkViewHolderVideo viewHolder = (TalkViewHolderVideo) holder;
                viewHolder.bind(requestManager, (VideoTalkItem) getItem(position), talkActionListener, footerHelper, isLastPosition);
                break;
            }
            case ME_TEXT:
            case OTHERS_TEXT: {
                TalkViewHolderText viewHolder = (TalkViewHolderText) holder;
                viewHolder.bind(requestManager, (TextTalkItem) getItem(position), talkActionListener, footerHelper, isLastPosition);
                break;
            }
            case ME_YOUTUBE: {
                TalkViewHolderYoutube viewHolder = (TalkViewHolderYoutube) holder;
                // Both YouTube types share one holder class. The last argument, true here and
                // false for OTHERS_YOUTUBE, is the only difference between their bind calls.
                viewHolder.bind(requestManager, (TalkYoutubeItem) getItem(position), talkActionListener, footerHelper, isLastPosition, true);
                break;
            }
            case OTHERS_YOUTUBE: {
                TalkViewHolderYoutube viewHolder = (TalkViewHolderYoutube) holder;
                viewHolder.bind(requestManager, (TalkYoutubeItem) getItem(position), talkActionListener, footerHelper, isLastPosition, false);
                break;
            }
            case ME_IMAGE_GIF:
            case OTHERS_IMAGE_GIF: {
                TalkViewHolderImageGif viewHolder = (TalkViewHolderImageGif) holder;
                viewHolder.bind(requestManager, (GifTalkItem) getItem(position), talkActionListener, footerHelper, isLastPosition);
                break;
            }
            case SITUATION: {
                TalkViewHolderSituation viewHolder = (TalkViewHolderSituation) holder;
                // Situation rows carry TextTalkItem, the same item class as text rows, but bind
                // through their own holder.
                viewHolder.bind(requestManager, (TextTalkItem) getItem(position), talkActionListener, footerHelper, isLastPosition);
                break;
            }
            // Types without a case are left unbound here, whereas onCreateViewHolder throws for
            // them.
            default:
                break;
        }
    }

    @Override
    public TalkViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Same ordinal lookup as in binding. Every case below assigns holder or the default branch
        // throws, so holder is always set when it is returned.
        TalkViewType type = TalkViewType.values()[viewType];
        TalkViewHolder holder;
        switch (type) {
            case ME_TEXT: {
                // Text holders wire four event sources to the inherited fields and, unlike media
                // holders, none to viewHolderSubject.
                TalkViewHolderText textHolder = TalkViewHolderText.create(parent, R.layout.viewholder_talk_me_text);
                textHolder.getContentClicks().e(clickSubject);
                textHolder.getContentLongClicks().e(longClickSubject);
                textHolder.getDeleteClicks().e(refreshSubject);
                textHolder.getDragHandleTouches().e(dismissSubject);
                holder = textHolder;
                break;
            }
            case OTHERS_TEXT: {
                TalkViewHolderText textHolder = TalkViewHolderText.create(parent, R.layout.viewholder_talk_others_text);
                textHolder.getContentClicks().e(clickSubject);
                textHolder.getContentLongClicks().e(longClickSubject);
                textHolder.getDeleteClicks().e(refreshSubject);
                textHolder.getDragHandleTouches().e(dismissSubject);
                holder = textHolder;
                break;
            }
            case ME_IMAGE: {
                // Image holders add a fifth wiring, media action clicks to viewHolderSubject.
                // Every media holder here receives the same two float arguments, 114.0F and
                // 203.0F.
                TalkViewHolderImage imageHolder = TalkViewHolderImage.create(parent, R.layout.viewholder_talk_me_image, 114.0F, 203.0F);
                imageHolder.getImageClicks().e(clickSubject);
                imageHolder.getImageLongClicks().e(longClickSubject);
                imageHolder.getDeleteClicks().e(refreshSubject);
                imageHolder.getDragTouches().e(dismissSubject);
                imageHolder.getMediaActionClicks().e(viewHolderSubject);
                holder = imageHolder;
                break;
            }
            case OTHERS_IMAGE: {
                TalkViewHolderImage imageHolder = TalkViewHolderImage.create(parent, R.layout.viewholder_talk_others_image, 114.0F, 203.0F);
                imageHolder.getImageClicks().e(clickSubject);
                imageHolder.getImageLongClicks().e(longClickSubject);
                imageHolder.getDeleteClicks().e(refreshSubject);
                imageHolder.getDragTouches().e(dismissSubject);
                imageHolder.getMediaActionClicks().e(viewHolderSubject);
                holder = imageHolder;
                break;
            }
            case ME_YOUTUBE: {
                // YouTube and video holders are the only ones created with the lifecycleOwner from
                // the constructor.
                TalkViewHolderYoutube youtubeHolder = TalkViewHolderYoutube.create(lifecycleOwner, parent, R.layout.viewholder_talk_me_youtube, 114.0F, 203.0F);
                youtubeHolder.getContentClicks().e(clickSubject);
                // YouTube holders pass profile clicks to e with longClickSubject, where the other
                // holders pass content or image long clicks.
                youtubeHolder.getProfileClicks().e(longClickSubject);
                youtubeHolder.getDeleteClicks().e(refreshSubject);
                youtubeHolder.getDragHandleTouches().e(dismissSubject);
                youtubeHolder.getMediaActionClicks().e(viewHolderSubject);
                holder = youtubeHolder;
                break;
            }
            case ME_VIDEO: {
                TalkViewHolderVideo videoHolder = TalkViewHolderVideo.create(lifecycleOwner, parent, R.layout.viewholder_talk_me_video, 114.0F, 203.0F);
                videoHolder.getContentClicks().e(clickSubject);
                videoHolder.getContentLongClicks().e(longClickSubject);
                videoHolder.getDeleteClicks().e(refreshSubject);
                videoHolder.getDragHandleTouches().e(dismissSubject);
                videoHolder.getMediaActionClicks().e(viewHolderSubject);
                holder = videoHolder;
                break;
            }
            case OTHERS_YOUTUBE: {
                TalkViewHolderYoutube youtubeHolder = TalkViewHolderYoutube.create(lifecycleOwner, parent, R.layout.viewholder_talk_others_youtube, 114.0F, 203.0F);
                youtubeHolder.getContentClicks().e(clickSubject);
                youtubeHolder.getProfileClicks().e(longClickSubject);
                youtubeHolder.getDeleteClicks().e(refreshSubject);
                youtubeHolder.getDragHandleTouches().e(dismissSubject);
                youtubeHolder.getMediaActionClicks().e(viewHolderSubject);
                holder = youtubeHolder;
                break;
            }
            case OTHERS_VIDEO: {
                TalkViewHolderVideo videoHolder = TalkViewHolderVideo.create(lifecycleOwner, parent, R.layout.viewholder_talk_others_video, 114.0F, 203.0F);
                videoHolder.getContentClicks().e(clickSubject);
                videoHolder.getContentLongClicks().e(longClickSubject);
                videoHolder.getDeleteClicks().e(refreshSubject);
                videoHolder.getDragHandleTouches().e(dismissSubject);
                videoHolder.getMediaActionClicks().e(viewHolderSubject);
                holder = videoHolder;
                break;
            }
            case ME_IMAGE_GIF: {
                // GIF holders are built from the same image layouts as ME_IMAGE and OTHERS_IMAGE;
                // only the holder class differs.
                TalkViewHolderImageGif gifHolder = TalkViewHolderImageGif.create(parent, R.layout.viewholder_talk_me_image, 114.0F, 203.0F);
                gifHolder.getImageClicks().e(clickSubject);
                gifHolder.getImageLongClicks().e(longClickSubject);
                gifHolder.getDeleteClicks().e(refreshSubject);
                gifHolder.getDragTouches().e(dismissSubject);
                gifHolder.getMediaActionClicks().e(viewHolderSubject);
                holder = gifHolder;
                break;
            }
            case OTHERS_IMAGE_GIF: {
                TalkViewHolderImageGif gifHolder = TalkViewHolderImageGif.create(parent, R.layout.viewholder_talk_others_image, 114.0F, 203.0F);
                gifHolder.getImageClicks().e(clickSubject);
                gifHolder.getImageLongClicks().e(longClickSubject);
                gifHolder.getDeleteClicks().e(refreshSubject);
                gifHolder.getDragTouches().e(dismissSubject);
                gifHolder.getMediaActionClicks().e(viewHolderSubject);
                holder = gifHolder;
                break;
            }
            case SITUATION: {
                // Situation holders take no layout id or size arguments, and like text holders
                // they have no media action wiring.
                TalkViewHolderSituation situationHolder = TalkViewHolderSituation.create(parent);
                situationHolder.getContentClicks().e(clickSubject);
                situationHolder.getContentLongClicks().e(longClickSubject);
                situationHolder.getDeleteClicks().e(refreshSubject);
                situationHolder.getDragHandleTouches().e(dismissSubject);
                holder = situationHolder;
                break;
            }
            default:
                // Reached for any TalkViewType constant without a case above.
                throw new RuntimeException("unsupported viewType : " + viewType);
        }

        return holder;
    }

    /** Taps on a row's content: select it for editing. */
    public b_2<TalkViewHolder> getClicks() {
        return clickSubject;
    }

    /** Long presses on a row's content: the row's action popup. */
    public b_2<TalkViewHolder> getLongPresses() {
        // Besides content long clicks, this field also receives YouTube profile clicks, since both
        // are wired to longClickSubject.
        return longClickSubject;
    }

    /** Taps on a row's delete button. */
    public b_2<TalkViewHolder> getDeleteClicks() {
        // Returns refreshSubject, the field that every holder's delete clicks are passed to e
        // with.
        return refreshSubject;
    }

    /** Presses on a row's drag handle: start dragging it. */
    public b_2<TalkViewHolder> getLongClicks() {
        // Returns dismissSubject, the field that every holder's drag handle or drag touches are
        // passed to e with.
        return dismissSubject;
    }

    /** The editor's mode decides how rows show (delete and drag controls while editing). */
    public void setMode(TalkViewModel3.EditMode mode) {
        // The mode goes straight to the inherited setTalkActionListener. This method sends no
        // change notification, so rows already shown keep their binding until they are rebound.
        setTalkActionListener(mode);
    }

    /** Obfuscated name of notifyItemMoved. */
    public void k(int fromPosition, int toPosition) {
        // Only the move notification is sent; this method doesn't touch item data.
        notifyItemMoved(fromPosition, toPosition);
    }
}
