// Stand-in for androidx.recyclerview.widget.ItemTouchHelper (obfuscated name androidx.recyclerview.widget.l_2); it is
// the real one.
package androidx.recyclerview.widget;

public class l_2 extends ItemTouchHelper {

    public l_2(ItemTouchHelper.Callback callback) {
        super(callback);
    }

    /** attachToRecyclerView */
    public void m(RecyclerView recyclerView) {
        attachToRecyclerView(recyclerView);
    }

    /** startDrag */
    public void H(RecyclerView.ViewHolder viewHolder) {
        startDrag(viewHolder);
    }
}
