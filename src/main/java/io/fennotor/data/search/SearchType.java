/*
 * Lists the three search kinds SearchRepository switches on to pick caches and endpoints.
 */
package io.fennotor.data.search;

public enum SearchType {
    TAG, AUTHOR, STORY
}
