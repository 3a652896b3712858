package io.fennotor.di;

import android.content.ContentResolver;
import android.content.Context;

/**
 * Module of the component builder. It provides the resolver through which the image pickers and the
 * talk media editor query the device's media store.
 */
public class AppModule {

    ContentResolver provideMediaResolver(Context context) {
        return context.getContentResolver();
    }
}
