/*
 * Holds tag-grouped story lists; the no-arg constructor keeps the immutable empty default and the
 * all-args one stores the given list.
 */
package io.fennotor.data.search;

import androidx.annotation.Keep;

import java.util.Collections;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;

@Keep
@Getter
@NoArgsConstructor
@AllArgsConstructor
public class SearchHome  {
    List<TagStoryList> tagStoryList = Collections.emptyList();
}
