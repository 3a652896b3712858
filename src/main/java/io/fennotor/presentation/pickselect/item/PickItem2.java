package io.fennotor.presentation.pickselect.item;

import io.fennotor.presentation.pickselect.viewholder.PickSelectRow;

/**
 * A pick card: the pick's id and name and whether it is selected. Two cards are equal only when
 * they are the same object, since the selection changes in place.
 */
public class PickItem2 implements PickSelectItem {

    private final long pickId;
    private final String pickName;
    private final boolean initiallyChecked;
    private boolean checked;

    public PickItem2(long pickId, String pickName, boolean checked) {
        this.pickId = pickId;
        this.pickName = pickName == null ? "" : pickName;
        this.initiallyChecked = checked;
        this.checked = checked;
    }

    @Override public long getPickId() {
        return pickId;
    }

    @Override public String getPickName() {
        return pickName;
    }

    @Override public boolean isChecked() {
        return checked;
    }

    @Override public void setChecked(boolean checked) {
        this.checked = checked;
    }

    @Override public boolean isChanged() {
        return checked != initiallyChecked;
    }

    /** The id the card shows (the pick id). */
    public long id() {
        return pickId;
    }

    /** The text the card shows (the pick name). */
    public String title() {
        return pickName;
    }

    @Override public PickSelectRow getViewType() {
        return PickSelectRow.PICK;
    }

    @Override public long getItemId() {
        return pickId;
    }

    @Override public String toString() {
        return "PickItem2(pickId=" + pickId + ", pickName=" + pickName + ", checked=" + checked + ")";
    }
}
