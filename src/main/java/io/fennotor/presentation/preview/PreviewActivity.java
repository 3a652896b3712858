/*
 * Opens the preview of one story. start() packs the story id and the ownership flag into the
 * intent. onCreate hands both to the shared view model before the page fragment is found or added,
 * so the fragment and the menu read a preview that is already set. The title bar's back icon
 * finishes the activity, and its more icon opens the bottom-sheet menu. Push events from the view
 * model are shown as dialogs while the activity observes them.
 */
package io.fennotor.presentation.preview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import io.fennotor.R;
import io.fennotor.presentation.common.base.BaseActivity;
import io.fennotor.presentation.common.widget.TitleBar;
import io.fennotor.presentation.push.PushDialogFragment;
import io.fennotor.util.FragmentUtils;

/**
 * A story as its web page (PreviewFragment), under a title bar with back and a menu.
 */
public class PreviewActivity extends BaseActivity {

    private static final String EXTRA_STORY_ID = "extra_story_id";
    private static final String EXTRA_IS_MINE = "extra_is_mine";

    /**
     * Set by PreviewActivityMembersInjector; shared with the fragment and the menu.
     */
    PreviewViewModel viewModel;

    public static void start(Context context, long storyId, boolean isMine) {
        Intent intent = new Intent(context, PreviewActivity.class);
        intent.putExtra(EXTRA_STORY_ID, storyId);
        intent.putExtra(EXTRA_IS_MINE, isMine);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview);
        // Missing extras fall back to story id 0 and not mine.
        viewModel.setPreview(getIntent().getLongExtra(EXTRA_STORY_ID, 0L), getIntent().getBooleanExtra(EXTRA_IS_MINE, false));

        TitleBar titleBar = findViewById(R.id.activity_preview_title_bar);
        titleBar.setTitleText(R.string.previewpage_title);
        titleBar.setLeftDrawable(R.drawable.ic_top_back);
        titleBar.getLeftDrawableClicks().subscribe(o -> finish());
        titleBar.setRightDrawable(R.drawable.ic_top_more);
        titleBar.getRightDrawableClicks().subscribe(o -> {
            // Showing a dialog commits a fragment transaction, which would throw after
            // onSaveInstanceState, so taps in that window are ignored.
            if (!getSupportFragmentManager().isStateSaved()) {
                PreviewMenuDialogFragment.newInstance().show(getSupportFragmentManager(), null);
            }
        });

        FragmentUtils.findOrAddFragment(getSupportFragmentManager(), R.id.activity_preview_container,
                "previewFragment", PreviewFragment::newInstance);

        // With no push source the activity subscribes to nothing, so no push dialogs appear on
        // this screen.
        if (viewModel.getPushData() != null) {
            viewModel.getPushData().observeEvents(this)
                    .subscribe(pushData -> PushDialogFragment.create(pushData).show(getSupportFragmentManager(), null));
        }
    }
}
