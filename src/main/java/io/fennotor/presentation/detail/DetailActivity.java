package io.fennotor.presentation.detail;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import io.fennotor.R;
import io.fennotor.presentation.common.base.BaseActivity;
import io.fennotor.util.FragmentUtils;

/**
 * The story details screen (title, cover, synopsis, hashtags, actors, board, published flag).
 * Its launch values come through {@link DetailActivityStarter} (filled by the base activity); it sets up the shared
 * {@link StoryDetailViewModel} with them and shows {@link DetailFragment}.
 */
public class DetailActivity extends BaseActivity {

    private static final String TAG_DETAIL = "detailFragment";

    StoryDetailViewModel viewModel;

    long storyId = -1L;
    int storyStyle = -1;
    boolean creationMode;
    boolean isPublished;
    boolean autoPublishing;
    boolean needCover;
    boolean needTitle;

    public static void start(Fragment fragment, long storyId, int storyStyle, boolean creationMode) {
        fragment.startActivity(DetailActivityStarter.getIntent(fragment.requireContext(), storyId, storyStyle, creationMode));
    }

    public static void start(Fragment fragment, long storyId, int storyStyle, boolean creationMode, boolean isPublished) {
        fragment.startActivity(DetailActivityStarter.getIntent(fragment.requireContext(), storyId, storyStyle, creationMode, isPublished));
    }

    /**
     * Opens the details to publish the story: "published" is ticked for the writer, who is asked
     * for a cover or a title when the story lacks them.
     */
    public static void startForPublish(Fragment fragment, long storyId, int storyStyle, boolean creationMode,
                                       boolean needCover, boolean needTitle) {
        fragment.startActivity(DetailActivityStarter.getIntent(fragment.requireContext(), storyId, storyStyle, creationMode,
                false, true, needCover, needTitle));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);

        if (savedInstanceState == null) {
            viewModel.initialize(storyId, storyStyle, creationMode, isPublished, autoPublishing, needCover, needTitle);
        } else {
            viewModel.restoreState(savedInstanceState);
        }

        FragmentUtils.replaceFragment(getSupportFragmentManager(), R.id.fragment_container, TAG_DETAIL, DetailFragment::newInstance);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        viewModel.saveState(outState);
    }
}
