/*
 * Sets Glide-wide defaults. Component registration is left as Glide provides it, logging is cut to
 * errors, and requests get a default timeout.
 */
package io.fennotor.config;

import android.content.Context;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.RequestOptions;

public class HolicGlideModule extends AppGlideModule {

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {

    }

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        builder.setLogLevel(Log.ERROR);
        // 30000 ms is 30 seconds.
        builder.setDefaultRequestOptions(RequestOptions.timeoutOf(30000));
    }
}
