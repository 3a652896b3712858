package io.fennotor.imagepicker;

/**
 * Row type of a picker grid cell. Its ordinal is the RecyclerView view type.
 */
public enum PickerMediaType {
    IMAGE,
    VIDEO
}
