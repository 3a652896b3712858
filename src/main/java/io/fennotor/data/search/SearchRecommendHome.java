/*
 * Bundles tag story lists, recommended tags and common tags; each list defaults to the immutable
 * empty list, and the all-args constructor takes them in that declared order.
 */
package io.fennotor.data.search;

import androidx.annotation.Keep;

import io.fennotor.data.story.feedtag.FeedTag;
import io.fennotor.data.tag.RecommendTag;

import java.util.Collections;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;

@Keep
@Getter
@NoArgsConstructor
@AllArgsConstructor
public class SearchRecommendHome {
    List<TagStoryList> tagStoryList = Collections.emptyList();
    List<RecommendTag> recommendTagList= Collections.emptyList();
    List<FeedTag> commonTagList= Collections.emptyList();

}
