/*
 * Hosts a story's talk screen in one of two forms, chosen by storyStyle. The blog style uses
 * TalkBlogFragment with TalkViewModel2; every other style uses TalkFragment with TalkViewModel3.
 * TalkActivityStarter fills and saves the story id, style and creation flag fields. onCreate
 * either initializes the chosen model on a first launch or restores it from the saved bundle, and
 * onSaveInstanceState saves through that same model.
 */
package io.fennotor.presentation.talk;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import io.fennotor.data.story.StoryType;
import io.fennotor.presentation.common.base.BaseActivity;
import io.fennotor.presentation.viewer.data.ViewerRepository;
import io.fennotor.util.FragmentUtils;

public class TalkActivity extends BaseActivity {

    TalkViewModel3 talkPresenter;

    TalkViewModel2 talkBlogPresenter;

    ViewerRepository viewerState;

    /**
     * Stays -1 when neither the saved state nor the intent supplies an id.
     */
    long storyId = -1L;

    int storyStyle;

    boolean creationMode = false;

    public static void start(
        final Fragment fragment,
        long storyId,
        int style,
        boolean isWriting
    ) {
        final Intent intent = TalkActivityStarter.getIntent(
                fragment.getContext(),
                storyId,
                style,
                isWriting
        );
        // Writing mode opens with no transition; finish drops the closing transition for the same
        // creation-mode case.
        if (isWriting) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        }
        fragment.startActivity(intent);
    }

    @Override
    public void finish() {
        super.finish();
        if (creationMode) {
            // overridePendingTransition is called after finish so it applies to the closing
            // animation; 0, 0 means no animation.
            overridePendingTransition(0, 0);
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (storyStyle == StoryType.BLOG.getValue()) {
            FragmentUtils.findOrAddFragment(
                    getSupportFragmentManager(),
                    android.R.id.content,
                    "talkBlogFragment",
                    TalkBlogFragment::newInstance
            );

            // A null bundle means a fresh launch, so the model starts from the story id; otherwise
            // it rebuilds from what onSaveInstanceState stored.
            if (savedInstanceState == null) {
                talkBlogPresenter.initialize(storyId, creationMode, viewerState);
            } else {
                talkBlogPresenter.restoreState(savedInstanceState, viewerState);
            }
        } else {
            FragmentUtils.findOrAddFragment(
                    getSupportFragmentManager(),
                    android.R.id.content,
                    "talkFragment",
                    TalkFragment::newInstance
            );

            if (savedInstanceState == null) {
                talkPresenter.init(storyId, creationMode, viewerState);
            } else {
                talkPresenter.restoreState(savedInstanceState, viewerState);
            }
        }
    }

    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);

        // Uses the same style test as onCreate, so the model that saves the state is the one that
        // restores it later.
        if (storyStyle == StoryType.BLOG.getValue()) {
            talkBlogPresenter.saveState(outState);
        } else {
            talkPresenter.saveState(outState);
        }
    }
}
