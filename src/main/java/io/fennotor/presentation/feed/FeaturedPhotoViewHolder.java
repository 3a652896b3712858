/*
 * Binds one featured feed story to a card in a RecyclerView. It sizes the cover area from the
 * cover's dimensions and loads the static cover with Glide. On Wi-Fi it also loads a second image
 * into an overlapping view. It then fills in the author, view count, title, type badge and a click
 * handler. Each bind resets the shared ConstraintSet and both image views' visibility, because a
 * recycled holder still carries the previous story's state. The Glide listener on the second
 * request decides which of the two image views ends up visible.
 */
package io.fennotor.presentation.feed;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import io.fennotor.R;
import io.fennotor.ResourceIds;
import io.fennotor.config.ProfileImagePicker;
import io.fennotor.data.UrlConfig;
import io.fennotor.data.ImageSize;
import io.fennotor.data.story.StoryType;
import io.fennotor.data.story.feedstory.FeedStory;
import io.fennotor.presentation.common.SingleLineTransformation;
import io.fennotor.presentation.media.MediaInfiniteActivity;
import io.fennotor.presentation.viewer.TalkViewerActivity;
import io.fennotor.util.ConnectivityHelper;
import io.fennotor.util.DensityUtils;

import java.text.NumberFormat;
import java.util.Locale;

public final class FeaturedPhotoViewHolder extends RecyclerView.ViewHolder {
    public static final Companion Companion = new Companion();

    private final ImageView thumbnail;
    private final TextView nickname;
    private final TextView viewCount;
    private final ImageView image;
    private final TextView title;

    /**
     * Sits over the static cover; it starts invisible on each bind and is shown only once the
     * second image has loaded.
     */
    private final ImageView imageGif;

    private final ImageView viewType;

    /**
     * A single ConstraintSet reused across binds; it is cloned again from imageParent on every
     * bind, so no layout state carries over between stories.
     */
    private final ConstraintSet constraintSet;

    private final ConstraintLayout imageParent;

    /**
     * Read once at construction; half its width is the fallback request size when a cover has no
     * dimensions.
     */
    private final DensityUtils.ScreenSize screenSize;

    public FeaturedPhotoViewHolder(FeedViewModel3 feedTagViewModel, View itemView) {
        super(itemView);

        imageParent = itemView.findViewById(ResourceIds.vh_feed_featured_photo_image_parent);
        image = itemView.findViewById(ResourceIds.vh_feed_featured_photo_image);
        imageGif = itemView.findViewById(ResourceIds.vh_feed_featured_photo_image_gif);
        title = itemView.findViewById(ResourceIds.vh_feed_featured_photo_title);
        thumbnail = itemView.findViewById(ResourceIds.vh_feed_featured_photo_thumbnail);
        nickname = itemView.findViewById(ResourceIds.vh_feed_featured_photo_nickname);
        viewCount = itemView.findViewById(ResourceIds.vh_feed_featured_photo_view_count);
        viewType = itemView.findViewById(ResourceIds.vh_feed_featured_photo_type);
        constraintSet = new ConstraintSet();
        screenSize = DensityUtils.getScreenSize(itemView.getContext());
    }

    public void bind(RequestManager requestManager, FeedPhotoItem item) {
        FeedStory feedStory = item.getFeedStory();

        // The cover ratio is width:height, with height/width clamped to between 0.75 and 1.25. A
        // cover of 1000x500 gives 0.5, so it becomes "1000:750.0"; 800x1600 gives 2.0, so it
        // becomes "800:1000.0"; 900x1000 stays "900:1000". The clamped height comes from an int
        // times a double, so the string carries a decimal part. A zero width or height falls back
        // to "3:4", which also keeps the division from running on zero.
        String ratio;
        if(feedStory.getCoverHeight() == 0 || feedStory.getCoverWidth() == 0) {
            ratio = "3:4";
        } else if(((float)feedStory.getCoverHeight() / feedStory.getCoverWidth()) < 0.75) {
            ratio = feedStory.getCoverWidth() + ":" + feedStory.getCoverWidth() * 0.75;
        } else if(((float)feedStory.getCoverHeight() / feedStory.getCoverWidth()) > 1.25) {
            ratio = feedStory.getCoverWidth() + ":" + feedStory.getCoverWidth() * 1.25;
        } else {
            ratio = feedStory.getCoverWidth() + ":" + feedStory.getCoverHeight();
        }

        // Cloning copies the parent's current constraints, so applyTo changes only the image
        // layout's ratio instead of applying whatever the set held from the last bind.
        constraintSet.clone(imageParent);
        constraintSet.setDimensionRatio(R.id.vh_feed_featured_photo_image_layout, ratio);
        constraintSet.applyTo(imageParent);

        // These visibilities are reset because a recycled holder may still be showing the second
        // image from the previous story.
        image.setVisibility(View.VISIBLE);
        imageGif.setVisibility(View.INVISIBLE);

        RequestBuilder<Drawable> imageRequest =
                requestManager
                        .load(
                                UrlConfig.resolveStaticUrlWithType(
                                        item.getFeedStory().getCoverPath(), ImageSize.RESIZE_MAINTAIN))
                        .apply(RequestOptions.placeholderOf(R.drawable.shape_round_rect_e5e5ea_5dp).centerCrop());

        // The request size is the cover's own size when both sides are known. Otherwise it is half
        // the screen width by 4/3 of that: on a 1080-pixel-wide screen, 1080/2*4 = 2160 in integer
        // math, then /3.0f gives 540x720.
        if (item.getFeedStory().getCoverWidth() > 0
                && item.getFeedStory().getCoverHeight() > 0) {
            imageRequest.override(
                    item.getFeedStory().getCoverWidth(),
                    item.getFeedStory().getCoverHeight());
        } else {
            imageRequest.override(
                    screenSize.getWidth() / 2,
                    (int) (screenSize.getWidth() / 2 * 4 / 3.0f));
        }

        imageRequest.into(image);

        // set gif image
        if (ConnectivityHelper.Companion.isWifiConnected(itemView.getContext())) {
            FeedStory gifStory = item.getFeedStory();
            // This takes the gif path when it is non-empty and the cover path otherwise, so a
            // story with no gif path loads its static cover into the overlay too.
            String gifPath = TextUtils.isEmpty(gifStory.getCoverGifPath()) ? gifStory.getCoverPath() : null;
            if (gifPath == null) {
                gifPath = item.getFeedStory().getCoverGifPath();
            }
            RequestBuilder<Drawable> gifRequest = requestManager
                    .load(UrlConfig.resolveStaticUrlWithType(
                            gifPath, ImageSize.RESIZE_MAINTAIN))
                    .apply(new RequestOptions().centerCrop());
            // On success the overlay replaces the static image; on failure the static image stays.
            // Both return false, so Glide still sets the image or handles the failure itself.
            gifRequest.listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    image.setVisibility(View.VISIBLE);
                    imageGif.setVisibility(View.INVISIBLE);

                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    image.setVisibility(View.INVISIBLE);
                    imageGif.setVisibility(View.VISIBLE);

                    return false;
                }
            });
            // Uses the same sizing rule as the static request, so both images are decoded at
            // matching sizes.
            if (item.getFeedStory().getCoverWidth() > 0
                    && item.getFeedStory().getCoverHeight() > 0) {
                gifRequest.override(
                        item.getFeedStory().getCoverWidth(),
                        item.getFeedStory().getCoverHeight());
            } else {
                gifRequest.override(
                        screenSize.getWidth() / 2,
                        (int) (screenSize.getWidth() / 2 * 4 / 3.0f));
            }
            gifRequest.into(imageGif);

        }

        // The US locale fixes the grouping separator whatever the device locale is: 12345 shows as
        // "12,345".
        viewCount.setText(NumberFormat.getNumberInstance(Locale.US).format(item.getFeedStory().getViewCount()));
        nickname.setText(item.getFeedStory().getUserName());

        // The author picture is circle-cropped; while it loads, the placeholder is chosen from the
        // author's sequence number.
        requestManager
                .load(UrlConfig.resolveStaticUrlWithType(
                        item.getFeedStory().getUserProfilePath(), ImageSize.RESIZE_180_180))
                .apply(
                        RequestOptions
                                .circleCropTransform()
                                .placeholder(ProfileImagePicker.getDefaultProfileImage(item.getFeedStory().getAuthorSeq())))
                .into(thumbnail);

        title.setText(item.getFeedStory().getTitle());
        title.setTransformationMethod(SingleLineTransformation.getInstance());

        // A click opens a viewer by story type. Images and videos go to MediaInfiniteActivity, and
        // videos also pass the cover size and path. Any other type goes to TalkViewerActivity.
        // Every branch uses FLAG_ACTIVITY_SINGLE_TOP.
        itemView.setOnClickListener(
                v -> {
                    if (item.getFeedStory().isImageType()) {
                        MediaInfiniteActivity.Companion.startWithFlags(itemView.getContext(),
                                item.getFeedStory().getStoryId(), StoryType.IMAGE.getValue(),
                                Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    } else if (item.getFeedStory().isVideoType()) {
                        MediaInfiniteActivity.Companion.startWithCover(itemView.getContext(),
                                item.getFeedStory().getStoryId(), StoryType.VIDEO.getValue(),
                                item.getFeedStory().getCoverWidth(),
                                item.getFeedStory().getCoverHeight(),
                                item.getFeedStory().getCoverPath(), Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    } else {
                        TalkViewerActivity.startWithFlags(itemView.getContext(),
                                item.getFeedStory().getStoryId(), item.getFeedStory().getStyle(),
                                true, false, false, Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    }
                });

        // The badge is shown only for image and video stories; other types hide it with INVISIBLE,
        // which keeps its layout space.
        if (item.getFeedStory().isImageType()) {
            viewType.setImageResource(R.drawable.ic_badge_blogtab_photo);
            viewType.setVisibility(View.VISIBLE);
        }
        else if (item.getFeedStory().isVideoType()) {
            viewType.setImageResource(R.drawable.ic_badge_blogtab_video);
            viewType.setVisibility(View.VISIBLE);
        }
        else {
            viewType.setVisibility(View.INVISIBLE);
        }
    }

    public static final class Companion {

        private Companion() {}

        /**
         * Inflates with attachToRoot false, because the RecyclerView attaches the holder's view
         * itself.
         */
        public final FeaturedPhotoViewHolder create(FeedViewModel3 feedTagViewModel, ViewGroup parent) {
            FeaturedPhotoViewHolder viewHolder =
                    new FeaturedPhotoViewHolder(
                            feedTagViewModel,
                            LayoutInflater.from(parent.getContext())
                                    .inflate(
                                            R.layout.viewholder_feed_featured_photo, parent, false));

            return viewHolder;
        }
    }

}
