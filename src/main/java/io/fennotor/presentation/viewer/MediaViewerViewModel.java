/*
 * Keeps the state of a viewer that pages through a talk's images or videos: one list and one
 * selected talk position per media type, plus a subtitle, a downloadable flag and whether the
 * controls are visible. subscribeMedia feeds the lists and positions from a ViewerStateSource, and
 * setMedia seeds the opening position. The pager converts between its list index and the stored
 * talk position with updateIndex and getIndexOfTalk. downloadTalkMedia finds an item's content
 * path and hands it to requestSaveMedia, which asks for storage permission before ChatLog saves
 * the file.
 */
package io.fennotor.presentation.viewer;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import androidx.lifecycle.AndroidViewModel;

import d.d.a.d_2;
import d.d.a.h_2;
import d.d.a.i_2;

import io.reactivex.disposables.CompositeDisposable;
import g.a.f_2;

import io.fennotor.R;
import io.fennotor.ToastUtils;
import io.fennotor.extension.aac.EventLiveData;
import io.fennotor.extension.aac.ObservableValue;
import io.fennotor.presentation.viewer.data.ViewerItem;
import io.fennotor.presentation.viewer.data.ViewerStateSource;
import io.fennotor.presentation.viewer.media.MediaType;
import io.fennotor.util.AppSettingsNavigator;
import io.fennotor.util.ChatLog;
import io.fennotor.util.HandlerUtils;

import java.util.List;

public class MediaViewerViewModel extends AndroidViewModel {

    /**
     * Set by MediaViewerViewModel_MembersInjector after construction, so it is null inside the
     * constructor; requestSaveMedia calls saveMedia on it once permission is granted.
     */
    ChatLog repository;

    /**
     * A MediaType ordinal as passed to setMedia; saveState compares it with VIDEO's ordinal, and
     * any other value is treated as images there.
     */
    private int viewerType;

    private ObservableValue<List<ViewerItem>> images = new ObservableValue<>();
    private ObservableValue<List<ViewerItem>> videos = new ObservableValue<>();

    /**
     * These hold talk positions, not list indices: updateIndex turns a pager index into the item's
     * talk position before storing it, and getIndexOfTalk searches the list for that position
     * again.
     */
    private ObservableValue<Long> imageIndex = new ObservableValue<>();
    private ObservableValue<Long> videoIndex = new ObservableValue<>();
    private ObservableValue<Boolean> controlsVisible = new ObservableValue<>(false);

    private EventLiveData<Throwable> errors = new EventLiveData<>();
    private ObservableValue<String> subtitle = new ObservableValue<>();
    private ObservableValue<Boolean> downloadable = new ObservableValue<>();

    private CompositeDisposable disposables;

    public MediaViewerViewModel(Application application) {
        super(application);
        new ObservableValue<>();
    }

    /**
     * Reads the talk position of the item at list position index, using List.get on that type's
     * list; any type other than VIDEO reads the image list.
     */
    private long talkPositionAt(int index, MediaType type) {
        switch (type) {
            case VIDEO:
                return h_2.l(videos.f()).j(viewerItems -> viewerItems.get(index)).j(ViewerItem::getTalkPosition).m(0L);
            case IMAGE:
            default:
                return h_2.l(images.f()).j(viewerItems -> viewerItems.get(index)).j(ViewerItem::getTalkPosition).m(0L);
        }
    }

    public void hideControls() {
        controlsVisible.w(false);
    }

    /**
     * viewerType must be a valid MediaType ordinal, because values()[viewerType] throws
     * ArrayIndexOutOfBoundsException otherwise, for example for -1. The talk position is stored
     * only for the type that viewerType names.
     */
    public void setMedia(
        long talkPosition,
        int viewerType,
        String subtitle,
        boolean download
    ) {
        this.viewerType = viewerType;
        this.subtitle.w(subtitle);
        downloadable.w(download);

        MediaType mediaType = MediaType.values()[viewerType];
        switch (mediaType) {
            case VIDEO:
                videoIndex.w(talkPosition);
                break;
            case IMAGE:
                imageIndex.w(talkPosition);
                break;
        }
    }

    /**
     * Only the index of the active viewer type is written under "key-media-index", so for a video
     * viewer the image index is not saved. The type, subtitle and download flag follow under their
     * own keys.
     */
    public void saveState(Bundle bundle) {
        ObservableValue<Long> liveData =
            viewerType == MediaType.VIDEO.ordinal() ? videoIndex : imageIndex;
        bundle.putLong("key-media-index", h_2.l(liveData.f()).m(0L));
        bundle.putInt("key-viewer-type", viewerType);
        bundle.putString("key-subtitle", h_2.l(subtitle.f()).m(""));
        bundle.putBoolean("key-download", h_2.l(downloadable.f()).m(true));
    }

    /**
     * Takes a pager position and stores the talk position of the item there instead: index 2
     * stores the talk position of the third item, not 2.
     */
    public void updateIndex(int index, MediaType mediaType) {
        switch (mediaType) {
            case VIDEO:
                videoIndex.w(talkPositionAt(index, mediaType));
                break;
            case IMAGE:
                imageIndex.w(talkPositionAt(index, mediaType));
        }
    }

    /**
     * Disposes the streams subscribeMedia opened; the field stays null if subscribeMedia never
     * ran.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        if (disposables != null) {
            disposables.dispose();
        }
    }

    //region save
    public void downloadTalkMedia(
        com.tbruyelle.rxpermissions2.RxPermissions navigator,
        Context viewContext,
        long talkPosition,
        int mediaType
    ) {
        // Here the media type arrives as an int; anything other than VIDEO's ordinal searches the
        // image list. The lambda picks the item whose talk position equals talkPosition, and its
        // content path becomes the URL to save.
        ObservableValue<List<ViewerItem>> items =
            mediaType == MediaType.VIDEO.ordinal() ? videos : images;
        String contentPath = i_2
            .Y(items.f())
            .q(item -> item.getTalkPosition() == talkPosition)
            .Q(ViewerItem::getContentPath)
            .z()
            .m(ViewerItem.EMPTY.getContentPath());

        requestSaveMedia(navigator, viewContext, contentPath);
    }

    public void requestSaveMedia(
        com.tbruyelle.rxpermissions2.RxPermissions navigator,
        Context viewContext,
        String url
    ) {
        // RxPermissions' requestEach yields a Permission result for WRITE_EXTERNAL_STORAGE, which
        // the lambda handles in one of three ways. If it is granted, the media is saved through
        // repository. If it is denied but a rationale can still be shown, only a toast appears. If
        // it is denied with no rationale, the user can no longer be asked, so the app settings
        // open and the same toast is shown.
        navigator
            .requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .r0(io.reactivex.schedulers.Schedulers.io())
            .N(permission -> {
                if (permission.granted) {
                    repository.saveMedia(url);
                } else if (permission.shouldShowRequestPermissionRationale) {
                    HandlerUtils.post(() ->
                        ToastUtils.makeText(
                            viewContext,
                            R.string.alert_ask_permission_photos_desc,
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    );
                } else {
                    AppSettingsNavigator.openAppSettings(viewContext);
                    HandlerUtils.post(() ->
                        ToastUtils.makeText(
                            viewContext,
                            R.string.alert_ask_permission_photos_desc,
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    );
                }
            })
            .L(errors)
            .E0();
    }
    //endregion

    public EventLiveData<Throwable> getErrors() {
        return errors;
    }

    public ObservableValue<Boolean> getDownloadableLive() {
        return downloadable;
    }

    public ObservableValue<Boolean> getControlsVisibleLive() {
        return controlsVisible;
    }

    /**
     * Turns the stored talk position for mediaType back into a position within items for the
     * pager. The lambda compares each item's talk position with the stored value, so a stored 42
     * matches the item whose getTalkPosition() is 42.
     */
    public int getIndexOfTalk(MediaType mediaType, List<ViewerItem> items) {
        long position = h_2.l(getIndexLive(mediaType).f()).m(0L);
        return i_2
            .Y(items)
            .N()
            .q(indexed -> indexed.b().getTalkPosition() == position)
            .Q(d_2::a)
            .z()
            .m(0);
    }

    public ObservableValue<List<ViewerItem>> getItemsLive(MediaType mediaType) {
        switch (mediaType) {
            case VIDEO:
                return videos;
            case IMAGE:
            default:
                return images;
        }
    }

    public ObservableValue<Long> getIndexLive(MediaType mediaType) {
        switch (mediaType) {
            case VIDEO:
                return videoIndex;
            case IMAGE:
            default:
                return imageIndex;
        }
    }

    public ObservableValue<String> getSubtitleLive() {
        return subtitle;
    }

    /**
     * Does the same lookup as talkPositionAt, but the long index is cast to int before List.get,
     * so values beyond the int range wrap around.
     */
    public long getTalkPositionAt(MediaType mediaType, long index) {
        switch (mediaType) {
            case VIDEO:
                return h_2
                    .l(videos.f())
                    .j(viewerItems -> viewerItems.get((int) index))
                    .j(ViewerItem::getTalkPosition)
                    .m(0L);
            case IMAGE:
            default:
                return h_2
                    .l(images.f())
                    .j(viewerItems -> viewerItems.get((int) index))
                    .j(ViewerItem::getTalkPosition)
                    .m(0L);
        }
    }

    public int getItemCount(MediaType mediaType) {
        switch (mediaType) {
            case VIDEO:
                return (int) i_2.Y(videos.f()).k();
            case IMAGE:
            default:
                return (int) i_2.Y(images.f()).k();
        }
    }

    public int getViewerType() {
        return viewerType;
    }

    /**
     * Flips the current visibility. controlsVisible is constructed with false.
     */
    public void toggleControls() {
        boolean controlsShown = controlsVisible.f();
        controlsVisible.w(!controlsShown);
    }

    /**
     * Disposes any earlier subscriptions first, so calling this again with a new source replaces
     * the old streams instead of adding to them. The index streams drop negative values through
     * the index >= 0 lambda, so -1 leaves the stored talk position unchanged. The list streams
     * pass every list on.
     */
    public void subscribeMedia(ViewerStateSource source) {
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }

        disposables = new CompositeDisposable();
        disposables.add(
            source
                .observeImageIndex()
                .R0(io.reactivex.BackpressureStrategy.LATEST)
                .E(errors)
                .i0(f_2.K())
                .N(index -> index >= 0)
                .v0(index -> imageIndex.b(index))
        );

        disposables.add(
            source
                .observeVideoIndex()
                .R0(io.reactivex.BackpressureStrategy.LATEST)
                .E(errors)
                .i0(f_2.K())
                .N(index -> index >= 0)
                .v0(index -> videoIndex.b(index))
        );

        disposables.add(
            source
                .observeImages()
                .R0(io.reactivex.BackpressureStrategy.LATEST)
                .E(errors)
                .i0(f_2.K())
                .v0(items -> images.b(items))
        );

        disposables.add(
            source
                .observeVideos()
                .R0(io.reactivex.BackpressureStrategy.LATEST)
                .E(errors)
                .i0(f_2.K())
                .v0(items -> videos.b(items))
        );
    }

    /**
     * Empty. MediaViewerViewModel_MembersInjector.injectInit calls it after repository is set.
     */
    public void init() {}
}
