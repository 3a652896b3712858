/*
 * View holder for one author row. It feeds whole-row taps into profileClicks and delete-icon taps
 * into deleteClicks, and the adapter joins both into its own fields. bind fills in the image, the
 * name and the selection state from an AuthorItem.
 */
package io.fennotor.presentation.authorlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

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

public class AuthorViewHolderAuthor extends RecyclerView.ViewHolder {

    private b_2<RecyclerView.ViewHolder> profileClicks;
    private b_2<RecyclerView.ViewHolder> deleteClicks;

    @BindView (R.id.iv_profile)
    ImageView mIvProfile;
    @BindView (R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.iv_delete)
    ImageView mIvDelete;

    private AuthorViewHolderAuthor(View itemView) {
        super(itemView);
        profileClicks = b_2.c1();
        deleteClicks = b_2.c1();
        ButterKnife.bind(this, itemView);
        // Each row tap is mapped to this holder, and ClickMapper::isValid is passed.
        c_2.b(itemView)
                .n0(c -> this)
                .S(ClickMapper::isValid)
                .e(profileClicks);

        // The delete icon gets its own source, mapped to this holder in the same way.
        c_2.b(mIvDelete)
                .n0(c -> this)
                .S(ClickMapper::isValid)
                .e(deleteClicks);
    }

    public static AuthorViewHolderAuthor create(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.viewholder_author_author, parent, false);
        return new AuthorViewHolderAuthor(view);
    }

    public void bind(RequestManager requestManager, AuthorItem item) {
        // Loads the profile image resized to 180 by 180. The default image passed through h_2.x0
        // is chosen by author seq, so the same author gets the same default.
        requestManager.load(UrlConfig.resolveStaticUrlWithType(item.getAuthorProfilePath(), ImageSize.RESIZE_180_180))
                .apply(h_2.r0())
                .apply(h_2.x0(ProfileImagePicker.getDefaultProfileImage(item.getAuthorSeq())))
                .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade())
                .into(mIvProfile);
        mTvName.setText(item.getAuthorName());
        boolean selected = item.isSelected();
        // Both the selected state and the icon visibility are set on every bind, because recycled
        // holders keep the values from earlier rows.
        itemView.setSelected(selected);
        // The current author gets no delete icon. INVISIBLE keeps the icon's space, so the row
        // layout does not shift.
        mIvDelete.setVisibility(selected ? View.INVISIBLE : View.VISIBLE);
    }

    public b_2<RecyclerView.ViewHolder> getProfileClicks() {
        return profileClicks;
    }

    public b_2<RecyclerView.ViewHolder> getDeleteClicks() {
        return deleteClicks;
    }
}
