package io.fennotor.presentation.export.maker;

import io.fennotor.data.stat.ExportSettings;
import io.fennotor.data.stat.ShareTarget;

import io.reactivex.Flowable;

import java.io.File;

/**
 * Exports a story as pictures: one JPEG per page, rendered by {@link VideoExporter} at photo
 * width. Progress follows the pages; the last result names the folder of the pictures.
 */
public class ImageExportMaker {

    private final VideoExporter pages;
    private long storyId;

    public ImageExportMaker(VideoExporter pages) {
        this.pages = pages;
    }

    public void setStoryId(long storyId) {
        this.storyId = storyId;
    }

    /**
     * The share target and the tag flag only decide where the result goes; the pictures are the
     * same.
     */
    public Flowable<ExportResult> make(ShareTarget shareTarget, boolean hasFacebookTag) {
        pages.setStoryId(storyId);
        return Flowable.fromPublisher(pages.export(new ExportSettings("default", true), false))
                .map(frame -> {
                    if (frame.getPath() != null && frame.getPath().contains("%d")) {
                        File folder = new File(frame.getPath()).getParentFile();
                        return ExportResult.done(folder == null ? frame.getPath() : folder.getAbsolutePath());
                    }
                    return ExportResult.progress(frame.getWidth() + 1, Math.max(frame.getHeight(), frame.getWidth()) + 1);
                });
    }
}
