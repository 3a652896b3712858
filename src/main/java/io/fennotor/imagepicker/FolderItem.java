package io.fennotor.imagepicker;

import java.util.ArrayList;
import java.util.List;

/**
 * A gallery folder in the picker: its name, its directory path (or the all-images sentinel
 * "**allImagesPath**"), its images newest first, and how many of them are selected.
 */
public class FolderItem {

    public static final FolderItem EMPTY = new FolderItem("", "", new ArrayList<>(), 0);

    String name;
    String path;
    List<ImageItem> imageItems;
    int selectCount;

    public FolderItem(String name, String path, List<ImageItem> imageItems, int selectCount) {
        this.name = name;
        this.path = path;
        this.imageItems = imageItems;
        this.selectCount = selectCount;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public List<ImageItem> getImageItems() {
        return imageItems;
    }

    public void setImageItems(List<ImageItem> imageItems) {
        this.imageItems = imageItems;
    }

    public int getSelectCount() {
        return selectCount;
    }

    /**
     * The first image stands for the folder in the folder list.
     */
    public ImageItem getCoverItem() {
        return imageItems == null || imageItems.isEmpty() ? null : imageItems.get(0);
    }

    public void incrementSelectCount() {
        selectCount++;
    }

    public void decrementSelectCount() {
        if (selectCount > 0) {
            selectCount--;
        }
    }
}
