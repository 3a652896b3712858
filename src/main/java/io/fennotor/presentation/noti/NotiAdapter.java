/*
 * Turns a list of Noti items into RecyclerView rows, choosing one of nine view holder classes from
 * each item's notification type code. getItemViewType returns the item's raw type code.
 * onCreateViewHolder turns that code back into a NotiType, builds the matching holder and passes
 * its click sources to the adapter's six fields. onBindViewHolder repeats the lookup to cast the
 * item to its concrete class and bind it. The adapter keeps one RequestManager and hands it to
 * every holder on bind, and callers reach the six click fields through the accessor methods.
 */
package io.fennotor.presentation.noti;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;

import g.a.m0.b_2;

import io.fennotor.data.noti.AdInfo;
import io.fennotor.data.noti.Noti;
import io.fennotor.data.noti.NotiComment;
import io.fennotor.data.noti.NotiFeatured;
import io.fennotor.data.noti.NotiFollow;
import io.fennotor.data.noti.NotiLike;
import io.fennotor.data.noti.NotiMention;
import io.fennotor.data.noti.NotiPublish;
import io.fennotor.data.noti.NotiType;
import io.fennotor.data.noti.NotiView;
import io.fennotor.data.noti.Notice;
import io.fennotor.presentation.common.base.BaseListAdapter;

public class NotiAdapter extends BaseListAdapter<Noti, RecyclerView.ViewHolder> {

    /**
     * Each of these six fields is created once per adapter and outlives every holder.
     * onCreateViewHolder passes each new holder's matching sources to them through e, so one field
     * is shared by every row type that is wired to it.
     */
    private b_2<RecyclerView.ViewHolder> itemClicks = b_2.c1();
    private b_2<RecyclerView.ViewHolder> itemLongClicks = b_2.c1();
    private b_2<RecyclerView.ViewHolder> profileClicks = b_2.c1();
    private b_2<RecyclerView.ViewHolder> coverClicks = b_2.c1();
    private b_2<RecyclerView.ViewHolder> followProfileClicks = b_2.c1();
    private b_2<RecyclerView.ViewHolder> followButtonClicks = b_2.c1();

    /**
     * Kept for onBindViewHolder, which passes this same instance to each holder's bind so every
     * row loads its images through it.
     */
    private RequestManager requestManager;

    NotiAdapter(RequestManager requestManager) {
        // setHasStableIds may only be called while no observers are registered, so it is set here
        // in the constructor before the adapter can be attached. The ids themselves come from
        // getItemId.
        setHasStableIds(true);
        this.requestManager = requestManager;
    }

    @Override
    public Noti getItem(int position) {
        return super.getItem(position);
    }

    public b_2<RecyclerView.ViewHolder> itemClicks() {
        return itemClicks;
    }

    public b_2<RecyclerView.ViewHolder> followProfileClicks() {
        return followProfileClicks;
    }

    public b_2<RecyclerView.ViewHolder> followButtonClicks() {
        return followButtonClicks;
    }

    public b_2<RecyclerView.ViewHolder> itemLongClicks() {
        return itemLongClicks;
    }

    public b_2<RecyclerView.ViewHolder> profileClicks() {
        return profileClicks;
    }

    public b_2<RecyclerView.ViewHolder> coverClicks() {
        return coverClicks;
    }

    @Override
    public long getItemId(int position) {
        // The id is the item's hashCode widened to long, so it is only as stable and distinct as
        // Noti's hashCode: two items with equal hashes get equal ids.
        return getItem(position).hashCode();
    }

    @Override
    public int getItemViewType(int position) {
        // The raw type code doubles as the view type, so RecyclerView reuses holders only among
        // items with the same code, and onCreateViewHolder receives that code back.
        return getItem(position).getNotiType();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type is looked up from the item's code rather than from the holder. The cast below
        // relies on RecyclerView handing in a holder that onCreateViewHolder built for this same
        // code, so a LIKE item arrives with a NotiViewHolderLike.
        NotiType type = NotiType.fromCode(getItemViewType(position));

        // Each case casts both the holder and the item to the classes for that type, and an item
        // whose class does not match its code raises a ClassCastException here. The position is
        // passed on because the holders use it to adjust the profile margin of the first row.
        switch (type) {
            case NOTICE:
                NotiViewHolderNotice holderNotice = (NotiViewHolderNotice) holder;
                holderNotice.bind(requestManager, (Notice) getItem(position), position);
                break;
            case LIKE:
                NotiViewHolderLike holderLike = (NotiViewHolderLike) holder;
                holderLike.bind(requestManager, (NotiLike) getItem(position), position);
                break;
            case COMMENT:
                NotiViewHolderComment holderComment = (NotiViewHolderComment) holder;
                holderComment.bind(requestManager, (NotiComment) getItem(position), position);
                break;
            case MENTION:
                NotiViewHolderMention holderMention = (NotiViewHolderMention) holder;
                holderMention.bind(requestManager, (NotiMention) getItem(position), position);
                break;
            case VIEW:
                NotiViewHolderView holderView = (NotiViewHolderView) holder;
                holderView.bind(requestManager, (NotiView) getItem(position), position);
                break;
            case FOLLOW:
                NotiViewHolderFollow holderFollow = (NotiViewHolderFollow) holder;
                holderFollow.bind(requestManager, (NotiFollow) getItem(position), position);
                break;
            case FEATURED:
                NotiViewHolderFeatured holderFeatured = (NotiViewHolderFeatured) holder;
                holderFeatured.bind(requestManager, (NotiFeatured) getItem(position), position);
                break;
            case PUBLISH:
                NotiViewHolderPublish holderPublish = (NotiViewHolderPublish) holder;
                holderPublish.bind(requestManager, (NotiPublish) getItem(position), position);
                break;
            case AD:
                NotiViewHolderAd holderAd = (NotiViewHolderAd) holder;
                holderAd.bind(requestManager, (AdInfo) getItem(position), position);
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Holders are recycled, so the click sources are wired here rather than in
        // onBindViewHolder; each holder is connected once, however many items it later shows.
        NotiType type = NotiType.fromCode(viewType);

        switch (type) {
            // Notice rows wire item, profile and cover clicks but no long clicks, so in this
            // adapter itemLongClicks is not fed by a notice row.
            case NOTICE:
                NotiViewHolderNotice holderNotice = NotiViewHolderNotice.create(parent);
                holderNotice.getViewClicks()
                        .e(itemClicks);
                holderNotice.getProfileClicks()
                        .e(profileClicks);
                holderNotice.getCoverClicks()
                        .e(coverClicks);
                return holderNotice;
            case LIKE:
                NotiViewHolderLike holderLike = NotiViewHolderLike.create(parent);
                holderLike.getViewClicks()
                        .e(itemClicks);
                holderLike.getViewLongClicks()
                        .e(itemLongClicks);
                holderLike.getProfileClicks()
                        .e(profileClicks);
                holderLike.getCoverClicks()
                        .e(coverClicks);
                return holderLike;
            // Comment rows expose their row sources under getRoot names; these go to the same item
            // and long-click fields that the getView sources of other types use.
            case COMMENT:
                NotiViewHolderComment holderComment = NotiViewHolderComment.create(parent);
                holderComment.getRootClicks()
                        .e(itemClicks);
                holderComment.getRootLongClicks()
                        .e(itemLongClicks);
                holderComment.getProfileClicks()
                        .e(profileClicks);
                holderComment.getCoverClicks()
                        .e(coverClicks);
                return holderComment;
            case MENTION:
                NotiViewHolderMention holderMention = NotiViewHolderMention.create(parent);
                holderMention.getViewClicks()
                        .e(itemClicks);
                holderMention.getViewLongClicks()
                        .e(itemLongClicks);
                holderMention.getProfileClicks()
                        .e(profileClicks);
                holderMention.getCoverClicks()
                        .e(coverClicks);
                return holderMention;
            case VIEW:
                NotiViewHolderView holderView = NotiViewHolderView.create(parent);
                holderView.itemClicks()
                        .e(itemClicks);
                holderView.itemLongClicks()
                        .e(itemLongClicks);
                holderView.profileClicks()
                        .e(profileClicks);
                holderView.coverClicks()
                        .e(coverClicks);
                return holderView;
            // Follow rows have no cover source. getFollowClicks goes to followProfileClicks and
            // getFollowingClicks goes to followButtonClicks, so a listener on followButtonClicks
            // sees the holder's following source.
            case FOLLOW:
                NotiViewHolderFollow holderFollow = NotiViewHolderFollow.create(parent);
                holderFollow.getRootClicks()
                        .e(itemClicks);
                holderFollow.getRootLongClicks()
                        .e(itemLongClicks);
                holderFollow.getProfileClicks()
                        .e(profileClicks);
                holderFollow.getFollowClicks()
                        .e(followProfileClicks);
                holderFollow.getFollowingClicks()
                        .e(followButtonClicks);
                return holderFollow;
            case FEATURED:
                NotiViewHolderFeatured holderFeatured = NotiViewHolderFeatured.create(parent);
                holderFeatured.getRootClicks()
                        .e(itemClicks);
                holderFeatured.getRootLongClicks()
                        .e(itemLongClicks);
                holderFeatured.getProfileClicks()
                        .e(profileClicks);
                holderFeatured.getCoverClicks()
                        .e(coverClicks);
                return holderFeatured;
            case PUBLISH:
                NotiViewHolderPublish holderPublish = NotiViewHolderPublish.create(parent);
                holderPublish.itemClicks()
                        .e(itemClicks);
                holderPublish.itemLongClicks()
                        .e(itemLongClicks);
                holderPublish.profileClicks()
                        .e(profileClicks);
                holderPublish.coverClicks()
                        .e(coverClicks);
                return holderPublish;
            // Ad rows connect only their root clicks, so of the six fields only itemClicks is fed
            // by an ad row.
            case AD:
                NotiViewHolderAd holderAd = NotiViewHolderAd.create(parent);
                holderAd.getRootClicks()
                        .e(itemClicks);
                return holderAd;
            default:
                return null;
        }
    }
}
