/*
 * Hosts one story: the web page in the content container and the info bar below, both fed by this
 * activity's FeedViewModel. onCreate selects the story from the intent, adds the two fragments and
 * listens for the view model's close, toast and push events.
 */
package io.fennotor.presentation.feedview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;

import io.fennotor.R;
import io.fennotor.ToastUtils;
import io.fennotor.presentation.common.base.BaseActivity;
import io.fennotor.presentation.push.PushDialogFragment;
import io.fennotor.util.FragmentUtils;
import io.fennotor.viewmodel.ViewModelFactory;

/**
 * Shows one story as its web page (FeedViewFragment) with a bar of the story's author, likes,
 * read later, share and menu (FeedStoryInfoFragment). Both share this activity's FeedViewModel.
 */
public class FeedViewActivity extends BaseActivity {

    /**
     * Intent extra keys read back in onCreate.
     */
    private static final String EXTRA_STORY_ID = "extra_story_id";
    private static final String EXTRA_NEEDS_REFRESH = "extra_needs_refresh";

    /**
     * Set by FeedViewActivity_MembersInjector.
     */
    FeedViewModel viewModel;
    ViewModelFactory viewModelFactory;

    public static Intent getIntent(Context context, long storyId, boolean needsRefresh) {
        Intent intent = new Intent(context, FeedViewActivity.class);
        intent.putExtra(EXTRA_STORY_ID, storyId);
        intent.putExtra(EXTRA_NEEDS_REFRESH, needsRefresh);
        return intent;
    }

    /**
     * Opening through start never asks for a refresh.
     */
    public static void start(Context context, long storyId) {
        context.startActivity(getIntent(context, storyId, false));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_view);

        // The story is selected only on first creation; a recreated activity does not select it
        // again.
        if (savedInstanceState == null) {
            // A missing id reads as 0 and a missing flag as false.
            viewModel.selectStoryAndSetFlag(getIntent().getLongExtra(EXTRA_STORY_ID, 0L),
                    getIntent().getBooleanExtra(EXTRA_NEEDS_REFRESH, false));
        }

        // The content and info containers are filled under fixed tags, the page first and then the
        // bar.
        FragmentUtils.findOrAddFragment(getSupportFragmentManager(), R.id.activity_feed_view_content,
                "feedViewFragment", FeedViewFragment::newInstance);
        FragmentUtils.findOrAddFragment(getSupportFragmentManager(), R.id.activity_feed_view_info,
                "feedStoryInfoFragment", FeedStoryInfoFragment::newInstance);

        // A close event ends the activity; toast events show their text briefly.
        viewModel.getCloseEvents().observeEvents(this).subscribe(close -> finish());
        viewModel.getToastEvents().observeEvents(this)
                .subscribe(message -> ToastUtils.makeText(this, message, Toast.LENGTH_SHORT).show());
        // The view model may have no push stream, so it is checked before subscribing.
        if (viewModel.getPushDataEvents() != null) {
            viewModel.getPushDataEvents().observeEvents(this)
                    .subscribe(pushData -> PushDialogFragment.create(pushData).show(getSupportFragmentManager(), null));
        }
    }
}
