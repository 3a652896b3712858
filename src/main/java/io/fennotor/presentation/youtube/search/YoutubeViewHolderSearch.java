/*
 * Row holder for a search result in a RecyclerView. create inflates the row layout, and the
 * constructor binds the views with ButterKnife. It then pipes c_2.b() of the row and of the more
 * icon, each mapped to this holder, into viewClicks and moreClicks, which callers read through the
 * getters. bind fills the thumbnail, the title, the channel and the relative publish time from a
 * SearchYoutubeItem.
 */
package io.fennotor.presentation.youtube.search;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.r.h_2;

import d.h.a.d.c_2;

import g.a.m0.b_2;

import io.fennotor.R;
import io.fennotor.data.youtube.Youtube;
import io.fennotor.presentation.common.ClickMapper;
import io.fennotor.presentation.common.datetime.RelativeTimeFormatter;
import io.fennotor.util.TimeUtils;

public class YoutubeViewHolderSearch extends RecyclerView.ViewHolder {

    @BindView(R.id.iv_thumbnail)
    ImageView mIvThumbnail;
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.tv_channel_title)
    TextView mChannelTitle;
    @BindView(R.id.tv_datetime)
    TextView mDateTime;
    @BindView(R.id.iv_more)
    ImageView mIvMore;

    // click of root view
    private b_2<YoutubeViewHolderSearch> viewClicks = b_2.c1();
    /**
     * This is the more icon's counterpart to viewClicks, fed in the constructor.
     */
    private b_2<YoutubeViewHolderSearch> moreClicks = b_2.c1();

    private YoutubeViewHolderSearch(View itemView) {
        super(itemView);
        // This must run before the next lines, since mIvMore is assigned only by the binding.
        butterknife.ButterKnife.bind(this, itemView);

        // The lambda replaces each event with this holder, so subscribers receive the holder
        // rather than the clicked view.
        c_2.b(itemView).n0(a -> this).S(ClickMapper::map).e(viewClicks);
        c_2.b(mIvMore).n0(a -> this).S(ClickMapper::map).e(moreClicks);
    }

    public static YoutubeViewHolderSearch create(ViewGroup parent) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.viewholder_youtube_search, parent, false);
        YoutubeViewHolderSearch viewHolderSearch = new YoutubeViewHolderSearch(itemView);

        return viewHolderSearch;
    }

    public void bind(SearchYoutubeItem item) {
        Youtube youtube = item.getYoutube();

        // h_2.q0() is applied to the load before the cross-fade is set.
        Glide.with(mIvThumbnail)
                .load(youtube.getThumbnails().getMedium().getUrl())
                .apply(h_2.q0())
                .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade())
                .into(mIvThumbnail);
        // The title goes through Html.fromHtml, so HTML entities in it are shown as characters.
        mTitle.setText(Html.fromHtml(youtube.getTitle()));
        mChannelTitle.setText(youtube.getChannelTitle());

        // This is cleared first because a reused holder keeps the previous row's text, and the
        // setText below runs only inside the g() callback.
        mDateTime.setText("");
        d.d.a.h_2.l(TimeUtils.parseToMillis(youtube.getPublishedAt()))
                .g(aLong ->
                        mDateTime.setText(RelativeTimeFormatter.getInstance(itemView.getContext()).format(aLong))
                );
    }

    public b_2<YoutubeViewHolderSearch> getViewClicks() {
        return viewClicks;
    }

    public b_2<YoutubeViewHolderSearch> getMoreClicks() {
        return moreClicks;
    }
}
