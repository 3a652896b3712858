/*
 * Enumerates the media kinds NONE, IMAGE and VIDEO; declaration order fixes each constant's
 * ordinal.
 */
package io.fennotor.presentation.viewer.media;

public enum MediaType {
    NONE,
    IMAGE,
    VIDEO
}
