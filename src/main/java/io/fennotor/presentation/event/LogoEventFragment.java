/*
 * Lists logo items and lets the user pin one as a launcher shortcut. onViewCreated needs
 * requestManager and logoEventViewModel to be injected beforehand. It builds a LogoAdapter whose
 * click handler pins the tapped logo, sets up the RecyclerView and title bar, feeds lists from
 * LogoEventViewModel into the adapter, and only then asks the view model to load. Views are found
 * through getCachedView, a per-fragment map from view id to View that onDestroyView empties.
 */
package io.fennotor.presentation.event;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.graphics.drawable.IconCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import io.fennotor.R;
import io.fennotor.ResourceIds;
import io.fennotor.presentation.LaunchActivity;
import io.fennotor.presentation.common.base.BaseFragment;
import io.fennotor.presentation.common.base.BaseListAdapter;
import io.fennotor.presentation.common.widget.TitleBar;

import java.util.HashMap;
import java.util.List;

public final class LogoEventFragment extends BaseFragment {
    public RequestManager requestManager;

    private LogoAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        return inflater.inflate(R.layout.fragment_logo_event, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        RequestManager requestManager = this.requestManager;
        // A missing injection fails here with UninitializedPropertyAccessException, before any
        // view is touched.
        if (requestManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("requestManager");
            throw null;
        }
        kotlin.jvm.functions.Function1<LogoItem, Unit> clickHandler = new kotlin.jvm.functions.Function1<LogoItem, Unit>() {
            public final void pinShortcut(LogoItem logoItem) {
                Intrinsics.checkParameterIsNotNull(logoItem, "logoItem");
                ShortcutManager manager = ContextCompat.getSystemService(requireContext(), ShortcutManager.class);
                // The item's title is used as the shortcut id, so two items with the same title
                // would produce shortcuts with the same id.
                ShortcutInfoCompat.Builder builder = new ShortcutInfoCompat.Builder(requireContext(), logoItem.getTitle());
                // A shortcut intent must carry an action, so ACTION_MAIN is set; every pinned
                // shortcut opens LaunchActivity.
                builder.setIntent(new Intent(getContext(), LaunchActivity.class)
                        .setAction(Intent.ACTION_MAIN));
                // Every shortcut gets the app name as its label; only the icon differs per logo.
                builder.setShortLabel(getString(R.string.common_app_name));
                builder.setIcon(IconCompat.createWithResource(requireContext(), logoItem.getLogoResId()));
                ShortcutInfoCompat shortcut = builder.build();
                Intrinsics.checkExpressionValueIsNotNull(shortcut, "ShortcutInfoCompat.Build\u2026                 .build()");

                // ContextCompat.getSystemService returns null where the platform has no
                // ShortcutManager, and in that case the click does nothing.
                if (manager != null) {
                    // Passing null means no callback is delivered after the pin request.
                    manager.requestPinShortcut(shortcut.toShortcutInfo(), null);
                }
            }

            @Override
            public Unit invoke(LogoItem logoItem) {
                this.pinShortcut(logoItem);
                return Unit.INSTANCE;
            }
        };

        adapter = new LogoAdapter(requestManager, clickHandler);

        // The first lookup searches the inflated view and caches the RecyclerView; the lookup
        // below for the same id returns the cached instance.
        RecyclerView logoRecycler = (RecyclerView) getCachedView(ResourceIds.fr_logo_event_rv);
        Intrinsics.checkExpressionValueIsNotNull(logoRecycler, "fr_logo_event_rv");
        logoRecycler.setAdapter(adapter);

        RecyclerView logoRecyclerLayout = (RecyclerView) getCachedView(ResourceIds.fr_logo_event_rv);
        Intrinsics.checkExpressionValueIsNotNull(logoRecyclerLayout, "fr_logo_event_rv");
        Context context = getContext();
        // Rows are stacked vertically and not reversed.
        logoRecyclerLayout.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));

        TitleBar bar = (TitleBar) getCachedView(ResourceIds.fr_logo_event_titlebar);

        // 127874 (0x1F382) is the birthday cake emoji
        String titleText = String.format("%s %s", new String(Character.toChars(127874)),
                getString(R.string.settings_3th_anniversary_event));
        // Per the "%s %s" format, the title is the cake character, one space, then the event
        // string.
        bar.setTitleText(titleText);

        ((TitleBar) getCachedView(ResourceIds.fr_logo_event_titlebar)).setTitleTextSize(17.0f);

        // Every getCachedView call for this id after the first is a map hit, so the repeated
        // lookups here do no view search.
        TitleBar clickableBar = (TitleBar) getCachedView(ResourceIds.fr_logo_event_titlebar);
        Intrinsics.checkExpressionValueIsNotNull(clickableBar, "fr_logo_event_titlebar");
        // The back icon closes the hosting activity; getActivity is null-checked because the
        // fragment may be detached when the click arrives.
        clickableBar.getLeftDrawableClicks().F0(new io.reactivex.functions.Consumer<Object>() {
            @Override
            public final void accept(Object click) {
                Activity activity = getActivity();
                if (activity != null) {
                    activity.finish();
                }
            }
        });

        LogoEventViewModel viewModel = this.logoEventViewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("logoEventViewModel");
            throw null;
        }
        // Each list delivered from getLogos is handed to adapter.submitList.
        viewModel.getLogos().u(this).r0(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).N(new io.reactivex.functions.Consumer<List<LogoItem>>() {
            @Override
            public final void accept(List<LogoItem> list) {
                BaseListAdapter baseAdapter = adapter;
                if (baseAdapter != null) {
                    baseAdapter.submitList(list);
                }
            }
        }).E0();

        LogoEventViewModel viewModel2 = this.logoEventViewModel;
        if (viewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("logoEventViewModel");
            throw null;
        }
        // Runs after the logos chain above is set up, so the list that loadLogos stores already
        // has its consumer in place.
        viewModel2.loadLogos();
    }

    public LogoEventViewModel logoEventViewModel;

    public static final Companion Companion = new Companion(null);
    public static final class Companion {
        private Companion() {
        }

        public final LogoEventFragment newInstance() {
            return new LogoEventFragment();
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Maps view ids, boxed as Integer, to found Views; it is created on the first lookup.
     */
    private HashMap viewCache;

    public void clearViewCache() {
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    /**
     * On a miss, searches the current root view and stores the result. A null result is stored
     * too, but null counts as a miss, so the next call searches again. While getView is null
     * (before the view exists or after it is destroyed), it returns null without caching.
     */
    public View getCachedView(int viewId) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(viewId);
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(viewId);
            viewCache.put(viewId, view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptying the cache keeps a later view hierarchy from being handed Views of the destroyed
        // one.
        clearViewCache();
    }
}
