/*
 * Represents the row shown when a search finds nothing, carrying the query text; its id is the
 * hash of "EMPTY" joined to the query, e.g. "EMPTYcat".
 */
package io.fennotor.presentation.search.story;

import io.fennotor.presentation.common.base.ListItem;

public class EmptyItem implements ListItem<ViewType> {
  private String query;

  public EmptyItem(String query) {
    this.query = query;
  }

  public String getQuery() {
    return query;
  }

  @Override
  public ViewType getViewType() {
    return ViewType.EMPTY;
  }

  @Override
  public long getItemId() {
    return (getViewType() + query).hashCode();
  }
}
