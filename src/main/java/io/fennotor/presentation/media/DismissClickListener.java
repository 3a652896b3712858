/*
 * Provides one shared dialog click listener whose only action is to dismiss the dialog that was
 * clicked.
 */
package io.fennotor.presentation.media;

import android.content.DialogInterface;

final class DismissClickListener implements DialogInterface.OnClickListener {

    public static final DismissClickListener instance = new DismissClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

}
