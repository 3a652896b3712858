package io.fennotor.presentation.author;

/**
 * Which page an {@link AuthorFragment} header sits on, and so which view model it reads: another
 * author's page (AuthorEndViewModel of the activity) or the signed-in author's own page
 * (MyStoryViewModel of the parent fragment).
 */
public enum AuthorViewModelType {
    AUTHOR_END,
    MY_STORY
}
