/*
 * Binds a board card item into the featured-photo row layout. It sizes the cover area to a clamped
 * aspect ratio and loads a static cover with Glide. On Wi-Fi it also loads a second, animated
 * layer that replaces the static one once ready. It then fills in the view count, author name and
 * avatar, title, type badge and click listener. Views are looked up once in the constructor and
 * reused on every bind, so bind resets any state an earlier item left behind.
 */
package io.fennotor.presentation.board2;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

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

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import io.fennotor.R;
import io.fennotor.ResourceIds;
import io.fennotor.config.ProfileImagePicker;
import io.fennotor.data.UrlConfig;
import io.fennotor.data.ImageSize;
import io.fennotor.data.story.feedstory.FeedStory;
import io.fennotor.presentation.common.SingleLineTransformation;
import io.fennotor.util.ConnectivityHelper;
import io.fennotor.util.DensityUtils;
import io.fennotor.util.DensityUtils.ScreenSize;

import java.text.NumberFormat;
import java.util.Locale;

public final class BoardCardViewHolder extends RecyclerView.ViewHolder {

    private final ConstraintLayout imageParent;
    private final ImageView image;
    private final ImageView imageGif;
    private final TextView title;
    private final ImageView thumbnail;
    private final TextView nickname;
    private final TextView viewCount;
    private final ImageView viewType;
    /**
     * Reused scratch set; bind copies the parent's current constraints into it before changing the
     * ratio.
     */
    private final ConstraintSet constraintSet;
    /**
     * Read once per holder and used for the fallback decode size when a story has no cover
     * dimensions.
     */
    private final ScreenSize screenSize;

    public BoardCardViewHolder(View itemView) {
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

    public final void bind(RequestManager requestManager, BoardCardItem item, Function1<? super FeedStory, Unit> itemClick) {
        Intrinsics.checkNotNullParameter(requestManager, "requestManager");
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(itemClick, "itemClick");

        final FeedStory story = item.getFeedStory();

        // Width:height string in which the height is held between 0.75 and 1.25 of the width. A
        // 1000x500 cover gives 500/1000 = 0.5, below 0.75, so the ratio is "1000:750.0". A
        // 1000x2000 cover gives "1000:1250.0", and a missing dimension falls back to "3:4".
        String ratio;
        if (story.getCoverHeight() == 0 || story.getCoverWidth() == 0) {
            ratio = "3:4";
        } else if ((float) story.getCoverHeight() / story.getCoverWidth() < 0.75f) {
            ratio = story.getCoverWidth() + ":" + story.getCoverWidth() * 0.75;
        } else if ((float) story.getCoverHeight() / story.getCoverWidth() > 1.25f) {
            ratio = story.getCoverWidth() + ":" + story.getCoverWidth() * 1.25;
        } else {
            ratio = story.getCoverWidth() + ":" + story.getCoverHeight();
        }

        // The ratio is written onto a copy of the live constraints and applied back, so the
        // parent's other constraints stay as they are.
        constraintSet.clone(imageParent);
        constraintSet.setDimensionRatio(R.id.vh_feed_featured_photo_image_layout, ratio);
        constraintSet.applyTo(imageParent);

        // Reset both layers for a recycled holder: the static cover shows until an animated load
        // succeeds, and it stays shown when not on Wi-Fi.
        image.setVisibility(View.VISIBLE);
        imageGif.setVisibility(View.INVISIBLE);

        final RequestBuilder<Drawable> builder = requestManager.load(UrlConfig.resolveStaticUrlWithType(item.getFeedStory().getCoverPath(), ImageSize.RESIZE_MAINTAIN))
                .apply(RequestOptions.placeholderOf(R.drawable.shape_round_rect_e5e5ea_5dp).centerCrop());
        // Decode at the cover's own pixel size when it is known. Otherwise use half the screen
        // width at 3:4, so a 1080-pixel screen gives 540x720.
        if (item.getFeedStory().getCoverWidth() > 0 && item.getFeedStory().getCoverHeight() > 0) {
            builder.override(item.getFeedStory().getCoverWidth(), item.getFeedStory().getCoverHeight());
        } else {
            builder.override(screenSize.getWidth() / 2, (int) (screenSize.getWidth() / 2 * 4 / 3f));
        }
        builder.into(image);

        if (ConnectivityHelper.Companion.isWifiConnected(itemView.getContext())) {
            final FeedStory previewStory = item.getFeedStory();
            // Uses the cover path only when the story has no GIF path
            FeedStory target = (previewStory.getCoverGifPath() == null || previewStory.getCoverGifPath().length() == 0)
                    ? previewStory : null;
            // When the story has a GIF path, target is null and the GIF path is loaded. Otherwise
            // the cover path is loaded, and if that is also null the null or empty GIF path is
            // passed on.
            String url = (target == null || target.getCoverPath() == null) ? item.getFeedStory().getCoverGifPath() : target.getCoverPath();

            final RequestBuilder<Drawable> gifBuilder = requestManager.load(UrlConfig.resolveStaticUrlWithType(url, ImageSize.RESIZE_MAINTAIN))
                    .apply(new RequestOptions().centerCrop())
                    .listener(new RequestListener<Drawable>() {
                        // Once the animated image arrives, hide the static cover and show this
                        // layer; returning false still lets Glide set the drawable on the view.
                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            image.setVisibility(View.INVISIBLE);
                            imageGif.setVisibility(View.VISIBLE);
                            return false;
                        }

                        // On failure the static cover stays visible; returning false leaves the
                        // rest of the error handling to Glide.
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            image.setVisibility(View.VISIBLE);
                            imageGif.setVisibility(View.INVISIBLE);
                            return false;
                        }
                    });
            // Same sizing rule as the static cover, so both layers decode to matching dimensions.
            if (item.getFeedStory().getCoverWidth() > 0 && item.getFeedStory().getCoverHeight() > 0) {
                gifBuilder.override(item.getFeedStory().getCoverWidth(), item.getFeedStory().getCoverHeight());
            } else {
                gifBuilder.override(screenSize.getWidth() / 2, (int) (screenSize.getWidth() / 2 * 4 / 3f));
            }
            gifBuilder.into(imageGif);
        }


        // Uses US grouping whatever the device locale, so 12345 becomes "12,345".
        viewCount.setText(NumberFormat.getNumberInstance(Locale.US).format(item.getFeedStory().getViewCount()));
        nickname.setText(item.getFeedStory().getUserName());

        // The avatar is circle-cropped at the 180x180 size, and its placeholder comes from
        // ProfileImagePicker keyed by the nickname view's hash code.
        requestManager.load(UrlConfig.resolveStaticUrlWithType(item.getFeedStory().getUserProfilePath(), ImageSize.RESIZE_180_180))
                .apply(RequestOptions.circleCropTransform().placeholder(ProfileImagePicker.getDefaultProfileImage(nickname.hashCode())))
                .into(thumbnail);

        title.setText(item.getFeedStory().getTitle());

        title.setTransformationMethod(SingleLineTransformation.create());

        // Each bind sets a new listener that replaces the previous one, so a tap always reports
        // the story currently bound.
        itemView.setOnClickListener(new BoardCardClickListener(itemClick, item));

        if (item.getFeedStory().isImageType()) {
            viewType.setImageResource(io.fennotor.R.drawable.ic_badge_blogtab_photo);
            viewType.setVisibility(View.VISIBLE);
        } else if (item.getFeedStory().isVideoType()) {
            viewType.setImageResource(io.fennotor.R.drawable.ic_badge_blogtab_video);
            viewType.setVisibility(View.VISIBLE);
        } else {
            // For a story that is neither photo nor video, the badge is hidden but keeps its
            // layout space.
            viewType.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The constructor is private, so FACTORY is the only instance.
     */
    public static final class BoardCardFactory {
        private BoardCardFactory() {
        }

        public BoardCardViewHolder create(ViewGroup parent) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            // attachToRoot is false because RecyclerView adds the row view to the parent itself.
            final View view = LayoutInflater.from(parent.getContext()).inflate(io.fennotor.R.layout.viewholder_feed_featured_photo, parent, false);
            Intrinsics.checkNotNullExpressionValue(view, "LayoutInflater.from(pare…red_photo, parent, false)");
            return new BoardCardViewHolder(view);
        }
    }

    public static final BoardCardFactory FACTORY = new BoardCardFactory();
}
