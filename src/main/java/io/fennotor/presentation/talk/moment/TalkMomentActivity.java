/*
 * Hosts the moment editor. The companion's launch packs the moment id, selection list, count,
 * creation flag and referrer channel into one nested bundle. onCreate unpacks them, initialises
 * MomentEditorViewModel with them and the app cache path, then places TalkMomentFragment in the
 * content view. The referrer channel goes only to the fragment, which reads it through
 * getExtraData when the fragment supplier runs.
 */
package io.fennotor.presentation.talk.moment;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import io.fennotor.imagepicker.ImagePickerViewModel;
import io.fennotor.imagepicker.SelectInfoList;
import io.fennotor.presentation.common.base.BaseActivity;
import io.fennotor.util.FragmentUtils;

import java.io.File;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.parceler.Parcels;

public final class TalkMomentActivity extends BaseActivity {

    public static final Companion Companion = new Companion(null);

    public MomentEditorViewModel talkMomentViewModel;

    public ImagePickerViewModel imagePickerViewModel;

    private Bundle extraData;

    public static final class Companion {

        private Companion() {
        }

        /**
         * The value given as selectMaxCount is stored under extra_type and read back as type;
         * Parceler wraps the selection list so it fits in the bundle.
         */
        public final void launch(Context context, long momentResourcePk, SelectInfoList selectInfoList, int selectMaxCount, boolean isCreationMode, String referrerChannel) {
            Bundle extraData = new Bundle();
            extraData.putLong("extra_moment_id", momentResourcePk);
            extraData.putParcelable("extra_select_infos", Parcels.wrap(selectInfoList));
            extraData.putInt("extra_type", selectMaxCount);
            extraData.putBoolean("extra_creation_mode", isCreationMode);
            extraData.putString("extra_referrer_channel", referrerChannel);

            Intent intent = new Intent(context, TalkMomentActivity.class);
            intent.putExtra("extra_data", extraData);
            context.startActivity(intent);
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final void start(Context context, long momentResourcePk, SelectInfoList selectInfoList, int selectMaxCount, boolean isCreationMode, String referrerChannel) {
        Companion.launch(context, momentResourcePk, selectInfoList, selectMaxCount, isCreationMode, referrerChannel);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        extraData = getIntent().getBundleExtra("extra_data");

        // The -1, null and true fallbacks apply only when the whole bundle is missing; a bundle
        // lacking one key gives Bundle's own defaults (0, false, null).
        long momentId = extraData != null ? extraData.getLong("extra_moment_id") : -1;
        SelectInfoList selectInfoList = (SelectInfoList) Parcels.unwrap(extraData != null ? extraData.getParcelable("extra_select_infos") : null);
        int type = extraData != null ? extraData.getInt("extra_type") : -1;
        boolean isCreationMode = extraData != null ? extraData.getBoolean("extra_creation_mode") : true;

        Application application = getApplication();
        Context applicationContext;
        File cacheDir;
        String diskCacheDir;
        // A null anywhere in the application, context, cache dir or path chain gives the editor an
        // empty string instead of a path.
        if (application == null || (applicationContext = application.getApplicationContext()) == null
                || (cacheDir = applicationContext.getCacheDir()) == null
                || (diskCacheDir = cacheDir.getAbsolutePath()) == null) {
            diskCacheDir = "";
        }
        // Throws NullPointerException if talkMomentViewModel was not injected before onCreate.
        this.talkMomentViewModel.initEditor(momentId, selectInfoList, type, isCreationMode, diskCacheDir);
        FragmentUtils.replaceFragment(getSupportFragmentManager(), android.R.id.content, "talkMomentFragment", new com.annimon.stream.function.Supplier<Fragment>() {

            @Override
            public final TalkMomentFragment get() {
                TalkMomentFragment.Companion companion = TalkMomentFragment.Companion;
                Bundle extraData = TalkMomentActivity.getExtraData(TalkMomentActivity.this);
                String string;
                // A missing bundle or a missing key falls back to no_channel, so newInstance never
                // receives null.
                if (extraData == null || (string = extraData.getString("extra_referrer_channel")) == null) {
                    string = "no_channel";
                }
                return companion.newInstance(string);
            }
        });
    }

    /**
     * Static accessor for the private field, called by the anonymous supplier with the enclosing
     * activity.
     */
    public static final Bundle getExtraData(TalkMomentActivity talkMomentActivity) {
        return talkMomentActivity.extraData;
    }
}
