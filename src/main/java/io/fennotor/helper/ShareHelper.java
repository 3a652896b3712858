package io.fennotor.helper;

import android.app.Activity;

/**
 * Shares a story link; the same as io.fennotor.share.ShareHelper.
 */
public class ShareHelper {

    private ShareHelper() {
    }

    public static void share(Activity activity, String title, String url) {
        io.fennotor.share.ShareHelper.share(activity, title, url);
    }
}
