/*
 * Shows a featured-story notification row: cover, title, relative time, a message chosen from the
 * featured list type, and a fixed alarm icon in the profile slot. The constructor binds the views
 * and connects the row, the profile image and the cover to four fields that getters return. bind
 * refills everything on each reuse. It inflates the same viewholder_noti_default layout as the
 * comment holder, but binds no profile background views.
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
import io.fennotor.data.noti.NotiFeatured;
import io.fennotor.data.noti.FeaturedListType;
import io.fennotor.data.ImageSize;
import io.fennotor.presentation.common.ClickMapper;
import io.fennotor.presentation.common.datetime.RelativeTimeFormatter;

public class NotiViewHolderFeatured extends RecyclerView.ViewHolder {

    @BindView(R.id.iv_cover)
    ImageView mIvCover;

    @BindView(R.id.iv_profile)
    ImageView mIvProfile;

    @BindView(R.id.tv_content)
    TextView mTvContent;

    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @BindView(R.id.tv_dot)
    TextView mTvDot;

    @BindView(R.id.tv_datetime)
    TextView mTvDatetime;

    @BindView(R.id.layout_cover)
    RoundedFrameLayout mLayoutCover;

    @BindView(R.id.layout_content)
    View mLayoutContent;

    private b_2<RecyclerView.ViewHolder> rootClicks = b_2.c1();
    private b_2<RecyclerView.ViewHolder> rootLongClicks = b_2.c1();
    private b_2<RecyclerView.ViewHolder> profileClicks = b_2.c1();
    private b_2<RecyclerView.ViewHolder> coverClicks = b_2.c1();
    /**
     * Profile top margin as inflated. bind restores it for every row except a read row at position
     * 0.
     */
    private final int defaultProfileTopMargin;

    NotiViewHolderFeatured(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // Read after ButterKnife.bind, once mIvProfile is set, and before any bind can change it.
        defaultProfileTopMargin = ((ConstraintLayout.LayoutParams) mIvProfile.getLayoutParams()).topMargin;
        // These are the same chains as in the comment holder: each view is paired with the lambda
        // v -> this, which returns this holder, and with the ClickMapper::isValid filter, and ends
        // at its field.
        c_2.b(itemView).n0(v -> this).S(ClickMapper::isValid).e(rootClicks);
        c_2.e(itemView).n0(v -> this).S(ClickMapper::isValid).e(rootLongClicks);
        c_2.b(mIvProfile).n0(v -> this).S(ClickMapper::isValid).e(profileClicks);
        c_2.b(mLayoutCover).n0(v -> this).S(ClickMapper::isValid).e(coverClicks);
    }

    private String featuredTypeText(FeaturedListType featuredListType) {
        // Starts from the recommend text, which stays for any type the four cases do not match.
        // FEATURED_LIST and FEATURED_TOP both give the best text, and RECENT_TOP and POPULAR_TOP
        // both give the popular text. A null type throws NullPointerException at the switch.
        String text = itemView.getContext().getString(R.string.notification_featured_recommend);
        switch (featuredListType) {
            case FEATURED_LIST:
                text = itemView.getContext().getString(R.string.notification_featured_best);
                break;
            case FEATURED_TOP:
                text = itemView.getContext().getString(R.string.notification_featured_best);
                break;
            case RECENT_TOP:
                text = itemView.getContext().getString(R.string.notification_featured_popular);
                break;
            case POPULAR_TOP:
                text = itemView.getContext().getString(R.string.notification_featured_popular);
                break;
        }
        return text;
    }

    public static NotiViewHolderFeatured create(ViewGroup parent) {
        final View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_noti_default, parent, false);
        return new NotiViewHolderFeatured(root);
    }

    public void bind(RequestManager requestManager, NotiFeatured notiFeatured, int position) {
        // The margin is set on every call and the params are passed back through setLayoutParams,
        // so rows recycled from position 0 are reset. Example: position 0 and read gives 10, while
        // position 0 and unread gives the default.
        final ConstraintLayout.LayoutParams params = ((ConstraintLayout.LayoutParams) mIvProfile.getLayoutParams());
        params.topMargin = (position == 0 && notiFeatured.isRead()) ? 10 : defaultProfileTopMargin;
        mIvProfile.setLayoutParams(params);

        mTvTitle.setText(notiFeatured.getStoryTitle());
        mTvDatetime.setText(RelativeTimeFormatter.getInstance(itemView.getContext()).format(notiFeatured.getModifiedAt()));

        // Transparent for read rows, noti_unread_content for unread ones; both cases are set so
        // recycling cannot carry the other over.
        int bgColor = notiFeatured.isRead() ? R.color.colorTransparent : R.color.noti_unread_content;
        mLayoutContent.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), bgColor));

        requestManager.load(UrlConfig.resolveStaticUrlWithType(notiFeatured.getStoryCoverPath(), ImageSize.RESIZE_186_225)).apply(RequestOptions.centerCropTransform()).transition(DrawableTransitionOptions.withCrossFade()).into(mIvCover);

        // FeaturedListType.fromCode converts the raw featured type code before the message is
        // chosen.
        final FeaturedListType featuredListType = FeaturedListType.fromCode(notiFeatured.getFeaturedType());
        mTvContent.setText(featuredTypeText(featuredListType));
        // The profile slot always shows the ic_noti_alarm drawable rather than a user's picture,
        // circle-cropped like the profiles in the other holders.
        requestManager.load(R.drawable.ic_noti_alarm).apply(RequestOptions.circleCropTransform()).transition(DrawableTransitionOptions.withCrossFade()).into(mIvProfile);
    }

    /**
     * These getters return the click fields wired in the constructor.
     */
    public b_2<RecyclerView.ViewHolder> getRootClicks() {
        return rootClicks;
    }

    public b_2<RecyclerView.ViewHolder> getRootLongClicks() {
        return rootLongClicks;
    }

    public b_2<RecyclerView.ViewHolder> getProfileClicks() {
        return profileClicks;
    }

    public b_2<RecyclerView.ViewHolder> getCoverClicks() {
        return coverClicks;
    }
}
