package io.fennotor.presentation;

import android.content.Context;

/**
 * The screens' persistent state under the name the home view model uses; see
 * {@link AppPreferences}.
 */
public class PresentationHelper extends AppPreferences {

    public PresentationHelper(Context context) {
        super(context);
    }
}
