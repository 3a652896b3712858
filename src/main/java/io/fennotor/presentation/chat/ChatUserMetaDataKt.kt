/*
 * Joins userSeq and authorId with @ and splits them back, giving null unless there are exactly two
 * parts and a numeric sequence.
 */
@file:JvmName("ChatUserMetaDataKt")

package io.fennotor.presentation.chat

fun encode(userSeq: Long, authorId: String) = "$userSeq@$authorId"

fun decode(userId: String) = userId.split("@").let { split ->
    if (split.size != 2) {
        return@let null
    }

    try {
        ChatUserMetaData(split[0].toLong(), split[1])
    } catch (e: Exception) {
        null
    }
}
