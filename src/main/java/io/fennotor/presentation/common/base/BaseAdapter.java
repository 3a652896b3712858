package io.fennotor.presentation.common.base;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over {@link ListItem}s. The view type of a row is the ordinal of its item's
 * view type, and its stable id is the item's id.
 *
 * <p>Subclasses written against the obfuscated RecyclerView names override {@code r} and
 * {@code p} instead of onCreateViewHolder and onBindViewHolder, and call {@code g}, {@code f},
 * {@code e}, {@code j}, {@code y}, {@code A}. Each real callback hands on to its obfuscated name,
 * so overriding either name works.
 */
public abstract class BaseAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    private final List<ListItem<T>> items = new ArrayList<>();

    public void setItems(List<? extends ListItem<T>> newItems) {
        if (newItems != items) {
            items.clear();
            if (newItems != null) {
                items.addAll(newItems);
            }
        }
        notifyDataSetChanged();
    }

    public void submitList(List<? extends ListItem<T>> newItems) {
        setItems(newItems);
    }

    /**
     * The adapter's own list: a change made through it shows after notifyDataSetChanged.
     */
    public List<ListItem<T>> getItems() {
        return items;
    }

    /**
     * Null for a position outside the list (a footer row that has no item).
     */
    public ListItem<T> getItem(int position) {
        if (position < 0 || position >= items.size()) {
            return null;
        }
        return items.get(position);
    }

    public ListItem<T> getItemAt(int position) {
        return getItem(position);
    }

    /** Obfuscated name of getItem. */
    public ListItem<T> A(int position) {
        return getItem(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** Obfuscated name of getItemCount. */
    public int e() {
        return getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        ListItem<T> item = getItem(position);
        if (item == null) {
            return 0;
        }
        Object viewType = item.getViewType();
        if (viewType instanceof Enum) {
            return ((Enum<?>) viewType).ordinal();
        }
        if (viewType instanceof Number) {
            return ((Number) viewType).intValue();
        }
        return 0;
    }

    /** Obfuscated name of getItemViewType. */
    public int g(int position) {
        return getItemViewType(position);
    }

    @Override
    public long getItemId(int position) {
        return f(position);
    }

    /** Obfuscated name of getItemId; holds the default so subclasses may override either. */
    public long f(int position) {
        ListItem<T> item = getItem(position);
        return item == null ? RecyclerView.NO_ID : item.getItemId();
    }

    /** Obfuscated name of notifyDataSetChanged. */
    public void j() {
        notifyDataSetChanged();
    }

    /** Obfuscated name of setHasStableIds. */
    public void y(boolean hasStableIds) {
        setHasStableIds(hasStableIds);
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return r(parent, viewType);
    }

    /** Obfuscated name of onCreateViewHolder. */
    public VH r(ViewGroup parent, int viewType) {
        throw new IllegalStateException(getClass().getName() + " creates no view holder for type " + viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        p(holder, position);
    }

    /** Obfuscated name of onBindViewHolder. */
    public void p(VH holder, int position) {
    }

    @Override
    public void onViewAttachedToWindow(@NonNull VH holder) {
        u(holder);
    }

    /** Obfuscated name of onViewAttachedToWindow. */
    public void u(VH holder) {
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull VH holder) {
        v(holder);
    }

    /** Obfuscated name of onViewDetachedFromWindow. */
    public void v(VH holder) {
    }

    @Override
    public void onViewRecycled(@NonNull VH holder) {
        w(holder);
    }

    /** Obfuscated name of onViewRecycled. */
    public void w(VH holder) {
    }
}
