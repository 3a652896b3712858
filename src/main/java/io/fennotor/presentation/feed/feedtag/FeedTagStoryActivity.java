/*
 * Shows one tag's stories. The static starters put the tag name and a focus-to-recent flag into an
 * Intent. On a first launch, onCreate hands both to the view model, after removing a leading '#'
 * from the tag; after recreation it restores them from the saved Bundle instead. It then places
 * FeedTagStoryHomeFragment in the container, and onSaveInstanceState writes the view model's state
 * back into the Bundle.
 */
package io.fennotor.presentation.feed.feedtag;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import io.fennotor.R;
import io.fennotor.presentation.common.base.BaseActivity;
import io.fennotor.util.FragmentUtils;

/**
 * The stories of one tag, in a Popular and a Recent tab (FeedTagStoryHomeFragment). Opened from a
 * tag in the feeds, the search and the hashtags of the viewers.
 */
public class FeedTagStoryActivity extends BaseActivity {

    /**
     * Extra keys shared by getIntent, which writes them, and onCreate, which reads them.
     */
    private static final String EXTRA_TAG_NAME = "extra_tag_name";
    private static final String EXTRA_FOCUS_TO_RECENT = "extra_focus_to_recent";

    /**
     * Shared with the tag fragment; set by FeedTagStoryActivity_MembersInjector.
     */
    FeedTagStoryViewModel viewModel;

    /**
     * Public so callers can build the Intent and start it themselves, with either flag value.
     */
    public static Intent getIntent(Context context, String tagName, boolean focusToRecent) {
        Intent intent = new Intent(context, FeedTagStoryActivity.class);
        intent.putExtra(EXTRA_TAG_NAME, tagName);
        intent.putExtra(EXTRA_FOCUS_TO_RECENT, focusToRecent);
        return intent;
    }

    /**
     * Starts from a Context with focusToRecent always false; launch below does the same thing.
     */
    public static void start(Context context, String tagName) {
        context.startActivity(getIntent(context, tagName, false));
    }

    public static void launch(Context context, String tagName) {
        start(context, tagName);
    }

    public static void start(Fragment fragment, String tagName) {
        start(fragment, tagName, false);
    }

    public static void start(Fragment fragment, String tagName, boolean focusToRecent) {
        // requireContext throws IllegalStateException if the fragment is not attached.
        fragment.startActivity(getIntent(fragment.requireContext(), tagName, focusToRecent));
    }

    /**
     * Same as start(Fragment, String, boolean).
     */
    public static void startFromFragment(Fragment fragment, String tagName, boolean focusToRecent) {
        start(fragment, tagName, focusToRecent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // viewModel is used right after this call, so it must already be assigned or the next
        // lines throw NullPointerException.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_tag_story);

        if (savedInstanceState != null) {
            // On recreation the Intent extras are not read again; the tag and focus come from what
            // saveState wrote.
            viewModel.restoreState(savedInstanceState);
        } else {
            String tagName = getIntent().getStringExtra(EXTRA_TAG_NAME);
            // A missing focus extra defaults to false.
            viewModel.setTagAndFocus(stripHash(tagName), getIntent().getBooleanExtra(EXTRA_FOCUS_TO_RECENT, false));
        }

        // The fragment is looked up and added under the fixed tag "feedTagStoryHomeFragment", with
        // newInstance as the way to build it.
        FragmentUtils.findOrAddFragment(getSupportFragmentManager(), R.id.activity_feed_tag_story_container,
                "feedTagStoryHomeFragment", FeedTagStoryHomeFragment::newInstance);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes what restoreState reads back in onCreate after recreation.
        viewModel.saveState(outState);
    }

    /**
     * Tags arrive with or without their leading '#'; the lists are kept under the bare name.
     */
    private static String stripHash(String tagName) {
        // A missing extra becomes an empty tag instead of null.
        if (tagName == null) {
            return "";
        }
        // Removes at most one '#': "#cats" becomes "cats", "cats" stays "cats", and "##cats"
        // becomes "#cats".
        return tagName.startsWith("#") ? tagName.substring(1) : tagName;
    }
}
