/*
 * Displays one author row: circular profile image, name, formatted story and follower counts, and
 * a ring behind the avatar for one moment status. The constructor binds views with ButterKnife,
 * then routes taps on the whole row and on the avatar alone into two fields that the adapter reads
 * once. A recycled holder can be bound many times, so bind sets every view on each call, including
 * hiding the ring.
 */
package io.fennotor.presentation.search.author;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

import d.h.a.d.c_2;

import g.a.m0.b_2;

import io.fennotor.R;
import io.fennotor.config.ProfileImagePicker;
import io.fennotor.data.ImageSpecs;
import io.fennotor.data.UrlConfig;
import io.fennotor.data.moment.MomentStatus;
import io.fennotor.presentation.CountFormatter;
import io.fennotor.presentation.common.ClickMapper;

import java.text.NumberFormat;
import java.util.Locale;

public class SearchAuthorViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.iv_author_profile)
    ImageView mIvAuthorProfile;
    @BindView(R.id.iv_author_profile_background)
    ImageView mIvAuthorProfileBackground;
    @BindView(R.id.tv_author_name)
    TextView mTvAuthorName;
    @BindView(R.id.tv_story_count)
    TextView mTvStoryCount;
    @BindView(R.id.tv_follow_count)
    TextView mTvFollowCount;

    /**
     * Created once per holder and kept for its lifetime; the constructor directs row taps into the
     * first and avatar taps into the second.
     */
    private b_2<RecyclerView.ViewHolder> itemClickSubject = b_2.c1();
    private b_2<RecyclerView.ViewHolder> profileClickSubject = b_2.c1();


    public static SearchAuthorViewHolder create(ViewGroup parent) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_search_author, parent, false);
        return new SearchAuthorViewHolder(itemView);
    }

    public SearchAuthorViewHolder(View itemView) {
        super(itemView);
        // Binding must come before the click wiring below, which reads mIvAuthorProfile and would
        // find it null otherwise.
        ButterKnife.bind(this, itemView);

        // The lambda o -> this yields this holder for any input, so what reaches itemClickSubject
        // identifies the row by holder rather than by a bound item. A listener can then ask the
        // holder for its position when the tap happens.
        c_2.b(itemView).n0(o -> this).S(ClickMapper::map).e(itemClickSubject);
        c_2.b(mIvAuthorProfile).n0(o -> this).S(ClickMapper::map).e(profileClickSubject);
    }


    public void bind(RequestManager requestManager, AuthorItem item) {
        // Requests the 180x180 resized variant of the author's profile path.
        String imagePath = UrlConfig.resolveStaticUrlWithType(item.getProfilePath(), ImageSpecs.ImageSize.RESIZE_180_180);
        // The placeholder key is userSeq plus authorSeq: userSeq 10 and seq 5 pass 15, so the same
        // pair always passes the same key to ProfileImagePicker.
        requestManager
                .load(imagePath)
                .apply(RequestOptions.circleCropTransform())
                .apply(RequestOptions.placeholderOf(ProfileImagePicker.getDefaultProfileImage(item.getUserSeq() + item.getSeq())))
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(mIvAuthorProfile);

        mTvAuthorName.setText(item.getName());
        // Any %@ in the resource is rewritten to %s before String.format fills it. The count is
        // grouped with US separators regardless of device locale, so 12345 becomes 12,345.
        String storyCount = String.format(itemView.getContext().getString(R.string.common_posts).replaceAll("%@", "%s"), NumberFormat.getNumberInstance(Locale.US).format(item.getStoryCount()));
        mTvStoryCount.setText(storyCount);

        // Unlike the story count above, the follower count goes through CountFormatter and is
        // appended after a colon and a space.
        String followers = itemView.getContext().getString(R.string.common_followers) + ": " + CountFormatter.format(item.getFollowerCount());
        mTvFollowCount.setText(followers);

        // The background ring is shown only while the author's moment view status is INCOMPLETE
        if (item.getMomentViewStatus() == MomentStatus.INCOMPLETE.getId()) {
            // The ring drawable is loaded through Glide on each matching bind, with the same
            // circle crop as the avatar.
            requestManager.load(R.drawable.shape_oval_moment_active_cover_1_5dp)
                .apply(RequestOptions.circleCropTransform())
                .into(mIvAuthorProfileBackground);
            mIvAuthorProfileBackground.setVisibility(View.VISIBLE);
        } else {
            // The else branch must stay, or a recycled holder would keep the previous author's
            // ring; INVISIBLE still reserves the view's space in the layout.
            mIvAuthorProfileBackground.setVisibility(View.INVISIBLE);
        }
    }

    public b_2<RecyclerView.ViewHolder> getItemClicks() {
        return itemClickSubject;
    }

    public b_2<RecyclerView.ViewHolder> getProfileClicks() {
        return profileClickSubject;
    }
}
