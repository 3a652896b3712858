/*
 * Row holder for a popular video in a RecyclerView. create inflates the row layout, and the
 * constructor binds the views with ButterKnife. It then pipes c_2.b() of the row and of the more
 * icon, each mapped to this holder, into viewClicks and moreClicks, which callers read through the
 * getters. bind fills the thumbnail, title, channel, view count, publish time and duration from a
 * PopularYoutubeItem, and must run again each time the holder is reused.
 */
package io.fennotor.presentation.youtube.popular;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;

import d.d.a.h_2;
import d.h.a.d.c_2;

import g.a.m0.b_2;

import io.fennotor.R;
import io.fennotor.data.youtube.Youtube;
import io.fennotor.presentation.CountFormatter;
import io.fennotor.presentation.common.ClickMapper;
import io.fennotor.presentation.common.datetime.RelativeTimeFormatter;
import io.fennotor.util.NumberParser;
import io.fennotor.util.TimeUtils;

public class YoutubeViewHolderPopular extends RecyclerView.ViewHolder {

    @BindView(R.id.iv_thumbnail)
    ImageView mIvThumbnail;
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.tv_channel_title)
    TextView mChannelTitle;
    @BindView(R.id.tv_view_count)
    TextView mViewCount;
    @BindView(R.id.tv_datetime)
    TextView mDateTime;
    @BindView(R.id.tv_playtime)
    TextView mPlayTime;
    @BindView(R.id.iv_more)
    ImageView mIvMore;

    // click of root view
    private b_2<RecyclerView.ViewHolder> viewClicks = b_2.c1();
    /**
     * This is the more icon's counterpart to viewClicks, fed in the constructor.
     */
    private b_2<RecyclerView.ViewHolder> moreClicks = b_2.c1();

    private YoutubeViewHolderPopular(View itemView) {
        super(itemView);
        // This must run before the next lines, since mIvMore is assigned only by the binding.
        butterknife.ButterKnife.bind(this, itemView);

        // The lambda replaces each event with this holder, so subscribers receive the holder
        // rather than the clicked view.
        c_2.b(itemView).n0(a -> this).S(ClickMapper::map).e(viewClicks);
        c_2.b(mIvMore).n0(a -> this).S(ClickMapper::map).e(moreClicks);
    }

    public static YoutubeViewHolderPopular create(ViewGroup parent) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.viewholder_youtube_popular, parent, false);
        YoutubeViewHolderPopular viewHolderPopular = new YoutubeViewHolderPopular(itemView);

        return viewHolderPopular;
    }

    public void bind(PopularYoutubeItem item) {
        Youtube youtube = item.getYoutube();

        // The medium thumbnail's URL is loaded with a cross-fade.
        Glide.with(mIvThumbnail)
                .load(youtube.getThumbnails().getMedium().getUrl())
                .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade())
                .into(mIvThumbnail);
        mTitle.setText(youtube.getTitle());
        mChannelTitle.setText(youtube.getChannelTitle());

        // 0L is the default given to parseLongOrDefault; the formatted count is then put into the
        // common_view_count_android template.
        String mStrViewCount = CountFormatter.format(NumberParser.parseLongOrDefault(youtube.getViewCount(), 0L));
        mStrViewCount = String.format(itemView.getResources().getString(R.string.common_view_count_android), mStrViewCount);
        mViewCount.setText(mStrViewCount);

        // This is cleared first because a reused holder keeps the previous row's text, and the
        // setText below runs only inside the g() callback.
        mDateTime.setText("");
        h_2.l(TimeUtils.parseToMillis(youtube.getPublishedAt()))
                .g(aLong ->
                        mDateTime.setText(RelativeTimeFormatter.getInstance(itemView.getContext()).format(aLong))
                );

        String playtime = "";
        // An ArrayIndexOutOfBoundsException from formatDuration leaves playtime empty, so the view
        // shows blank text rather than a stale duration.
        try {
            playtime = TimeUtils.formatDuration(item.getYoutube().getDuration());
        } catch (ArrayIndexOutOfBoundsException e) {
        }
        mPlayTime.setText(playtime);
    }

    public b_2<RecyclerView.ViewHolder> getViewClicks() {
        return viewClicks;
    }

    public b_2<RecyclerView.ViewHolder> getMoreClicks() {
        return moreClicks;
    }
}
