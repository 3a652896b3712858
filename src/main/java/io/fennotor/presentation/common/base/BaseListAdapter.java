package io.fennotor.presentation.common.base;

import android.annotation.SuppressLint;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * ListAdapter whose rows are compared by equals, so subclasses only create and bind holders.
 *
 * <p>As in {@link BaseAdapter}, every real callback hands on to its obfuscated name ({@code r},
 * {@code p}, {@code f}, {@code u}, {@code v}, {@code w}), and the obfuscated helpers ({@code A},
 * {@code C}, {@code e}, {@code g}, {@code j}, {@code y}) call the real ones.
 */
public abstract class BaseListAdapter<T, VH extends RecyclerView.ViewHolder> extends ListAdapter<T, VH> {

    private static final class EqualsCallback<T> extends DiffUtil.ItemCallback<T> {
        @Override
        public boolean areItemsTheSame(@NonNull T oldItem, @NonNull T newItem) {
            return Objects.equals(oldItem, newItem);
        }

        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(@NonNull T oldItem, @NonNull T newItem) {
            return Objects.equals(oldItem, newItem);
        }
    }

    protected BaseListAdapter() {
        super(new EqualsCallback<T>());
    }

    /**
     * Submits a copy, so a caller that changes and re-sends the same list still gets a diff.
     */
    public void setItems(List<? extends T> items) {
        submitList(items == null ? null : new ArrayList<T>(items));
    }

    public void submitItems(List<? extends T> items) {
        setItems(items);
    }

    /** Obfuscated name of submitList. */
    public void C(List<T> list) {
        submitList(list);
    }

    /**
     * Null for a position outside the current list (an extra footer cell has no item).
     */
    @Override
    public T getItem(int position) {
        if (position < 0 || position >= getCurrentList().size()) {
            return null;
        }
        return super.getItem(position);
    }

    /** Obfuscated name of getItem. */
    public T A(int position) {
        return getItem(position);
    }

    /** Obfuscated name of getItemCount. */
    public int e() {
        return getItemCount();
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
        return RecyclerView.NO_ID;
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
