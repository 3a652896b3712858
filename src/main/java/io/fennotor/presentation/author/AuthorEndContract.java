package io.fennotor.presentation.author;

import io.fennotor.data.common.Banner;
import io.fennotor.extension.aac.ObservableValue;

/**
 * What the {@link AuthorFragment} header reads from the page it sits on: the profile, and the
 * follow actions of another author's page. The author page (AuthorEndViewModel) names its profile
 * getAuthorEndLiveData, the own page (MyStoryViewModel) getState; each falls back to the other.
 */
public interface AuthorEndContract {

    Banner getBanner();

    default ObservableValue<AuthorProfile> getAuthorEndLiveData() {
        return getState();
    }

    default ObservableValue<AuthorProfile> getState() {
        return getAuthorEndLiveData();
    }

    /**
     * True on another author's page.
     */
    default boolean isAuthorPage() {
        return false;
    }

    default boolean hasMore() {
        return false;
    }

    default boolean isAuthorPunished() {
        return false;
    }

    default void follow() {
    }

    default void unfollow() {
    }

    /**
     * Asks the server again whether the signed-in author follows the page's author.
     */
    default void refreshAuthorEnd() {
    }

    default void onPause() {
    }

    default void onResume() {
    }
}
