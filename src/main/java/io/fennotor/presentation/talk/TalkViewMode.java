/*
 * Display modes; TalkViewHolderYoutube.bind handles VIEWER and PREVIEW alike, and WRITER
 * separately.
 */
package io.fennotor.presentation.talk;

public enum TalkViewMode {
    WRITER, VIEWER, PREVIEW
}
