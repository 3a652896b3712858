/*
 * Parcelable pair of a chat id and notice text that ChatMeta can hold.
 */
package io.fennotor.data.chat

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.android.parcel.Parcelize

@Parcelize
@Keep
data class ChatNotice(
    val chatId: Long,
    val noticeContent: String
) : Parcelable
