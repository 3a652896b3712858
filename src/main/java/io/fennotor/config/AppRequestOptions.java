package io.fennotor.config;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Every override narrows the return type so chained calls keep AppRequestOptions. The casts throw
 * ClassCastException if super returns an object of another class.
 */
public final class AppRequestOptions extends RequestOptions implements Cloneable {

    @Override
    public AppRequestOptions apply(BaseRequestOptions<?> options) {
        // A plain RequestOptions argument is accepted; only the returned object must be an
        // AppRequestOptions.
        return (AppRequestOptions) super.apply(options);
    }

    @Override
    public AppRequestOptions b() {
        return (AppRequestOptions) super.b();
    }

    @Override
    public AppRequestOptions c() {
        return (AppRequestOptions) super.c();
    }

    @Override
    public AppRequestOptions d() {
        return (AppRequestOptions) super.d();
    }

    @Override
    public AppRequestOptions f() {
        return (AppRequestOptions) super.f();
    }

    /**
     * The cast holds only if super.clone keeps the runtime class.
     */
    @Override
    public AppRequestOptions clone() {
        return (AppRequestOptions) super.clone();
    }

    @Override
    public AppRequestOptions decode(Class<?> resourceClass) {
        return (AppRequestOptions) super.decode(resourceClass);
    }

    @Override
    public AppRequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return (AppRequestOptions) super.diskCacheStrategy(strategy);
    }

    @Override
    public AppRequestOptions j() {
        return (AppRequestOptions) super.j();
    }

    @Override
    public AppRequestOptions downsample(DownsampleStrategy strategy) {
        return (AppRequestOptions) super.downsample(strategy);
    }

    @Override
    public AppRequestOptions l(int value) {
        return (AppRequestOptions) super.l(value);
    }

    @Override
    public AppRequestOptions n(Drawable drawable) {
        return (AppRequestOptions) super.n(drawable);
    }

    @Override
    public AppRequestOptions o() {
        return (AppRequestOptions) super.o();
    }

    /**
     * Unlike the others, this returns this and drops the super result, so the chain stays on this
     * instance whatever super returns.
     */
    @Override
    public AppRequestOptions R() {
        super.R();
        return this;
    }

    @Override
    public AppRequestOptions S() {
        return (AppRequestOptions) super.S();
    }

    @Override
    public AppRequestOptions T() {
        return (AppRequestOptions) super.T();
    }

    @Override
    public AppRequestOptions U() {
        return (AppRequestOptions) super.U();
    }

    @Override
    public AppRequestOptions override(int width, int height) {
        return (AppRequestOptions) super.override(width, height);
    }

    @Override
    public AppRequestOptions Y(int value) {
        return (AppRequestOptions) super.Y(value);
    }

    @Override
    public AppRequestOptions Z(Drawable drawable) {
        return (AppRequestOptions) super.Z(drawable);
    }

    @Override
    public AppRequestOptions priority(Priority priority) {
        return (AppRequestOptions) super.priority(priority);
    }

    /**
     * Y ties the option to its value only at compile time.
     */
    @Override
    public <Y> AppRequestOptions set(Option<Y> option, Y value) {
        return (AppRequestOptions) super.set(option, value);
    }

    @Override
    public AppRequestOptions g0(com.bumptech.glide.load.g_2 value) {
        return (AppRequestOptions) super.g0(value);
    }

    @Override
    public AppRequestOptions sizeMultiplier(float multiplier) {
        return (AppRequestOptions) super.sizeMultiplier(multiplier);
    }

    @Override
    public AppRequestOptions i0(boolean flag) {
        return (AppRequestOptions) super.i0(flag);
    }

    @Override
    public AppRequestOptions j0(int value) {
        return (AppRequestOptions) super.j0(value);
    }

    @Override
    public AppRequestOptions k0(Transformation<Bitmap> transformation) {
        return (AppRequestOptions) super.k0(transformation);
    }

    @Override
    public AppRequestOptions o0(boolean flag) {
        return (AppRequestOptions) super.o0(flag);
    }
}
