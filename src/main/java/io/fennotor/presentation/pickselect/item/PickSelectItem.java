package io.fennotor.presentation.pickselect.item;

import io.fennotor.presentation.common.base.ListItem;
import io.fennotor.presentation.pickselect.viewholder.PickSelectRow;

/**
 * One pick the user can select. The checked flag is changed in place when the card is tapped;
 * isChanged tells whether it now differs from the state the card was built with.
 */
public interface PickSelectItem extends ListItem<PickSelectRow> {

    long getPickId();

    String getPickName();

    boolean isChecked();

    void setChecked(boolean checked);

    boolean isChanged();
}
