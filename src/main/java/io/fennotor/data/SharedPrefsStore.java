/*
 * Opens the named SharedPreferences in the given mode, passes it to h_2.a, and keeps the result
 * for subclasses.
 */
package io.fennotor.data;

import android.content.Context;

import d.e.a.a.h_2;

public class SharedPrefsStore {

    protected final h_2 preferences;

    public SharedPrefsStore(Context context, String name, int mode) {
        preferences = h_2.a(context.getSharedPreferences(name, mode));
    }
}
