package io.fennotor.config;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.io.File;

/**
 * Every override narrows the return type so chained calls keep AppRequestBuilder. The casts are
 * unchecked for TranscodeType: only the raw class is checked at runtime, and a mismatch throws
 * ClassCastException.
 */
public class AppRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

    /**
     * Package-private, so only classes in io.fennotor.config, such as AppRequestManager.as,
     * create builders.
     */
    AppRequestBuilder(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * This, transition and the load overloads for Uri, File, Object and String return this and
     * drop the super result, so the chain stays on this instance.
     */
    @Override
    public AppRequestBuilder<TranscodeType> p0(RequestListener<TranscodeType> listener) {
        super.p0(listener);
        return this;
    }

    /**
     * A plain options argument is accepted; only the returned object must be an AppRequestBuilder.
     */
    @Override
    public AppRequestBuilder<TranscodeType> apply(BaseRequestOptions<?> options) {
        return (AppRequestBuilder<TranscodeType>) super.apply(options);
    }

    @Override
    public AppRequestBuilder<TranscodeType> c() {
        return (AppRequestBuilder<TranscodeType>) super.c();
    }

    @Override
    public AppRequestBuilder<TranscodeType> d() {
        return (AppRequestBuilder<TranscodeType>) super.d();
    }

    @Override
    public AppRequestBuilder<TranscodeType> f() {
        return (AppRequestBuilder<TranscodeType>) super.f();
    }

    /**
     * The cast holds only if super.clone keeps the runtime class.
     */
    @Override
    public AppRequestBuilder<TranscodeType> clone() {
        return (AppRequestBuilder<TranscodeType>) super.clone();
    }

    @Override
    public AppRequestBuilder<TranscodeType> decode(Class<?> resourceClass) {
        return (AppRequestBuilder<TranscodeType>) super.decode(resourceClass);
    }

    @Override
    public AppRequestBuilder<TranscodeType> diskCacheStrategy(DiskCacheStrategy strategy) {
        return (AppRequestBuilder<TranscodeType>) super.diskCacheStrategy(strategy);
    }

    @Override
    public AppRequestBuilder<TranscodeType> j() {
        return (AppRequestBuilder<TranscodeType>) super.j();
    }

    @Override
    public AppRequestBuilder<TranscodeType> downsample(DownsampleStrategy strategy) {
        return (AppRequestBuilder<TranscodeType>) super.downsample(strategy);
    }

    @Override
    public AppRequestBuilder<TranscodeType> l(int value) {
        return (AppRequestBuilder<TranscodeType>) super.l(value);
    }

    @Override
    public AppRequestBuilder<TranscodeType> n(Drawable drawable) {
        return (AppRequestBuilder<TranscodeType>) super.n(drawable);
    }

    @Override
    public AppRequestBuilder<TranscodeType> o() {
        return (AppRequestBuilder<TranscodeType>) super.o();
    }

    @Override
    public AppRequestBuilder<TranscodeType> C0(RequestListener<TranscodeType> listener) {
        return (AppRequestBuilder<TranscodeType>) super.C0(listener);
    }

    @Override
    public AppRequestBuilder<TranscodeType> D0(Drawable drawable) {
        return (AppRequestBuilder<TranscodeType>) super.D0(drawable);
    }

    @Override
    public AppRequestBuilder<TranscodeType> load(Uri uri) {
        super.load(uri);
        return this;
    }

    @Override
    public AppRequestBuilder<TranscodeType> load(File file) {
        super.load(file);
        return this;
    }

    /**
     * Unlike the other load overloads, this casts the super result, so it fails if super returns
     * another class.
     */
    @Override
    public AppRequestBuilder<TranscodeType> load(Integer resourceId) {
        return (AppRequestBuilder<TranscodeType>) super.load(resourceId);
    }

    @Override
    public AppRequestBuilder<TranscodeType> load(Object model) {
        super.load(model);
        return this;
    }

    @Override
    public AppRequestBuilder<TranscodeType> load(String string) {
        super.load(string);
        return this;
    }

    @Override
    public AppRequestBuilder<TranscodeType> S() {
        return (AppRequestBuilder<TranscodeType>) super.S();
    }

    @Override
    public AppRequestBuilder<TranscodeType> T() {
        return (AppRequestBuilder<TranscodeType>) super.T();
    }

    @Override
    public AppRequestBuilder<TranscodeType> U() {
        return (AppRequestBuilder<TranscodeType>) super.U();
    }

    @Override
    public AppRequestBuilder<TranscodeType> override(int width, int height) {
        return (AppRequestBuilder<TranscodeType>) super.override(width, height);
    }

    @Override
    public AppRequestBuilder<TranscodeType> Y(int value) {
        return (AppRequestBuilder<TranscodeType>) super.Y(value);
    }

    @Override
    public AppRequestBuilder<TranscodeType> Z(Drawable drawable) {
        return (AppRequestBuilder<TranscodeType>) super.Z(drawable);
    }

    @Override
    public AppRequestBuilder<TranscodeType> priority(Priority priority) {
        return (AppRequestBuilder<TranscodeType>) super.priority(priority);
    }

    /**
     * Y ties the option to its value only at compile time.
     */
    @Override
    public <Y> AppRequestBuilder<TranscodeType> set(Option<Y> option, Y value) {
        return (AppRequestBuilder<TranscodeType>) super.set(option, value);
    }

    @Override
    public AppRequestBuilder<TranscodeType> g0(com.bumptech.glide.load.g_2 value) {
        return (AppRequestBuilder<TranscodeType>) super.g0(value);
    }

    @Override
    public AppRequestBuilder<TranscodeType> sizeMultiplier(float multiplier) {
        return (AppRequestBuilder<TranscodeType>) super.sizeMultiplier(multiplier);
    }

    @Override
    public AppRequestBuilder<TranscodeType> i0(boolean flag) {
        return (AppRequestBuilder<TranscodeType>) super.i0(flag);
    }

    @Override
    public AppRequestBuilder<TranscodeType> j0(int value) {
        return (AppRequestBuilder<TranscodeType>) super.j0(value);
    }

    @Override
    public AppRequestBuilder<TranscodeType> k0(Transformation<Bitmap> transformation) {
        return (AppRequestBuilder<TranscodeType>) super.k0(transformation);
    }

    @Override
    public AppRequestBuilder<TranscodeType> transition(TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        super.transition(transitionOptions);
        return this;
    }

    @Override
    public AppRequestBuilder<TranscodeType> o0(boolean flag) {
        return (AppRequestBuilder<TranscodeType>) super.o0(flag);
    }
}
