/*
 * Shows a full-screen, untitled notice dialog with cancel and confirm buttons and no arguments.
 * Cancel only dismisses the dialog; confirm runs the optional onConfirm callback and then
 * dismisses. Views are found through findCachedView, whose cache lasts only as long as the
 * fragment's view.
 */
package io.fennotor.presentation.chat.chatroom.groupchat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import io.fennotor.R;
import io.fennotor.ResourceIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.HashMap;

public final class NoticeDialogFragment extends DialogFragment {
    /**
     * Kept only in this field, so a dialog recreated from saved state has no callback until
     * setOnConfirm is called again.
     */
    private Function0<Unit> onConfirm;
    private HashMap viewCache;


    public final Function0<Unit> getOnConfirm() {
        return this.onConfirm;
    }

    public final void setOnConfirm(Function0<Unit> callback) {
        this.onConfirm = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be set here, before the dialog is created, for the full-screen theme to apply.
        this.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.AppTheme_Dialog_FullScreen);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_group_chat_notice_dialog, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TextView)this.findCachedView(ResourceIds.fr_group_chat_notice_cancel)).setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                NoticeDialogFragment.this.dismissAllowingStateLoss();
            }
        }));
        ((TextView)this.findCachedView(ResourceIds.fr_group_chat_notice_confirm)).setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // The callback runs before dismissal, and only when one was set; the dialog closes
                // either way.
                Function0<Unit> callback = NoticeDialogFragment.this.getOnConfirm();
                if (callback != null) {
                    callback.invoke();
                }

                NoticeDialogFragment.this.dismissAllowingStateLoss();
            }
        }));
    }

    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    /**
     * Returns null before the view exists, without caching that result. A stored null counts as a
     * miss, so a failed lookup is retried on the next call.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view;
        Object cached = this.viewCache.get(id);
        if (cached == null) {
            view = this.getView();
            if (view == null) {
                return null;
            }

            view = view.findViewById(id);
            this.viewCache.put(id, view);
        } else {
            view = (View)cached;
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping cached views here keeps a later view from reusing ones that belonged to the
        // destroyed view.
        this.clearViewCache();
    }
}
