/*
 * Binds EmailFragment's three view fields from the inflated layout and clears them again. The
 * constructor does the lookups; unbind nulls the fields and the stored fragment, so a second
 * unbind throws instead of silently running twice.
 */
package io.fennotor.presentation.email;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.fennotor.R;
import io.fennotor.presentation.common.widget.CompoundClickableEditText;
import io.fennotor.presentation.common.widget.ImageTextButton;
import io.fennotor.presentation.common.widget.TitleBar;

public class EmailFragment_ViewBinding implements Unbinder {
    private EmailFragment fragment;

    public EmailFragment_ViewBinding(EmailFragment fragment, View source) {
        this.fragment = fragment;

        // findRequiredViewAsType throws if the id is missing or the view is not of the requested
        // type; the quoted field name goes into that error message.
        fragment.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar,
                "field 'mTitleBar'", TitleBar.class);
        fragment.mEtEmail = Utils.findRequiredViewAsType(source, R.id.et_email,
                "field 'mEtEmail'", CompoundClickableEditText.class);
        fragment.mBtnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm,
                "field 'mBtnConfirm'", ImageTextButton.class);
    }

    @Override
    public void unbind() {
        EmailFragment fragment = this.fragment;
        // A null fragment here means unbind has already run once.
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.fragment = null;

        fragment.mTitleBar = null;
        fragment.mEtEmail = null;
        fragment.mBtnConfirm = null;
    }
}
