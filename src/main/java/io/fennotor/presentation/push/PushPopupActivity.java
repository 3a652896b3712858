/*
 * A full-screen popup activity that shows a push's title, alert text and thumbnail, with buttons
 * to open the pushed link, to cancel, or to go to push settings. Companion.start launches it in a
 * new task with the push wrapped by Parceler under push_data_key, and onCreate unwraps it from
 * there. Both link buttons first launch MainActivity, then hand a parsed deep link target to the
 * injected DeepLinkRouter. While the activity is started, popupShowing is set to true through a
 * fresh PushHandler.
 */
package io.fennotor.presentation.push;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.r.h_2;

import io.fennotor.R;
import io.fennotor.ResourceIds;
import io.fennotor.data.UrlConfig;
import io.fennotor.deeplink.DeepLinkParser;
import io.fennotor.deeplink.DeepLinkRouter;
import io.fennotor.fcm.PushData;
import io.fennotor.fcm.PushHandler;
import io.fennotor.presentation.main.MainActivity;
import io.fennotor.util.HtmlUtils;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.parceler.Parcels;

public final class PushPopupActivity extends AppCompatActivity {
    public static final Companion Companion = new Companion(null);
    /**
     * Maps each view id to the view found for it; findCachedView creates it on first use.
     */
    private HashMap viewCache;
    /**
     * AndroidInjection.inject in onCreate is expected to fill this; only the click listeners read
     * it, and they run later.
     */
    DeepLinkRouter linkRouter;

    private final Uri buildSettingsUri() {
        // Builds a URI with authority setting and query type=push; the settings link passes it to
        // DeepLinkParser.
        Uri uri = (new Uri.Builder()).scheme("witapp").authority("setting").appendQueryParameter("type", "push").build();
        Intrinsics.checkNotNullExpressionValue(uri, "Uri.Builder().scheme(\"wi\u2026\n                .build()");
        return uri;
    }

    protected void onCreate(Bundle savedInstanceState) {
        // Injection happens before super.onCreate, the order AndroidInjection expects for
        // activities.
        dagger.android.AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_push_popup);
        Window window = this.getWindow();
        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        int height = ViewGroup.LayoutParams.MATCH_PARENT;
        // The window is stretched to fill the screen in both directions.
        window.setLayout(width, height);
        window.addFlags(6815744);

        // Expects the extra that Companion.start writes under this same key.
        final PushData pushData = Parcels.unwrap( this.getIntent().getParcelableExtra("push_data_key") );

        TextView titleView = (TextView)this.findCachedView(ResourceIds.activity_push_popup_title);
        // These checks throw when a view or a push field is null, so a push without meta info or
        // aps makes onCreate fail.
        Intrinsics.checkNotNullExpressionValue(titleView, "activity_push_popup_title");
        PushData.MetaInfo metaInfo = pushData.getMetaInfo();
        Intrinsics.checkNotNullExpressionValue(metaInfo, "pushData.metaInfo");
        String title = metaInfo.getTitle();
        titleView.setText(title);
        TextView contentView = (TextView)this.findCachedView(ResourceIds.activity_push_popup_content);
        Intrinsics.checkNotNullExpressionValue(contentView, "activity_push_popup_content");
        PushData.Aps aps = pushData.getAps();
        Intrinsics.checkNotNullExpressionValue(aps, "pushData.aps");
        contentView.setText(aps.getAlert());
        PushData.MetaInfo thumbnailMetaInfo = pushData.getMetaInfo();
        Intrinsics.checkNotNullExpressionValue(thumbnailMetaInfo, "pushData.metaInfo");
        CharSequence thumbnail = thumbnailMetaInfo.getThumbnail();
        // A missing or empty thumbnail falls back to the launcher icon; both branches apply the
        // same request options.
        boolean isEmpty = thumbnail == null || thumbnail.length() == 0;
        if(isEmpty) {
            Glide.with(this).asDrawable().load(R.mipmap.ic_launcher).apply(h_2.w0()).into((ImageView)this.findCachedView(ResourceIds.activity_push_popup_thumbnail));
        } else {
            RequestManager requestManager = Glide.with(this);
            PushData.MetaInfo imageMetaInfo = pushData.getMetaInfo();
            Intrinsics.checkNotNullExpressionValue(imageMetaInfo, "pushData.metaInfo");
            // The thumbnail path is resolved by UrlConfig before loading.
            String ur = UrlConfig.resolveStaticUrl(imageMetaInfo.getThumbnail());
            requestManager.load(ur).apply(h_2.w0()).into((ImageView)this.findCachedView(ResourceIds.activity_push_popup_thumbnail));
        }

        ((TextView)this.findCachedView(ResourceIds.activity_push_popup_show_button)).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                // MainActivity is launched before routing; the target comes from the push's scheme
                // and is routed with the source "push".
                MainActivity.launch(PushPopupActivity.this);
                DeepLinkRouter linkRouter = PushPopupActivity.this.linkRouter;
                PushPopupActivity activity = PushPopupActivity.this;
                PushData.MetaInfo schemeMetaInfo = pushData.getMetaInfo();
                Intrinsics.checkNotNullExpressionValue(schemeMetaInfo, "pushData.metaInfo");
                Uri uri = Uri.parse(schemeMetaInfo.getScheme());
                linkRouter.routeFromActivity(activity, new DeepLinkParser(uri).getTarget(), "push");
            }
        });
        ((TextView)this.findCachedView(ResourceIds.activity_push_popup_cancel_button)).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                // Cancel only closes the popup, with no routing.
                PushPopupActivity.this.finish();
            }
        });

        TextView settingView = (TextView)this.findCachedView(ResourceIds.activity_push_popup_setting);
        Intrinsics.checkNotNullExpressionValue(settingView, "activity_push_popup_setting");

        // The settings label is wrapped in underline tags and rendered as HTML, so it reads like a
        // link.
        settingView.setText(HtmlUtils.INSTANCE.fromHtml("<u>" + this.getString(R.string.settings_push_notifications_setup) + "</u>"));

        ((TextView)this.findCachedView(ResourceIds.activity_push_popup_setting)).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                MainActivity.launch(PushPopupActivity.this);
                DeepLinkRouter linkRouter = PushPopupActivity.this.linkRouter;
                PushPopupActivity activity = PushPopupActivity.this;
                // Settings go through the same router path as the content button, but with the
                // fixed settings URI in place of the push's scheme.
                Uri uri = PushPopupActivity.getSettingsUri(PushPopupActivity.this);
                linkRouter.routeFromActivity(activity, new DeepLinkParser(uri).getTarget(), "push");
            }
        });
    }

    /**
     * popupShowing is true only between onStart and onStop; each callback builds a new PushHandler
     * on this context.
     */
    protected void onStart() {
        super.onStart();
        (new PushHandler(this)).popupShowing().set(true);
    }

    protected void onStop() {
        super.onStop();
        (new PushHandler(this)).popupShowing().set(false);
    }

    public static final void start(Context context, PushData pushData) {
        Companion.start(context, pushData);
    }

    /**
     * Looks each view up once and caches it by id. A null result is cached too, but it reads as
     * absent, so findViewById runs again on the next call.
     */
    public View findCachedView(int viewId) {
        if(this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(Integer.valueOf(viewId));
        if(view == null) {
            view = this.findViewById(viewId);
            this.viewCache.put(Integer.valueOf(viewId), view);
        }

        return view;
    }

    /**
     * Static bridge to the private builder, used by the settings click listener.
     */
    public static final Uri getSettingsUri(PushPopupActivity activity) {
        return activity.buildSettingsUri();
    }

    public static final class Companion {
        /**
         * A null context or push is rejected before any intent is built.
         */
        public final void start(Context context, PushData pushData) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(pushData, "pushData");
            final Intent intent = new Intent(context, PushPopupActivity.class);
            // NEW_TASK lets a non-activity context start this activity, and with MULTIPLE_TASK
            // each launch gets a fresh task. NO_HISTORY drops the popup once the user leaves it.
            intent.setFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                    | Intent.FLAG_ACTIVITY_NO_HISTORY
                    | Intent.FLAG_ACTIVITY_NO_ANIMATION
                    | Intent.FLAG_ACTIVITY_NEW_TASK
            );
            intent.putExtra("push_data_key", Parcels.wrap(pushData));
            context.startActivity(intent);
        }

        private Companion() {
        }

        /**
         * Takes a marker only to reach the private constructor; the static Companion field is
         * created this way, with null.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
