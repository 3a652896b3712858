/*
 * DETAIL selects StoryDetailViewModel, and TALK hides the delete button.
 */
package io.fennotor.presentation.actorediting;

public enum ActorEditingType {
    DETAIL, TALK
}
