/*
 * Row kinds whose ordinals StoryAdapter uses as integer view types, so their order matters.
 */
package io.fennotor.presentation.search.story;

public enum ViewType {
  STORY, EMPTY, RECENT
}
