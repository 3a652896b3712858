/*
 * Shows a bottom-sheet menu for a group chat with ban, report and cancel rows. The host sets the
 * ban and report callbacks, and `setupViews` runs once the activity exists. It reveals the ban and
 * report rows only when their callback is set, then wires each row's clicks. Row views are found
 * through a per-fragment id cache that is emptied when the view is destroyed.
 */
package io.fennotor.presentation.chat.chatroom.groupchat;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import d.h.a.d.c_2;
import io.reactivex.functions.Consumer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import io.fennotor.R;
import io.fennotor.ResourceIds;

import java.util.HashMap;

public final class GroupChatMenuFragment extends DialogFragment {
    // Views looked up by id, kept until the view is destroyed.
    private HashMap viewCache;
    /**
     * Read at click time through the getter, so a callback set after `setupViews` still runs. It
     * must be non-null before `onActivityCreated`, though, for the ban row to be made visible.
     */
    private Function0<Unit> banCallback;
    private Function0<Unit> reportCallback;

    private final void setupViews() {
        if (this.banCallback != null) {
            TextView banView = (TextView) this.findCachedView(ResourceIds.fr_group_chat_menu_ban);
            banView.setVisibility(View.VISIBLE);
        }

        if (this.reportCallback != null) {
            TextView reportView = (TextView) this.findCachedView(ResourceIds.fr_group_chat_menu_report);
            reportView.setVisibility(View.VISIBLE);
        }

        // Subscribes to the row's clicks and invokes whatever ban callback is current. A null
        // callback makes the click do nothing.
        c_2.b((TextView) this.findCachedView(ResourceIds.fr_group_chat_menu_ban)).N((Consumer<Object>)(new Consumer<Object>() {
            @Override
            public final void accept(Object it) {
                Function0<Unit> callback = GroupChatMenuFragment.this.getBanCallback();
                if (callback != null) {
                    callback.invoke();
                }

            }
        })).E0();
        c_2.b((TextView) this.findCachedView(ResourceIds.fr_group_chat_menu_report)).N((Consumer<Object>)(new Consumer<Object>() {
            @Override
            public final void accept(Object it) {
                Function0<Unit> callback = GroupChatMenuFragment.this.getReportCallback();
                if (callback != null) {
                    callback.invoke();
                }

            }
        })).E0();
        // Dismisses with state loss allowed, so the tap does not throw if the host has already
        // saved its state.
        c_2.b((TextView) this.findCachedView(ResourceIds.fr_group_chat_menu_cancel)).F0((Consumer<Object>)(new Consumer<Object>() {
            @Override
            public final void accept(Object it) {
                GroupChatMenuFragment.this.dismissAllowingStateLoss();
            }
        }));
    }

    public final Function0<Unit> getBanCallback() {
        return this.banCallback;
    }

    public final Function0<Unit> getReportCallback() {
        return this.reportCallback;
    }

    public final void setBanCallback(Function0<Unit> callback) {
        this.banCallback = callback;
    }

    public final void setReportCallback(Function0<Unit> callback) {
        this.reportCallback = callback;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs here because `getView()` is set after `onCreateView`. An earlier call would make
        // `findCachedView` return null and the casts feed null into the click wiring.
        this.setupViews();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Replaces the default dialog so the menu slides up as a bottom sheet, styled with this
        // fragment's theme.
        return (Dialog)(new BottomSheetDialog(this.requireContext(), this.getTheme()));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without attaching to the container, as the fragment framework requires for the
        // returned view.
        return inflater.inflate(R.layout.fragment_group_chat_menu, container, false);
    }

    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    /**
     * Creates the cache lazily, then returns the cached view or looks the id up in the root view
     * and stores it. It returns null without caching while the fragment has no view.
     */
    public View findCachedView(int v) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(v);
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }

            view = root.findViewById(v);
            this.viewCache.put(v, view);
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops cached views so a recreated view hierarchy is never served views from the old one.
        this.clearViewCache();
    }
}
