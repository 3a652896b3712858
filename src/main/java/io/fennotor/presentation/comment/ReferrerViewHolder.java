/*
 * Shows one user row with its name, a badge and an avatar; the whole item view feeds a per-holder
 * stream that emits this holder once ClickMapper::isValidHolder is applied, and ReferrerAdapter
 * forwards that stream.
 */
package io.fennotor.presentation.comment;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.r.h_2;

import d.h.a.d.c_2;

import g.a.m0.b_2;

import io.fennotor.R;
import io.fennotor.config.ProfileImagePicker;
import io.fennotor.data.UrlConfig;
import io.fennotor.data.ImageSize;
import io.fennotor.presentation.common.ClickMapper;

public class ReferrerViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.iv_profile)
    ImageView mIvProfile;
    @BindView(R.id.tv_username)
    TextView mTvUsername;
    @BindView(R.id.iv_author_badge)
    ImageView mIvAuthorBadge;

    private b_2<RecyclerView.ViewHolder> clicks = b_2.c1();

    public static ReferrerViewHolder create(ViewGroup parent) {
        // Inflated against the parent for layout params but not attached, since RecyclerView
        // attaches it.
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_referrer, parent, false);
        return new ReferrerViewHolder(view);
    }

    ReferrerViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);

        c_2.b(itemView).n0(aVoid -> this).S(ClickMapper::isValidHolder).e(clicks);
    }

    public void bind(RequestManager requestManager, UserInfo2 userInfo2){
        mTvUsername.setText(userInfo2.getUserName());
        // Entries marked mine use the accent color and show the badge; others use #99000000, black
        // at about 60% opacity, with the badge GONE so it frees its space.
        mTvUsername.setTextColor(userInfo2.isMine() ? ContextCompat.getColor(itemView.getContext(), R.color.colorAccent) : Color.parseColor("#99000000"));
        mIvAuthorBadge.setVisibility(userInfo2.isMine() ? View.VISIBLE : View.GONE);

        // Avatar requested at the 180x180 resized URL with a cross-fade; the default image option
        // is chosen from userSeq + authorSeq, so userSeq 3 and authorSeq 4 select the image for 7.
        String url = UrlConfig.resolveStaticUrlWithType(userInfo2.getProfilePath(), ImageSize.RESIZE_180_180);

        requestManager
                .load(url)
                .apply(h_2.r0())
                .apply(h_2.x0(ProfileImagePicker.getDefaultProfileImage(userInfo2.getUserSeq() + userInfo2.getAuthorSeq())))
                .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade())
                .into(mIvProfile);
    }

    public b_2<RecyclerView.ViewHolder> getClicks() {
        return clicks;
    }
}
