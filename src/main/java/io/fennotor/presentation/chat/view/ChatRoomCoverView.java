/*
 * Shows a chat channel's cover as one, two, three or four round profile pictures. The view
 * inflates a layout with four cover groups, and bindChannel picks one by member count and collects
 * the profile URLs to show. A bind method loads each URL through Glide at the 180x180 size with a
 * circle crop into its slot, then showOnlyCover makes that group the only visible one. Child views
 * are looked up once by id and cached in a map.
 */
package io.fennotor.presentation.chat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.sendbird.android.GroupChannel;
import com.sendbird.android.Member;

import io.fennotor.R;
import io.fennotor.ViewIds;
import io.fennotor.data.UrlConfig;
import io.fennotor.data.ImageSize;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ChatRoomCoverView extends ConstraintLayout {
    /**
     * Maps view ids, as boxed Integer keys, to child views; getChildView creates it on first use.
     */
    private HashMap _$_findViewCache;

    /**
     * The order is single, dual, triple, quad; a new list is built on each call, though its views
     * come from the cache.
     */
    private final List<ConstraintLayout> getCoverList() {
        return Arrays.asList((ConstraintLayout)this.getChildView(ViewIds.layout_chat_room_cover_single), (ConstraintLayout)this.getChildView(ViewIds.layout_chat_room_cover_dual), (ConstraintLayout)this.getChildView(ViewIds.layout_chat_room_cover_triple), (ConstraintLayout)this.getChildView(ViewIds.layout_chat_room_cover_quad));
    }

    /**
     * Needs at least two paths; a shorter list throws IndexOutOfBoundsException at paths.get(1).
     */
    private final void bindDualCover(List<String> paths, RequestManager requestManager) {
        ((RequestBuilder)requestManager.load(UrlConfig.resolveStaticUrlWithType(paths.get(0), ImageSize.RESIZE_180_180)).circleCrop()).into((ChatProfileImageView)this.getChildView(ViewIds.layout_chat_room_cover_dual_first));
        ((RequestBuilder)requestManager.load(UrlConfig.resolveStaticUrlWithType(paths.get(1), ImageSize.RESIZE_180_180)).circleCrop()).into((ChatProfileImageView)this.getChildView(ViewIds.layout_chat_room_cover_dual_second));
        ConstraintLayout layout = (ConstraintLayout)this.getChildView(ViewIds.layout_chat_room_cover_dual);
        this.showOnlyCover(layout);
    }

    /**
     * Uses only the first four paths; extra entries are ignored, and fewer than four throw
     * IndexOutOfBoundsException.
     */
    private final void bindQuadCover(List<String> paths, RequestManager requestManager) {
        ((RequestBuilder)requestManager.load(UrlConfig.resolveStaticUrlWithType(paths.get(0), ImageSize.RESIZE_180_180)).circleCrop()).into((ChatProfileImageView)this.getChildView(ViewIds.layout_chat_room_cover_quad_first));
        ((RequestBuilder)requestManager.load(UrlConfig.resolveStaticUrlWithType(paths.get(1), ImageSize.RESIZE_180_180)).circleCrop()).into((ChatProfileImageView)this.getChildView(ViewIds.layout_chat_room_cover_quad_second));
        ((RequestBuilder)requestManager.load(UrlConfig.resolveStaticUrlWithType(paths.get(2), ImageSize.RESIZE_180_180)).circleCrop()).into((ChatProfileImageView)this.getChildView(ViewIds.layout_chat_room_cover_quad_third));
        ((RequestBuilder)requestManager.load(UrlConfig.resolveStaticUrlWithType(paths.get(3), ImageSize.RESIZE_180_180)).circleCrop()).into((ChatProfileImageView)this.getChildView(ViewIds.layout_chat_room_cover_quad_fourth));
        ConstraintLayout layout = (ConstraintLayout)this.getChildView(ViewIds.layout_chat_room_cover_quad);
        this.showOnlyCover(layout);
    }

    /**
     * Each bind method follows this pattern: resolve the path with UrlConfig at RESIZE_180_180,
     * circle-crop it, load it into the numbered slot, then show only its group.
     */
    private final void bindSingleCover(String path, RequestManager requestManager) {
        ((RequestBuilder)requestManager.load(UrlConfig.resolveStaticUrlWithType(path, ImageSize.RESIZE_180_180)).circleCrop()).into((ChatProfileImageView)this.getChildView(ViewIds.layout_chat_room_cover_single_first));
        ConstraintLayout layout = (ConstraintLayout)this.getChildView(ViewIds.layout_chat_room_cover_single);
        this.showOnlyCover(layout);
    }

    /**
     * Needs at least three paths; a longer list shows its first three.
     */
    private final void bindTripleCover(List<String> paths, RequestManager requestManager) {
        ((RequestBuilder)requestManager.load(UrlConfig.resolveStaticUrlWithType(paths.get(0), ImageSize.RESIZE_180_180)).circleCrop()).into((ChatProfileImageView)this.getChildView(ViewIds.layout_chat_room_cover_triple_first));
        ((RequestBuilder)requestManager.load(UrlConfig.resolveStaticUrlWithType(paths.get(1), ImageSize.RESIZE_180_180)).circleCrop()).into((ChatProfileImageView)this.getChildView(ViewIds.layout_chat_room_cover_triple_second));
        ((RequestBuilder)requestManager.load(UrlConfig.resolveStaticUrlWithType(paths.get(2), ImageSize.RESIZE_180_180)).circleCrop()).into((ChatProfileImageView)this.getChildView(ViewIds.layout_chat_room_cover_triple_third));
        ConstraintLayout layout = (ConstraintLayout)this.getChildView(ViewIds.layout_chat_room_cover_triple);
        this.showOnlyCover(layout);
    }

    /**
     * INVISIBLE keeps the hidden groups laid out, so the view's size does not change when the
     * shown group changes. View.equals is identity, so only the exact target layout becomes
     * visible.
     */
    private final void showOnlyCover(View targetLayout) {
        Iterator<ConstraintLayout> iterator = this.getCoverList().iterator();

        while(iterator.hasNext()) {
            ConstraintLayout cover = iterator.next();
            cover.setVisibility(cover.equals(targetLayout) ? View.VISIBLE : View.INVISIBLE);
        }

    }

    // The cover shows the other members, so the layout holds one slot fewer than the member count
    public final void bindChannel(GroupChannel channel, String loginUserId, RequestManager requestManager) {
        // Count 0 returns without touching visibility, so whichever group was shown before stays
        // shown.
        int memberCount = channel.getMembers().size();
        switch(memberCount) {
            case 0:
                break;
            case 1: {
                // With one member, that member is shown even when it is the logged-in user.
                Member firstMember = channel.getMembers().get(0);
                this.bindSingleCover(firstMember.getProfileUrl(), requestManager);
                break;
            }
            case 2: {
                Member otherMember = null;
                // Picks the first member whose user id differs from loginUserId. A member with a
                // null id counts as different, since equals(null) is false.
                for (Member member : channel.getMembers()) {
                    // loginUserId must be non-null once there are two or more members, because
                    // equals is called on it.
                    if (!loginUserId.equals(member.getUserId())) {
                        otherMember = member;
                        break;
                    }
                }

                // Reached when both members carry the logged-in user's id.
                if (otherMember == null) {
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }

                String profilePath = otherMember.getProfileUrl();
                this.bindSingleCover(profilePath, requestManager);
                break;
            }
            case 3: {
                // If the logged-in user is one of three members, two others remain and fill the
                // dual cover; if not, three remain and the dual cover shows the first two.
                List<Member> otherMembers = new ArrayList<>();
                for (Member member : channel.getMembers()) {
                    if (!loginUserId.equals(member.getUserId())) {
                        otherMembers.add(member);
                    }
                }

                List<String> paths = new ArrayList<>(otherMembers.size());
                for (Member member : otherMembers) {
                    paths.add(member.getProfileUrl());
                }

                this.bindDualCover(paths, requestManager);
                break;
            }
            case 4: {
                // Same filtering as the three-member case; four members including the logged-in
                // user leave three for the triple cover.
                List<Member> otherMembers = new ArrayList<>();
                for (Member member : channel.getMembers()) {
                    if (!loginUserId.equals(member.getUserId())) {
                        otherMembers.add(member);
                    }
                }

                List<String> paths = new ArrayList<>(otherMembers.size());
                for (Member member : otherMembers) {
                    paths.add(member.getProfileUrl());
                }

                this.bindTripleCover(paths, requestManager);
                break;
            }
            default: {
                // With five or more members, the first four others in channel order fill the quad
                // cover. For example, six members including the logged-in user leave five others,
                // and the fifth is not shown.
                List<Member> otherMembers = new ArrayList<>();
                for (Member member : channel.getMembers()) {
                    if (!loginUserId.equals(member.getUserId())) {
                        otherMembers.add(member);
                    }
                }

                List<String> paths = new ArrayList<>(otherMembers.size());
                for (Member member : otherMembers) {
                    paths.add(member.getProfileUrl());
                }

                this.bindQuadCover(paths, requestManager);
            }
        }

    }

    /**
     * Looks each view up with findViewById once and reuses it. A null result is stored as null, so
     * get returns null again and the lookup repeats on the next call.
     */
    public View getChildView(int resId) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view;
        View cachedView;
        cachedView = (View)this._$_findViewCache.get(resId);
        if (cachedView == null) {
            view = this.findViewById(resId);
            this._$_findViewCache.put(resId, view);
        } else {
            view = cachedView;
        }

        return view;
    }

    public ChatRoomCoverView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating into this view makes the ids used by getChildView available right after
        // construction.
        LayoutInflater.from(context).inflate(R.layout.layout_chat_room_cover, this);
    }

    public ChatRoomCoverView(Context context, AttributeSet attrs) {
        // Mask 4 keeps attrs because 4 & 2 is 0, and sets defStyleAttr to 0 because 4 & 4 is
        // non-zero.
        this(context, attrs, 0, 4, null);
    }

    // Default-arguments constructor: bit 2 drops attrs, bit 4 resets defStyleAttr to 0
    public ChatRoomCoverView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }
}
