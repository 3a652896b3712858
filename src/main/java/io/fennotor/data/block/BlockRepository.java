/*
 * Keeps blocks in step between the server, the local UserListStore and AuthorRepository. Each
 * block or unblock call sends a BlockTargetRequest through BlockApi and changes the stored
 * BlockUser rows. Most of them also set AuthorRepository's blocked flag; blockUserByAuthorId does
 * not. A BlockEvent goes to blockSubject or unblockSubject only when the store reports a changed
 * row. Reads come either from the store (getBlockedUsers) or from the server (fetchBlockList saves
 * what it gets; fetchBlockStatus only unwraps). api, userListRepository and authorRepository stay
 * null until BlockRepositoryMembersInjector sets them.
 */
package io.fennotor.data.block;

import d.d.a.i_2;

import g.a.f_2;
import g.a.k_2;
import g.a.m0.b_2;
import g.a.w;

import io.fennotor.data.Response;
import io.fennotor.data.author.AuthorRepository;
import io.fennotor.data.userlist.User;
import io.fennotor.data.userlist.UserListStore;
import io.fennotor.data.userlist.block.BlockUser;

import java.util.List;

public class BlockRepository {
    BlockApi api;
    UserListStore userListRepository;
    AuthorRepository authorRepository;

    /**
     * Block and unblock events travel on separate subjects, and each repository instance has its
     * own pair.
     */
    private b_2<BlockEvent> blockSubject = b_2.c1();
    private b_2<BlockEvent> unblockSubject = b_2.c1();

    /**
     * The request carries authorSeq, blockUserSeq and blockedAuthorId. userBlockName and
     * userProfilePicPath go only into the local BlockUser row.
     */
    public w<?> blockUser(long authorSeq, long blockUserSeq, String userBlockName, String userProfilePicPath, String blockedAuthorId) {
        return api.addBlock(new BlockTargetRequest(authorSeq, blockUserSeq, blockedAuthorId))
                .y(response -> authorRepository.setBlocked(authorSeq, blockedAuthorId, true))
                .u(response -> {
                    // An insert count of 0 means the store added nothing, and then no BlockEvent
                    // is sent.
                    if (userListRepository.insertBlockUser(new BlockUser(authorSeq, blockUserSeq,
                            userBlockName, userProfilePicPath, blockedAuthorId)) > 0) {
                        blockSubject.d(new BlockEvent(authorSeq, blockedAuthorId));
                    }
                });
    }

    public w<?> blockUserByAuthorId(long authorSeq, String blockedAuthorId) {
        return api.addBlock(new BlockTargetRequest(authorSeq, blockedAuthorId))
                .u(response -> {
                    // The stored row gets -1 as its user seq and empty name and picture path. The
                    // request uses the two-argument constructor, so its targetAuthorSeq is 0.
                    if (userListRepository.insertBlockUser(new BlockUser(authorSeq, -1,
                            "", "", blockedAuthorId)) > 0) {
                        blockSubject.d(new BlockEvent(authorSeq, blockedAuthorId));
                    }
                });
    }

    public b_2<BlockEvent> getBlockSubject() {
        return blockSubject;
    }

    /**
     * Each stored BlockUser becomes a User with its seqs, id, name and profile path copied over.
     * The three boolean flags are false and the trailing int is 0.
     */
    public f_2<List<User>> getBlockedUsers() {
        return userListRepository.getBlockUsers()
                .a0(blockUsers -> {
                    return i_2.Y(blockUsers)
                            .Q(
                                    blockUser -> new User(
                                            blockUser.getUserSeq(),
                                            blockUser.getAuthorSeq(),
                                            blockUser.getAuthorId(),
                                            blockUser.getAuthorName(),
                                            blockUser.getAuthorProfilePath(),
                                            false,
                                            false,
                                            false,
                                            0
                                    )
                            ).i0();
                });
    }

    public b_2<BlockEvent> getUnblockSubject() {
        return unblockSubject;
    }

    /**
     * The Response is unwrapped with getResult, and the BlockList is then passed to
     * userListRepository.saveBlockList.
     */
    public k_2<BlockList> fetchBlockList() {
        return api.getBlockList()
                .S().x(Response::getResult)
                .p(blockList -> userListRepository.saveBlockList(blockList));
    }

    /**
     * Only unwraps the Response: nothing is stored locally and no subject is used.
     */
    public w<BlockStatusResp> fetchBlockStatus(long authorSeq, String blockedAuthorId) {
        return api.getBlockStatus(authorSeq, blockedAuthorId).D(Response::getResult);
    }

    // 언블럭..
    public w<?> unblockUser(long authorSeq, long authorSeq2, String blockedAuthorId) {
        // The row keyed by (authorSeq, blockedAuthorId) is deleted, and an unblock event is sent
        // only if at least one row was removed.
        return api.removeBlock(new BlockTargetRequest(authorSeq, authorSeq2, blockedAuthorId))
                .y(response -> authorRepository.setBlocked(authorSeq, blockedAuthorId, false))
                .u(response -> {
                    if (userListRepository.deleteBlockUser(authorSeq, blockedAuthorId) > 0) {
                        unblockSubject.d(new BlockEvent(authorSeq, blockedAuthorId));
                    }
                });
    }

    // 언블럭..
    public w<?> unblockUserByAuthorId(long authorSeq, String blockedAuthorId) {
        // Works like unblockUser, except the two-argument request leaves targetAuthorSeq at 0.
        return api.removeBlock(new BlockTargetRequest(authorSeq, blockedAuthorId))
                .y(response -> authorRepository.setBlocked(authorSeq, blockedAuthorId, false))
                .u(response -> {
                    if (userListRepository.deleteBlockUser(authorSeq, blockedAuthorId) > 0) {
                        unblockSubject.d(new BlockEvent(authorSeq, blockedAuthorId));
                    }
                });
    }

    // ---- the block list screen's names, under the older stream types it subscribes to ----

    public io.b.f_2<List<User>> observeBlockedUsers() {
        return io.b.f_2.of(getBlockedUsers());
    }

    public io.b.k_2<BlockList> fetchBlockedUsers() {
        return io.b.k_2.of(fetchBlockList());
    }

    /**
     * The block list's row action: lifts the block of the listed user (targetUserSeq,
     * targetAuthorSeq), with the author id the stored entry keeps.
     */
    public w<?> block(long targetUserSeq, long targetAuthorSeq) {
        // The author id is taken from the stored rows and stays empty when no user seq matches
        // targetUserSeq. Both seqs then go to unblockUser in the same order, and its result is
        // retyped to Object.
        return userListRepository.getBlockUsers().P()
                .y(blockUsers -> {
                    String blockedAuthorId = "";
                    for (BlockUser blockUser : blockUsers) {
                        // The loop has no break, so if user seqs repeat, the last matching row
                        // supplies the id.
                        if (blockUser.getUserSeq() == targetUserSeq) {
                            blockedAuthorId = blockUser.getAuthorId();
                        }
                    }
                    return unblockUser(targetUserSeq, targetAuthorSeq, blockedAuthorId).D(any -> (Object) any);
                });
    }
}
