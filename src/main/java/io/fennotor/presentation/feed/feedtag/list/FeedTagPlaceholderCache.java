/*
 * Keeps one circular placeholder drawable for the whole process behind a lazily created singleton.
 * The drawable is held through a weak reference, so it is decoded again from the resource whenever
 * the reference is empty. Callers must handle a null result.
 */
package io.fennotor.presentation.feed.feedtag.list;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import java.lang.ref.WeakReference;

public class FeedTagPlaceholderCache {
    private static FeedTagPlaceholderCache instance;

    public static FeedTagPlaceholderCache getInstance() {
        // The class lock guards creation, so concurrent first calls end up with one instance.
        synchronized (FeedTagPlaceholderCache.class) {
            if (instance == null) {
                instance = new FeedTagPlaceholderCache();
            }
        }

        return instance;
    }

    private WeakReference<RoundedBitmapDrawable> placeholderRef;

    private FeedTagPlaceholderCache() {}

    private void loadPlaceholder(Context ctx, int res) {
        Bitmap bitmap = BitmapFactory.decodeResource(ctx.getResources(), res);

        RoundedBitmapDrawable dr = RoundedBitmapDrawableFactory.create(ctx.getResources(), bitmap);
        dr.setCircular(true);

        placeholderRef = new WeakReference<>(dr);
    }

    /**
     * res is used only when loading. While the held drawable survives, a call with a different res
     * still returns that drawable.
     */
    public RoundedBitmapDrawable getPlaceholder(Context ctx, int res) {
        if (placeholderRef == null || placeholderRef
                .get() == null) {
            loadPlaceholder(ctx, res);
        }

        if (placeholderRef != null) {
            // Can still be null if the new drawable was collected right after loading, since only
            // the weak reference holds it.
            return placeholderRef.get();
        }

        return null;
    }
}
