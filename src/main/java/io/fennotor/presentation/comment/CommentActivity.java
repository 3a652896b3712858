package io.fennotor.presentation.comment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import io.fennotor.presentation.common.base.BaseActivity;
import io.fennotor.util.FragmentUtils;

/**
 * Full-screen comments of one story. The story and the comment to open at come in the intent;
 * the list itself is CommentFragment, which shares this activity's CommentViewModel. Leaving
 * always reports RESULT_OK, so a caller waiting for a result refreshes its comment count.
 */
public class CommentActivity extends BaseActivity {

    private static final String EXTRA_STORY_ID = "extra_story_id";
    private static final String EXTRA_ANCHOR_SEQ = "extra_anchor_seq";
    private static final String EXTRA_SHOW_KEYBOARD = "extra_is_show_keyboard";
    private static final String EXTRA_REFERRER_CHANNEL = "extra_referrer_channel";

    CommentViewModel viewModel;

    public static Intent getIntent(Context context, long storyId, long anchorSeq, boolean showKeyboard, String referrerChannel) {
        Intent intent = new Intent(context, CommentActivity.class);
        intent.putExtra(EXTRA_STORY_ID, storyId);
        intent.putExtra(EXTRA_ANCHOR_SEQ, anchorSeq);
        intent.putExtra(EXTRA_SHOW_KEYBOARD, showKeyboard);
        intent.putExtra(EXTRA_REFERRER_CHANNEL, referrerChannel == null ? "no_channel" : referrerChannel);
        return intent;
    }

    /**
     * From a link: opens the comments at the newest end, without the keyboard.
     */
    public static void start(Context context, long storyId, long anchorSeq) {
        context.startActivity(getIntent(context, storyId, anchorSeq, false, "no_channel"));
    }

    public static void start(Fragment fragment, long storyId, long anchorSeq, String referrerChannel) {
        fragment.startActivity(getIntent(fragment.requireContext(), storyId, anchorSeq, false, referrerChannel));
    }

    public static void startForResult(Fragment fragment, long storyId, long anchorSeq, String referrerChannel, int requestCode) {
        startForResult(fragment, storyId, anchorSeq, false, referrerChannel, requestCode);
    }

    /**
     * showKeyboard opens the input at once, for a "leave a comment" button.
     */
    public static void startForResult(Fragment fragment, long storyId, long anchorSeq, boolean showKeyboard, String referrerChannel, int requestCode) {
        fragment.startActivityForResult(getIntent(fragment.requireContext(), storyId, anchorSeq, showKeyboard, referrerChannel), requestCode);
    }

    public static void startForResultWithAdvice(Fragment fragment, long storyId, long anchorSeq, boolean showKeyboard, String referrerChannel, int requestCode) {
        startForResult(fragment, storyId, anchorSeq, showKeyboard, referrerChannel, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        long storyId = intent.getLongExtra(EXTRA_STORY_ID, -1L);
        long anchorSeq = intent.getLongExtra(EXTRA_ANCHOR_SEQ, 0L);
        boolean showKeyboard = intent.getBooleanExtra(EXTRA_SHOW_KEYBOARD, false);
        String referrerChannel = intent.getStringExtra(EXTRA_REFERRER_CHANNEL);

        // The view model outlives a rotation; any start without a retained view model reads the story.
        if (getLastCustomNonConfigurationInstance() == null) {
            viewModel.loadStory(storyId, anchorSeq);
            viewModel.checkPunished();
        }
        setResult(Activity.RESULT_OK);

        FragmentUtils.showFragment(getSupportFragmentManager(), android.R.id.content, "comment_fragment",
                () -> CommentFragment.newInstance(showKeyboard, referrerChannel));
    }

    @Override
    public Object onRetainCustomNonConfigurationInstance() {
        return Boolean.TRUE;
    }
}
