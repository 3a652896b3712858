/*
 * Backs an image picker screen by querying MediaStore for images of positive size, newest first.
 * It groups the images into folders by parent directory, with an "all images" folder put first,
 * and publishes folders, selection, preview and upload state through observable holders. A
 * ContentObserver runs on its own HandlerThread, and its change signals re-query the gallery
 * whenever the image count has changed, carrying earlier selections onto the fresh items.
 * Selections live in selectInfos, which toggleSelect and updateFolderSelection keep in step with
 * folder select counts and select indexes. cropAndUpload captures the preview views held in
 * viewMap into JPEG temp files in the cache directory, and the upload methods send URIs plus those
 * temp paths while collecting progress pairs in uploadedPairs. initObservers uses the injected
 * contentResolver, so injection must come first, and onCleared disposes subscriptions, unregisters
 * the observer and stops its thread.
 */
package io.fennotor.imagepicker;

import android.app.Application;
import android.content.ContentResolver;
import android.database.ContentObserver;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.provider.MediaStore;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.webkit.MimeTypeMap;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import d.d.a.i_2;

import io.reactivex.disposables.Disposable;
import g.a.f_2;

import io.fennotor.R;
import io.fennotor.data.ImageKind;
import io.fennotor.data.upload.UploadResult;
import io.fennotor.data.upload.UploadRepository;
import io.fennotor.util.CollectionUtils;
import io.fennotor.util.FileUtils;
import io.fennotor.util.HandlerUtils;
import io.fennotor.util.ImageUtils;
import io.fennotor.util.Logger;
import io.fennotor.error.ErrorHandler;
import io.fennotor.extension.aac.EventLiveData;
import io.fennotor.extension.aac.LoadingState;
import io.fennotor.extension.aac.ObservableValue;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

public class ImagePickerViewModel extends AndroidViewModel {

    private static final String TAG = "h6";
    /**
     * Columns requested for each image row; queryImages finds the ones it reads by name with
     * getColumnIndex, so reordering this array does not affect it.
     */
    private static final String[] projection = new String[] {
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.DATE_ADDED,
            MediaStore.Images.Media.MIME_TYPE,
            MediaStore.Images.Media.SIZE,
            MediaStore.Images.Media._ID
    };

    /**
     * The same collection is both queried by createCursor and watched by the observer, which is
     * registered with notifyForDescendants set to true.
     */
    private static final Uri imagesUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

    @Inject
    ContentResolver contentResolver;

    @Inject
    UploadRepository uploader;
    /**
     * Supplies the progress stream and the upload call; uploadAndGetCompleteUris hands it the
     * injected UploadRepository on each upload.
     */
    @Inject
    ImageUploader imageRepository;

    @Inject
    ErrorHandler errorHandler;

    /**
     * cropAndUpload passes this into its processing chain.
     */
    private EventLiveData<Throwable> errorEvent = new EventLiveData<>();
    private ObservableValue<List<FolderItem>> folderListData = new ObservableValue<>();
    private ObservableValue<FolderItem> folderData = new ObservableValue<>();
    /**
     * Set to 0 when a fresh upload starts and then to uploadedPairs.size() after each progress
     * pair, so after a retry it resumes from the count already reached.
     */
    private ObservableValue<Integer> uploadProgressData = new ObservableValue<>();
    /**
     * Set to the selection count when an upload starts; -1 is passed both from the upload chain
     * and when uploadAndGetCompleteUris refuses a second upload while uploadDisposable is still
     * live.
     */
    private ObservableValue<Integer> uploadMaxData = new ObservableValue<>();
    private ObservableValue<Integer> uploadCountData = new ObservableValue<>();
    private ObservableValue<Boolean> loadingData = new ObservableValue<>();
    /**
     * Starts at false and is only set to true by uploadSelectedItems.
     */
    private ObservableValue<Boolean> uploadCompleteData = new ObservableValue<>(false);
    /**
     * The first element is the list of matched (URI, result) pairs in selection order; the flag is
     * shouldCreateStory, which is false from uploadSelected and true from uploadSelectedItems.
     */
    private ObservableValue<Pair<List<Pair<Uri, UploadResult>>, Boolean>> uploadResultData = new ObservableValue<>();
    private ObservableValue<Throwable> uploadErrorData = new ObservableValue<>();
    /**
     * Receives whatever non-NONE status validateImage returns, from both toggleSelect and
     * setPreviewItem.
     */
    private ObservableValue<ImagePickerStatus> imageErrorData = new ObservableValue<>();

    ObservableValue<Boolean> selectAllData = new ObservableValue<>();
    /**
     * Holds the one item whose preview flag is set; setPreviewItem clears that flag on every item
     * of every folder before setting it on the new item.
     */
    private ObservableValue<ImageItem> previewItemData = new ObservableValue<>();

    /**
     * setPreviewItem writes this before any of its early returns, so it changes even when the
     * preview itself is refused.
     */
    private ObservableValue<Boolean> checkedData = new ObservableValue<>();
    /**
     * toggleSelect writes the item here only when the item being deselected has the same path as
     * the first entry of selectInfos.
     */
    private ObservableValue<ImageItem> deselectedItemData = new ObservableValue<>();
    /**
     * Written when a selection is made while selectInfos is empty; applyChangedContents compares
     * its path with the preview path after the preview file disappears.
     */
    private ObservableValue<ImageItem> firstSelectedItemData = new ObservableValue<>();
    private ObservableValue<Boolean> selectedChangedData = new ObservableValue<>();
    /**
     * Starts as an empty list; cropAndUpload replaces it with the entries whose views were
     * captured, in selection order.
     */
    private ObservableValue<ArrayList<SelectInfo>> selectInfoListData = new ObservableValue<>(new ArrayList<>());
    ObservableValue<Pair<SelectInfo, Bitmap>> croppedBitmapData = new ObservableValue<>();

    /**
     * Shown and hidden through HandlerUtils.runOnMainThread around cropAndUpload's work.
     */
    private LoadingState progressState = new LoadingState();

    /**
     * Round-tripped through saveState and restoreState under the key end-with-upload.
     */
    private boolean endWithUpload;
    private long storyId;
    private ImageKind storyInfo;
    /**
     * Read only by applyChangedContents, where it decides whether the preview is restored or moved
     * after a reload.
     */
    private boolean resizeEnabled;
    /**
     * When true, validateImage allows only one selection, and selectFolder and reloadFolders strip
     * image/gif items from the folder they show.
     */
    private boolean momentType;

    io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    /**
     * A non-null, undisposed value means an upload is in progress; uploadAndGetCompleteUris
     * refuses to start another and cancelUpload disposes it.
     */
    private Disposable uploadDisposable;

    /**
     * Provides the looper for the observer's Handler, so onChange callbacks arrive on this thread
     * and not the main thread.
     */
    private HandlerThread contentHandlerThread;
    /**
     * Assigned in initObservers once the thread has registered the observer, and reset to null
     * when it is unregistered.
     */
    ContentChangeObserver contentObserver;
    private String selectedFolderPath;
    /**
     * Cleared by uploadWithoutResize and uploadWithStoryOptions but not by retryUpload, so a retry
     * keeps pairs from earlier attempts and getUnuploadedSelectInfos can skip those files.
     */
    private List<Pair<Uri, UploadResult>> uploadedPairs = new ArrayList<>();
    /**
     * Current selections in select order. updateFolderSelection and uploadWithStoryOptions assign
     * a new list here rather than changing this one, so a list obtained earlier from
     * getSelectInfos is no longer the one in use after those calls.
     */
    private List<SelectInfo> selectInfos = new ArrayList<>();
    private String folderFilter;
    /**
     * Preview view per image item, read by the crop and resize builders; ConcurrentHashMap matches
     * keys with ImageItem's equals and hashCode.
     */
    private ConcurrentHashMap<ImageItem, SubsamplingScaleImageView> viewMap = new ConcurrentHashMap<>();
    /**
     * Row count from the last cursor that had rows. reloadFolders skips the re-query when a new
     * cursor has the same count, so a change that adds one image and removes another is not picked
     * up.
     */
    private AtomicInteger itemCount = new AtomicInteger(0);
    /**
     * cropAndUpload returns at once while this is true; the flag is set and cleared inside its
     * chain.
     */
    private AtomicBoolean processing = new AtomicBoolean(false);

    /**
     * Turns each gallery change notification that carries a URI into a TRUE value on
     * changeSubject, on the thread of the Handler it was built with.
     */
    public static class ContentChangeObserver extends ContentObserver {

        /**
         * initObservers subscribes to this and calls reloadFolders for each TRUE value.
         */
        private g.a.m0.a_2<Boolean> changeSubject = g.a.m0.a_2.c1();

        public ContentChangeObserver(Handler handler) {
            super(handler);
        }

        public g.a.m0.a_2<Boolean> changeSubject() {
            return changeSubject;
        }

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
        }

        @Override
        public void onChange(boolean selfChange, Uri uri) {
            super.onChange(selfChange, uri);
            Log.d(TAG, "ContentChangeObserver onChange: " + selfChange + " changedUri " + uri.toString() + " reqUri " + imagesUri.toString());
            // The one-argument onChange only calls super, so only this overload passes anything
            // on.
            changeSubject.d(Boolean.TRUE);

        }
    }

    @Override
    protected void onCleared() {
        // Subscriptions are disposed before the observer is unregistered and its HandlerThread
        // quit; clearing viewMap last drops the references to preview views.
        super.onCleared();
        disposables.dispose();

        if(uploadDisposable != null) {
            uploadDisposable.dispose();
        }

        unregisterContentObserver();
        if (contentHandlerThread != null) {
            contentHandlerThread.quit();
        }
        viewMap.clear();
    }

    public ImagePickerViewModel(Application application) {
        super(application);

    }
    private void unregisterContentObserver() {
        if(contentObserver != null) {
            contentResolver.unregisterContentObserver(contentObserver);
            contentObserver = null;
        }
    }

    /**
     * Cropped bitmaps are written with saveBitmapAsJpeg, so for an image/gif item every ".gif" in
     * the temp path becomes ".jpg", for example resize123.gif to resize123.jpg; other MIME types
     * keep their path.
     */
    private SelectInfo fixGifTempPath(SelectInfo selectInfo) {
        final ImageItem imageItem = selectInfo.getImageItem();
        if (StringUtils.equals("image/gif", imageItem.getMimeType())) {

            final String tempFilePath = selectInfo.getTempFilePath();
            selectInfo.setTempFilePath(StringUtils.replace(tempFilePath, ".gif", ".jpg"));

        }

        return selectInfo;
    }

    /**
     * Lists the uploaded pair for each selection, in selectInfos order. The predicate matches a
     * pair whose URI string equals the URI of either the image path or the temp file path, so a
     * file is found whether the original or the cropped copy was sent. uploadAndGetCompleteUris
     * counts the upload complete only when this list is as long as the selection.
     */
    private List<Pair<Uri, UploadResult>> filterUploadedPairs(List<Pair<Uri, UploadResult>> uploadedPairs) {
        return i_2.Y(selectInfos)
                .S((index, selectInfo) -> {
                    Pair<Uri, UploadResult> result = i_2.Y(uploadedPairs)
                            .q(pair -> {

                                ImageItem imageItem = selectInfo.getImageItem();
                                return StringUtils.equals(pair.first.toString(), FileUtils.toUri(imageItem.getPath()).toString()) ||
                                        StringUtils.equals(pair.first.toString(), FileUtils.toUri(selectInfo.getTempFilePath()).toString());

                            })
                            .z()
                            .m(null);

                    if (result == null) {
                        return null;
                    }

                    return result;
                })
                .j0()
                .i0();

    }

    /**
     * checked is the flag passed to checkedData, not a selection change.
     */
    private void setPreviewItem(ImageItem imageItem, boolean selected) {
        checkedData.w(selected);
        if (imageItem.isPreview()) {
            return;
        }

        // With isPreview true the 10-item limit is skipped, but in moment type one existing
        // selection still makes any other preview fail with MOMENT_TYPE_MAX_COUNT.
        ImagePickerStatus imagePickerStatus = validateImage(imageItem, true);
        if (imagePickerStatus != ImagePickerStatus.NONE) {
            imageErrorData.w(imagePickerStatus);
            return;
        }

        i_2.Y(folderListData.getValue())
                .J(folderItem -> i_2.Y(folderItem.getImageItems()))
                .K(imageItem1 -> imageItem1.setPreview(false));

        imageItem.setPreview(true);

        previewItemData.w(imageItem);
        folderListData.notifyChanged();
        folderData.notifyChanged();
    }

    /**
     * The comparator orders folders by lowercased name. The all-images folder, found by its
     * sentinel path, is put back at index 0 only when the sorted list is not empty, so an empty
     * input gives an empty result.
     */
    private List<FolderItem> addAllImagesFolder(List<FolderItem> folderItems) {
        FolderItem allImagesItem = i_2.Y(folderItems)
                .q(folderItem -> StringUtils.equals(folderItem.getPath(), "**allImagesPath**"))
                .z()
                .m(null);

        List<FolderItem> items = i_2.Y(folderItems)
                .x(folderItem -> StringUtils.equals(folderItem.getPath(), "**allImagesPath**"))
                .g0(com.annimon.stream.ComparatorCompat.comparing(folderItem -> folderItem.getName().toLowerCase()))
                .i0();

        if (items.size() > 0) {
            if (allImagesItem != null) {
                items.add(0, allImagesItem);
            }
        }

        return items;
    }
    /**
     * After a gallery reload, copies selection state from the old selectInfos onto fresh items
     * whose item id matches. It raises the select counts of each folder and of the all-images
     * folder for every carried selection, and rebuilds selectInfos in place with empty temp paths,
     * ordered by the old select index and renumbered through SelectInfoIndexRemover. When resizing
     * is on, it also moves the preview onto the reloaded item with the same path, or to the first
     * all-images item once the file is gone.
     */
    private void applyChangedContents(List<FolderItem> folderItems) {
        long start = System.currentTimeMillis();
        final d.d.a.h_2<FolderItem> allImagesItemFuture = i_2.Y(folderItems)
                .q(folderItem -> StringUtils.equals(folderItem.getPath(), "**allImagesPath**"))
                .z();

        final List<SelectInfo> selectInfos = i_2.Y(folderItems)
                .x(folderItem -> StringUtils.equals(folderItem.getPath(), "**allImagesPath**"))
                .J(folderItem -> i_2.Y(folderItem.getImageItems())
                        .J(imageItem -> i_2.Y(this.selectInfos)
                                .Q(SelectInfo::getImageItem)
                                .q(ImageItem::isSelected)
                                .q(imageItem1 -> imageItem1.getItemId() == imageItem.getItemId())
                                .Q(selectedImageItem -> {
                                    imageItem.setSelectIndex(selectedImageItem.getSelectIndex());
                                    imageItem.setSelected(selectedImageItem.isSelected());

                                    folderItem.incrementSelectCount();

                                    allImagesItemFuture.g(FolderItem::incrementSelectCount);

                                    return imageItem;
                                })))
                .Q(imageItem -> new SelectInfo(imageItem, true, ""))
                .g0(com.annimon.stream.ComparatorCompat.comparing(selectInfo -> selectInfo.getImageItem().getSelectIndex()))
                .S(SelectInfoIndexRemover.INSTANCE)
                .i0();

        // The list object is kept and its contents replaced, unlike updateFolderSelection, which
        // assigns a new list.
        this.selectInfos.clear();
        this.selectInfos.addAll(selectInfos);

        Logger.d(TAG, "applyChangedContents: latency " + (System.currentTimeMillis() - start) + " ms, selectInfos size " + this.selectInfos.size());

        if (resizeEnabled) {
            final d.d.a.h_2<ImageItem> previewItemFuture = d.d.a.h_2.l(previewItemData.getValue());
            previewItemFuture.g(previewItem -> {
                // The preview path is turned into a URI and back into a File so that its existence
                // can be checked before the preview is carried over.
                final File file = FileUtils.toFile(FileUtils.toUri(previewItem.getPath()));
                if (file != null && file.exists()) {
                    allImagesItemFuture.g(allImagesFolder -> {
                        allImagesFolder.setImageItems(
                                        i_2.Y(allImagesFolder.getImageItems())
                                                .Q(imageItem -> {
                                                    // Carry the preview state over to the reloaded item of the same path
                                                    if (StringUtils.equals(imageItem.getPath(), previewItem.getPath())) {
                                                        imageItem.setPreview(true);
                                                        imageItem.setScaleType(previewItem.getScaleType());
                                                    }
                                                    return imageItem;
                                                })
                                                .i0()
                        );
                    });
                } else {
                    allImagesItemFuture.g(allImagesFolder -> {
                        if (firstSelectedItemData.getValue() != null) {
                            if (StringUtils.equals(previewItem.getPath(), firstSelectedItemData.getValue().getPath())) {

                                // The preview was the first selection and its file is gone, so the
                                // stored views are dropped before the first item of all-images is
                                // selected.
                                viewMap.clear();

                            }
                        }
                        selectItem(allImagesFolder.getImageItems().get(0));



                    });
                }
            });

        }


    }



    /**
     * Adjusts select counts by one on both the folder and the all-images folder. It then marks the
     * SelectInfo with the same path, or appends a new one with an empty temp path. Finally
     * selectInfos is rebuilt from the entries whose flag is true, through SelectInfoIndexFunction,
     * so a deselected entry leaves the list here.
     */
    private void updateFolderSelection(FolderItem folderItem,
                                       ImageItem imageItem,
                                       boolean selected) {
        final d.d.a.h_2<FolderItem> allImageFuture = i_2.Y(folderListData.getValue())
                .q(folderItem1 -> StringUtils.equals(folderItem1.getPath(), "**allImagesPath**"))
                .z();

        if (selected) {
            folderItem.incrementSelectCount();
            allImageFuture.g(FolderItem::incrementSelectCount);
        } else {
            folderItem.decrementSelectCount();
            allImageFuture.g(FolderItem::decrementSelectCount);
        }

        final String imageItemPath = imageItem.getPath();
        i_2.Y(selectInfos)
                .q(selectInfo -> StringUtils.equals(selectInfo.getImageItem().getPath(), imageItemPath))
                .z()
                .h(selectInfo -> {
                    selectInfo.setSelected(selected);
                }, () -> selectInfos.add(new SelectInfo(imageItem, selected, "")));

        selectInfos = i_2.Y(selectInfos)
                .q(SelectInfo::isSelected)
                .S(SelectInfoIndexFunction.INSTANCE)
                .i0();

    }


    /**
     * Creates a file only when the temp path is empty, so repeated calls for the same entry reuse
     * one file. The suffix comes from the MIME type's extension, so "image/png" gives "resize…png"
     * in the cache directory. An unknown type concatenates null into ".null". On IOException the
     * path stays empty.
     */
    private void createResizeTempFile(SelectInfo selectInfo) {
        final ImageItem imageItem = selectInfo.getImageItem();
        final String type = imageItem.getMimeType();
        final MimeTypeMap mime = MimeTypeMap.getSingleton();
        final String ext = mime.getExtensionFromMimeType(type);
        if (StringUtils.isEmpty(selectInfo.getTempFilePath())) {
            try {
                File tempFile = File.createTempFile("resize", "." + ext, getApplication().getApplicationContext().getCacheDir());
                selectInfo.setTempFilePath(tempFile.getAbsolutePath());
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Assigns a temp file path to each entry that has none; no bitmap work happens here.
     */
    private void resizeSelectInfos(List<SelectInfo> selectInfos) {

        i_2.Y(selectInfos)
                .K(this::createResizeTempFile);

    }


    /**
     * Runs on a new cached thread pool. It captures the view as displayed, records the bitmap's
     * size on the item and writes a JPEG to the temp path. When the capture returns null, nothing
     * is written and the entry comes back unchanged.
     */
    private Future<SelectInfo> cropViewBitmap(SelectInfo selectInfo, View view) {
        return Executors.newCachedThreadPool().submit(() -> {
            Bitmap bitmap = ImageUtils.captureView(view);
            if (bitmap != null) {
                selectInfo.getImageItem().setWidth(bitmap.getWidth());
                selectInfo.getImageItem().setHeight(bitmap.getHeight());
                ImageUtils.saveBitmapAsJpeg(bitmap, selectInfo.getTempFilePath());
            }

            return selectInfo;
        });
    }

    private void uploadSelected(long storyId, ImageKind storyInfo, List<Uri> uriList, List<String> mimeTypes, List<String> tempPathList) {
        uploadAndGetCompleteUris(storyId, storyInfo, uriList, mimeTypes, tempPathList, false);
    }

    /**
     * When the capture differs from the target size, it is first cropped to a centred square of
     * its shorter side, then cropped to width×height. For example, a 1080×1920 capture with a
     * 1000×1000 target becomes 1080×1080, then 1000×1000. A capture that already matches skips the
     * square step, and the item's size is taken from the final bitmap.
     */
    private Future<SelectInfo> resizeViewBitmap(SelectInfo selectInfo, View view, int width, int height) {

        return Executors.newCachedThreadPool().submit(() -> {

            Bitmap bitmap = ImageUtils.captureView(view);
            if (bitmap != null) {
                if (bitmap.getWidth() != width || bitmap.getHeight() != height) {
                    final int d = Math.min(bitmap.getWidth(), bitmap.getHeight());
                    bitmap = ImageUtils.cropCenter(bitmap, d, d);
                }

                final Bitmap result = ImageUtils.cropCenter(bitmap, width, height);
                ImageItem imageItem = selectInfo.getImageItem();

                imageItem.setWidth(result.getWidth());
                imageItem.setHeight(result.getHeight());
                ImageUtils.saveBitmapAsJpeg(result, selectInfo.getTempFilePath());
            }

            return selectInfo;
        });
    }

    /**
     * Only one upload runs at a time. It subscribes to the repository's progress stream, appending
     * each non-null pair to uploadedPairs, then starts the upload with callbacks that dispose that
     * progress subscription, pass -1 to uploadMaxData and pass errors to uploadErrorData. On
     * success, the filtered pairs must cover every selection; otherwise an UploadFailedException
     * is passed on instead of a result.
     */
    private void uploadAndGetCompleteUris(long storyId,
                                          ImageKind storyInfo,
                                          List<Uri> uriList,
                                          List<String> mimeTypes,
                                          List<String> tempPathList,
                                          boolean shouldCreateStory) {


        if (uploadDisposable != null && !uploadDisposable.isDisposed()) {
            uploadMaxData.w(-1);
            return;
        }

        final Disposable uploadObservable = imageRepository
                .uploadProgress()
                .F0(uriUploadResultPair -> {
                    Log.d(TAG, "uploadAndGetCompleteUris: " + (uriUploadResultPair != null && uriUploadResultPair.first != null ? uriUploadResultPair.first.toString() : "null"));
                    if (uriUploadResultPair != null) {
                        uploadedPairs.add(uriUploadResultPair);
                        int success = uploadedPairs.size();
                        uploadProgressData.w(success);
                    }
                });


        uploadDisposable = imageRepository.upload(uploader, getApplication(), storyId, storyInfo, uriList, mimeTypes, tempPathList)
                .l(() -> {
                    d.d.a.h_2.l(uploadObservable).g(Disposable::dispose);
                })
                .p(uriUploadResultPair -> {
                    d.d.a.h_2.l(uploadObservable).g(Disposable::dispose);
                })
                .k(() -> {
                    uploadMaxData.w(-1);
                }).m(throwable -> {
                    Log.e(TAG, "uploadFileUris: doOnError " + (throwable != null ? throwable.getMessage() : "null"));
                }).m(throwable -> uploadErrorData.w(throwable))

                .z(g.a.k_2.q())
                .H(s -> {
                    List<Pair<Uri, UploadResult>> resultList = filterUploadedPairs(uploadedPairs);
                    Log.d(TAG, "uploadAndGetCompleteUris: success size " + uploadedPairs.size());
                    // A null selectInfos gives a size of 0 here.
                    int size = d.d.a.h_2.l(selectInfos)
                            .j(List::size)
                            .m(0);
                    if (resultList.size() == size) {
                        uploadResultData.w(new Pair<>(resultList, shouldCreateStory));
                    } else {
                        uploadErrorData.w(new UploadFailedException("upload fail"));
                    }

                }, throwable -> {


                    Log.d(TAG, "uploadFileUris: throwable");
                    uploadErrorData.w(throwable);

                });


    }

    /**
     * Checks run in a fixed order, and the first failure wins. A missing file gives NO_FILE, and
     * anything over 10 × 1024 × 1024 = 10485760 bytes gives FILE_SIZE. Outside preview, MAX_COUNT
     * comes once k() of selectInfos reaches 10; in moment type, MOMENT_TYPE_MAX_COUNT comes once
     * it reaches 1. An extension with no known MIME type gives NO_MIMETYPE.
     */
    private ImagePickerStatus validateImage(ImageItem imageItem,
                                            boolean isPreview) {

        File file = new File(imageItem.getPath());
        if (!file.exists()) {
            return ImagePickerStatus.NO_FILE;
        } else if (file.exists() && file.length() > 10 * 1024 * 1024) {
            return ImagePickerStatus.FILE_SIZE;
        } else if (!isPreview && i_2.Y(selectInfos).k() >= 10) {
            return ImagePickerStatus.MAX_COUNT;
        } else if (momentType && i_2.Y(selectInfos).k() >= 1) {
            return ImagePickerStatus.MOMENT_TYPE_MAX_COUNT;
        }

        // The extension is lowercased with Locale.ROOT, so "IMG.JPG" is looked up as "jpg".
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(org.apache.commons.io.FilenameUtils.getExtension(file.getName()).toLowerCase(Locale.ROOT));
        if (StringUtils.isEmpty(mimeType)) {
            return ImagePickerStatus.NO_MIMETYPE;
        }

        return ImagePickerStatus.NONE;
    }

    /**
     * Builds crop tasks only for selections whose view is in viewMap; selections with no view get
     * no task and so are missing from cropAndUpload's result. Each task is submitted as the list
     * is built.
     */
    private Callable<List<Future<SelectInfo>>> buildCropCallable() {
        final List<Future<SelectInfo>> futures = new ArrayList<>();

        i_2.Y(selectInfos)
                .K(info -> {
                    // This sits inside the per-entry lambda, so with n selections the temp-path
                    // step runs n times over the list; createResizeTempFile leaves a path that is
                    // already set as it is.
                    final List<SelectInfo> savedSelectInfo = i_2.Y(selectInfos)
                            .Q(new SelectInfoFunction(this))
                            .i0();
                    resizeSelectInfos(savedSelectInfo);
                    View view = null;
                    if (viewMap.containsKey(info.getImageItem())) {
                        view = viewMap.get(info.getImageItem());
                        futures.add(cropViewBitmap(info, view));
                    }

                });

        return new ImageListCallable(futures);


    }


    /**
     * Same as buildCropCallable, but every captured view is cropped to destWidth×destHeight.
     */
    private Callable<List<Future<SelectInfo>>> buildResizeCallable(int destWidth, int destHeight) {
        final List<Future<SelectInfo>> futures = new ArrayList<>();

        i_2.Y(selectInfos)
                .K(info -> {
                    final List<SelectInfo> savedSelectInfos = i_2.Y(selectInfos)
                            .Q(new SelectInfoFunction(this))
                            .i0();
                    resizeSelectInfos(savedSelectInfos);
                    View view = null;
                    if (viewMap.containsKey(info.getImageItem())) {
                        view = viewMap.get(info.getImageItem());
                        futures.add(resizeViewBitmap(info, view, destWidth, destHeight));
                    }
                });

        return new SelectInfoListCallable(futures);
    }


    /**
     * Assigns a new list to the folder's own field. The predicate is true for items whose MIME
     * type is not exactly "image/gif", and because the same FolderItem object sits in
     * folderListData, the folder list sees the change too.
     */
    private static void removeGifItems(FolderItem folderItem) {

        folderItem.imageItems = i_2
                .Y(folderItem.imageItems)
                .q(imageItem -> !StringUtils.equals(imageItem.mimeType, "image/gif"))
                .i0();

    }


    /**
     * An entry counts as not uploaded when no pair's URI equals the URI of its image path or of
     * its temp path. With no temp path, the second comparison is against "".
     */
    private List<SelectInfo> getUnuploadedSelectInfos() {
        return i_2
                .Y(selectInfos)
                .u((index, selectInfo) -> {
                    ImageItem imageItem = selectInfo.getImageItem();
                    String uploadedUriPath = FileUtils.toUri(imageItem.getPath()).toString();
                    String tempPath = StringUtils.isNotEmpty(selectInfo.getTempFilePath())
                            ? FileUtils.toUri(selectInfo.getTempFilePath()).toString()
                            : "";
                    long uploadCount = i_2.Y(uploadedPairs)
                            .q(uriUploadResultPair ->
                                    StringUtils.equals(uriUploadResultPair.first.toString(), uploadedUriPath) || StringUtils.equals(uriUploadResultPair.first.toString(), tempPath))
                            .k();

                    return uploadCount == 0;

                })
                .i0();
    }

    /**
     * Reads the cursor into folders keyed by parent directory. The all-images folder is created on
     * the first row and wraps the allImages list itself, so rows added to that list appear in it.
     * Rows arrive in date_added DESC order, so every folder lists newest first. The cursor is
     * closed on every branch except null, and a null or empty cursor gives an empty result.
     */
    private List<FolderItem> queryImages(Cursor cursor) {
        long start = System.currentTimeMillis();
        final List<ImageItem> allImages = new ArrayList<>();
        final List<FolderItem> folderItems = new ArrayList<>();
        ImageItem imageItem;

        if (cursor == null) {
            Log.d(TAG, "queryImages: empty images");
        } else if (cursor.moveToFirst()) {
            int itemCount = cursor.getCount();
            // Only a cursor with rows updates the count; an empty cursor leaves the previous
            // value.
            this.itemCount.set(itemCount);
            Log.d(TAG, "queryImages: itemCount " + itemCount);
            int dataColumn = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            int nameColumn = cursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME);
            int dateColumn = cursor.getColumnIndex(MediaStore.Images.Media.DATE_ADDED);
            int mimeTypeColumn = cursor.getColumnIndex(MediaStore.Images.Media.MIME_TYPE);


            try {
                do {
                    String path = cursor.getString(dataColumn);
                    String name = cursor.getString(nameColumn);
                    long dateModified = cursor.getLong(dateColumn);
                    String mimeType = cursor.getString(mimeTypeColumn);

                    imageItem = new ImageItem(path, name, dateModified, mimeType, 0);
                    if (folderItems.size() == 0) {
                        folderItems.add(new FolderItem(getApplication().getString(R.string.all_images), "**allImagesPath**", allImages, 0));
                    }


                    // For example, "/storage/emulated/0/DCIM/Camera/a.jpg" has the parent
                    // "/storage/emulated/0/DCIM/Camera", and that folder is named "Camera".
                    String parent = new File(path).getParentFile().getAbsolutePath();
                    String folderName = getFolderName(parent);

                    FolderItem folderItem = i_2.Y(folderItems)
                            .q(folderItem1 -> StringUtils.equals(folderItem1.getPath(), parent))
                            .I()
                            .m(null);

                    if (folderItem == null) {
                        folderItem = new FolderItem(folderName, parent, new ArrayList<>(), 0);
                        folderItems.add(folderItem);
                    }

                    folderItem.getImageItems().add(imageItem);
                    allImages.add(imageItem);
                } while (cursor.moveToNext());
            } finally {
                cursor.close();
            }
        } else {
            cursor.close();
        }

        Log.d(TAG, "queryImages: latency " + (System.currentTimeMillis() - start) + " ms");
        return addAllImagesFolder(folderItems);
    }



    /**
     * Returns the last segment after splitting on "/": "/a/b/" gives "b", because split drops
     * trailing empty strings. "/" splits to an empty array and gives "".
     */
    public static String getFolderName(String dirPath) {
        if (dirPath == null || dirPath.length() == 0) {
            return "";
        } else {
            String[] paths = dirPath.split("/");
            if (paths.length > 0) {
                return paths[paths.length - 1];
            }
        }

        return "";
    }

    public ObservableValue<ArrayList<SelectInfo>> getSelectInfosData() {
        return selectInfoListData;
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<SelectInfo> getSelectInfos() {
        return selectInfos;
    }

    /**
     * selectInfos is read inside the lambda, so the selection at the time the lambda runs is used,
     * not the one when this method is called.
     */
    public g.a.k_2<List<String>> getMimeTypes() {
        return g.a.k_2.v(() -> i_2.Y(selectInfos)
                .Q(info -> info.getImageItem().getMimeType())
                .j0()
                .i0());
    }

    public g.a.k_2<List<Uri>> getSelectedUris() {
        return g.a.k_2.v(() -> i_2.Y(selectInfos)
                .Q(info -> FileUtils.toUri(info.getImageItem().getPath()))
                .j0()
                .i0());
    }

    public ObservableValue<ImageItem> getFirstSelectedItemData() {
        return firstSelectedItemData;
    }

    public ObservableValue<FolderItem> getFolderData() {
        return folderData;
    }

    public String getFolderPath() {
        return selectedFolderPath;
    }

    public ObservableValue<Boolean> getCheckedData() {
        return checkedData;
    }

    public ObservableValue<Integer> getUploadMaxData() {
        return uploadMaxData;
    }

    public ObservableValue<Integer> getUploadCountData() {
        return uploadCountData;
    }

    public long getStoryId() {
        return storyId;
    }

    public EventLiveData<Throwable> getErrorEvent() {
        return errorEvent;
    }

    public ObservableValue<ImageItem> getDeselectedItemData() {
        return deselectedItemData;
    }

    public ObservableValue<Throwable> getUploadErrorData() {
        return uploadErrorData;
    }

    public ImageKind getStoryInfo() {
        return storyInfo;
    }

    public ObservableValue<Pair<List<Pair<Uri, UploadResult>>, Boolean>> getUploadResultData() {
        return uploadResultData;
    }

    public ObservableValue<ImagePickerStatus> getImageErrorData() {
        return imageErrorData;
    }

    /**
     * Re-queries the gallery after a change notification. The count check works as an equality
     * test: compareAndSet(count, count) succeeds only when itemCount already equals count, and
     * then the cursor is closed and nothing is reloaded. For example, a stored count of 120 and a
     * new count of 121 fail the check, so queryImages runs and stores 121. The new list is then
     * published with Android's main-thread scheduler passed in, and the previously shown folder is
     * found again by path.
     */
    void reloadFolders() {

        queryCursor()
                .K(io.reactivex.schedulers.Schedulers.io())
                .t(cursor -> {
                    cursor.moveToFirst();
                    int count = cursor.getCount();
                    // compareAndSet with the same expected and new value changes nothing; it only
                    // reports whether the two counts are equal.
                    if (itemCount.compareAndSet(count, count)) {
                        cursor.close();
                        return g.a.k_2.v(() -> null);
                    }

                    List<FolderItem> loadedItems = addAllImagesFolder(queryImages(cursor));
                    applyChangedContents(loadedItems);


                    return g.a.k_2.v(new FolderListCallable(loadedItems));
                })
                .y(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())

                .G(folderList -> {
                    if (folderList != null) {
                        final d.d.a.h_2<FolderItem> allImagesFuture = i_2.Y(folderList)
                                .q(folderItem -> StringUtils.equals(folderItem.getPath(), "**allImagesPath**"))
                                .z();

                        folderListData.w(folderList);

                        final String selectedFolderPath = d.d.a.h_2
                                .l(folderData.getValue())
                                .j(FolderItem::getPath)
                                .m("");

                        i_2.Y(folderList)
                                .q(folderItem -> StringUtils.equals(folderItem.getPath(), selectedFolderPath))
                                .z()
                                .h(folderItem -> {
                                    if (momentType) {
                                        removeGifItems(folderItem);
                                    }

                                    folderData.w(folderItem);
                                }, () -> folderData.w(allImagesFuture.m(FolderItem.EMPTY)));

                    }


                });

    }


    public ObservableValue<Boolean> getSelectedChangedData() {
        return selectedChangedData;
    }

    /**
     * Loads the folder list and opens the all-images folder, then starts the observer thread. When
     * the observer arrives, it is stored for later unregistering, and its change values are
     * subscribed to with BackpressureStrategy.LATEST passed in.
     */
    void initObservers() {

        Log.d(TAG, "onInit: " + contentResolver);

        disposables.add(loadFolderList().G(folderList -> setFolders(folderList, "**allImagesPath**")));

        disposables.add(createContentObservable()
                .T()
                .G(observer -> {
                    this.contentObserver = observer;
                    disposables.add(observer.changeSubject()
                            .R0(io.reactivex.BackpressureStrategy.LATEST)
                            .b0(io.reactivex.schedulers.Schedulers.io())
                            .v0(changed -> {
                                if (changed) {
                                    reloadFolders();
                                }
                            }));

                }));

        disposables.add(croppedBitmapData.t()
                .E0());
    }


    /**
     * momentType and resizeEnabled are read during validation and reloads, so they need to be set
     * before the user starts selecting.
     */
    public void setUploadOptions(boolean endWithUpload, long storyId, ImageKind storyInfo, boolean resizeEnabled, boolean momentType) {
        this.endWithUpload = endWithUpload;
        this.storyId = storyId;
        this.storyInfo = storyInfo;
        this.resizeEnabled = resizeEnabled;
        this.momentType = momentType;
    }

    g.a.k_2<List<FolderItem>> loadFolderList() {
        return queryCursor()
                .K(io.reactivex.schedulers.Schedulers.io())
                .x(cursor -> queryImages(cursor));
    }

    void setFolders(List<FolderItem> folders, String folderName) {
        folderListData.w(folders);
        selectFolder(folderName);
    }

    /**
     * Only endWithUpload and storyId come back from the Bundle; storyInfo, resizeEnabled and
     * momentType are not saved by saveState.
     */
    public void restoreState(Bundle savedInstanceState) {
        endWithUpload = savedInstanceState.getBoolean("end-with-upload");
        storyId = savedInstanceState.getLong("story-id");
    }

    /**
     * Sends only the files with no matching uploaded pair. The URI, MIME and temp lists are built
     * from the same list, so they stay in the same order. For example, with 5 selected and 3
     * already uploaded, 2 files are sent, uploadMaxData gets 5 unless restart is true, progress
     * counts on from 3, and the final check compares all matched pairs with 5.
     */
    public void retryUpload(boolean restart) {
        Log.d(TAG, "retryUploadAndGetCompleteUris: " + restart);
        final List<SelectInfo> unuploadedSelectInfos = getUnuploadedSelectInfos();

        final List<Uri> uriList = i_2.Y(unuploadedSelectInfos)
                .Q(info -> FileUtils.toUri(info.getImageItem().getPath()))
                .i0();
        final List<String> mimeTypes = i_2.Y(unuploadedSelectInfos)
                .Q(info -> info.getImageItem().getMimeType())
                .i0();
        // Temp paths are filled in before they are read just below.
        resizeSelectInfos(unuploadedSelectInfos);

        final List<String> tempPathList = i_2.Y(unuploadedSelectInfos)
                .Q(SelectInfo::getTempFilePath)
                .i0();
        if (i_2.Y(selectInfos).k() > 0 && !restart) {
            uploadMaxData.w((int)i_2.Y(selectInfos).k());
        }
        uploadSelected(storyId, storyInfo, uriList, mimeTypes, tempPathList);
        Log.d(TAG, "retryUploadAndGetCompleteUris: end");
    }

    public boolean isMomentType() {
        return momentType;
    }

    public void saveState(Bundle outState) {
        outState.putBoolean("end-with-upload", endWithUpload);
        outState.putLong("story-id", storyId);
    }


    /**
     * The observer is registered inside onLooperPrepared, so its Handler is bound to the new
     * thread's looper. It is passed on through publishSubject only after registration.
     */
    g.a.m0.a_2<ContentChangeObserver> createContentObservable() {
        final g.a.m0.a_2<ContentChangeObserver> publishSubject = g.a.m0.a_2.c1();
        this.contentHandlerThread = new HandlerThread("contentHandlerThread") {
            @Override
            protected void onLooperPrepared() {
                super.onLooperPrepared();
                Handler handler = new Handler(this.getLooper());
                ContentChangeObserver observer = new ContentChangeObserver(handler);
                contentResolver.registerContentObserver(imagesUri, true, observer);
                publishSubject.d(observer);
            }
        };

        contentHandlerThread.start();
        return publishSubject;
    }

    public void cancelUpload() {
        // Disposes only the upload; the progress subscription is disposed by the upload's own
        // callbacks.
        if (uploadDisposable != null && !uploadDisposable.isDisposed()) {
            Log.d(TAG, "cancelUpload: ");
            uploadDisposable.dispose();
        }

    }


    /**
     * Numbers selectInfos from 1 in list order, so three selections become 1, 2 and 3. It then
     * copies each index onto the items of the shown folder with the same path through
     * SelectIndexCopyFunction, notifying folderData once per selection.
     */
    public void reorderSelectIndex() {
        g.a.k_2.v(() -> {
            final AtomicInteger atomicInteger = new AtomicInteger(1);
            i_2.Y(selectInfos)
                    .K(info -> info.getImageItem().setSelectIndex(atomicInteger.getAndIncrement()));

            i_2.Y(selectInfos)
                    .K(info -> d.d.a.h_2.l(folderData.getValue())
                            .g(folderItem -> {
                                i_2.Y(folderItem.getImageItems())
                                        .q(imageItem -> StringUtils.equals(imageItem.getPath(), info.getImageItem().getPath()))
                                        .Q(new SelectIndexCopyFunction(info))
                                        .i0();

                                folderData.notifyChanged();
                            }));

            return Boolean.TRUE;
        })
                .K(io.reactivex.schedulers.Schedulers.io())
                .G(aBoolean -> io.reactivex.internal.functions.Functions.emptyConsumer());

    }

    /**
     * The temp paths are read from selectInfos while uriList and mimeTypes come from the caller,
     * so the caller's lists must follow selectInfos order. No bitmap is written here, and
     * createTempFile leaves an empty file at each new path.
     */
    public void uploadWithoutResize(long storyId, ImageKind storyInfo, List<Uri> uriList, List<String> mimeTypes) {
        uploadedPairs.clear();
        uploadProgressData.w(0);

        if (i_2.Y(selectInfos).k() > 0) {
            resizeSelectInfos(selectInfos);

            uploadMaxData.w((int)i_2.Y(selectInfos).k());
        }
        final List<String> tempPathList = i_2.Y(selectInfos)
                .Q(SelectInfo::getTempFilePath)
                .i0();

        uploadSelected(storyId, storyInfo, uriList, mimeTypes, tempPathList);


    }

    /**
     * The caller's list becomes selectInfos before anything else, so the temp paths,
     * filterUploadedPairs and the final size check all use it.
     */
    public void uploadWithStoryOptions(long storyId, ImageKind storyInfo, List<Uri> uriList, List<String> mimeTypes, List<SelectInfo> selectInfos, boolean shouldCreateStory) {
        this.uploadedPairs.clear();
        uploadProgressData.w(0);
        this.selectInfos = selectInfos;
        if (i_2.Y(selectInfos).k() > 0) {
            final List<SelectInfo> savedSelectInfos = i_2.Y(this.selectInfos)
                    .Q(new SelectInfoFunction(this))
                    .i0();
            resizeSelectInfos(savedSelectInfos);

            uploadMaxData.w((int)i_2.Y(selectInfos).k());
        }
        final List<String> tempPathList = i_2.Y(this.selectInfos)
                .Q(SelectInfo::getTempFilePath)
                .i0();

        uploadAndGetCompleteUris(storyId, storyInfo, uriList, mimeTypes, tempPathList, shouldCreateStory);

    }

    /**
     * Needs a preview item and does nothing while processing is true. With two or more selections,
     * the first selection's view is captured on the calling thread, and its size becomes the crop
     * target for every selection. When that capture is null, or there is at most one selection,
     * each view keeps its own capture size. Futures are awaited in list order, and the finished
     * list is passed to selectInfoListData.
     */
    public void cropAndUpload() {
        if (previewItemData.getValue() == null) {
            return;
        }

        if (processing.get()) {
            return;

        }

        if (selectInfos.size() > 1) {
            final View view = viewMap.get(selectInfos.get(0).getImageItem());
            final Bitmap bitmap = view != null ? ImageUtils.captureView(view) : null;

            disposables.add(f_2.W(() -> {
                        if (bitmap != null) {
                            return buildResizeCallable(bitmap.getWidth(), bitmap.getHeight());
                        }

                        return buildCropCallable();

                    })
                    .H(d -> {
                        HandlerUtils.runOnMainThread(() -> progressState.show());

                    })
                    .H(d -> processing.set(true))
                    .B(() -> HandlerUtils.runOnMainThread(() -> progressState.hide()))
                    .B(() -> processing.set(false))

                    .G(infoListCallable -> {
                        final ArrayList<SelectInfo> result = new ArrayList<>();
                        for (Future<SelectInfo> future : infoListCallable.call()) {
                            result.add(future.get());
                        }

                        selectInfoListData.w(result);
                    })
                    .E(errorEvent)
                    .A0(io.reactivex.schedulers.Schedulers.io()).u0());
        } else {
            disposables.add(f_2.W(this::buildCropCallable)
                    .H(d -> {
                        HandlerUtils.runOnMainThread(() -> progressState.show());

                    })
                    .H(d -> processing.set(true))
                    .B(() -> HandlerUtils.runOnMainThread(() -> progressState.hide()))
                    .B(() -> processing.set(false))

                    .G(infoListCallable -> {
                        final ArrayList<SelectInfo> result = new ArrayList<>();
                        for (Future<SelectInfo> future : infoListCallable.call()) {
                            result.add(future.get());
                        }

                        selectInfoListData.w(result);
                    })
                    .E(errorEvent)
                    .A0(io.reactivex.schedulers.Schedulers.io()).u0());
        }


    }

    /**
     * Uploads nothing: it marks completion and publishes whatever pairs have already been matched,
     * with the create-story flag set to true.
     */
    public void uploadSelectedItems() {

        uploadCompleteData.w(true);

        final List<Pair<Uri, UploadResult>> resultList = filterUploadedPairs(uploadedPairs);

        uploadResultData.w(new Pair<>(resultList, true));

    }

    public ObservableValue<Boolean> getLoadingData() {
        return loadingData;
    }

    public ObservableValue<Boolean> getUploadCompleteData() {
        return uploadCompleteData;
    }

    g.a.k_2<Cursor> queryCursor() {
        return createCursor();
    }

    g.a.k_2<Cursor> createCursor() {
        // The "_size > 0" selection leaves out zero-byte entries, and the query runs only when the
        // lambda is invoked. A null cursor is handled by queryImages but not by reloadFolders,
        // which calls moveToFirst on it directly.
        return g.a.k_2.v(() -> contentResolver.query(imagesUri, projection, "_size > 0", null, "date_added DESC"));
    }

    public LoadingState getProgressState() {
        return progressState;
    }

    public ObservableValue<List<FolderItem>> getFolderListData() {
        return folderListData;
    }

    public ConcurrentHashMap<ImageItem, SubsamplingScaleImageView> getViewMap() {
        return viewMap;
    }

    public ObservableValue<ImageItem> getPreviewItemData() {
        return previewItemData;
    }

    public ObservableValue<Integer> getUploadProgressData() {
        return uploadProgressData;
    }

    public String getFolderFilter() {
        return folderFilter;
    }

    public ObservableValue<Boolean> getSelectAllData() {
        return selectAllData;
    }

    public static SelectInfo applyGifTempPathFix(ImagePickerViewModel viewModel, SelectInfo selectInfo) {
        viewModel.fixGifTempPath(selectInfo);
        return selectInfo;
    }

    /**
     * Records the path at once. The folder lookup runs in the lambda, which reads folderListData's
     * current value, finds the folder with that exact path, strips GIFs from it in moment type,
     * and passes it to folderData. An unknown path leaves folderData unchanged.
     */
    public void selectFolder(String path) {
        selectedFolderPath = path;
        folderListData
                .t()
                .T()
                .G(ignored -> {

                    d.d.a.h_2.l(folderListData)
                            .j(ObservableValue::getValue)
                            .g(folderItems -> {
                                i_2.Y(folderItems)
                                        .q(item -> StringUtils.equals(path, item.getPath()))
                                        .I()
                                        .g(folderItem -> {
                                            if (momentType) {
                                                removeGifItems(folderItem);
                                            }

                                            folderData.w(folderItem);
                                        });
                            });

                });
    }

    public void selectItem(ImageItem imageItem) {
        // Passes true as the checked flag; setPreviewItem(ImageItem) passes false.
        setPreviewItem(imageItem, true);
    }



    public void setFolderFilter(String s) {
        folderFilter = s;
    }

    public void putViewForItem(ImageItem imageItem, SubsamplingScaleImageView subsamplingScaleImageView) {
        viewMap.put(imageItem, subsamplingScaleImageView);
    }

    /**
     * Flips the item's selection inside a callable. Only a new selection is validated, with
     * isPreview false so the 10-item limit applies; a failure reports the status and changes
     * nothing. A new selection also becomes the preview, and the path of the first selection is
     * stored on the item.
     */
    public void toggleSelect(ImageItem imageItem) {
        disposables.add(g.a.k_2.v(() -> {
            boolean selected = !imageItem.isSelected();
            if (selected) {
                ImagePickerStatus imagePickerStatus = validateImage(imageItem, false);
                if (imagePickerStatus != ImagePickerStatus.NONE) {
                    imageErrorData.w(imagePickerStatus);
                    return Boolean.FALSE;
                }
            }

            imageItem.setSelected(selected);

            if (imageItem.isSelected()) {

                setPreviewItem(imageItem, false);
                if (CollectionUtils.isEmpty(selectInfos)) {
                    imageItem.setSelectedFirstItemPath(imageItem.getPath());
                    firstSelectedItemData.w(imageItem);
                } else {
                    imageItem.setSelectedFirstItemPath(selectInfos.get(0).getImageItem().getPath());
                }
            }
            if (!imageItem.isSelected() && CollectionUtils.isNotEmpty(selectInfos)) {
                if (StringUtils.equals(selectInfos.get(0).getImageItem().getPath(), imageItem.getPath())) {
                    deselectedItemData.w(imageItem);
                }

            }

            // Finds the folder entry with the same path, paired with its folder, so that folder's
            // count and the selection list can be updated together.
            i_2.Y(folderListData.getValue())
                    .J(folderItem -> i_2.Y(folderItem.getImageItems())
                            .Q(imageItem1 -> Pair.create(folderItem, imageItem1)))
                    .x(pair -> StringUtils.equals(pair.first.getPath(), "**allImagesPath**"))
                    .q(pair -> StringUtils.equals(pair.second.getPath(), imageItem.getPath()))
                    .z()
                    .g(pair -> updateFolderSelection(pair.first, pair.second, selected));


            // Read after updateFolderSelection, so with two selections already made, selecting a
            // third gives it index 3.
            imageItem.setSelectIndex(this.selectInfos.size());
            selectedChangedData.w(true);
            folderListData.notifyChanged();
            folderData.notifyChanged();

            return Boolean.TRUE;

        }).K(io.reactivex.schedulers.Schedulers.io())
                .F());
    }


    /**
     * Called once the injected fields are set: loads the folders and starts watching the gallery.
     */
    void subscribe() {
        initObservers();
    }

    android.content.res.Resources getResources() {
        return getApplication().getResources();
    }

    /**
     * The item shown in the preview; the same value as getPreviewItemData.
     */
    public ObservableValue<ImageItem> getPreviewItem() {
        return previewItemData;
    }

    /**
     * True while pictures are being cropped for upload.
     */
    public LoadingState getProgressCount() {
        return progressState;
    }

    /**
     * Opens the folder with this path (the all-images sentinel for all images).
     */
    public void setFolderPath(String path) {
        selectFolder(path);
    }

    public void setPreviewItem(ImageItem imageItem) {
        setPreviewItem(imageItem, false);
    }

    public void putPreviewView(ImageItem imageItem, SubsamplingScaleImageView view) {
        putViewForItem(imageItem, view);
    }

    /**
     * Selections are numbered from 1 in list order.
     */
    static void setSelectInfoIndex(int index, SelectInfo selectInfo) {
        selectInfo.getImageItem().setSelectIndex(index + 1);
    }

    /**
     * After a reload the kept selections are renumbered from 1, closing the gaps left by removed
     * files.
     */
    static void removeSelectInfoIndex(int index, SelectInfo selectInfo) {
        selectInfo.getImageItem().setSelectIndex(index + 1);
    }

    /**
     * The crop tasks are already submitted when the list is built; the list is handed on as is.
     */
    static void prepareImageList(List list) {
    }

    static void prepareSelectInfoList(List list) {
    }

    /**
     * Same as applyGifTempPathFix but returns nothing.
     */
    static void clearSelectInfoGif(ImagePickerViewModel viewModel, SelectInfo selectInfo) {
        viewModel.fixGifTempPath(selectInfo);
    }

    /**
     * Copies the selection state of source onto target (the same file in another folder list).
     */
    static void updateImageItem(ImageItem source, ImageItem target) {
        target.setSelectIndex(source.getSelectIndex());
        target.setSelected(source.isSelected());
    }

    private ObservableValue<Integer> videoUploadState = new ObservableValue<>();

    /** The media editor's name for the upload results. */
    public ObservableValue<Pair<List<Pair<Uri, UploadResult>>, Boolean>> getUploadResult() {
        return uploadResultData;
    }

    /** How many images the running upload sends; -1 when it ended. */
    public ObservableValue<Integer> getImageUploadCount() {
        return uploadMaxData;
    }

    /** Progress of a video story's upload: positive while it runs, -1 when it failed. */
    public ObservableValue<Integer> getVideoUploadState() {
        return videoUploadState;
    }

    /** How many files of the running upload are done. */
    public ObservableValue<Integer> getUploadProgress() {
        return uploadProgressData;
    }

    public ObservableValue<Throwable> getUploadError() {
        return uploadErrorData;
    }

    /**
     * Uploads the picked images of a new image story; the result arrives on getUploadResult with
     * whether to publish the story.
     */
    public void startImageUpload(long storyId, ImageKind storyInfo, List<Uri> uriList, List<String> mimeTypes,
                                 List<SelectInfo> selectInfos, boolean publish) {
        uploadWithStoryOptions(storyId, storyInfo, uriList, mimeTypes, selectInfos, publish);
    }
}
