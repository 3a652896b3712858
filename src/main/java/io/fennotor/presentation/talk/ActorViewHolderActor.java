/*
 * RecyclerView row showing one actor on the talk screen. create inflates viewholder_talk_actor,
 * and the constructor binds its three views with ButterKnife. bind fills those views from an
 * ActorItem. An actor equal to Actor.EMPTY gets a fixed status drawable and the common situation
 * label. Any other actor gets a Glide image load with h_2 options, including ProfileImagePicker's
 * default image for its id, plus a cross-fade and its name.
 */
package io.fennotor.presentation.talk;

import android.graphics.drawable.Drawable;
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
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.r.h_2;

import io.fennotor.R;
import io.fennotor.config.ProfileImagePicker;
import io.fennotor.data.UrlConfig;
import io.fennotor.data.story.mystory.Actor;
import io.fennotor.data.ActorType;
import io.fennotor.data.ImageSize;

class ActorViewHolderActor extends RecyclerView.ViewHolder {

    @BindView(R.id.iv_profile)
    ImageView mIvProfile;

    @BindView(R.id.tv_name)
    TextView mTvName;

    @BindView(R.id.iv_flag_me)
    ImageView mIvFlagMe;

    public ActorViewHolderActor(View rootView) {
        super(rootView);
        ButterKnife.bind(this, rootView);
    }

    public static RecyclerView.ViewHolder create(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View rootView = inflater.inflate(R.layout.viewholder_talk_actor, parent, false);
        return new ActorViewHolderActor(rootView);
    }

    public void bind(RequestManager requestManager, ActorItem item, Actor selectedActor) {

        // The check uses equals, so any actor equal to Actor.EMPTY takes this branch, not only
        // that exact instance.
        if (item.getActor().equals(Actor.EMPTY)) {
            Drawable drawable = ContextCompat.getDrawable(itemView.getContext(), R.drawable.ic_status);
            requestManager.load(drawable)
                    .into(mIvProfile);

            mTvName.setText(R.string.common_situation);
        } else {
            // The profile path is resolved to a URL for the 180 by 180 image size before Glide
            // loads it.
            requestManager
                    .load(UrlConfig.resolveStaticUrlWithType(item.getActorProfilePath(), ImageSize.RESIZE_180_180))
                    .apply(h_2.r0())
                    .apply(h_2.x0(ProfileImagePicker.getDefaultProfileImage(item.getActorId())))
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(mIvProfile);

            mTvName.setText(item.getActorName());
        }

        // Both the ME flag and the selected state are set on every bind, so a recycled row never
        // keeps the flag or highlight of the actor it showed before.
        mIvFlagMe.setVisibility((item.getActorType() == ActorType.ME.getValue() ? View.VISIBLE : View.GONE));
        itemView.setSelected(item.getActor().equals(selectedActor));
    }
}
