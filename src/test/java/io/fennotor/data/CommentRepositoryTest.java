package io.fennotor.data;

import io.fennotor.AppDriver;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import io.fennotor.data.comment.Comment;
import io.fennotor.data.comment.CommentApiModule_ProvideCommentApiFactory;
import io.fennotor.data.comment.CommentList;
import io.fennotor.data.comment.CommentRepository;
import io.fennotor.data.comment.CommentRepositoryFactory;
import io.fennotor.data.comment.VoteType;

import java.util.Collections;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Comments on a seeded story through CommentRepository, whose counts land on the story the reader
 * has open (StoryRepository's stored meta). An author seq of 0 lets the server take the reader's
 * first author.
 */
@RunWith(RobolectricTestRunner.class)
public class CommentRepositoryTest {
    @BeforeClass
    public static void startServer() {
        AppDriver.startServer();
    }

    private DataGraph graph;
    private CommentRepository comments;
    private long storyId;

    private void open(String reader) {
        graph = new DataGraph(reader);
        comments = CommentRepositoryFactory.provideInstance(
                CommentApiModule_ProvideCommentApiFactory.create(() -> graph.network), () -> graph.stories);
        storyId = graph.story("The Last Train").getStoryId();
        graph.stories.fetchStory(0, storyId, "").blockingGet();
    }

    private long storedCount() {
        return graph.stories.findCached(storyId).getCommentCount();
    }

    private static Comment last(CommentList list) {
        List<Comment> all = list.getCommentList();
        return all.get(all.size() - 1);
    }

    @Test
    public void aWrittenCommentIsListedAndCountedOnTheOpenStory() {
        open("commenter-1");
        long before = storedCount();

        CommentList created = comments.create(0, storyId, "Missed mine in the rain.", Collections.emptyList(), 0).blockingGet();

        assertEquals(before + 1, created.getCommentCount());
        assertEquals(before + 1, storedCount());
        assertEquals("Missed mine in the rain.", last(comments.list(storyId, 0, VoteType.UP).blockingGet()).getContent());
    }

    @Test
    public void anEmptyCommentIsRefusedWithTheServersMessageAndCountsNothing() {
        open("commenter-2");
        long before = storedCount();
        try {
            comments.create(0, storyId, "", Collections.emptyList(), 0).blockingGet();
            fail("an empty comment must be refused");
        } catch (RuntimeException e) {
            Throwable cause = e.getCause() != null ? e.getCause() : e;
            assertTrue(cause instanceof ApiException);
            assertEquals("A comment can't be empty.", ((ApiException) cause).getServerMessage());
        }
        assertEquals(before, storedCount());
        assertEquals(before, comments.list(storyId, 0, VoteType.UP).blockingGet().getCommentCount());
    }

    @Test
    public void anEditedCommentIsListedWithItsNewText() {
        open("commenter-3");
        long seq = last(comments.create(0, storyId, "Frist!", Collections.emptyList(), 0).blockingGet()).getCommentSeq();

        comments.edit(0, storyId, seq, "First!", Collections.emptyList()).blockingGet();

        Comment listed = last(comments.list(storyId, 0, VoteType.UP).blockingGet());
        assertEquals(seq, listed.getCommentSeq());
        assertEquals("First!", listed.getContent());
    }

    @Test
    public void removingACommentTakesItOffTheListAndOneOffTheStoredCount() {
        open("commenter-4");
        CommentList created = comments.create(0, storyId, "Wrong story, sorry.", Collections.emptyList(), 0).blockingGet();
        long seq = last(created).getCommentSeq();

        comments.remove(storyId, seq).blockingGet();

        assertEquals(created.getCommentCount() - 1, storedCount());
        CommentList listed = comments.list(storyId, 0, VoteType.UP).blockingGet();
        assertEquals(created.getCommentCount() - 1, listed.getCommentCount());
        assertTrue(listed.getCommentList().isEmpty() || last(listed).getCommentSeq() != seq);
    }
}
