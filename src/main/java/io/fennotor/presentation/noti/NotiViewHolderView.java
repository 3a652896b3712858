/*
 * Row holder for a view-count notification. It shows the story title, cover and relative time, a
 * message built from the view count, and a fixed alarm icon in the profile slot. Like the publish
 * row, it inflates the default notification layout, saves the profile image's original top margin
 * and sends its own four click sources to fields that NotiAdapter wires once per holder. bind
 * resets the margin and background every time, so a recycled holder does not keep the previous
 * item's look.
 */
package io.fennotor.presentation.noti;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.quarkworks.roundedframelayout.RoundedFrameLayout;

import d.h.a.d.c_2;

import g.a.m0.b_2;

import io.fennotor.R;
import io.fennotor.data.UrlConfig;
import io.fennotor.data.ImageSize;
import io.fennotor.data.noti.NotiView;
import io.fennotor.presentation.common.ClickMapper;
import io.fennotor.presentation.common.datetime.RelativeTimeFormatter;

public class NotiViewHolderView extends RecyclerView.ViewHolder {
    @BindView(R.id.iv_profile) ImageView mIvProfile;
    @BindView(R.id.tv_content) TextView mTvContent;
    @BindView(R.id.tv_title) TextView mTvTitle;
    @BindView(R.id.tv_dot) TextView mTvDot;
    @BindView(R.id.tv_datetime) TextView mTvDatetime;
    @BindView(R.id.iv_cover) ImageView mIvCover;
    @BindView(R.id.layout_cover) RoundedFrameLayout mLayoutCover;
    @BindView(R.id.layout_content) View mLayoutContent;

    private b_2<RecyclerView.ViewHolder> itemClicks = b_2.c1();
    private b_2<RecyclerView.ViewHolder> itemLongClicks = b_2.c1();
    private b_2<RecyclerView.ViewHolder> profileClicks = b_2.c1();
    private b_2<RecyclerView.ViewHolder> coverClicks = b_2.c1();
    /**
     * Taken from the layout in the constructor; bind puts it back for every row except a read one
     * at position 0.
     */
    private final int mDefaultProfileTopMargin;

    NotiViewHolderView(View convertView) {
        super(convertView);
        // Binding first fills mIvProfile, so its layout params can be read on the next line.
        ButterKnife.bind(this, convertView);
        mDefaultProfileTopMargin = ((ConstraintLayout.LayoutParams) mIvProfile.getLayoutParams()).topMargin;
        // Each chain maps the clicked view to this holder and passes
        // ClickMapper::hasAdapterPosition to S before reaching its field. The row itself has
        // chains built with both b and e, feeding itemClicks and itemLongClicks.
        c_2.b(convertView).n0(v -> this)
                .S(ClickMapper::hasAdapterPosition)
                .e(itemClicks);
        c_2.e(convertView).n0(v -> this)
                .S(ClickMapper::hasAdapterPosition)
                .e(itemLongClicks);
        c_2.b(mIvProfile).n0(v -> this)
                .S(ClickMapper::hasAdapterPosition)
                .e(profileClicks);
        c_2.b(mLayoutCover).n0(v -> this)
                .S(ClickMapper::hasAdapterPosition)
                .e(coverClicks);
    }

    public static NotiViewHolderView create(ViewGroup parent) {
        return new NotiViewHolderView(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.viewholder_noti_default, parent, false));
    }

    /**
     * Example: an item with isRead true at position 0 gets a 10 pixel top margin, while the same
     * item at position 3, or an unread one at 0, gets mDefaultProfileTopMargin.
     */
    public void bind(RequestManager requestManager, NotiView noti, int position) {
        ((ConstraintLayout.LayoutParams) mIvProfile.getLayoutParams()).topMargin =
                (position == 0 && noti.isRead()) ? 10 : mDefaultProfileTopMargin;
        mTvTitle.setText(noti.getStoryTitle());
        mTvDatetime.setText(RelativeTimeFormatter.getInstance(itemView.getContext()).format(noti.getModifiedAt()));
        // Read items get a transparent content background and unread ones get noti_unread_content.
        mLayoutContent.setBackgroundColor(ContextCompat.getColor(itemView.getContext(),
                noti.isRead() ? R.color.colorTransparent : R.color.noti_unread_content));

        // The cover is requested at the 186 by 225 size and center-cropped. The message that
        // follows formats the view count with %s, so it prints the count's string form: 1200
        // becomes "1200", with no grouping.
        requestManager.load(UrlConfig.resolveStaticUrlWithType(noti.getStoryCoverPath(), ImageSize.RESIZE_186_225))
                .apply(RequestOptions.centerCropTransform())
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(mIvCover);
        // the string resource uses "%@" placeholders, converted to "%s" for String.format
        mTvContent.setText(String.format(itemView.getContext().getString(R.string.notification_view_count)
                .replaceAll("%@", "%s"), noti.getViewCount()));
        // The profile slot shows the ic_noti_alarm drawable, circle-cropped, because bind takes no
        // user data for this type.
        requestManager.load(R.drawable.ic_noti_alarm)
                .apply(RequestOptions.circleCropTransform())
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(mIvProfile);
    }

    /**
     * These return the holder's own fields, which NotiAdapter connects once when it creates the
     * holder.
     */
    public b_2<RecyclerView.ViewHolder> itemClicks() {
        return itemClicks;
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
}
