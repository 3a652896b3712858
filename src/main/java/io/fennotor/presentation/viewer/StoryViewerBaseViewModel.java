/*
 * Holds which story a viewer shows and how it was opened. loadStory pushes the story id into
 * storyIdSubject and stores the style, the actions and the flags. saveToBundle and loadFromBundle
 * carry everything except the actions across a Bundle, using the same keys.
 */
package io.fennotor.presentation.viewer;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.AndroidViewModel;

import io.fennotor.presentation.viewer.data.ViewerActions;

public class StoryViewerBaseViewModel extends AndroidViewModel {
    /**
     * Public and non-final. StoryViewerViewModel copies this reference into its own storyId field
     * at construction, so assigning a new subject here later would leave that copy pointing at the
     * old one.
     */
    public g.a.m0.a_2<Long> storyIdSubject = g.a.m0.a_2.c1();
    private int style;
    protected ViewerActions viewerParams;
    private boolean showReport;
    private boolean previewMode;
    private boolean checkStoryInfo;

    public StoryViewerBaseViewModel(
        Application application
    ) {
        super(application);
    }

    public g.a.m0.a_2<Long> getStoryIdSubject() {
        return storyIdSubject;
    }

    public int getStyle() {
        return style;
    }

    public boolean isPreviewMode() {
        return previewMode;
    }

    public boolean isShowReport() {
        return showReport;
    }

    public void loadStory(
        long storyId,
        int style,
        ViewerActions viewerParams,
        boolean showReport,
        boolean previewMode,
        boolean checkStoryInfo
    ) {
        storyIdSubject.d(storyId);
        this.style = style;
        this.viewerParams = viewerParams;
        this.showReport = showReport;
        this.previewMode = previewMode;
        this.checkStoryInfo = checkStoryInfo;
    }

    /**
     * The talk viewer's name for loadStory.
     */
    public void setStoryArgs(
        long storyId,
        int style,
        ViewerActions viewerParams,
        boolean showReport,
        boolean previewMode,
        boolean checkStoryInfo
    ) {
        loadStory(storyId, style, viewerParams, showReport, previewMode, checkStoryInfo);
    }

    /**
     * viewerParams are not stored in the bundle, so the caller supplies them again. Missing keys
     * load as story id 0, style 0 and false for every flag.
     */
    public void loadFromBundle(
        Bundle bundle,
        ViewerActions viewerParams
    ) {
        loadStory(
            bundle.getLong("key-story-id", 0L),
            bundle.getInt("key-story-style", 0),
            viewerParams,
            bundle.getBoolean("key-show-report", false),
            bundle.getBoolean("key-preview-mode", false),
            bundle.getBoolean("key-check-story-info", false)
        );
    }

    /**
     * Mirrors loadFromBundle key for key; the story id is read back from the subject.
     */
    public void saveToBundle(Bundle bundle) {
        bundle.putLong("key-story-id", storyIdSubject.T().e(0L));
        bundle.putInt("key-story-style", style);
        bundle.putBoolean("key-show-report", showReport);
        bundle.putBoolean("key-preview-mode", previewMode);
        bundle.putBoolean("key-check-story-info", checkStoryInfo);
    }
}
