/*
 * Loads the device's external image rows from MediaStore, groups them into folders by parent
 * directory with an all-images folder first, tracks which images the user has picked, then hands
 * those picks to an Uploader and reports progress and results through LiveEvent fields. init runs
 * the first query and starts a HandlerThread whose ContentObserver triggers loadFolders, which
 * rebuilds the folders only when the row count changes and carries the previous picks over by item
 * id. toggleSelection, updateSelection and applyChangedContents share selectedInfos, the ordered
 * list of picks whose 1-based select indexes follow their order; the last two are synchronized on
 * the view model. startUpload and retryUpload create temp files per pick and call uploadFiles,
 * which lets only one upload run at a time, collects per-file results in uploadedPairs and matches
 * them back to picks by original or temp URI.
 */
package io.fennotor.imagepicker;

import android.app.Application;
import androidx.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.content.ContentResolver;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.provider.MediaStore;
import android.util.Log;
import android.util.Pair;
import android.webkit.MimeTypeMap;

import com.annimon.stream.function.Function;
import com.annimon.stream.function.Predicate;
import com.b.a.h;
import com.b.a.i;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.b.k_2;
import io.fennotor.R;
import io.fennotor.data.upload.UploadRepository;
import io.fennotor.data.upload.UploadResult;
import io.fennotor.extension.aac.LiveEvent;
import io.fennotor.util.FileUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Holds the picker's folder list, current folder and picks across configuration changes;
 * contentResolver and uploadService are package-visible fields that need values before init or an
 * upload runs.
 */
public class MultiImagePickerViewModel extends AndroidViewModel {

    private static final String TAG = "MultiImagePickerViewModel";

    /**
     * Columns requested per image row; buildFolderList reads DATA, DISPLAY_NAME, DATE_ADDED and
     * MIME_TYPE by column index, while SIZE is also the column the query's where clause filters
     * on.
     */
    private static final String[] IMAGE_PROJECTION = {
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.DATE_ADDED,
            MediaStore.Images.Media.MIME_TYPE,
            MediaStore.Images.Media.SIZE,
            MediaStore.Images.Media._ID
    };

    private static final Uri IMAGES_URI = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

    /**
     * Folder list with the all-images folder at index 0 when built by sortFolders; toggleSelection
     * and updateSelection look folders up here, so picks only resolve once it holds a value.
     */
    private LiveEvent<List<FolderItem>> folders = new LiveEvent<>();
    /**
     * Folder the grid shows; applyChangedContents keeps it pointing at the folder with the same
     * path after a reload, or falls back to the all-images folder.
     */
    private LiveEvent<FolderItem> currentFolder = new LiveEvent<>();
    /**
     * Upload progress, emitted as the number of per-file results received so far and reset to 0
     * when startUpload begins.
     */
    private LiveEvent<Integer> selectCount = new LiveEvent<>();
    private LiveEvent<Integer> uploadTotal = new LiveEvent<>();
    private LiveEvent<Boolean> permissionGranted = new LiveEvent<>();
    private LiveEvent<Boolean> uploading = new LiveEvent<>(false);
    private LiveEvent<List<Pair<Uri, UploadResult>>> uploadResults = new LiveEvent<>();
    private LiveEvent<Throwable> uploadError = new LiveEvent<>();
    private LiveEvent<SelectError> fileError = new LiveEvent<>();
    private LiveEvent<Boolean> checkingPermission = new LiveEvent<>();

    /**
     * Used by every MediaStore query and by the content observer registration, so it must be set
     * before init.
     */
    ContentResolver contentResolver;

    UploadRepository uploadService;

    LiveEvent<Boolean> permissionState = new LiveEvent<>();
    private ContentChangeObserver contentObserver;
    private HandlerThread contentHandlerThread;

    /**
     * Picks in pick order; each selected entry's image item carries its 1-based position as select
     * index, and updateSelection replaces this list with one holding only selected entries.
     */
    private List<SelectInfo> selectedInfos = new ArrayList<>();
    private String searchKeyword;
    private long storyId;
    private boolean endWithUpload;

    private Uploader uploader = new Uploader();

    private CompositeDisposable disposables = new CompositeDisposable();

    private Disposable uploadSubscription;
    /**
     * Per-file upload results gathered across startUpload and retries; startUpload clears it,
     * retryUpload keeps it so findPendingSelections can skip files already uploaded.
     */
    private List<Pair<Uri, UploadResult>> uploadedPairs = new ArrayList<>();

    /**
     * Row count of the last full build; loadFolders compares a fresh query's count against it to
     * decide whether to rebuild.
     */
    private AtomicInteger itemCount = new AtomicInteger(0);

    public MultiImagePickerViewModel(Application application) {
        super(application);
    }

    public LiveEvent<List<FolderItem>> getFolders() {
        return folders;
    }

    public LiveEvent<FolderItem> getCurrentFolder() {
        return currentFolder;
    }

    public LiveEvent<Integer> getSelectCount() {
        return selectCount;
    }

    public LiveEvent<Integer> getUploadTotal() {
        return uploadTotal;
    }

    public LiveEvent<Boolean> getPermissionGranted() {
        return permissionGranted;
    }

    public LiveEvent<Boolean> getUploading() {
        return uploading;
    }

    public LiveEvent<List<Pair<Uri, UploadResult>>> getUploadResults() {
        return uploadResults;
    }

    public LiveEvent<Throwable> getUploadError() {
        return uploadError;
    }

    public LiveEvent<SelectError> getFileError() {
        return fileError;
    }

    public LiveEvent<Boolean> getPermissionState() {
        return permissionState;
    }

    public List<SelectInfo> getSelectedInfos() {
        return selectedInfos;
    }

    public String getSearchKeyword() {
        return searchKeyword;
    }

    public long getStoryId() {
        return storyId;
    }

    /**
     * The first query publishes its folders with the all-images marker path as keyword, which
     * makes the all-images folder the current folder; later reloads come only from content change
     * notifications.
     */
    void init() {
        Log.d(TAG, "onInit: " + contentResolver);

        // query init
        queryAllImages()
                .d(ls -> {
                    publishFolders(ls, "**allImagesPath**");
                });

        // content change observer
        observeContentChanges()
                .h()
                .d(observer -> {
                    // Kept so unregisterContentObserver can remove it in onCleared; the change
                    // stream's subscription goes into disposables for the same reason.
                    contentObserver = observer;
                    disposables.add(observer.getChangeSubject()
                            .a(io.reactivex.BackpressureStrategy.LATEST)
                            .a(io.reactivex.schedulers.Schedulers.io())
                            .d((Consumer<Boolean>) needUpdate -> {
                                // Each notification carries true, so every delivered change runs
                                // loadFolders, which itself skips the rebuild when the row count
                                // is unchanged.
                                if (needUpdate) {
                                    loadFolders();
                                }
                            }));
                });
    }

    /**
     * Returns at once while the observer is created later on the new thread; onLooperPrepared runs
     * on that thread after its Looper exists, so the observer's Handler delivers onChange
     * callbacks there rather than on the main thread.
     */
    private io.b.k.a_2<ContentChangeObserver> observeContentChanges() {
        io.b.k.a_2<ContentChangeObserver> subject = io.b.k.a_2.b();

        contentHandlerThread = new HandlerThread("contentHandlerThread") {
            @Override
            protected void onLooperPrepared() {
                super.onLooperPrepared();

                // Local variable shadows the field; the field is assigned in init once this
                // observer is pushed into the subject.
                ContentChangeObserver contentObserver = new ContentChangeObserver(new Handler(getLooper()));
                // With notifyForDescendants true, notifications aimed at descendant item URIs
                // arrive as well as those for this exact URI or its ancestors.
                contentResolver.registerContentObserver(IMAGES_URI, true, contentObserver);

                subject.a_(contentObserver);
            }
        };
        // Started here and quit in onCleared; without the start call onLooperPrepared never runs
        // and no observer is registered.
        contentHandlerThread.start();

        return subject;
    }

    /**
     * Clears the field after unregistering so a second call does nothing.
     */
    private void unregisterContentObserver() {
        if (contentObserver != null) {
            contentResolver.unregisterContentObserver(contentObserver);
            contentObserver = null;
        }
    }

    /**
     * endWithUpload and storyId are the only fields saveState and restoreState carry across
     * process death.
     */
    public void setStoryOptions(boolean endWithUpload, long storyId) {
        this.endWithUpload = endWithUpload;
        this.storyId = storyId;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposing first stops change notifications from starting new reloads while the observer
        // and its thread are being torn down.
        disposables.dispose();
        unregisterContentObserver();
        if (contentHandlerThread != null) {
            contentHandlerThread.quit();
        }
        // Also stops a running upload so its callbacks no longer emit into this cleared view
        // model.
        cancelUpload();
    }

    public void saveState(Bundle outState) {
        outState.putBoolean("end-with-upload", endWithUpload);
        outState.putLong("story-id", storyId);
    }

    /**
     * Keys must match those in saveState; a Bundle without them yields false and 0.
     */
    public void restoreState(Bundle state) {
        endWithUpload = state.getBoolean("end-with-upload");
        storyId = state.getLong("story-id");
    }

    /**
     * The keyword is a folder path, not search text: setSearchKeyword picks the folder whose path
     * equals it as the current folder.
     */
    private void publishFolders(List<FolderItem> newFolders, String keyword) {
        folders.update(newFolders);
        setSearchKeyword(keyword);
    }

    /**
     * Runs on a fresh cursor each time a change arrives; the cursor is closed either here when
     * nothing changed or by buildFolderList when it is rebuilt.
     */
    private void loadFolders() {
        queryImageCursor()
                .b(io.reactivex.schedulers.Schedulers.io())
                .b(cursor -> {
                    cursor.moveToFirst();
                    int newCount = cursor.getCount();
                    // compareAndSet with the same expected and new value only tests equality
                    // without changing itemCount, so true means the count is unchanged; the
                    // negation marks the cursor for a rebuild. Example: 120 stored and 121 rows
                    // now gives a rebuild, 120 and 120 closes the cursor. An edit that keeps the
                    // row count the same does not rebuild.
                    if (!itemCount.compareAndSet(newCount, newCount)) {
                        return k_2.b(() -> Pair.create(true, cursor));
                    } else {
                        return k_2.b(() -> Pair.create(false, cursor));
                    }
                })
                .d(contentPair -> {
                    if (contentPair.first) {
                        // buildFolderList already returns sorted folders and stores the new count
                        // in itemCount, so the next change compares against this build.
                        List<FolderItem> sortedFolders = sortFolders(buildFolderList(contentPair.second));
                        applyChangedContents(sortedFolders);
                    } else {
                        contentPair.second.close();
                    }
                });
    }

    /**
     * Synchronized with updateSelection on the view model, so a reload and a toggle never rewrite
     * selectedInfos or the select counts at the same time.
     */
    private synchronized void applyChangedContents(List<FolderItem> currentFolders) {
        long startTime = System.currentTimeMillis();

        // Found once so each restored pick also increments the all-images folder's count.
        h<FolderItem> allFolder = i.b(currentFolders)
                .a((Predicate<FolderItem>) folder -> org.apache.commons.lang3.StringUtils.equals(folder.getPath(), "**allImagesPath**"))
                .h();

        // restore the selection state of items that were selected before the reload
        List<SelectInfo> newSelectedInfos = i.b(currentFolders)
                .b((Predicate<FolderItem>) folder -> org.apache.commons.lang3.StringUtils.equals(folder.getPath(), "**allImagesPath**"))
                .b((Function<FolderItem, i<Pair<FolderItem, ImageItem>>>) folder -> {
                    // The all-images folder is skipped because its items are the same ImageItem
                    // objects as the per-folder lists, so visiting it would restore each pick
                    // twice and double the counts; setting fields on the per-folder item also
                    // updates the all-images view.
                    return i.b(folder.getImageItems())
                            .b((Function<ImageItem, i<Pair<FolderItem, ImageItem>>>) item -> {
                                return i.b(selectedInfos)
                                        .a((Function<SelectInfo, ImageItem>) SelectInfo::getImageItem)
                                        .a((Predicate<ImageItem>) ImageItem::isSelected)
                                        .a((Predicate<ImageItem>) selected -> selected.getItemId() == item.getItemId())
                                        .a((Function<ImageItem, Pair<FolderItem, ImageItem>>) selected -> {
                                            // Matching is by item id, so a pick whose image no
                                            // longer appears in the new rows is dropped from the
                                            // selection.
                                            item.setSelectIndex(selected.getSelectIndex());
                                            item.setSelected(selected.isSelected());
                                            folder.incrementSelectCount();
                                            allFolder.a((com.annimon.stream.function.Consumer<FolderItem>) f -> f.incrementSelectCount());
                                            return Pair.create(folder, item);
                                        });
                            });
                })
                .a((Function<Pair<FolderItem, ImageItem>, SelectInfo>) pair -> new SelectInfo(pair.first, pair.second, true, ""))
                .a(com.annimon.stream.ComparatorCompat.comparing(selected -> selected.getImageItem().getSelectIndex()))
                .a((com.annimon.stream.function.IndexedFunction<SelectInfo, SelectInfo>) (position, selected) -> {
                    // Restored picks are ordered by their old indexes and renumbered from 1 to
                    // close gaps left by removed images. Example: old indexes 2, 5 and 7 become 1,
                    // 2 and 3.
                    selected.getImageItem().setSelectIndex(position + 1);
                    return selected;
                })
                .f();

        // Cleared and refilled in place rather than reassigned, so the list object selectedInfos
        // points at stays the same here.
        selectedInfos.clear();
        selectedInfos.addAll(newSelectedInfos);

        folders.emit(currentFolders);

        // The previous current folder's path, or an empty string when there was none, used to find
        // the same folder in the new list.
        String currentFolderPath = h.b(currentFolder.getValue())
                .a((Function<FolderItem, String>) FolderItem::getPath)
                .c("");

        i.b(folders.getValue())
                .a((Predicate<FolderItem>) f -> org.apache.commons.lang3.StringUtils.equals(f.getPath(), currentFolderPath))
                .h()
                .a(currentFolder::emit, () -> {
                    // When the old folder has vanished, the all-images folder becomes current, or
                    // FolderItem.EMPTY if even that is absent.
                    currentFolder.emit(allFolder.c(FolderItem.EMPTY));
                });

        Log.d(TAG, "applyChangedContents: latency " + (System.currentTimeMillis() - startTime) + " ms, selectInfos size " + selectedInfos.size());

        // force refresh
        folders.refresh();
        // Refreshing both makes observers redraw select indexes and counts, which changed on
        // existing objects without a new value being set.
        currentFolder.refresh();
    }

    /**
     * Used only by init; unlike loadFolders it always builds from the cursor without comparing
     * counts.
     */
    private k_2<List<FolderItem>> queryAllImages() {
        return queryImageCursor()
                .b(io.reactivex.schedulers.Schedulers.io())
                .d(cursor -> {
                    return buildFolderList(cursor);
                });
    }

    /**
     * Rows come newest first from queryImageCursor, so each folder's items and the all-images list
     * keep that order. A null cursor or one with no rows yields an empty list, and the cursor is
     * closed in either case.
     */
    private List<FolderItem> buildFolderList(Cursor cursor) {
        long startTime = System.currentTimeMillis();
        List<FolderItem> newFolders = new ArrayList<>();
        List<ImageItem> allImages = new ArrayList<>();
        if (cursor == null) {
            Log.d(TAG, "queryImages: empty images");
        } else if (cursor.moveToFirst()) {
            int newItemCount = cursor.getCount();
            // Recorded so later calls of loadFolders can tell whether the number of rows has
            // changed.
            itemCount.set(newItemCount);
            Log.d(TAG, "queryImages: itemCount " + newItemCount);

            int path = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            int name = cursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME);
            int dateAdded = cursor.getColumnIndex(MediaStore.Images.Media.DATE_ADDED);
            int mimeType = cursor.getColumnIndex(MediaStore.Images.Media.MIME_TYPE);

            do {
                String fPath = cursor.getString(path);
                String fName = cursor.getString(name);
                long fDate = cursor.getLong(dateAdded);
                String mType = cursor.getString(mimeType);

                ImageItem imageItem = new ImageItem(MediaType.IMAGE, fPath, fName, fDate, mType, false, 0);

                if (newFolders.size() == 0) {
                    // Created on the first row only, so an empty result has no all-images folder;
                    // it holds the allImages list itself, so every later add to allImages shows up
                    // in this folder.
                    FolderItem allImageFolder = new FolderItem(getApplication().getString(R.string.all_images), "**allImagesPath**", allImages, 0);
                    newFolders.add(allImageFolder);
                }

                // Groups by parent directory. Example: DATA
                // "/storage/emulated/0/DCIM/Camera/a.jpg" gives folder path
                // "/storage/emulated/0/DCIM/Camera" and name "Camera".
                String folderPath = new File(fPath).getParentFile().getAbsolutePath();
                String folderName = getFileName(folderPath);

                FolderItem folderItem = i.b(newFolders)
                        .a((Predicate<FolderItem>) f -> org.apache.commons.lang3.StringUtils.equals(f.getPath(), folderPath))
                        .j()
                        .c(null);

                if (folderItem == null) {
                    folderItem = new FolderItem(folderName, folderPath, new ArrayList<>(), 0);
                    newFolders.add(folderItem);
                }

                // The same ImageItem object goes into its folder and into allImages, so selecting
                // it in one list marks it in both.
                folderItem.getImageItems().add(imageItem);

                allImages.add(imageItem);

            } while (cursor.moveToNext());
        }
        if (cursor != null) {
            cursor.close();
        }
        Log.d(TAG, "queryImages: latency " + (System.currentTimeMillis() - startTime) + " ms");

        return sortFolders(newFolders);
    }

    /**
     * Sets the all-images folder aside, sorts the rest by lower-cased name and puts it back at
     * index 0. Example: "Pictures", "camera" and all-images become all-images, "camera",
     * "Pictures". If there is no other folder, the all-images folder is left out.
     */
    private List<FolderItem> sortFolders(List<FolderItem> folders) {
        FolderItem allImages = i.b(folders)
                .a((Predicate<FolderItem>) f -> org.apache.commons.lang3.StringUtils.equals(f.getPath(), "**allImagesPath**"))
                .h()
                .c(null);
        List<FolderItem> sortedFolders = i.b(folders)
                .b((Predicate<FolderItem>) f -> org.apache.commons.lang3.StringUtils.equals(f.getPath(), "**allImagesPath**"))
                .a(com.annimon.stream.ComparatorCompat.comparing(f -> f.getName().toLowerCase()))
                .f();
        if (sortedFolders.size() > 0 && allImages != null) {
            sortedFolders.add(0, allImages);
        }
        return sortedFolders;
    }

    /**
     * Only images larger than ImageFilter.MIN_SIZE are listed, newest DATE_ADDED first; the query
     * runs inside the lambda handed to k_2, not when this method is called.
     */
    private k_2<Cursor> queryImageCursor() {
        String where = MediaStore.Images.Media.SIZE + " > " + ImageFilter.MIN_SIZE;
        return k_2.b(() -> contentResolver.query(IMAGES_URI, IMAGE_PROJECTION, where, null, MediaStore.Images.Media.DATE_ADDED + " DESC"));
    }

    /**
     * Returns the text after the last slash. Example: "/storage/DCIM/Camera" gives "Camera", while
     * "/" splits into no parts and gives "".
     */
    public static String getFileName(String path) {
        if (path == null || path.length() == 0) {
            return "";
        }
        String[] subs = path.split("/");
        if (subs.length > 0) {
            return subs[subs.length - 1];
        }
        return "";
    }

    /**
     * Selecting runs validateItem first and emits fileError without changing anything when it
     * fails; deselecting always goes through.
     */
    public void toggleSelection(ImageItem item) {
        k_2.b(() -> {
            boolean selected = !item.isSelected();
            if (selected) {
                SelectError error = validateItem(item);
                if (error != SelectError.NONE) {
                    fileError.emit(error);
                    return false;
                }
            }

            item.setSelected(selected);

            // The pair is looked up by path among real folders, skipping the all-images folder, so
            // the SelectInfo records the item's own directory folder even when the tap came from
            // the all-images view.
            i.b(folders.getValue())
                    .b((Function<FolderItem, i<Pair<FolderItem, ImageItem>>>) folder -> {
                        return i.b(folder.getImageItems())
                                .a((Function<ImageItem, Pair<FolderItem, ImageItem>>) i -> Pair.create(folder, i));
                    })
                    .b((Predicate<Pair<FolderItem, ImageItem>>) data -> org.apache.commons.lang3.StringUtils.equals(data.first.getPath(), "**allImagesPath**"))
                    .a((Predicate<Pair<FolderItem, ImageItem>>) data -> org.apache.commons.lang3.StringUtils.equals(data.second.getPath(), item.getPath()))
                    .h()
                    .a(pair -> {
                        updateSelection(pair.first, pair.second, selected);
                    });
            // A newly selected item is last in selectedInfos, so the list size equals its 1-based
            // position. A deselected item gets 0.
            item.setSelectIndex(selected ? selectedInfos.size() : 0);

            // force refresh
            folders.refresh();
            currentFolder.refresh();

            return true;
        })
                .b(io.reactivex.schedulers.Schedulers.io())
                .d(result -> {
                    io.reactivex.internal.functions.Functions.emptyConsumer();
                });
    }

    /**
     * Adjusts both the item's folder count and the all-images count, so the two totals move
     * together.
     */
    private synchronized void updateSelection(FolderItem folder, ImageItem imageItem, boolean selected) {
        h<FolderItem> allFolder = i.b(folders.getValue())
                .a((Predicate<FolderItem>) f -> org.apache.commons.lang3.StringUtils.equals(f.getPath(), "**allImagesPath**"))
                .h();
        // update select count
        if (selected) {
            folder.incrementSelectCount();
            allFolder.a((com.annimon.stream.function.Consumer<FolderItem>) FolderItem::incrementSelectCount);
        } else {
            folder.decrementSelectCount();
            allFolder.a((com.annimon.stream.function.Consumer<FolderItem>) FolderItem::decrementSelectCount);
        }

        // update selectInfos
        String folderPath = folder.getPath();
        String filePath = imageItem.getPath();

        // An existing entry for the same folder path and file path is flipped; otherwise a new
        // entry is appended, which puts a new pick last.
        i.b(selectedInfos)
                .a((Predicate<SelectInfo>) info -> org.apache.commons.lang3.StringUtils.equals(info.getFolderItem().getPath(), folderPath) &&
                        org.apache.commons.lang3.StringUtils.equals(info.getImageItem().getPath(), filePath))
                .h()
                .a(info -> {
                    info.setSelected(selected);
                }, () -> {
                    selectedInfos.add(new SelectInfo(folder, imageItem, selected, ""));
                });

        // Replaces the list with selected entries only and renumbers them from 1. Example: A 1, B
        // 2, C 3 with B deselected leaves A 1, C 2.
        selectedInfos = i.b(selectedInfos)
                .a((Predicate<SelectInfo>) SelectInfo::isSelected)
                .a((com.annimon.stream.function.IndexedFunction<SelectInfo, SelectInfo>) (index, i) -> {
                    i.getImageItem().setSelectIndex(index + 1);
                    return i;
                })
                .f();
    }

    /**
     * Stores the path, then when folders emits, looks up the folder whose path equals it and makes
     * that the current folder; a path that matches no folder leaves the current folder unchanged.
     */
    public void setSearchKeyword(String keyword) {
        searchKeyword = keyword;

        folders.toObservable()
                .e()
                .d(fs -> {
                    h.b(folders)
                            .a((Function<LiveData<List<FolderItem>>, List<FolderItem>>) LiveData::getValue)
                            .a(folders -> {
                                i.b(folders)
                                        .a((Predicate<FolderItem>) f -> org.apache.commons.lang3.StringUtils.equals(keyword, f.getPath()))
                                        .j()
                                        .a(item -> {
                                            currentFolder.update(item);
                                        });
                            });
                });
    }

    /**
     * Builds file URIs from each pick's original image path via FileUtils.toUri, from the same
     * selectedInfos list that startUpload builds temp paths from.
     */
    public k_2<List<Uri>> getSelectedUris() {
        return k_2.b(() -> i.b(selectedInfos)
                .a((Function<SelectInfo, Uri>) i -> FileUtils.toUri(i.getImageItem().getPath())).c().f());
    }

    public k_2<List<String>> getSelectedMimeTypes() {
        return k_2.b(() -> i.b(selectedInfos)
                .a((Function<SelectInfo, String>) i -> i.getImageItem().getMimeType())
                .c().f());
    }

    /**
     * Resets the progress count, gives each pick a temp file if it has none and emits the number
     * of picks as the total before uploading. The temp paths passed on come from selectedInfos,
     * while the URIs and MIME types come from the caller.
     */
    public void startUpload(long storyId, List<Uri> fileUris, List<String> mimeTypes) {
        uploadedPairs.clear();
        selectCount.emit(0);

        if (i.b(selectedInfos).g() > 0) {
            prepareTempFiles(selectedInfos);
            uploadTotal.emit((int) i.b(selectedInfos).g());
        }

        uploadFiles(storyId, fileUris, mimeTypes, i.b(selectedInfos)
                        .a((Function<SelectInfo, String>) SelectInfo::getTempFilePath)
                        .f());
    }

    /**
     * Uploads only the picks with no matching entry in uploadedPairs, keeping earlier results so
     * progress continues from where it stopped; the total is emitted again only when upload is
     * false and picks exist.
     */
    public void retryUpload(boolean upload) {
        Log.d(TAG, "retryUploadAndGetCompleteUris: " + upload);

        List<SelectInfo> pendingInfos = findPendingSelections();
        List<Uri> pendingUris = i.b(pendingInfos)
                .a((Function<SelectInfo, Uri>) s -> FileUtils.toUri(s.getImageItem().getPath()))
                .f();
        List<String> pendingMimes = i.b(pendingInfos)
                .a((Function<SelectInfo, String>) s -> s.getImageItem().getMimeType()).f();

        prepareTempFiles(pendingInfos);
        List<String> pendingTempFiles = i.b(pendingInfos)
                .a((Function<SelectInfo, String>) SelectInfo::getTempFilePath).f();

        if (i.b(selectedInfos).g() > 0 && !upload) {
            uploadTotal.emit((int) i.b(selectedInfos).g());
        }

        uploadFiles(storyId, pendingUris, pendingMimes, pendingTempFiles);

        Log.d(TAG, "retryUploadAndGetCompleteUris: end");
    }

    /**
     * Creates a temp file in the app cache only when a pick has no temp path, so a retry reuses
     * the file from the first attempt. The extension comes from the MIME type, for example
     * image/jpeg gives jpg. If creation throws, the path stays empty.
     */
    private void prepareTempFiles(List<SelectInfo> pendingInfos) {
        i.b(pendingInfos)
                .a(selected -> {
                    String mimeType = selected.getImageItem().getMimeType();
                    String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
                    if (org.apache.commons.lang3.StringUtils.isEmpty((CharSequence) selected.getTempFilePath())) {
                        try {
                            File tempFile = File.createTempFile("resize", "." + extension, getApplication().getApplicationContext().getCacheDir());
                            selected.setTempFilePath(tempFile.getAbsolutePath());
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Returns without doing anything while an earlier upload is still active, so repeated taps or
     * a retry during an upload do not start a second one.
     */
    private void uploadFiles(long storyId, List<Uri> pendingUris, List<String> pendingMimes, List<String> pendingTempFiles) {
        if (uploadSubscription != null && !uploadSubscription.isDisposed()) {
            return;
        }

        // Each per-file result is stored and the progress count is emitted as the number received
        // so far, for example 3 after the third file.
        Disposable disposable = uploader.observeResults().d(pairData -> {
            Log.d(TAG, "uploadAndGetCompleteUris: " + ((pairData != null && pairData.first != null) ? pairData.first.toString() : "null"));
            if (pairData != null) {
                uploadedPairs.add(pairData);
                int position = uploadedPairs.size();
                selectCount.emit(position);
            }
        });
        // The results subscription is disposed both when the upload is disposed and when it
        // terminates, so it never outlives the upload.
        uploadSubscription = uploader.upload(uploadService, getApplication(), storyId, pendingUris, pendingMimes, pendingTempFiles)
                .a(() -> {
                    h.b(disposable).a(Disposable::dispose);
                })
                .c((Consumer<Object>) it -> {
                    h.b(disposable).a(Disposable::dispose);
                })
                .a((Consumer<Throwable>) throwable -> {
                    Log.d(TAG, "uploadFileUris: doOnError " + (throwable != null ? throwable.getMessage() : "null"));
                })
                .b(k_2.a())
                .a(updatedPairs -> {
                    // Success requires one matched result per pick; with 4 picks and only 3
                    // results matched back, an UploadException is emitted instead of the results.
                    List<Pair<Uri, UploadResult>> newPairs = matchUploadResults(uploadedPairs);
                    Log.d(TAG, "uploadAndGetCompleteUris: success size " + uploadedPairs.size());
                    if (newPairs.size() == h.b(selectedInfos).a((Function<List<SelectInfo>, Integer>) List::size).c(0)) {
                        uploadResults.emit(newPairs);
                    } else {
                        uploadError.emit(new UploadException("upload fail"));
                    }
                }, e -> {
                    Log.d(TAG, "uploadFileUris: throwable");
                    uploadError.emit(e);
                });
    }

    /**
     * Only disposes an active upload, so calling it with none running, as onCleared may, does
     * nothing.
     */
    public void cancelUpload() {
        if (uploadSubscription != null && !uploadSubscription.isDisposed()) {
            Log.d(TAG, "cancelUpload: ");
            uploadSubscription.dispose();
        }
    }

    /**
     * Emits whatever results have been matched so far without checking the count against the
     * picks, unlike the completion path in uploadFiles.
     */
    public void finishSelection() {
        uploading.emit(true);
        List<Pair<Uri, UploadResult>> paths = matchUploadResults(uploadedPairs);
        uploadResults.emit(paths);
    }

    /**
     * A pick matches a result when the result's URI equals the URI of either its original image
     * path or its temp file path, since the uploader may report either one.
     */
    private List<Pair<Uri, UploadResult>> matchUploadResults(List<Pair<Uri, UploadResult>> uploadedPairs) {
        return i.b(selectedInfos).a((com.annimon.stream.function.IndexedFunction<SelectInfo, Pair<Uri, UploadResult>>) (index, selected) -> {
            Pair<Uri, UploadResult> pair = i.b(uploadedPairs)
                    .a((Predicate<Pair<Uri, UploadResult>>) p -> org.apache.commons.lang3.StringUtils.equals(p.first.toString(), FileUtils.toUri(selected.getImageItem().getPath()).toString())
                            || org.apache.commons.lang3.StringUtils.equals(p.first.toString(), FileUtils.toUri(selected.getTempFilePath()).toString()))
                    .h()
                    .c(null);
            if (pair != null) {
                return pair;
            } else {
                return null;
            }
        }).c().f();
    }

    /**
     * Keeps picks for which no uploaded result matches the original path URI or the temp path URI;
     * FileUtils.toUri is applied to the temp path only when it is non-empty.
     */
    private List<SelectInfo> findPendingSelections() {
        return i.b(selectedInfos)
                .a((com.annimon.stream.function.IndexedPredicate<SelectInfo>) (index, info) -> {
                    String selectedPath = FileUtils.toUri(info.getImageItem().getPath()).toString();
                    String tempPath = "";
                    if (org.apache.commons.lang3.StringUtils.isNotEmpty(info.getTempFilePath())) {
                        tempPath = FileUtils.toUri(info.getTempFilePath()).toString();
                    }
                    final String finalTempPath = tempPath;
                    return i.b(uploadedPairs).a((Predicate<Pair<Uri, UploadResult>>) p -> org.apache.commons.lang3.StringUtils.equals(p.first.toString(), selectedPath) || org.apache.commons.lang3.StringUtils.equals(p.first.toString(), finalTempPath)).g() == 0;
                })
                .f();
    }

    /**
     * Size is checked before count, so an oversized file reports FILE_SIZE even when the limit of
     * picks is reached. Files over 10485760 bytes (10 × 1024 × 1024) are refused, and with 10
     * picks already made an eleventh gets MAX_COUNT.
     */
    private SelectError validateItem(ImageItem item) {
        File file = new File(item.getPath());
        if (file == null || file.exists() && file.length() > 10485760L) {
            return SelectError.FILE_SIZE;
        }

        if (i.b(selectedInfos).g() >= 10L) {
            return SelectError.MAX_COUNT;
        }

        return SelectError.NONE;
    }

    /**
     * Turns MediaStore change callbacks into true values on its subject, which init subscribes to
     * in order to trigger reloads.
     */
    private static class ContentChangeObserver extends ContentObserver {

        private io.b.k.a_2<Boolean> changeSubject = io.b.k.a_2.b();

        public io.b.k.a_2<Boolean> getChangeSubject() {
            return changeSubject;
        }

        public ContentChangeObserver(Handler handler) {
            super(handler);
        }

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
        }

        @Override
        public void onChange(boolean selfChange, Uri uri) {
            // Pushes true on every callback, so a burst of changes produces a burst of reload
            // checks on the subscriber.
            super.onChange(selfChange, uri);
            Log.d(TAG, "ContentChangeObserver onChange: " + selfChange + " changedUri " + uri.toString() + " reqUri " + IMAGES_URI.toString());
            changeSubject.a_(true);
        }
    }

}
