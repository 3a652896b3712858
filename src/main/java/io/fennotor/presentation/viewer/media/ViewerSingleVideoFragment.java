package io.fennotor.presentation.viewer.media;

import android.os.Bundle;

/**
 * One video full screen, outside a story (a video sent in a chat): the pager page player with no
 * known size or poster. title and subTitle are kept with it for the screen that shows them.
 */
public class ViewerSingleVideoFragment extends ViewerVideoFragment {

    String title;
    String subTitle;

    public static ViewerSingleVideoFragment newInstance(String title, String subTitle, String contentPath, String mimeType) {
        Bundle arguments = ViewerContentFragment.createArguments(contentPath, mimeType);
        arguments.putFloat("key-play-time", 0f);
        arguments.putInt("key-width", 0);
        arguments.putInt("key-height", 0);
        arguments.putString("key-poster", "");
        arguments.putString("key-title", title);
        arguments.putString("key-sub-title", subTitle);

        ViewerSingleVideoFragment fragment = new ViewerSingleVideoFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected void restoreState(Bundle savedInstanceState) {
        super.restoreState(savedInstanceState);
        title = savedInstanceState.getString("key-title", "");
        subTitle = savedInstanceState.getString("key-sub-title", "");
    }

    @Override
    protected void saveState(Bundle outState) {
        super.saveState(outState);
        outState.putString("key-title", title);
        outState.putString("key-sub-title", subTitle);
    }
}
