/*
 * Turns a story into numbered JPEG files by rendering its pages in an off-screen WebViewRenderer.
 * export looks up the story by storyId and builds ExportFrames, each combining a bitmap from
 * renderPages, a page index and a length derived from the talk count. It then saves each frame to
 * a file named from one path pattern and asks the media scanner to index it. setStoryId must be
 * called before export, since storyId starts at 0.
 */
package io.fennotor.presentation.export.maker;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.net.Uri;
import android.os.Environment;
import android.view.WindowManager;

import io.reactivex.functions.Consumer;
import g.a.f_2;
import io.reactivex.schedulers.Schedulers;
import g.a.w;

import io.fennotor.data.stat.ExportSettings;
import io.fennotor.data.story.mystory.MyStoryRepository;
import io.fennotor.data.web.ApiService;
import io.fennotor.util.ImageUtils;

import java.io.File;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public class VideoExporter {

    private long storyId;

    MyStoryRepository story;

    ApiService web;

    private Context context;

    VideoExporter(Context context) {
        this.context = context;
    }

    public void setStoryId(long storyId) {
        this.storyId = storyId;
    }

    private f_2<Bitmap> waitForPage(WebViewRenderer webViewRenderer, boolean isVideo, boolean success) {
        // The flag is seeded with the draw result and overwritten with each page-down result by
        // finished::set, so the predicate !finished.get() turns true once the latest result is
        // false.
        AtomicBoolean finished = new AtomicBoolean(success);
        // The 100 ms value is mapped through ExportFlagFunction, whose apply returns the captured
        // page-down result whatever it is given.
        return webViewRenderer
                .pageDown(isVideo)
                .y(aBoolean -> w.P(100, TimeUnit.MILLISECONDS)
                        .D(new ExportFlagFunction(aBoolean)))
                .u(finished::set)
                .z(x -> webViewRenderer.captureBitmap().S())
                .D(() -> !finished.get())
                .t0(webViewRenderer.captureBitmap().R());
    }

    private f_2<Bitmap> renderPages(ExportSettings settings, int width, int height, boolean isVideo) {
        WebViewRenderer webViewRenderer = new WebViewRenderer(context, storyId, settings, web);
        // A new renderer is made per call. The first two lambdas ignore the value they receive.
        // The draw result is passed through PageFlagFunction in the same way and then seeds
        // waitForPage.
        return webViewRenderer.load(width, height)
                .y(x -> webViewRenderer.waitUntilReady(false))
                .y(x -> webViewRenderer.drawPage())
                .y(data -> w.P(100, TimeUnit.MILLISECONDS).D(new PageFlagFunction(data)))
                .A(x -> waitForPage(webViewRenderer, isVideo, x))
                .A0(Schedulers.io());
    }

    private String createOutputPath() {
        String path = Environment.getExternalStorageDirectory() + "/wit/";
        final File dest = new File(path);

        if (!dest.exists()) {
            dest.mkdirs();
        }

        // %d is left for String.format in export, so for story 42 and page 3 the file becomes
        // <storage>/wit/42_<millis>_3.jpg.
        return path + storyId + "_" + System.currentTimeMillis() + "_%d.jpg";
    }

    private void scanMedia(String path) {
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(new File(path));
        intent.setData(uri);
        context.sendBroadcast(intent);
    }

    public f_2<ExportFrame> export(ExportSettings settings, boolean isVideo) {
        int destWidth = isVideo ? 720 : 1280;

        Point point = new Point();
        ((WindowManager)context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getSize(point);
        int srcWidth = point.x;
        // On a 1080-pixel-wide screen, video gives 1080 * 720 / 720 = 1080 high and photos give
        // 1080 * 1280 / 720 = 1920 high; the float result is truncated.
        int destHeight = (int)((float)srcWidth * destWidth / 720);

        String outputPath = createOutputPath();

        // The length uses integer division: 23 talks give 23 / 5 = 4, and a frame for page 6
        // stores Math.max(4, 6) = 6, so the length never falls below the page index.
        f_2<ExportFrame> exportSource =
                story.observeStory(storyId).U()
                        .A(story ->
                                f_2.N0(renderPages(settings, srcWidth, destHeight, isVideo),
                                        f_2.j0(0, Integer.MAX_VALUE),
                                        f_2.Z((story.getTalkCount() / 5)).k0(),
                                        (bitmap, page, length) -> new ExportFrame(String.format(outputPath, page), bitmap, page, Math.max(length, page), false)))
                        .G(new Consumer<ExportFrame>() {
                            @Override
                            public void accept(ExportFrame frame) {
                                Bitmap bitmap = frame.getBitmap();
                                final String path = frame.getPath();
                                // The bitmap is saved, then recycled, then the file is scanned.
                                // After this the frame's bitmap can no longer be drawn, so later
                                // steps should read the file at getPath().
                                ImageUtils.saveBitmapAsJpeg(bitmap, path);
                                if (bitmap != null) {
                                    bitmap.recycle();
                                }
                                scanMedia(path);
                            }
                        });

        // ExportFrame.fromPath(outputPath) carries the pattern with %d still in it and no bitmap.
        return f_2.q(exportSource, f_2.Z(ExportFrame.fromPath(outputPath)));
    }

}
