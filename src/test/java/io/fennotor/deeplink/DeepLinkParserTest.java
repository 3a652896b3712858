/*
 * Robolectric tests, needed here for android.net.Uri, that parse links with DeepLinkParser. They
 * check the target type and data it derives, whether a link is handled or external, and the screen
 * number read from links of unknown schemes. A further test checks that the link transform filter
 * adds a scheme to a web address written without one.
 */
package io.fennotor.deeplink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import io.fennotor.presentation.ChatScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Links into the app (job #3): which screen and id each kind of link names. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkParserTest {
    private static DeepLinkParser parse(String link) {
        return new DeepLinkParser(Uri.parse(link));
    }

    @Test
    public void appSchemeLinksNameTheirScreen() {
        // In the app scheme, the host names the screen and the first path segment is the id, here
        // 42.
        DeepLinkParser story = parse("witapp://story/42");
        assertTrue(story.isHandled());
        assertFalse(story.isExternal());
        assertEquals(DeepLinkType.STORY, story.getTarget().getType());
        assertEquals("42", story.getTarget().getData());

        // A trailing comment segment turns the story link into a comment link with the same id.
        DeepLinkAction comment = parse("witapp://story/42/comment").getTarget();
        assertEquals(DeepLinkType.COMMENT, comment.getType());
        assertEquals("42", comment.getData());

        // A setting link maps to SETTING_PUSH only when its type query is push; mail gives NONE.
        assertEquals(DeepLinkType.SETTING_PUSH, parse("witapp://setting?type=push").getTarget().getType());
        assertEquals(DeepLinkType.NONE, parse("witapp://setting?type=mail").getTarget().getType());
        // A download link without a uri query gives NONE. With one, the target's data is that
        // query after percent-decoding.
        assertEquals(DeepLinkType.NONE, parse("witapp://download").getTarget().getType());
        assertEquals("https://a.example/x.png",
                parse("witapp://download?uri=https%3A%2F%2Fa.example%2Fx.png").getTarget().getData());
    }

    @Test
    public void webStoryLinksOpenTheStoryAndOtherWebLinksStayOutside() {
        // A web link whose path is story followed by an id is handled in the app as a story, but
        // it still counts as external.
        DeepLinkParser web = parse("https://novel.example/story/7");
        assertTrue(web.isHandled());
        assertTrue(web.isExternal());
        assertEquals(DeepLinkType.STORY, web.getTarget().getType());
        assertEquals("7", web.getTarget().getData());

        // Other web paths stay external links of type EXTERNAL_URL.
        DeepLinkParser other = parse("https://novel.example/about");
        assertTrue(other.isExternal());
        assertEquals(DeepLinkType.EXTERNAL_URL, other.getTarget().getType());

        // A link of an unknown scheme is not handled, but its screen query is read as a number,
        // here 3.
        DeepLinkParser unknown = parse("other://place?screen=3");
        assertFalse(unknown.isHandled());
        assertEquals(3, unknown.getScreen());
    }

    @Test
    public void linkWrittenWithoutSchemeKeepsItsPath() {
        assertEquals("http://www.example.com/page?id=2", DeepLinkParser
                .createLinkTransformFilter(ChatScreen.CHATTING).transformUrl(null, "www.example.com/page?id=2"));
    }

    @Test
    public void otherLinkWithAWordForScreenIsLeftUnhandled() {
        // A screen value that is not a number yields -1 instead of throwing.
        DeepLinkParser unknown = parse("other://place?screen=top");
        assertFalse(unknown.isHandled());
        assertEquals(-1, unknown.getScreen());
    }
}
