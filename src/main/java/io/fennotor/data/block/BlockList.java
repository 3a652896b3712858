/*
 * Lombok @Data generates accessors for the count and the list. The list starts as an immutable
 * empty list, and EMPTY is one static default instance.
 */
package io.fennotor.data.block;

import androidx.annotation.Keep;

import io.fennotor.data.userlist.block.BlockUser;

import java.util.Collections;
import java.util.List;

import lombok.Data;

@Keep
@Data
public class BlockList {
    public static BlockList EMPTY = new BlockList();
    int blockCount;
    List<BlockUser> blockedUserList = Collections.emptyList();
}
