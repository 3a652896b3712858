package io.fennotor.presentation.noti;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import d.h.a.d.c_2;

import g.a.m0.b_2;

import io.fennotor.R;
import io.fennotor.data.UrlConfig;
import io.fennotor.data.noti.AdInfo;
import io.fennotor.presentation.common.ClickMapper;

/**
 * The banner row at the top of the notification list: the server's image on its background
 * colour. A tap opens the banner's link (the fragment reads it from the item).
 */
public class NotiViewHolderAd extends RecyclerView.ViewHolder {

    private final ImageView mIvAd;

    private b_2<RecyclerView.ViewHolder> rootClicks = b_2.c1();

    public static NotiViewHolderAd create(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_noti_ad, parent, false);
        return new NotiViewHolderAd(view);
    }

    NotiViewHolderAd(View itemView) {
        super(itemView);
        mIvAd = itemView.findViewById(R.id.iv_ad);
        c_2.b(itemView).n0(v -> this).S(ClickMapper::isValid).e(rootClicks);
    }

    public void bind(RequestManager requestManager, AdInfo adInfo, int position) {
        // A colour the parser refuses leaves the row's own background.
        if (!TextUtils.isEmpty(adInfo.getBackgroundColor())) {
            try {
                itemView.setBackgroundColor(Color.parseColor(adInfo.getBackgroundColor()));
            } catch (IllegalArgumentException ignored) {
            }
        }
        requestManager.load(UrlConfig.resolveStaticUrl(adInfo.getImagePath()))
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(mIvAd);
    }

    public b_2<RecyclerView.ViewHolder> getRootClicks() {
        return rootClicks;
    }
}
