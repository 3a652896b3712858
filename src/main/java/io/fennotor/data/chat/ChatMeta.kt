/*
 * Parcelable chat metadata where Gson fills the raw integer type code through @SerializedName and
 * the chatType getter converts it on each read.
 */
package io.fennotor.data.chat

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class ChatMeta(
    val chatId: Long,
    val chatTitle: String,
    val chatExplain: String?,
    val chatBackgroundImagePath: String?,
    val chatStatus: Int,
    @SerializedName("chatType")
    private val _chatType: Int,
    val sendbirdKey: String?,
    var chatNotice: ChatNotice? = null
) : Parcelable {
    val chatType: ChatType
        get() = ChatType.fromCode(_chatType)
}
