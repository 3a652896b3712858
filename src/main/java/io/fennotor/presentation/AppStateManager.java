package io.fennotor.presentation;

import android.content.Context;

/**
 * The screens' persistent state (rate prompt, launch count, one-time guide counters) under the
 * name most screens use; the store itself is {@link AppPreferences}. Being the last of its names,
 * an AppStateManager fits the fields of every other name.
 */
public class AppStateManager extends CounterStore {

    public AppStateManager(Context context) {
        super(context);
    }
}
