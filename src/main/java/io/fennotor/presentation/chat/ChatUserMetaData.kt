/*
 * Holds a user sequence number and an optional author id, both with defaults.
 */
package io.fennotor.presentation.chat

data class ChatUserMetaData(val userSeq: Long = 0, val authorId: String? = null)
