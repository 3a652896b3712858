/*
 * Wraps a Tag list; the no-arg constructor keeps the immutable empty default.
 */
package io.fennotor.data.search;

import androidx.annotation.Keep;

import java.util.Collections;
import java.util.List;

import lombok.Getter;
import lombok.NoArgsConstructor;

@Keep
@Getter
@NoArgsConstructor
public class SearchTag {
  private List<Tag> tagList = Collections.emptyList();

  /**
   * Stores the given list by reference; a null argument replaces the empty default.
   */
  public SearchTag(List<Tag> tagList) {
    this.tagList = tagList;
  }
}
