// Stand-in for androidx.recyclerview.widget.ListAdapter (obfuscated name androidx.recyclerview.widget.q); it is the
// real one.
package androidx.recyclerview.widget;

import java.util.List;

public abstract class q<T, VH extends RecyclerView.ViewHolder> extends ListAdapter<T, VH> {

    protected q(DiffUtil.ItemCallback<T> diffCallback) {
        super(diffCallback);
    }

    protected q(AsyncDifferConfig<T> config) {
        super(config);
    }

    /** submitList */
    public void C(List<T> list) {
        submitList(list);
    }
}
