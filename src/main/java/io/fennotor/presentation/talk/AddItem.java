/*
 * Actor-bar entry reported as ADD, so ActorAdapter gives it an AddViewHolder. Its id is the ADD
 * constant's hashCode, so every AddItem shares one id.
 */
package io.fennotor.presentation.talk;

import io.fennotor.presentation.common.base.ListItem;

public class AddItem implements ListItem<ActorOperation> {
    public AddItem() {
    }

    @Override
    public ActorOperation getViewType() {
        return ActorOperation.ADD;
    }

    @Override
    public long getItemId() {
        return getViewType().hashCode();
    }
}
