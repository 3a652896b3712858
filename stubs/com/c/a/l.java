// Stand-in for com.bumptech.glide.RequestManager (obfuscated name com.c.a.l of the oldest build, where com.c.a is
// com.bumptech.glide; ProGuard names overloaded by signature). A real RequestManager whose builders (l.Builder) also
// answer to that build's names.
package com.c.a;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;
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

    /** load(Drawable) */
    public Builder<Drawable> a(Drawable drawable) {
        return (Builder<Drawable>) load(drawable);
    }

    /** applyDefaultRequestOptions */
    public l b(RequestOptions options) {
        return (l) applyDefaultRequestOptions(options);
    }

    /** com.bumptech.glide.RequestBuilder, with this build's member names. */
    public static class Builder<TranscodeType> extends RequestBuilder<TranscodeType> {

        protected Builder(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
            super(glide, requestManager, transcodeClass, context);
        }

        /** apply */
        public Builder<TranscodeType> a(RequestOptions options) {
            return (Builder<TranscodeType>) apply(options);
        }

        /** transition */
        public Builder<TranscodeType> a(TransitionOptions<?, ? super TranscodeType> transitionOptions) {
            return (Builder<TranscodeType>) transition(transitionOptions);
        }

        /** into(ImageView) */
        public ViewTarget<ImageView, TranscodeType> a(ImageView view) {
            return into(view);
        }
    }
}
