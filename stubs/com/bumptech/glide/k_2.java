// Stand-in for com.bumptech.glide.RequestManager (obfuscated name com.bumptech.glide.k_2); it is a real RequestManager
// (made like Glide's generated request managers, e.g. as a RequestManagerRetriever.RequestManagerFactory k_2::new).
// Its builders (k_2.Builder) are real RequestBuilders that also answer to the obfuscated builder names.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.target.ViewTarget;

public class k_2 extends RequestManager {

    public k_2(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public <ResourceType> Builder<ResourceType> as(Class<ResourceType> resourceClass) {
        // Unlike Glide's RequestManager, whose as() builds a plain RequestBuilder, this one builds
        // the Builder subclass, so the casts in f, q, t and v and in Builder's own methods hold
        // for builders this manager starts.
        return new Builder<>(glide, this, resourceClass, context);
    }

    /** asBitmap */
    public Builder<Bitmap> f() {
        return (Builder<Bitmap>) asBitmap();
    }

    /** load(Drawable) */
    public Builder<Drawable> q(Drawable drawable) {
        return (Builder<Drawable>) load(drawable);
    }

    /** load(Integer) */
    public Builder<Drawable> t(Integer resourceId) {
        return (Builder<Drawable>) load(resourceId);
    }

    /** load(String) */
    public Builder<Drawable> v(String string) {
        return (Builder<Drawable>) load(string);
    }

    /** com.bumptech.glide.RequestBuilder, with its obfuscated member names. */
    public static class Builder<TranscodeType> extends RequestBuilder<TranscodeType> {

        protected Builder(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
            super(glide, requestManager, transcodeClass, context);
        }

        /** apply */
        public Builder<TranscodeType> a(BaseRequestOptions<?> options) {
            return (Builder<TranscodeType>) apply(options);
        }

        /** into(Target) */
        public <Y extends Target<TranscodeType>> Y x0(Y target) {
            return into(target);
        }

        /** into(ImageView) */
        public ViewTarget<ImageView, TranscodeType> A0(ImageView view) {
            return into(view);
        }

        /** listener */
        public Builder<TranscodeType> C0(RequestListener<TranscodeType> requestListener) {
            return (Builder<TranscodeType>) listener(requestListener);
        }

        /** load(Integer) */
        public Builder<TranscodeType> G0(Integer resourceId) {
            return (Builder<TranscodeType>) load(resourceId);
        }

        /** load(String) */
        public Builder<TranscodeType> I0(String string) {
            return (Builder<TranscodeType>) load(string);
        }

        /** transition */
        public Builder<TranscodeType> M0(TransitionOptions<?, ? super TranscodeType> transitionOptions) {
            return (Builder<TranscodeType>) transition(transitionOptions);
        }
    }
}
