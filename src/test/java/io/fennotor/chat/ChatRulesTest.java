package io.fennotor.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import io.fennotor.presentation.chat.ChatUserMetaData;
import io.fennotor.presentation.chat.ChatUserMetaDataKt;
import io.fennotor.presentation.chat.data.ChatChannelType;

import org.junit.Test;

/** The rules the chat screens read chat user ids and room kinds by. */
public class ChatRulesTest {

    /** A chat user id is "userSeq@authorId"; anything else names nobody (no profile, no report target). */
    @Test
    public void chatUserIdsDecodeOnlyInTheirOwnShape() {
        assertEquals(new ChatUserMetaData(1003L, "a2003"), ChatUserMetaDataKt.decode(ChatUserMetaDataKt.encode(1003L, "a2003")));
        assertNull(ChatUserMetaDataKt.decode("a2003"));
        assertNull(ChatUserMetaDataKt.decode("jun@a2003"));
        assertNull(ChatUserMetaDataKt.decode("1@a@b"));
    }

    /** Only "group_public" rooms are group rooms (member check, leave through the server); the rest are 1:1. */
    @Test
    public void roomKindFollowsTheCustomType() {
        assertEquals(ChatChannelType.GROUP_PUBLIC, ChatChannelType.fromCustomType("group_public"));
        assertEquals(ChatChannelType.DIRECT, ChatChannelType.fromCustomType(""));
        assertEquals(ChatChannelType.DIRECT, ChatChannelType.fromCustomType(null));
        assertEquals(ChatChannelType.DIRECT, ChatChannelType.fromCustomType("group_private"));
    }
}
