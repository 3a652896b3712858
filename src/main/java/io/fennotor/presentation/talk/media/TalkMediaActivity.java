/*
 * Opens the talk media screen: the static starters pack a story id, the selected media, a content
 * type and mode flags into one bundle under "key_data", and onCreate reads that bundle back. On a
 * fresh start the injected view model is initialized from the bundle. After recreation it is
 * restored from the state that onSaveInstanceState wrote. The same bundle supplies the arguments
 * for the one fragment placed in the content view.
 */
package io.fennotor.presentation.talk.media;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import io.fennotor.imagepicker.SelectInfoList;
import io.fennotor.presentation.common.base.BaseActivity;
import io.fennotor.util.FragmentUtils;

import org.parceler.Parcels;

public class TalkMediaActivity extends BaseActivity {

    /**
     * Must be assigned before onCreate runs, or the initialize or restoreState call throws a
     * NullPointerException.
     */
    TalkMediaViewModel viewModel;

    /**
     * Only this starter sets key_thumbnail, and it leaves key_is_published unset, so the fragment
     * reads false for that flag.
     */
    public static void startWithThumbnail(Context context, long storyId, SelectInfoList selectInfoList, int storyContentType, String thumbnailUrl, boolean isNew) {
        Intent starter = new Intent(context, TalkMediaActivity.class);
        Bundle bundle = new Bundle();
        bundle.putLong("key_story_id", storyId);
        bundle.putParcelable("key_select_infos", Parcels.wrap(selectInfoList));
        bundle.putInt("key_type", storyContentType);
        bundle.putString("key_thumbnail", thumbnailUrl);
        bundle.putBoolean("key_creation_mode", isNew);
        starter.putExtra("key_data", bundle);
        context.startActivity(starter);
    }

    public static void startForCreation(Context context, long storyId, SelectInfoList selectInfoList, int storyContentType, boolean isNew) {
        // Creation always passes isPublished as false.
        startWithPublished(context, storyId, selectInfoList, storyContentType, false, isNew);
    }

    public static void startWithPublished(Context context, long storyId, SelectInfoList selectInfoList, int storyContentType, boolean isPublished, boolean isNew) {
        Intent starter = new Intent(context, TalkMediaActivity.class);
        Bundle bundle = new Bundle();
        bundle.putLong("key_story_id", storyId);
        bundle.putParcelable("key_select_infos", Parcels.wrap(selectInfoList));
        bundle.putInt("key_type", storyContentType);
        bundle.putBoolean("key_creation_mode", isNew);
        bundle.putBoolean("key_is_published", isPublished);
        starter.putExtra("key_data", bundle);
        context.startActivity(starter);
    }

    public static void startFromFragment(Fragment fragment, long storyId, SelectInfoList selectInfoList, int storyContentType, boolean isNew) {
        TalkMediaActivity.startForCreation(fragment.getContext(), storyId, selectInfoList, storyContentType, isNew);
    }

    public static void startFromFragmentWithPublished(Fragment fragment, long storyId, SelectInfoList selectInfoList, int storyContentType, boolean isPublished, boolean isNew) {
        TalkMediaActivity.startWithPublished(fragment.getContext(), storyId, selectInfoList, storyContentType, isPublished, isNew);
    }

    private Bundle extrasBundle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display on while this window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        extrasBundle = getIntent().getBundleExtra("key_data");
        // Without the bundle there is nothing to initialize or pass on, so the screen closes;
        // returning stops the null bundle from being read below.
        if (extrasBundle == null) {
            finish();
            return;
        }

        if (savedInstanceState == null) {
            // Missing keys fall back to story id -1, content type 0 and creation mode true.
            viewModel.initialize(
                    extrasBundle.getLong("key_story_id", -1),
                    Parcels.unwrap(extrasBundle.getParcelable("key_select_infos")),
                    extrasBundle.getInt("key_type"),
                    extrasBundle.getBoolean("key_creation_mode", true)
            );
        } else {
            viewModel.restoreState(savedInstanceState);
        }

        // The lambda reads extrasBundle when it runs; a thumbnail that no starter set becomes ""
        // and an unset published flag becomes false.
        FragmentUtils.addFragment(getSupportFragmentManager(), android.R.id.content, "talkMediaFragment",
                () -> TalkMediaFragment.createInstance(
                        extrasBundle.getInt("key_type"),
                        extrasBundle.getString("key_thumbnail", ""),
                        extrasBundle.getBoolean("key_is_published", false),
                        extrasBundle.getBoolean("key_creation_mode", true)
                )
        );
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with restoreState in onCreate.
        viewModel.saveState(outState);
    }
}
