/*
 * Builds the publish confirmation from the arguments set by newInstance, loads the story into the
 * view model in onCreate, and wires the two buttons in onViewCreated. Tapping publish disables the
 * button and calls viewModel.publish(). When the published value turns true, the three
 * publish-style listeners are told in turn and the dialog closes; when an error arrives, the
 * button is enabled again and the error is shown. Listeners are held only in fields, so a
 * recreated dialog has none.
 */
package io.fennotor.presentation.publish;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.fennotor.R;
import io.fennotor.error.ErrorHandler3;
import io.fennotor.presentation.common.base.BaseDialogFragment;

/**
 * Asks the writer whether to make a saved story public. "Publish" publishes it on the server and,
 * once that succeeded, tells the publish listeners; "Not now" tells the cancel listener. Either
 * way the dialog closes.
 */
public class StoryPublishDialogFragment extends BaseDialogFragment {

    private static final String KEY_STORY_ID = "story_id";
    private static final String KEY_STYLE = "story_style";
    private static final String KEY_TITLE = "title";
    private static final String KEY_MESSAGE = "message";

    /**
     * Called once the story is public (also under the names setOnPublishedListener and
     * setOnConfirmListener), or when the writer declines.
     */
    public interface OnPublishListener {
        void onPublish(StoryPublishDialogFragment dialog, long storyId);
    }

    public interface OnCancelListener {
        void onCancel(StoryPublishDialogFragment dialog, long storyId);
    }

    StoryPublishViewModel viewModel;
    ErrorHandler3 errorHandler;

    private OnPublishListener onPublishListener;
    private OnPublishListener onPublishedListener;
    private OnPublishListener onConfirmListener;
    private OnCancelListener onCancelListener;
    /**
     * Read from the arguments in onCreate, and -1 when the key is missing.
     */
    private long storyId;

    public static StoryPublishDialogFragment newInstance(long storyId, int storyStyle, String title, String message) {
        StoryPublishDialogFragment fragment = new StoryPublishDialogFragment();
        Bundle args = new Bundle();
        args.putLong(KEY_STORY_ID, storyId);
        args.putInt(KEY_STYLE, storyStyle);
        args.putString(KEY_TITLE, title);
        args.putString(KEY_MESSAGE, message);
        fragment.setArguments(args);
        return fragment;
    }

    public OnPublishListener getOnPublishListener() {
        return onPublishListener;
    }

    public void setOnPublishListener(OnPublishListener onPublishListener) {
        this.onPublishListener = onPublishListener;
    }

    public void setOnPublishedListener(OnPublishListener onPublishedListener) {
        this.onPublishedListener = onPublishedListener;
    }

    public void setOnConfirmListener(OnPublishListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    public void setOnCancelListener(OnCancelListener onCancelListener) {
        this.onCancelListener = onCancelListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to come before the dialog is created, so it is called in onCreate rather
        // than later.
        setStyle(STYLE_NO_TITLE, R.style.AppTheme_Dialog);
        // A missing id reads as -1 and is still passed to loadStory.
        storyId = requireArguments().getLong(KEY_STORY_ID, -1L);
        viewModel.loadStory(storyId);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_story_publish_dialog, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The listeners are not kept with the state, so a recreated dialog closes itself.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss();
            // Returning before the observers are attached means the dismissed copy can never fire
            // a publish callback.
            return;
        }
        Bundle args = requireArguments();
        ((TextView) view.findViewById(R.id.tv_title)).setText(args.getString(KEY_TITLE, ""));
        ((TextView) view.findViewById(R.id.tv_subtitle)).setText(args.getString(KEY_MESSAGE, ""));
        View publish = view.findViewById(R.id.tv_positive);
        publish.setOnClickListener(v -> {
            // Disabling the button blocks a second publish request while one is pending. Only an
            // error enables it again.
            publish.setEnabled(false);
            viewModel.publish();
        });
        view.findViewById(R.id.tv_negative).setOnClickListener(v -> {
            if (onCancelListener != null) {
                onCancelListener.onCancel(this, storyId);
            }
            dismissAllowingStateLoss();
        });

        viewModel.getPublished().observe(getViewLifecycleOwner(), published -> {
            // Null and false values are ignored, so only a success notifies the listeners and
            // closes the dialog.
            if (!Boolean.TRUE.equals(published)) {
                return;
            }
            // Listeners are told in a fixed order: publish, then published, then confirm. Any that
            // is unset is skipped.
            notify(onPublishListener);
            notify(onPublishedListener);
            notify(onConfirmListener);
            dismissAllowingStateLoss();
        });
        viewModel.getErrors().observe(getViewLifecycleOwner(), error -> {
            if (error != null) {
                publish.setEnabled(true);
                // getView is not null here, because the observer is bound to the view's lifecycle.
                errorHandler.showError(getView(), error);
            }
        });
    }

    /**
     * Passes the id read in onCreate, so the listeners receive -1 if the arguments had no id.
     */
    private void notify(OnPublishListener listener) {
        if (listener != null) {
            listener.onPublish(this, storyId);
        }
    }
}
