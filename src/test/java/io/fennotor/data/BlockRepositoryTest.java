/*
 * A Robolectric test that builds a BlockRepository from the DataGraph's network, in-memory
 * database and author repository, then asks it to unblock an author who was never blocked. The
 * server refuses. The test checks the message carried by the error and that the unblock subject,
 * which screens subscribe to, emitted nothing.
 */
package io.fennotor.data;

import io.fennotor.AppDriver;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import dagger.internal.DoubleCheck;

import io.fennotor.data.block.BlockApiFactory;
import io.fennotor.data.block.BlockEvent;
import io.fennotor.data.block.BlockRepository;
import io.fennotor.data.block.BlockRepositoryFactory;
import io.fennotor.data.search.Author;
import io.fennotor.data.userlist.BlockUserDao_Factory;
import io.fennotor.data.userlist.UserListStoreFactory;

import io.reactivex.observers.TestObserver;


import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Lifting a block through BlockRepository against the server replacement: refused, and not
 * announced to the screens, when there is none.
 */
@RunWith(RobolectricTestRunner.class)
public class BlockRepositoryTest {
    @BeforeClass
    public static void startServer() {
        AppDriver.startServer();
    }

    /**
     * The block DAO provider is wrapped in DoubleCheck so the store gets a single DAO instance.
     * The other providers hand back the graph's existing network, database and author repository.
     */
    private static BlockRepository blocks(DataGraph graph) {
        return BlockRepositoryFactory.newInstance(BlockApiFactory.create(() -> graph.network),
                UserListStoreFactory.create(() -> graph.memory, DoubleCheck.provider(BlockUserDao_Factory.create(() -> graph.memory))),
                () -> graph.authors);
    }

    @Test
    public void unblockingSomeoneNotBlockedIsRefusedAndAnnouncesNothing() {
        DataGraph graph = new DataGraph("blocker-2");
        BlockRepository blocks = blocks(graph);
        Author sora = graph.author("Sora");
        // Subscribing before the call means any unblock event would be recorded, including one
        // sent before the failure.
        TestObserver<BlockEvent> unblocked = blocks.getUnblockSubject().test();
        try {
            // blockingGet rethrows the error, and RxJava wraps a checked exception in a
            // RuntimeException. That is why the handler below takes the cause when there is one
            // and the exception itself otherwise.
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
