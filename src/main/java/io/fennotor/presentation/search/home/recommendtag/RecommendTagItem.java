/*
 * A search home row that holds the recommended tags shown as chips and reports the RECOMMEND_TAG
 * view type.
 */
package io.fennotor.presentation.search.home.recommendtag;

import io.fennotor.data.tag.RecommendTag;
import io.fennotor.presentation.common.base.ListItem;
import io.fennotor.presentation.search.home.SearchHomeViewType;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class RecommendTagItem implements ListItem<SearchHomeViewType> {
    List<RecommendTag> tags = Collections.emptyList();

    public RecommendTagItem(List<RecommendTag> tags) {
        this.tags = tags;
    }

    public List<RecommendTag> getTags() {
        return tags;
    }

    @Override
    public SearchHomeViewType getViewType() {
        return SearchHomeViewType.RECOMMEND_TAG;
    }

    @Override
    public long getItemId() {
        // The id is the hash of the view type's ordinal followed by the list's hash code, such as
        // "2" plus the tags' hash, so it changes whenever the tags or their order change.
        return String.format(Locale.getDefault(), "%d%s", getViewType().ordinal(), tags.hashCode()).hashCode();
    }
}
