/*
 * Uploads local files to the /u endpoint as multipart requests and turns the server's reply into
 * UploadResult values. Each method does the same steps. It builds text fields: type always, and
 * storyId where a story is involved. It takes the media type from the file's lowercased extension
 * through MimeTypeMap and wraps the file in a form part named files. It then sends both through
 * uploadApi. The reply is a map keyed by file name, so each result is found through the name of
 * the file that produced it. Some methods accept a listener that receives percentage progress
 * while the body is written.
 */
package io.fennotor.data.upload;

import android.util.Log;
import android.util.Pair;
import android.webkit.MimeTypeMap;

import d.d.a.Optional;
import d.d.a.Stream;

import g.a.Single;
import g.a.w;
import g.a.p;

import io.fennotor.data.ImageKind;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.internal.Util;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okio.BufferedSink;
import okio.Okio;
import okio.Source;

import org.apache.commons.io.FilenameUtils;
import org.apache.commons.lang3.StringUtils;

public class UploadRepository {

    /**
     * Assigned from outside by UploadRepositoryMembersInjector after construction and null until
     * then, so every upload method depends on that injection having run first.
     */
    UploadApi uploadApi;

    /**
     * Passes the file list through a Stream chain inside the lambda given to Single.B. The list
     * that comes out goes, with storyId and type, to uploadStoryFilesMap, which sends all files in
     * one request.
     */
    public w<Map<File, UploadResult>> uploadStoryFilesLazy(long storyId, ImageKind type, List<File> files) {
        return Single
                .B(() -> Stream
                        .Y(files)
                        .j0()
                        .i0())
                .y(fileList -> uploadStoryFilesMap(storyId, type, fileList));

    }

    private w<Map<File, UploadResult>> uploadStoryFilesMap(long storyId, ImageKind type, List<File> files) {
        // storyId is sent as its decimal text and type as its getValue string. Both parts are
        // created with a null media type.
        Map<String, RequestBody> params = new HashMap<>();
        params.put("storyId", RequestBody.create(null, Long.toString(storyId)));
        params.put("type", RequestBody.create(null, type.getValue()));

        List<MultipartBody.Part> fileMultiparts = Stream
                .Y(files)
                .Q(e -> {
                    // Each file's extension after the last dot is lowercased before lookup. For
                    // example, photo.JPG gives jpg, which MimeTypeMap maps to image/jpeg.
                    String fileName = e.getName();
                    String extension = FilenameUtils.getExtension(fileName).toLowerCase();

                    if (!StringUtils.isNotEmpty(extension))
                        extension = "";
                    else
                        extension = extension.toLowerCase();

                    MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
                    String extensionMimeType = mimeTypeMap.getMimeTypeFromExtension(extension);

                    // An empty or unknown extension gives no MIME type. The file name is logged,
                    // and this lambda returns null in place of a part.
                    if (extensionMimeType == null) {
                        Log.e(UploadRepository.class.getSimpleName(), "mime type is null. file name is " + fileName);
                        return null;
                    }

                    RequestBody requestBody = RequestBody.create(MediaType.parse(extensionMimeType), e);
                    // The form field is always files, and the part carries the original file name,
                    // which is the key used to find this file's entry in the reply.
                    return MultipartBody.Part.createFormData("files", fileName, requestBody);
                })
                .j0()
                .i0();

        // The first lambda unwraps the Response to its name-keyed result map. The error lambda
        // only writes a debug log line, and the last lambda rebuilds the map around File keys.
        return uploadApi
                .uploadFiles(params, fileMultiparts)
                .D(response -> response.getResult())
                .s((result, throwable) -> {

                })
                .r(t -> Log.d(UploadRepository.class.getSimpleName(), "uploadStoryTypeList: error"))
                .D(result -> {
                    // Each input file is looked up in the reply by getName and paired with its
                    // UploadResult, and the pairs are put into a new HashMap. Results are matched
                    // by name only, so two inputs with the same name read the same entry.
                    Map<File, UploadResult> resultFiles = new HashMap<>();
                    Stream
                            .Y(files)
                            .S((index, key) -> {
                                return Optional
                                        .l(result.get(key.getName()))
                                        .j(value -> Pair.create(key, value))
                                        .m(null);
                            })
                            .j0()
                            .M((index, item) -> {
                                UploadResult ur = (UploadResult) resultFiles.put(item.first, item.second);
                            });

                    return resultFiles;
                });
    }

    /**
     * Unlike uploadStoryFilesMap, each file is sent in its own request through uploadStoryFile.
     * The first lambda keeps only files for which ObjectUtils.allNotNull is true, which a null
     * file fails. Each result is paired with its File, and the pair's first and second become the
     * key and value of the returned map.
     */
    public w<Map<File, UploadResult>> uploadStoryFiles(long storyId, ImageKind type, List<File> files) {
        return p.f0(files)
                .S(file -> org.apache.commons.lang3.ObjectUtils.allNotNull(file))
                .b0(file -> uploadStoryFile(storyId, type, file)
                        .D(result -> Pair.create(file, result)))
                .U0(pair -> pair.first, pair -> pair.second);
    }

    /**
     * Same as the progress variant with a null listener, so the file is sent as a plain file body.
     */
    public w<UploadResult> uploadStoryFile(long storyId, ImageKind type, File file) {
        return uploadStoryFileWithProgress(storyId, type, file, null);
    }

    /**
     * Sends the same storyId and type fields as the batch upload but only one part. It ends with
     * the UploadResult that the reply holds under this file's name.
     */
    public w<UploadResult> uploadStoryFileWithProgress(long storyId, ImageKind type, File file, UploadProgressListener listener) {
        Map<String, RequestBody> params = new HashMap<>();
        params.put("storyId", RequestBody.create(null, Long.toString(storyId)));
        params.put("type", RequestBody.create(null, type.getValue()));

        String fileName = file.getName();
        String extension = FilenameUtils.getExtension(fileName).toLowerCase();
        MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
        String extensionMimeType = mimeTypeMap.getMimeTypeFromExtension(extension);

        // An unknown extension is handled before any request exists. An IllegalStateException
        // naming the file is passed to Single.v and returned, so nothing is sent.
        if (extensionMimeType == null) {
            return Single.v(new IllegalStateException("mime type is null. file name is " + fileName));
        }

        // With a listener, the body comes from createProgressRequestBody and reports progress
        // while it is written. Without one, OkHttp's plain file body is used.
        RequestBody requestBody = listener != null
                ? createProgressRequestBody(MediaType.parse(extensionMimeType), file, listener)
                : RequestBody.create(MediaType.parse(extensionMimeType), file);

        MultipartBody.Part filePart = MultipartBody.Part.createFormData("files", fileName, requestBody);

        // The lambdas unwrap the Response and then pick the entry keyed by fileName, the same name
        // given to the form part.
        return uploadApi.uploadFile(params, filePart)
                .D(response -> response.getResult())
                .D(result -> result.get(fileName));
    }

    /**
     * Sends one image with type PROFILE and no storyId field, and there is no listener variant.
     * Otherwise it follows the same lookup and error path as the story upload.
     */
    public w<UploadResult> uploadProfileImage(File file) {
        Map<String, RequestBody> params = new HashMap<>();
        params.put("type", RequestBody.create(null, ImageKind.PROFILE.getValue()));

        String fileName = file.getName();
        String extension = FilenameUtils.getExtension(fileName).toLowerCase();
        MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
        String extensionMimeType = mimeTypeMap.getMimeTypeFromExtension(extension);

        if (extensionMimeType == null) {
            return Single.v(new IllegalStateException("mime type is null. file name is : " + fileName));
        }

        RequestBody requestBody = RequestBody.create(MediaType.parse(extensionMimeType), file);
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("files", fileName, requestBody);

        return uploadApi
                .uploadFile(params, filePart)
                .D(response -> response.getResult())
                .D(result -> result.get(fileName));
    }

    /**
     * Same as uploadFileOfTypeWithProgress with no listener: a single file with only the type
     * field, not tied to any story.
     */
    public w<UploadResult> uploadFileOfType(ImageKind type, File file) {
        return uploadFileOfTypeWithProgress(type, file, null);
    }

    /**
     * Mirrors uploadStoryFileWithProgress but sends no storyId field. An unknown extension again
     * returns an IllegalStateException before any request is built.
     */
    public w<UploadResult> uploadFileOfTypeWithProgress(ImageKind type, File file, UploadProgressListener listener) {
        Map<String, RequestBody> params = new HashMap<>();
        params.put("type", RequestBody.create(null, type.getValue()));

        String fileName = file.getName();
        String extension = FilenameUtils.getExtension(fileName).toLowerCase();
        MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
        String extensionMimeType = mimeTypeMap.getMimeTypeFromExtension(extension);

        if (extensionMimeType == null) {
            return Single.v(new IllegalStateException("mime type is null, file name is " + fileName));
        }

        RequestBody requestBody = listener != null
                ? createProgressRequestBody(MediaType.parse(extensionMimeType), file, listener)
                : RequestBody.create(MediaType.parse(extensionMimeType), file);

        MultipartBody.Part filePart = MultipartBody.Part.createFormData("files", fileName, requestBody);

        return uploadApi
                .uploadFile(params, filePart)
                .D(response -> response.getResult())
                .D(result -> result.get(fileName));
    }

    /**
     * Wraps the file in a body whose writeTo copies it in chunks and calls the listener after each
     * one. contentLength reads the file's size each time it is asked.
     */
    private static RequestBody createProgressRequestBody(final MediaType mediaType, final File file, final UploadProgressListener listener) {
        return new RequestBody() {
            @Override
            public MediaType contentType() {
                return mediaType;
            }

            @Override
            public long contentLength() {
                return file.length();
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                Source source = null;
                try {
                    source = Okio.source(file);
                    long total = 0;
                    long read;
                    // Each read moves up to 2048 bytes from the file into the sink's buffer. flush
                    // pushes them on before progress is reported, so the percentage follows bytes
                    // actually handed to the sink.
                    int SEGMENT_SIZE = 2048;

                    while ((read = source.read(sink.buffer(), SEGMENT_SIZE)) != -1) {
                        total += read;
                        sink.flush();
                        // Progress is a whole percentage of bytes written over the file length.
                        // For example, 4096 of 10240 bytes gives 409600 / 10240 = 40. An empty
                        // file never enters the loop, because its first read returns -1, so this
                        // division is never reached with a zero length.
                        listener.onProgress(100 * total / contentLength());
                    }
                } catch (Exception e) {
                    listener.onFail();
                    throw e;
                } finally {
                    Util.closeQuietly(source);
                }
            }
        };
    }

    /**
     * Callback for progress bodies: onProgress receives the whole percentage computed after each
     * chunk, and onFail is called when writing the body throws.
     */
    public interface UploadProgressListener {
        void onProgress(long progress);

        void onFail();
    }
}
