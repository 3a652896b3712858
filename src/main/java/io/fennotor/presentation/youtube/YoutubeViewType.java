/*
 * Row types for the adapter. Their ordinals, POPULAR 0 and SEARCH 1, are the view-type ints.
 */
package io.fennotor.presentation.youtube;

public enum YoutubeViewType {
    POPULAR, SEARCH
}
