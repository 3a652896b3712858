package io.fennotor.imagepicker;

import androidx.annotation.Keep;

import io.fennotor.presentation.common.base.ListItem;

import org.parceler.Parcel;

/**
 * One image or video of the device gallery as the picker shows it: its file, its MIME type, and
 * the picker state (selected and in which order, previewed, preview scale). The size is filled in
 * once the picture has been cropped for upload.
 */
@Keep
@Parcel
public class ImageItem implements ListItem<PickerMediaType> {

    String path;
    String name;
    long dateModified;
    String mimeType;
    boolean selected;
    int selectIndex;
    boolean preview;
    int scaleType;
    int width;
    int height;
    String selectedFirstItemPath;

    /**
     * The Parcelable reader creates instances through this no-argument constructor.
     */
    public ImageItem() {
    }

    public ImageItem(String path, String name, long dateModified, String mimeType, int selectIndex) {
        this.path = path;
        this.name = name;
        this.dateModified = dateModified;
        this.mimeType = mimeType;
        this.selectIndex = selectIndex;
    }

    public String getPath() {
        return path;
    }

    public String getName() {
        return name;
    }

    public long getDateModified() {
        return dateModified;
    }

    public String getMimeType() {
        return mimeType;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getSelectIndex() {
        return selectIndex;
    }

    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
    }

    public boolean isPreview() {
        return preview;
    }

    public void setPreview(boolean preview) {
        this.preview = preview;
    }

    public int getScaleType() {
        return scaleType;
    }

    public void setScaleType(int scaleType) {
        this.scaleType = scaleType;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getSelectedFirstItemPath() {
        return selectedFirstItemPath;
    }

    public void setSelectedFirstItemPath(String selectedFirstItemPath) {
        this.selectedFirstItemPath = selectedFirstItemPath;
    }

    public boolean isVideo() {
        return mimeType != null && mimeType.startsWith("video/");
    }

    @Override
    public PickerMediaType getViewType() {
        return isVideo() ? PickerMediaType.VIDEO : PickerMediaType.IMAGE;
    }

    /**
     * The file path identifies an item, so the same file keeps its id across reloads.
     */
    @Override
    public long getItemId() {
        return path == null ? 0 : path.hashCode();
    }
}
