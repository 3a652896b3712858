/*
 * Returns the ContentResolver of whatever Context is passed in; it keeps no state between calls.
 */
package io.fennotor.di;

import android.content.ContentResolver;
import android.content.Context;

public class ContentResolverModule {
    ContentResolver resolveContentResolver(Context context) {
        return context.getContentResolver();
    }
}
