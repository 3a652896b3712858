// Stand-in for com.bumptech.glide.RequestManager (obfuscated name com.bumptech.glide.l of the group chat build, ProGuard
// names overloaded by signature); a real RequestManager whose builders (l.Builder) also answer to that build's names.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.target.ViewTarget;

public class l extends RequestManager {

    public l(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public <ResourceType> Builder<ResourceType> as(Class<ResourceType> resourceClass) {
        return new Builder<>(glide, this, resourceClass, context);
    }

    /** load(String) */
    public Builder<Drawable> a(String string) {
        return (Builder<Drawable>) load(string);
    }

    /** com.bumptech.glide.RequestBuilder, with this build's member names. */
    public static class Builder<TranscodeType> extends RequestBuilder<TranscodeType> {

        protected Builder(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
            super(glide, requestManager, transcodeClass, context);
        }

        /** apply */
        public Builder<TranscodeType> a(BaseRequestOptions<?> options) {
            return (Builder<TranscodeType>) apply(options);
        }

        /** into(ImageView) */
        public ViewTarget<ImageView, TranscodeType> a(ImageView view) {
            return into(view);
        }
    }
}
