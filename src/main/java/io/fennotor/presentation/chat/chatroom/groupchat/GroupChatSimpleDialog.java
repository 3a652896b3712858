/*
 * Shows a full-screen dialog with one line of text and an OK control that closes it. The owner
 * sets the message resource and an optional dismiss callback before showing it. onCreate restores
 * the resource from saved state, onViewCreated wires the OK control and sets the text, and
 * onDestroyView runs the callback. Views are found through a small id-to-view cache that
 * onDestroyView empties.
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

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * A simple [Dialog] that displays a [String] from a [String] resource ID.
 */
public final class GroupChatSimpleDialog extends DialogFragment {
    /**
     * Maps a view id to the View found for it; it is created on the first lookup and cleared in
     * onDestroyView so that no view from a destroyed layout is handed out again.
     */
    private HashMap _$_findViewCache;
    /**
     * Not written to the bundle, so a dialog rebuilt from saved state has no callback until the
     * owner sets it again; onDestroyView then skips the call.
     */
    private Function0<Unit> dismissCallback;
    /**
     * Must be set before the view is created, because onViewCreated resolves it with getString.
     * It is kept in the saved state, so a dialog rebuilt after a rotation shows the same text.
     */
    private int messageResId;

    public final void setDismissCallback(Function0<Unit> dismissCallback) {
        this.dismissCallback = dismissCallback;
    }

    public final void setMessageResId(int messageResId) {
        this.messageResId = messageResId;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Only a recreated dialog receives a bundle; on a first launch the value passed to
        // setMessageResId is kept.
        if (bundle != null) {
            this.messageResId = bundle.getInt("messageResId");
        }
        setStyle(1, R.style.AppTheme_Dialog_FullScreen);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("messageResId", this.messageResId);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(layoutInflater, "inflater");
        return layoutInflater.inflate(R.layout.fragment_group_chat_simple_dialog, viewGroup, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs whenever the view is destroyed, which includes closing through the OK control and
        // tearing down the view on a configuration change.
        Function0<Unit> callback = this.dismissCallback;
        if (callback != null) {
            callback.invoke();
        }
        _$_clearFindViewByIdCache();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, bundle);
        ((TextView) _$_findCachedViewById(ResourceIds.fr_group_chat_simple_ok)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // dismissAllowingStateLoss lets a tap close the dialog even after the fragment
                // state has been saved; that dismissal may then be missing from the saved state.
                GroupChatSimpleDialog.this.dismissAllowingStateLoss();
            }
        });
        TextView textView = (TextView) _$_findCachedViewById(ResourceIds.fr_group_chat_simple_text);
        Intrinsics.checkExpressionValueIsNotNull(textView, "fr_group_chat_simple_text");
        textView.setText(getString(this.messageResId));
    }

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public View _$_findCachedViewById(int viewId) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(viewId));
        // A cached null counts as a miss, so an id that was not found is looked up again on the
        // next call; when there is no root view yet, the method returns null and caches nothing.
        if (view == null) {
            View rootView = getView();
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(viewId);
            this._$_findViewCache.put(Integer.valueOf(viewId), view);
        }
        return view;
    }
}
