package io.fennotor.imagepicker;

import androidx.annotation.Keep;

import org.parceler.Parcel;
import org.parceler.Transient;

/**
 * One picked image handed from the picker to an editor: the gallery item, whether it is still
 * selected, and the temp file its cropped or resized copy is written to before upload. The folder
 * it was picked in is kept only while the picker runs.
 */
@Keep
@Parcel
public class SelectInfo {

    @Transient
    FolderItem folderItem;
    ImageItem imageItem;
    boolean selected;
    String tempFilePath;

    /**
     * The Parcelable reader creates instances through this no-argument constructor.
     */
    public SelectInfo() {
    }

    public SelectInfo(ImageItem imageItem, boolean selected, String tempFilePath) {
        this(null, imageItem, selected, tempFilePath);
    }

    public SelectInfo(FolderItem folderItem, ImageItem imageItem, boolean selected, String tempFilePath) {
        this.folderItem = folderItem;
        this.imageItem = imageItem;
        this.selected = selected;
        this.tempFilePath = tempFilePath;
    }

    public FolderItem getFolderItem() {
        return folderItem;
    }

    public ImageItem getImageItem() {
        return imageItem;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getTempFilePath() {
        return tempFilePath;
    }

    public void setTempFilePath(String tempFilePath) {
        this.tempFilePath = tempFilePath;
    }
}
