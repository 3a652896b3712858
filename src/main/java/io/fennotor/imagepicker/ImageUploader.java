/*
 * Prepares picked media and uploads it to a room. upload turns the given URIs, target paths and
 * types into triples, rotates images according to their EXIF data, and resizes each non-GIF image.
 * It then loads each result as TalkContent2 and hands the chosen files to
 * UploadRepository.uploadStoryFilesLazy. Each finished file is matched back to its content by file
 * name, recorded on that content, and published as a (Uri, UploadResult) pair on uploadResults.
 * Failures go to the injected errorHandler, which must be set before upload runs.
 */
package io.fennotor.imagepicker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;
import android.util.Pair;

import d.d.a.i_2;

import g.a.k_2;
import g.a.p;
import g.a.w;
import g.a.m0.b_2;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import io.fennotor.data.ImageKind;
import io.fennotor.data.upload.UploadRepository;
import io.fennotor.data.upload.UploadResult;
import io.fennotor.error.ClientException;
import io.fennotor.error.ErrorHandler;
import io.fennotor.presentation.talk.content.ContentLoaderFactory;
import io.fennotor.presentation.talk.content.GifContent;
import io.fennotor.presentation.talk.content.ImageContent;
import io.fennotor.presentation.talk.content.TalkContent2;

import io.fennotor.util.CollectionUtils;
import io.fennotor.util.FileUtils;
import io.fennotor.util.ImageUtils;
import io.fennotor.util.Logger;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;

public class ImageUploader {

    /**
     * Receives a pair from updateSuccess for each uploaded file that matches its content's media
     * path. getUploadResults and uploadProgress both return this same subject.
     */
    public b_2<Pair<Uri, UploadResult>> uploadResults = b_2.c1();

    private static final String TAG = "m6";

    /**
     * Package-visible so ImageUploaderMembersInjector can assign it. createContents and
     * uploadContents call it without a null check.
     */
    ErrorHandler errorHandler;

    private Scheduler scheduler;
    public ImageUploader() {
        // Creates a subject that is not stored.
        b_2.c1();
        // The scheduler wraps one single-thread executor created per instance. upload applies it
        // in the last two steps of its chain.
        scheduler = Schedulers.from(Executors.newSingleThreadExecutor());
    }

    /**
     * For each triple, resizes the left URI into the right path, with the middle value as the
     * type, and loads the result with ContentLoaderFactory. A ClientException is printed and sent
     * to errorHandler, and the lambda then returns null for that entry.
     */
    private p<List<TalkContent2>> createContents(Context context, List<org.apache.commons.lang3.tuple.Triple<Uri, String, String>> trips) {
        List<TalkContent2> contents = i_2.Y(trips)
                .Q(trip -> {
                    Uri newUri = resizeIfNeeded(context, trip.getLeft(), trip.getMiddle(), trip.getRight());
                    TalkContent2 content = null;
                    try {
                        content = ContentLoaderFactory.create(context, newUri, trip.getMiddle()).load();
                    } catch (ClientException e) {
                        e.printStackTrace();
                        errorHandler.handle(e);
                    }
                    return content;
                }).j0().i0();
        return p.e0(new ContentListCallable(contents));
    }

    /**
     * Any type containing "gif" returns the original uri untouched. Other types are resized from
     * the origin file into targetPath, with 720 and 720 passed to ImageResizer. The file Uri of
     * the result is returned, or Uri.EMPTY when the resizer returns null. Example: "image/gif"
     * yields uri, and "image/jpeg" yields the resized file's Uri.
     */
    private Uri resizeIfNeeded(Context context, Uri uri, String type, String targetPath) {
        File targetFile = new File(targetPath);
        File origin = FileUtils.getFile(uri);

        // StringUtils.contains is null-safe, so a null type counts as non-GIF and goes on to the
        // resize.
        if (StringUtils.contains(type, "gif")) return uri;

        // The timing feeds only the debug log below.
        long t = System.currentTimeMillis();

        File result = ImageResizer.resize(context, origin, targetFile
            , 720, 720);

        Log.d(TAG,"resizeifNeeded: latency " + (System.currentTimeMillis() - t));

        return result != null ? Uri.fromFile(result) : Uri.EMPTY;
    }

    /**
     * Keeps any triple whose EXIF rotation is 0 or less. Otherwise the decoded bitmap is rotated
     * by that degree. If anything throws, or the save yields an empty result, the original triple
     * is kept, so that item goes on unrotated. Example: degree 90 produces a triple whose left
     * value is the Uri of the right path.
     */
    private List<org.apache.commons.lang3.tuple.Triple<Uri, String, String>> rotateImagesIfNeeded(List<org.apache.commons.lang3.tuple.Triple<Uri, String, String>> trips) {
        return i_2.Y(trips)
                .Q(trip -> {
                    Uri uri = trip.getLeft();

                    // The URI's path is read as a file path, both here and when decoding below.
                    int degree = ImageUtils.getExifRotation(uri.getPath());
                    Logger.log("Image degree : " + degree);
                    if (degree <= 0) {
                        return trip;
                    }
                    Bitmap bitmap = BitmapFactory.decodeFile(uri.getPath());

                    try {
                        Bitmap rotationBitmap = ImageUtils.rotateBitmap(bitmap, degree);
                        // The rotated bitmap is saved as JPEG to the path in trip.getRight(), and the
                        // returned triple points at that file.
                        if (ImageUtils.saveBitmapAsJpeg(rotationBitmap, trip.getRight()).isEmpty()) return trip;
                        return org.apache.commons.lang3.tuple.Triple.of(FileUtils.getUri(trip.getRight()), trip.getMiddle(), trip.getRight());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return trip;
                }).j0().i0();
    }

    /**
     * Null or empty contents skip uploading and return k_2.w(ObjectUtils.NULL) instead.
     */
    private k_2<?> uploadContents(UploadRepository uploader, long roomId, ImageKind kind, List<TalkContent2> contents) {
        if (CollectionUtils.isEmpty(contents)) return k_2.w(ObjectUtils.NULL);

        // Only contents that are uploadable and not yet uploaded are paired, each with the first
        // of its uploadable files. An uploadable content with no such file would make get(0)
        // throw.
        return p.e0(new UploadListCallable<>(contents))
                .y(list -> p.f0(list)
                        .S(c -> c.isUploadable())
                        .S(c -> !c.isUploaded())
                        .n0(c -> Pair.create(c, c.getUploadableFiles().get(0)))
                        .S0()
                        .T())
                .V(pairs -> uploader.uploadStoryFilesLazy(roomId, kind, i_2.Y(pairs)
                        .Q(pair -> pair.second).i0())
                        .r(e -> Log.d(TAG, "uploadContents: doOnError" + ((e != null) ? e.getMessage() : "null")))
                        .r(e -> errorHandler.handle(e))
                        .F(w.C(new HashMap<>()))
                        .u(results -> i_2.Y(results.entrySet())
                                .Q(pp -> {
                                    // Matches an uploaded file to its content by comparing only
                                    // file names, not full paths. When no chosen file has that
                                    // name, null is returned for the entry.
                                    TalkContent2 cc = i_2.Y(pairs)
                                            .q(pair -> StringUtils.equals(pp.getKey().getName(), pair.second.getName()))
                                            .Q(pair -> pair.first).z().m(null);
                                    if (cc != null) {
                                        // Each match gets its own one-entry map, so updateSuccess
                                        // sees only that content's result.
                                        Map<File, UploadResult> target = new HashMap<>();
                                        target.put(pp.getKey(), pp.getValue());
                                        return Pair.create(cc, target);
                                    } else return null;
                                })
                                .j0()
                                .K(pair -> updateSuccess(pair.first, pair.second)))
                        .T())
                .S0()
                .S();

    }

    /**
     * Skips an empty results map. For ImageContent or GifContent it notes the media path, records
     * every result on the content, and publishes a pair only when the map holds an entry for the
     * file at that path. Other content types are updated without publishing.
     */
    private void updateSuccess(TalkContent2 content, Map<File, UploadResult> results) {
        if (CollectionUtils.isEmpty(results)) {
            Log.d(TAG, "updateSuccess: result is empty");
            return;
        }

        String path = null;
        if (content instanceof ImageContent) {
            path = ((ImageContent) content).getMediaPath();
        } else if (content instanceof GifContent) {
            path = ((GifContent) content).getMediaPath();
        }

        content.upateUploadResult(results);

        if (StringUtils.isNotEmpty(path)) {
            File target = FileUtils.getFileFromPath(path);
            if (target != null) {
                // The lookup uses File as the key, and File.equals compares pathnames. The
                // uploaded key must therefore carry the same path string as the media path, for
                // example /sdcard/a.jpg on both sides.
                UploadResult result = results.get(target);
                if (result != null)
                    uploadResults.d(Pair.create(Uri.fromFile(target), result));
            }
        }
    }

    public b_2<Pair<Uri, UploadResult>> getUploadResults() {
        return uploadResults;
    }

    /**
     * One (file, result) pair per file as its upload finishes.
     */
    public p<Pair<Uri, UploadResult>> uploadProgress() {
        return uploadResults;
    }

    /**
     * The three lists are joined with Triple::of, and later steps read each triple's middle value
     * as the type and its right value as the target path. After that come, in order, rotation,
     * content creation, upload, and the instance scheduler.
     */
    public k_2<?> upload(UploadRepository uploader, Context context, long roomId, ImageKind kind,
                                List<Uri> uris, List<String> targetFiles, List<String> types) {
        return p.X0(p.f0(uris),
                p.f0(targetFiles),
                p.f0(types), org.apache.commons.lang3.tuple.Triple::of)
                .j(4)
                .n0(trips -> rotateImagesIfNeeded(trips))
                .V(trips -> createContents(context, trips))
                .Z(contents -> uploadContents(uploader, roomId, kind, contents))
                .S0()
                .S()
                .K(scheduler)
                .y(scheduler);
    }

    static List passThrough(List list) throws Exception {
        return list;
    }

    /**
     * Returns its argument unchanged; UploadListCallable calls it.
     */
    static List identity(List list) throws Exception {
        return list;
    }
}
