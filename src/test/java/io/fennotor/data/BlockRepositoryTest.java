package io.fennotor.data;

import io.fennotor.AppDriver;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import e.d.c_2;

import io.fennotor.data.block.BlockApiFactory;
import io.fennotor.data.block.BlockEvent;
import io.fennotor.data.block.BlockRepository;
import io.fennotor.data.block.BlockRepositoryFactory;
import io.fennotor.data.search.Author;
import io.fennotor.data.userlist.BlockUserDao_Factory;
import io.fennotor.data.userlist.User;
import io.fennotor.data.userlist.UserListStoreFactory;

import io.reactivex.observers.TestObserver;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Blocking another author through BlockRepository (the block list kept in InMemoryDatabase and
 * announced to the screens) against the server replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class BlockRepositoryTest {
    @BeforeClass
    public static void startServer() {
        AppDriver.startServer();
    }

    private static BlockRepository blocks(DataGraph graph) {
        return BlockRepositoryFactory.newInstance(BlockApiFactory.create(() -> graph.network),
                UserListStoreFactory.create(() -> graph.memory, c_2.b(BlockUserDao_Factory.create(() -> graph.memory))),
                () -> graph.authors);
    }

    @Test
    public void aBlockedAuthorIsListedUntilUnblocked() {
        DataGraph graph = new DataGraph("blocker-1");
        BlockRepository blocks = blocks(graph);
        Author jun = graph.author("Jun");
        TestObserver<BlockEvent> blocked = blocks.getBlockSubject().test();
        TestObserver<BlockEvent> unblocked = blocks.getUnblockSubject().test();

        blocks.blockUser(jun.getUserSeq(), jun.getAuthorSeq(), jun.getAuthorName(), "", jun.getAuthorId()).blockingGet();

        List<User> listed = blocks.getBlockedUsers().blockingFirst();
        assertEquals(1, listed.size());
        assertEquals(jun.getUserSeq(), listed.get(0).getUserSeq());
        assertEquals(jun.getAuthorId(), blocks.fetchBlockList().blockingGet().getBlockedUserList().get(0).getAuthorId());
        assertTrue(blocks.fetchBlockStatus(0L, jun.getAuthorId()).blockingGet().getBlocked());
        blocked.assertValueCount(1);

        blocks.unblockUser(jun.getUserSeq(), jun.getAuthorSeq(), jun.getAuthorId()).blockingGet();

        assertTrue(blocks.getBlockedUsers().blockingFirst().isEmpty());
        assertTrue(blocks.fetchBlockList().blockingGet().getBlockedUserList().isEmpty());
        assertFalse(blocks.fetchBlockStatus(0L, jun.getAuthorId()).blockingGet().getBlocked());
        unblocked.assertValueCount(1);
    }

    @Test
    public void unblockingSomeoneNotBlockedIsRefusedAndAnnouncesNothing() {
        DataGraph graph = new DataGraph("blocker-2");
        BlockRepository blocks = blocks(graph);
        Author sora = graph.author("Sora");
        TestObserver<BlockEvent> unblocked = blocks.getUnblockSubject().test();
        try {
            blocks.unblockUser(sora.getUserSeq(), sora.getAuthorSeq(), sora.getAuthorId()).blockingGet();
            fail("lifting a block that was never set must be refused");
        } catch (RuntimeException e) {
            Throwable cause = e.getCause() != null ? e.getCause() : e;
            assertTrue(cause instanceof ApiException);
            assertEquals("That user is not blocked.", ((ApiException) cause).getServerMessage());
        }
        unblocked.assertNoValues();
    }
}
