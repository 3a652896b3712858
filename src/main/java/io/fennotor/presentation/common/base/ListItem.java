package io.fennotor.presentation.common.base;

/**
 * One row of a list shown by {@link BaseAdapter}. The view type picks the holder (its ordinal is
 * the RecyclerView view type when it is an enum), and the item id is the stable id.
 */
public interface ListItem<T> {

    T getViewType();

    long getItemId();
}
