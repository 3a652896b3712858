package io.fennotor.presentation.export.maker;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;

import io.fennotor.data.author.Author;
import io.fennotor.data.author.AuthorRepository;
import io.fennotor.data.stat.ExportSettings;
import io.fennotor.data.story.mystory.MyStory;
import io.fennotor.data.story.mystory.MyStoryRepository;
import io.fennotor.data.web.ApiService;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Makes the video of a story: the story's pages rendered by {@link VideoExporter}, framed by the
 * cover ({@link CoverBitmapProvider}) and the outro ({@link OutroBitmapProvider}), encoded by
 * {@link Mp4FrameEncoder} into an MP4 of the chosen size. Progress is emitted as each picture is
 * encoded; the last result carries the file.
 */
public class VideoExporter2 {

    private static final long COVER_US = TimeUnit.SECONDS.toMicros(2);
    private static final long PAGE_US = TimeUnit.MILLISECONDS.toMicros(2500);
    private static final long OUTRO_US = TimeUnit.SECONDS.toMicros(2);
    private static final long RENDER_TIMEOUT_S = 60;

    ApiService web;
    AuthorRepository author;
    MyStoryRepository story;

    private final Context context;

    VideoExporter2(Context context) {
        this.context = context;
    }

    public Flowable<ExportResult> make(long storyId, ExportSettings settings, ExportSize size) {
        return Flowable.<ExportResult>create(emitter -> {
            MyStory myStory = story.observeStory(storyId).firstOrError().blockingGet();
            Author me = author.observeCurrentAuthor().firstOrError().blockingGet();

            // The pages are rendered and saved as JPEG first; the last frame only carries the path
            // template and is skipped.
            VideoExporter pages = new VideoExporter(context);
            pages.story = story;
            pages.web = web;
            pages.setStoryId(storyId);
            List<String> pagePaths = new ArrayList<>();
            // A page that never finishes loading (no network, no script answer) fails the export
            // instead of waiting forever.
            for (ExportFrame frame : pages.export(settings, true).timeout(RENDER_TIMEOUT_S, TimeUnit.SECONDS).toList().blockingGet()) {
                if (frame.getPath() != null && !frame.getPath().contains("%d")) {
                    pagePaths.add(frame.getPath());
                }
            }

            int max = pagePaths.size() + 2;
            File output = createOutputFile(storyId);
            Mp4FrameEncoder encoder = new Mp4FrameEncoder(output, size.getWidth(), size.getHeight());
            try {
                Bitmap cover = new CoverBitmapProvider(context, myStory, me, size.getWidth(), size.getHeight()).createBitmap();
                encoder.addPicture(cover, COVER_US);
                emitter.onNext(ExportResult.progress(1, max));

                int done = 1;
                for (String path : pagePaths) {
                    Bitmap page = BitmapFactory.decodeFile(path);
                    if (page != null) {
                        encoder.addPicture(page, PAGE_US);
                    }
                    emitter.onNext(ExportResult.progress(++done, max));
                }

                Bitmap outro = new OutroBitmapProvider(context, size.getWidth(), size.getHeight()).createBitmap();
                encoder.addPicture(outro, OUTRO_US);
                encoder.finish();
                emitter.onNext(ExportResult.progress(max, max));
            } catch (RuntimeException e) {
                encoder.release();
                throw e;
            }

            scanMedia(output);
            emitter.onNext(ExportResult.done(output.getAbsolutePath()));
            emitter.onComplete();
        }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.io());
    }

    private File createOutputFile(long storyId) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_MOVIES);
        if (dir == null) {
            dir = new File(context.getFilesDir(), "movies");
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, "story_" + storyId + "_" + System.currentTimeMillis() + ".mp4");
    }

    private void scanMedia(File file) {
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(Uri.fromFile(file));
        context.sendBroadcast(intent);
    }
}
