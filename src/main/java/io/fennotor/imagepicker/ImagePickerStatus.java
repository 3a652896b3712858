package io.fennotor.imagepicker;

/**
 * Outcome of checking one picked image before it is previewed or selected: NONE when it may be
 * used, otherwise the first check that failed.
 */
public enum ImagePickerStatus {
    NONE,
    NO_FILE,
    FILE_SIZE,
    MAX_COUNT,
    MOMENT_TYPE_MAX_COUNT,
    NO_MIMETYPE
}
