/*
 * Opens the full-screen media viewer for one story. The static starters put the talk position, the
 * media type ordinal, the subtitle and whether saving is allowed into the intent. onCreate reads
 * these back, or, after recreation, the values the viewer model saved under its own keys. It
 * passes them to the model, has the model read the media from the shared repository, and then
 * shows the pager fragment for the chosen type.
 */
package io.fennotor.presentation.viewer.media;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import io.fennotor.presentation.common.base.BaseActivity;
import io.fennotor.presentation.viewer.MediaViewerViewModel;
import io.fennotor.presentation.viewer.data.ViewerRepository;
import io.fennotor.util.FragmentUtils;

/**
 * Full-screen pager over the images (or videos) of the story on screen. The screen that opens it
 * has put its media into the shared ViewerRepository; this reads them from there and opens at the
 * given talk position.
 */
public class ViewerMediaActivity extends BaseActivity {

    private static final String EXTRA_TALK_POSITION = "extra_talk_position";
    private static final String EXTRA_VIEWER_TYPE = "extra_viewer_type";
    private static final String EXTRA_SUBTITLE = "extra_subtitle";
    private static final String EXTRA_DOWNLOAD = "extra_download";

    /**
     * Both are set from outside before onCreate, which uses them right away.
     */
    MediaViewerViewModel viewModel;
    ViewerRepository dataStore;

    public static Intent getIntent(Context context, long talkPosition, int viewerType, String subtitle, boolean download) {
        Intent intent = new Intent(context, ViewerMediaActivity.class);
        intent.putExtra(EXTRA_TALK_POSITION, talkPosition);
        intent.putExtra(EXTRA_VIEWER_TYPE, viewerType);
        // A null subtitle is stored as an empty string, so an intent built here never carries null
        // for it.
        intent.putExtra(EXTRA_SUBTITLE, subtitle == null ? "" : subtitle);
        intent.putExtra(EXTRA_DOWNLOAD, download);
        return intent;
    }

    /**
     * viewerType is a MediaType ordinal; subtitle shows under the position in the title bar.
     */
    public static void start(Fragment fragment, long talkPosition, int viewerType, String subtitle) {
        // This starter always allows saving.
        fragment.startActivity(getIntent(fragment.requireContext(), talkPosition, viewerType, subtitle, true));
    }

    /**
     * For media not yet published (the editor's picks): download decides whether saving is offered.
     */
    public static void start(Fragment fragment, long talkPosition, int viewerType, boolean download) {
        fragment.startActivity(getIntent(fragment.requireContext(), talkPosition, viewerType, "", download));
    }

    public static void start(Context context, long talkPosition, int viewerType, String subtitle) {
        context.startActivity(getIntent(context, talkPosition, viewerType, subtitle, true));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle state = savedInstanceState;
        long talkPosition;
        int viewerType;
        String subtitle;
        boolean download;
        // Saved state is used only when it holds the model's keys; otherwise the launching
        // intent's extras are read, with the image type and position 0 as defaults.
        if (state != null && state.containsKey("key-viewer-type")) {
            talkPosition = state.getLong("key-media-index", 0L);
            viewerType = state.getInt("key-viewer-type", MediaType.IMAGE.ordinal());
            subtitle = state.getString("key-subtitle", "");
            download = state.getBoolean("key-download", true);
        } else {
            // The Activity's own intent, not the static getIntent above, which takes arguments.
            Intent intent = getIntent();
            talkPosition = intent.getLongExtra(EXTRA_TALK_POSITION, 0L);
            viewerType = intent.getIntExtra(EXTRA_VIEWER_TYPE, MediaType.IMAGE.ordinal());
            subtitle = intent.getStringExtra(EXTRA_SUBTITLE);
            download = intent.getBooleanExtra(EXTRA_DOWNLOAD, true);
        }
        // NONE is shown as images.
        if (viewerType != MediaType.VIDEO.ordinal()) {
            viewerType = MediaType.IMAGE.ordinal();
        }

        // The model gets its position and type before it subscribes to the repository's media.
        viewModel.setMedia(talkPosition, viewerType, subtitle, download);
        viewModel.subscribeMedia(dataStore);

        // After the fold above, viewerType holds only the VIDEO or IMAGE ordinal, so this lookup
        // finds one of those two.
        final MediaType type = MediaType.values()[viewerType];
        final String title = subtitle;
        FragmentUtils.showFragment(getSupportFragmentManager(), android.R.id.content, "viewer_pager",
                () -> ViewerPagerFragment.newInstance(type, title, true));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The model writes its state here; on recreation, onCreate reads saved state only when it
        // holds key-viewer-type.
        viewModel.saveState(outState);
    }
}
