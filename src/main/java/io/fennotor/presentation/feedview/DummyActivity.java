package io.fennotor.presentation.feedview;

import android.app.Activity;

import io.fennotor.R;

/**
 * Helpers for an activity that shows a story as its writer's preview rather than as a published
 * story (the story viewer opened from an editor).
 */
public final class DummyActivity {

    private DummyActivity() {
    }

    /**
     * A preview is titled as one, so the window (recents, accessibility) names it "Preview"; a
     * normal view keeps the activity's own title.
     */
    public static void handlePreviewMode(Activity activity, boolean previewMode) {
        if (activity == null || !previewMode) {
            return;
        }
        activity.setTitle(R.string.viewer_preview_title);
    }
}
