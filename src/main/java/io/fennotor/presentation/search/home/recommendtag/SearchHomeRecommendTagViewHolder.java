/*
 * Shows a row of tag chips in a flexbox layout and reports chip taps through a subject. bind first
 * inflates one chip per tag and feeds its text view's clicks into tagClicks as a pair of this
 * holder and the tag. A second pass over the added chips then sizes each chip's images to its
 * text, and either loads the tag image or falls back to a plain accent background.
 */
package io.fennotor.presentation.search.home.recommendtag;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.google.android.flexbox.FlexboxLayout;
import com.jakewharton.rxbinding2.view.RxView;
import com.quarkworks.roundedframelayout.RoundedFrameLayout;

import io.reactivex.subjects.PublishSubject;

import io.fennotor.R;
import io.fennotor.data.ImageSpecs;
import io.fennotor.data.UrlConfig;
import io.fennotor.data.tag.RecommendTag;

import org.apache.commons.lang3.StringUtils;

public class SearchHomeRecommendTagViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.layout_chip_group_item_layout_tag_flow)
    FlexboxLayout mFlexboxLayout;

    /**
     * Receives every chip tap as a pair of holder and tag; callers subscribe through getTagClicks.
     */
    private PublishSubject<Pair<SearchHomeRecommendTagViewHolder, RecommendTag>> tagClicks = PublishSubject.create();

    private SearchHomeRecommendTagViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Inflates the row without attaching it to the parent; the RecyclerView attaches it later.
     */
    public static SearchHomeRecommendTagViewHolder create(ViewGroup parent) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.viewholder_search_home_recommend_tag, parent, false);
        return new SearchHomeRecommendTagViewHolder(itemView);
    }

    private TextView tagTextView;

    public void bind(RequestManager glide, RecommendTagItem recommendTagItem) {
        // Clears the chips from any previous bind, so a recycled holder shows only the new tags.
        mFlexboxLayout.removeAllViews();
        for (RecommendTag recommendTag : recommendTagItem.getTags()) {
            RoundedFrameLayout layout = (RoundedFrameLayout) LayoutInflater.from(itemView.getContext()).inflate(R.layout.layout_search_home_recommend_tag_item, mFlexboxLayout, false);
            tagTextView = layout.findViewById(R.id.layout_tag_item_tv);
            // A leading "#" is dropped from the label, so "#travel" shows as "travel".
            tagTextView.setText(StringUtils.startsWith(recommendTag.getTagName(), "#") ?
                    recommendTag.getTagName().substring(1)
                    : recommendTag.getTagName());
            // Each bind adds a new click subscription for every chip's text view.
            RxView.clicks(tagTextView).map(aVoid -> Pair.create(SearchHomeRecommendTagViewHolder.this, recommendTag))
                    .subscribe(tagClicks);
            mFlexboxLayout.addView(layout);
        }
        // Child i matches tag i because the chips were just added in tag order after
        // removeAllViews.
        for(int i=0;i<mFlexboxLayout.getChildCount();i++){
            ImageView backGround = (ImageView) mFlexboxLayout.getChildAt(i).findViewById(R.id.layout_tag_item_iv);
            ImageView blueFilter = (ImageView) mFlexboxLayout.getChildAt(i).findViewById(R.id.layout_tab_item_iv_blue_filter);
            // Each chip's images take the measured width of that chip's own text view.
            TextView chipTextView = mFlexboxLayout.getChildAt(i).findViewById(R.id.layout_tag_item_tv);
            // An unspecified spec measures the text at its natural width, before the flexbox has
            // laid it out.
            int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            chipTextView.measure(unspecified, unspecified);
            backGround.getLayoutParams().width = chipTextView.getMeasuredWidth();
            blueFilter.getLayoutParams().width = chipTextView.getMeasuredWidth();
            RecommendTag recommendTag = recommendTagItem.getTags().get(i);
            // A tag with an image shows the blue filter over the loaded image, and the same
            // drawable stands in while loading and on failure.
            if(StringUtils.isNotEmpty(recommendTag.getImgPath())){
                blueFilter.setVisibility(View.VISIBLE);
                glide.load(itemView.getContext())
                        .load(UrlConfig.resolveStaticUrlWithType(recommendTag.getImgPath(), ImageSpecs.ImageSize.RESIZE_186_225))
                        .placeholder(R.drawable.gabriel_santiago_19756_unsplash)
                        .error(R.drawable.gabriel_santiago_19756_unsplash)
                        .centerCrop()
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(backGround);
            }else{
                // With no image, the background becomes the accent color and the filter is hidden.
                backGround.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.colorAccent));
                blueFilter.setVisibility(View.GONE);
            }

        }
    }

    public PublishSubject<Pair<SearchHomeRecommendTagViewHolder, RecommendTag>> getTagClicks() {
        return tagClicks;
    }
}
