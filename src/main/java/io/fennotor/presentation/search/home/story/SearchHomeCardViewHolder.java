/*
 * Shows one story card in the search home list: create inflates the card layout, the constructor
 * binds its views and wires clicks on the row into a subject that emits this holder, and bind
 * fills the cover image, title, author name and formatted date from a StoryCardItem. Callers
 * subscribe to clicks() to learn which holder was tapped.
 */
package io.fennotor.presentation.search.home.story;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.e.a.c.d_2;

import io.reactivex.functions.Predicate;
import io.reactivex.Observer;
import io.fennotor.R;
import io.fennotor.data.ImageUrls;
import io.fennotor.data.image.ImageSize;
import io.fennotor.presentation.common.SingleLineTransformation;
import io.fennotor.presentation.common.ViewHolderFilters;
import io.fennotor.presentation.common.date.DateFormatter;

public class SearchHomeCardViewHolder extends RecyclerView.ViewHolder {

    /**
     * A PublishSubject only delivers to current subscribers, so clicks made before anyone
     * subscribes are lost.
     */
    private io.reactivex.subjects.PublishSubject<SearchHomeCardViewHolder> clicks = io.reactivex.subjects.PublishSubject.create();

    public io.reactivex.subjects.PublishSubject<SearchHomeCardViewHolder> clicks() {
        return clicks;
    }

    public static SearchHomeCardViewHolder create(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.viewholder_search_home_story_item, parent, false);
        return new SearchHomeCardViewHolder(view);
    }

    @BindView(R.id.iv_cover)
    ImageView mIvCover;

    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @BindView(R.id.tv_username)
    TextView mTvUserName;

    @BindView(R.id.tv_dot)
    TextView mTvDot;

    @BindView(R.id.tv_datetime)
    TextView mTvDateTime;

    /**
     * Runs once per holder, so the click chain set up here stays in place across every later bind
     * call.
     */
    private SearchHomeCardViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
        // Forward item clicks as this holder to the clicks subject
        d_2.b(view)
                .f(__ -> this)
                .a((Predicate<RecyclerView.ViewHolder>) ViewHolderFilters::hasPosition)
                .c((Observer<SearchHomeCardViewHolder>) clicks);
    }

    /**
     * The cover is requested at the RESIZE_360_640 size and center-cropped, with a
     * rounded-rectangle placeholder until it loads and a cross-fade in; into replaces any earlier
     * load into mIvCover when the holder is reused.
     */
    public void bind(com.bumptech.glide.RequestManager requests, StoryCardItem item) {
        requests.load(ImageUrls.resize(item.getCoverImage(), ImageSize.RESIZE_360_640))
                .apply(RequestOptions.centerCropTransform())
                .apply(RequestOptions.placeholderOf(R.drawable.shape_round_rect_e5e5ea_5dp))
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(mIvCover);

        mTvTitle.setText(item.getTitle());
        mTvTitle.setTransformationMethod(SingleLineTransformation.getInstance());
        mTvUserName.setText(item.getUserName());
        mTvUserName.setTransformationMethod(SingleLineTransformation.getInstance());

        // The date string comes from a formatter obtained for this row's context.
        String dateTime = DateFormatter
                .getInstance(itemView.getContext())
                .format(item.getDateTime());

        mTvDateTime.setText(dateTime);
    }
}
