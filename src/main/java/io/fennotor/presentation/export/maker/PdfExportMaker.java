/*
 * Collects the path of each rendered page image from VideoExporter and emits progress for each
 * one. When the frame whose path holds "%d" arrives, it writes all collected images into one PDF
 * and emits a done result with that file's path. concatMap keeps the frames in order, so the PDF
 * pages follow the page order.
 */
package io.fennotor.presentation.export.maker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.pdf.PdfDocument;
import android.os.Environment;

import io.fennotor.data.stat.ExportSettings;
import io.fennotor.data.stat.ShareTarget;

import io.reactivex.Flowable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Exports a story as one PDF: the pages rendered by {@link VideoExporter} at photo width, one PDF
 * page each.
 */
public class PdfExportMaker {

    private final Context context;
    private final VideoExporter pages;
    /**
     * Set before make; it is handed to the page renderer and put into the PDF's file name.
     */
    private long storyId;

    public PdfExportMaker(Context context, VideoExporter pages) {
        this.context = context;
        this.pages = pages;
    }

    public void setStoryId(long storyId) {
        this.storyId = storyId;
    }

    public Flowable<ExportResult> make(ShareTarget shareTarget, boolean hasFacebookTag) {
        pages.setStoryId(storyId);
        List<String> paths = new ArrayList<>();
        return Flowable.fromPublisher(pages.export(new ExportSettings("default", true), false))
                .concatMap(frame -> {
                    // The frame with the "%d" path template marks the end and is not a page.
                    if (frame.getPath() != null && frame.getPath().contains("%d")) {
                        // An IOException from writing becomes an error of the returned Flowable.
                        return Flowable.just(ExportResult.done(writePdf(paths)));
                    }
                    paths.add(frame.getPath());
                    // Max is the larger of the frame's height and the count, plus one. For the
                    // third page with height 5, progress is 3 of 6, which is 50%.
                    return Flowable.just(ExportResult.progress(paths.size(), Math.max(frame.getHeight(), paths.size()) + 1));
                });
    }

    private String writePdf(List<String> paths) throws IOException {
        // The app's documents folder on external storage is preferred. When that returns null,
        // internal storage is used.
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        // Creates the folder if missing and leaves an existing one as it is.
        dir.mkdirs();
        // The millisecond timestamp gives each export of the same story its own file.
        File output = new File(dir, "story_" + storyId + "_" + System.currentTimeMillis() + ".pdf");
        PdfDocument document = new PdfDocument();
        try {
            // Only decoded images get a page number, so a file that fails to decode leaves no gap.
            int number = 1;
            for (String path : paths) {
                Bitmap bitmap = BitmapFactory.decodeFile(path);
                if (bitmap == null) {
                    continue;
                }
                PdfDocument.Page page = document.startPage(
                        new PdfDocument.PageInfo.Builder(bitmap.getWidth(), bitmap.getHeight(), number++).create());
                page.getCanvas().drawBitmap(bitmap, 0, 0, null);
                document.finishPage(page);
                // Recycled once its page is finished, so only one decoded image is held at a time.
                bitmap.recycle();
            }
            try (FileOutputStream out = new FileOutputStream(output)) {
                document.writeTo(out);
            }
        } finally {
            // Closed in finally, even when writing fails.
            document.close();
        }
        return output.getAbsolutePath();
    }
}
