/*
 * Opens one chat media file full screen. Callers build the launch intent from a title, subtitle,
 * file path and raw extension. onCreate reads these back, turns the extension into a MIME type
 * with mimeTypeOf, and hands all four values to the video fragment or the image fragment.
 */
package io.fennotor.presentation.viewer.media;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.MimeTypeMap;

import io.fennotor.presentation.common.base.BaseActivity;
import io.fennotor.util.FragmentUtils;

/**
 * One picture (or one video) full screen, opened from a chat message: the sender's name and the
 * sending time make the title. A video file plays in ViewerSingleVideoFragment, anything else
 * shows in ViewerSingleImageFragment.
 */
public class ViewerSingleImageActivity extends BaseActivity {

    /**
     * These keys are shared by getIntent and onCreate, so a value put under one key must be read
     * back under the same key.
     */
    private static final String EXTRA_TITLE = "extra_title";
    private static final String EXTRA_SUBTITLE = "extra_subtitle";
    private static final String EXTRA_MEDIA_PATH = "extra_media_path";
    private static final String EXTRA_EXTENSION = "extra_extension";

    public static Intent getIntent(Context context, String title, String subTitle, String mediaPath, String extension) {
        Intent intent = new Intent(context, ViewerSingleImageActivity.class);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_SUBTITLE, subTitle);
        intent.putExtra(EXTRA_MEDIA_PATH, mediaPath);
        intent.putExtra(EXTRA_EXTENSION, extension);
        return intent;
    }

    public static void start(Context context, String title, String subTitle, String mediaPath, String extension) {
        context.startActivity(getIntent(context, title, subTitle, mediaPath, extension));
    }

    /**
     * The MIME type for a file extension ("jpg", ".png", "mp4"); an unknown one counts as an image.
     */
    static String mimeTypeOf(String extension) {
        // A null extension becomes the empty string, and spaces and case are removed first, so "
        // .MP4 " and "mp4" end up as the same lookup "mp4".
        String ext = extension == null ? "" : extension.trim().toLowerCase();
        if (ext.startsWith(".")) {
            ext = ext.substring(1);
        }
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        if (mime == null) {
            mime = ext.equals("mp4") || ext.equals("mov") || ext.equals("webm") ? "video/" + ext : "image/" + (ext.isEmpty() ? "*" : ext);
        }
        return mime;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        final String title = intent.getStringExtra(EXTRA_TITLE);
        final String subTitle = intent.getStringExtra(EXTRA_SUBTITLE);
        final String mediaPath = intent.getStringExtra(EXTRA_MEDIA_PATH);
        final String mimeType = mimeTypeOf(intent.getStringExtra(EXTRA_EXTENSION));

        if (mimeType.startsWith("video/")) {
            FragmentUtils.showFragment(getSupportFragmentManager(), android.R.id.content, "viewer_single",
                    () -> ViewerSingleVideoFragment.newInstance(title, subTitle, mediaPath, mimeType));
        } else {
            FragmentUtils.showFragment(getSupportFragmentManager(), android.R.id.content, "viewer_single",
                    () -> ViewerSingleImageFragment.newInstance(title, subTitle, mediaPath, mimeType));
        }
    }
}
