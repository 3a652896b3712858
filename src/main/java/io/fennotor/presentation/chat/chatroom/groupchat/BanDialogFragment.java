/*
 * Shows a full-screen, untitled confirmation dialog with a ban description and the profile image
 * of the user concerned. BanDialogFactory stores both strings in the arguments Bundle.
 * onViewCreated reads them back through getBanDesc and getBanUserProfile, which fall back to an
 * empty string. Cancel only dismisses the dialog; confirm first runs the onConfirm callback, if
 * one is set, and then dismisses. Views are found through findCachedView, whose cache is cleared
 * in onDestroyView.
 */
package io.fennotor.presentation.chat.chatroom.groupchat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import io.fennotor.R;
import io.fennotor.ResourceIds;
import io.fennotor.data.ImageSpecs;
import io.fennotor.data.UrlConfig;
import io.fennotor.presentation.chat.view.ChatProfileImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.HashMap;

public final class BanDialogFragment extends DialogFragment {
    /**
     * Shared factory instance; building the dialog through Companion.newInstance is how the two
     * argument keys read below get filled.
     */
    public static final BanDialogFactory Companion = new BanDialogFactory((DefaultConstructorMarker) null);
    /**
     * Optional and may be null. It is kept only in this field, so a dialog that the system
     * recreates from saved state has no callback until setOnConfirm is called again.
     */
    private Function0<Unit> onConfirm;
    /**
     * Maps a view resource id to the View found for it; created lazily by findCachedView.
     */
    private HashMap viewCache;

    public static final class BanDialogFactory {
        private BanDialogFactory() {
        }

        /**
         * The keys must match the ones read in getBanDesc and getBanUserProfile; a null value is
         * stored as is and later read back as "".
         */
        public final BanDialogFragment newInstance(String banDesc, String banUserProfile) {
            BanDialogFragment banDialog = new BanDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putString("key_ban_desc", banDesc);
            bundle.putString("key_ban_user_profile", banUserProfile);
            banDialog.setArguments(bundle);
            return banDialog;
        }

        public BanDialogFactory(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Assigned in onViewCreated from Glide.with(this), so the profile image load is tied to this
     * fragment's lifecycle.
     */
    private RequestManager requestManager;

    /**
     * Returns "" when there are no arguments or the key is absent, so setText never receives null.
     */
    private String getBanDesc() {
        Bundle arguments = this.getArguments();
        String banDesc;
        if (arguments != null) {
            banDesc = arguments.getString("key_ban_desc");
        } else {
            banDesc = null;
        }
        if (banDesc == null) {
            banDesc = "";
        }

        return banDesc;
    }

    /**
     * Same fallback as getBanDesc: no arguments or no value gives "", which is then resolved as
     * the image path.
     */
    private String getBanUserProfile() {
        Bundle arguments = this.getArguments();
        String banUserProfile;
        if (arguments != null) {
            banUserProfile = arguments.getString("key_ban_user_profile");
        } else {
            banUserProfile = null;
        }
        if (banUserProfile == null) {
            banUserProfile = "";
        }

        return banUserProfile;
    }

    public final Function0<Unit> getOnConfirm() {
        return this.onConfirm;
    }

    public final void setOnConfirm(Function0<Unit> callback) {
        this.onConfirm = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run here, before the dialog is created, for the full-screen theme to
        // take effect.
        this.setStyle(STYLE_NO_TITLE, R.style.AppTheme_Dialog_FullScreen);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the DialogFragment adds the returned view to its own
        // window.
        return inflater.inflate(R.layout.fragment_group_chat_ban_dialog, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view returned by onCreateView now exists, so findCachedView finds real views rather
        // than returning null.
        TextView contentView = (TextView) this.findCachedView(ResourceIds.fr_group_chat_ban_content);
        contentView.setText((CharSequence) this.getBanDesc());
        ((TextView) this.findCachedView(ResourceIds.fr_group_chat_ban_cancel)).setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Dismissing while allowing state loss avoids an IllegalStateException if the
                // click arrives after the host has saved its state.
                BanDialogFragment.this.dismissAllowingStateLoss();
            }
        }));
        ((TextView) this.findCachedView(ResourceIds.fr_group_chat_ban_confirm)).setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // The callback runs before dismissal, and only when one was set; the dialog closes
                // either way.
                Function0<Unit> callback = BanDialogFragment.this.getOnConfirm();
                if (callback != null) {
                    callback.invoke();
                }

                BanDialogFragment.this.dismissAllowingStateLoss();
            }
        }));
        // The stored profile path is turned into a URL for the 180x180 resized image, cropped to a
        // circle, and loaded into the profile view.
        this.requestManager = Glide.with(this);
        ((RequestBuilder) this.requestManager.load(UrlConfig.resolveStaticUrlWithType(this.getBanUserProfile(), ImageSpecs.ImageSize.RESIZE_180_180)).circleCrop())
                .into((ChatProfileImageView) this.findCachedView(ResourceIds.fr_group_chat_ban_user_profile));
    }

    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    /**
     * Looks up a view once and then serves it from the map. It returns null when the fragment has
     * no view yet, and that case is not cached. A failed findViewById stores null, and because
     * null counts as a miss, the next call searches again. Callers cast and use the result
     * directly, so it must only be called while the view exists.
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
            view = (View) cached;
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the map after the view is destroyed keeps a later view from being served stale
        // View objects.
        this.clearViewCache();
    }
}
