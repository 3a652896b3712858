/*
 * Declares e.c.b_2 for BlockUserListActivity, with a nested Builder extending e.c.b_2.a_2 for it.
 */
package io.fennotor.di;

import io.fennotor.presentation.userlist.block.BlockUserListActivity;

public interface BlockUserListActivitySubcomponent extends e.c.b_2<BlockUserListActivity> {

    public abstract class Builder extends e.c.b_2.a_2<BlockUserListActivity> {

    }

}
