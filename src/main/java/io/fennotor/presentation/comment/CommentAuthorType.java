/*
 * Names two comment-author categories, ME and OTHERS, with no data attached.
 */
package io.fennotor.presentation.comment;

public enum CommentAuthorType {
    ME,
    OTHERS
}
