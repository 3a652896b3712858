/*
 * Renders one comment row and exposes per-row event streams to whoever builds the adapter. The
 * constructor binds the views, records the content view's default text colors and wires the
 * content, profile and name views into four stream fields that emit this holder. bind refills
 * every view from a CommentItem on each reuse, loads or clears the avatar, tints the selected
 * bubble in text-modify mode, and finally applies one of three states: blocked, deleted or normal.
 * Because holders are recycled, each state must undo what the others set.
 */
package io.fennotor.presentation.comment;

import android.content.res.ColorStateList;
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

import d.d.a.i_2;
import d.h.a.d.c_2;

import g.a.m0.b_2;

import io.fennotor.R;
import io.fennotor.config.ProfileImagePicker;
import io.fennotor.data.UrlConfig;
import io.fennotor.data.comment.Referrer;
import io.fennotor.data.ImageSize;
import io.fennotor.presentation.common.ClickMapper;
import io.fennotor.presentation.common.datetime.RelativeTimeFormatter;
import io.fennotor.presentation.talk.TalkColorFilters;
import io.fennotor.util.SpanUtils;

import java.util.List;

public class CommentViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.iv_profile)
    ImageView mIvProfile;
    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_datetime)
    TextView mTvDatetime;
    @BindView(R.id.iv_author_badge)
    ImageView mIvAuthorBadge;
    @BindView(R.id.tv_delete)
    TextView mTvDelete;

    /**
     * One stream per holder and interaction; the getters hand them out so the adapter can
     * subscribe to each row.
     */
    private b_2<CommentViewHolder> contentClicks = b_2.c1();
    private b_2<CommentViewHolder> contentLongClicks = b_2.c1();
    private b_2<CommentViewHolder> profileClicks = b_2.c1();
    private b_2<CommentViewHolder> nameClicks = b_2.c1();
    /**
     * The layout's own content colors, captured once so bind can undo the white text that
     * showDeletedState gives the user's own deleted comments.
     */
    private ColorStateList mDefaultContentColors;

    public CommentViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        mDefaultContentColors = mTvContent.getTextColors();

        // Each wiring replaces the event value with this holder and applies
        // ClickMapper::isValidHolder before feeding the field, so subscribers get the row holder.
        // The content view is wired twice, into contentClicks and contentLongClicks.
        c_2.b(mTvContent).n0(aVoid -> this).S(ClickMapper::isValidHolder).e(contentClicks);
        c_2.e(mTvContent).n0(aVoid -> this).S(ClickMapper::isValidHolder).e(contentLongClicks);
        c_2.b(mIvProfile).n0(aVoid -> this).S(ClickMapper::isValidHolder).e(profileClicks);
        c_2.b(mTvName).n0(aVoid -> this).S(ClickMapper::isValidHolder).e(nameClicks);
    }

    /**
     * Masks a blocked author's row: name and content are replaced by fixed strings and dimmed to
     * 40%, badge and delete label are hidden, and the avatar gets the default image chosen from
     * authorSeq. bind clears the avatar's Glide request first, so no pending load overwrites that
     * image.
     */
    private void showBlockedState(int authorSeq) {
        mIvAuthorBadge.setVisibility(View.INVISIBLE);
        mTvName.setAlpha(0.4f);
        mTvName.setText(itemView.getContext().getString(R.string.common_comment_block_user));
        mIvProfile.setAlpha(0.4f);
        mIvProfile.setImageResource(ProfileImagePicker.getDefaultProfileImage(authorSeq));
        mTvContent.setAlpha(0.4f);
        mTvContent.setText(itemView.getContext().getString(R.string.common_comment_block));
        mTvDelete.setVisibility(View.GONE);
    }

    /**
     * Keeps the real name and text but dims them to 40% and shows the delete label; only the
     * user's own deleted comment switches to white text.
     */
    private void showDeletedState(boolean isMine) {
        mTvName.setAlpha(0.4f);
        mIvAuthorBadge.setVisibility(View.INVISIBLE);
        mIvProfile.setAlpha(0.4f);
        mTvContent.setAlpha(0.4f);
        if (isMine) { mTvContent.setTextColor(Color.WHITE); }
        mTvDelete.setVisibility(View.VISIBLE);
    }

    public static CommentViewHolder create(ViewGroup parent, int layoutRes) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
        return new CommentViewHolder(view);
    }

    /**
     * Returns a recycled row to normal by restoring full opacity on any view a dimmed state
     * lowered and hiding the delete label; bind has already reset the badge and content color.
     */
    private void resetState() {
        if(mTvName.getAlpha() != 1.0f) { mTvName.setAlpha(1.0f); }
        if(mIvProfile.getAlpha() != 1.0f) { mIvProfile.setAlpha(1.0f); }
        if(mTvContent.getAlpha() != 1.0f) { mTvContent.setAlpha(1.0f); }
        mTvDelete.setVisibility(View.GONE);
    }

    public void bind(RequestManager requestManager, CommentItem item, CommentViewModel.EditMode editMode, boolean selected) {
        mTvName.setText(item.getComment().getUserName());
        // Author comments get the accent color and a visible badge; all others get black text and
        // an INVISIBLE badge that keeps its layout space.
        mTvName.setTextColor(item.isAuthorComment() ? ContextCompat.getColor(itemView.getContext(), R.color.colorAccent) : Color.BLACK);
        mIvAuthorBadge.setVisibility(item.isAuthorComment() ? View.VISIBLE : View.INVISIBLE);
        // Each referrer's user name becomes an @-prefixed keyword; for a referrer named kim, every
        // "@kim" in the content is highlighted.
        List<String> keywords = i_2.Y(item.getComment().getReferrers()).Q(Referrer::getUserName).Q(name -> "@" + name).i0();
        String content = item.getComment().getContent();
        mTvContent.setText(SpanUtils.highlightAll(content, keywords));
        mTvContent.setTextColor(mDefaultContentColors);
        mTvDatetime.setText(RelativeTimeFormatter.getInstance(itemView.getContext()).format(item.getComment().getCreatedAt()));

        if (!item.getComment().isBlocked()){
            // The profile path is resolved to its 180x180 resized URL; the default image chosen
            // from authorSeq goes in as a request option, and the result cross-fades in.
            String url = UrlConfig.resolveStaticUrlWithType(item.getComment().getUserProfilePath(), ImageSize.RESIZE_180_180);
            requestManager
                    .load(url)
                    .apply(h_2.r0())
                    .apply(h_2.x0(ProfileImagePicker.getDefaultProfileImage(item.getComment().getAuthorSeq())))
                    .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade())
                    .into(mIvProfile);
        } else {
            // Cancels any load still pending on this recycled view, so an earlier row's avatar
            // cannot land after the blocked state sets the default image.
            requestManager.clear(mIvProfile);
        }

        // Only the selected comment is shaded while text-modify mode is active; the else branch
        // clears a filter left over from an earlier bind.
        if (editMode == CommentViewModel.EditMode.TEXT_MODIFY && selected) {
            mTvContent.getBackground().setColorFilter(TalkColorFilters.shadowFilter);
        } else {
            mTvContent.getBackground().setColorFilter(null);
        }

        // States come last because the blocked state replaces name and content text set above.
        // Blocked wins over deleted, and every other comment goes through resetState.
        if (item.getComment().isBlocked()) {
            showBlockedState(item.getComment().getAuthorSeq());
        }
        else if (item.getComment().isDeleted()) {
            showDeletedState(item.isMyComment());
        }
        else {
            resetState();
        }
    }

    public b_2<CommentViewHolder> getContentClicks() {
        return contentClicks;
    }

    public b_2<CommentViewHolder> getContentLongClicks() {
        return contentLongClicks;
    }

    public View getContentView() {
        return mTvContent;
    }

    public b_2<CommentViewHolder> getNameClicks() {
        return nameClicks;
    }

    public b_2<CommentViewHolder> getProfileClicks() {
        return profileClicks;
    }
}
