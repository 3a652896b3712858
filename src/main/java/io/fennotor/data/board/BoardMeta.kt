/*
 * Describes one board and lets it be passed in an Android Parcel. writeToParcel and CREATOR must
 * handle the same seven fields in the same order, or the values read back land in the wrong
 * fields.
 */
package io.fennotor.data.board

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class BoardMeta(
    val boardId: Long,
    val boardType: Int = BoardType.NONE.code,
    var boardName: String = "",
    val boardDescription: String = "",
    val boardNameEmoji: String? = "",
    val boardOrder: Int = 0,
    val boardViewType: Int = BoardViewType.LIST.code
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * The order here must match createFromParcel field for field. boardNameEmoji is the only
     * string written and read as nullable.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(boardId)
        parcel.writeInt(boardType)
        parcel.writeString(boardName)
        parcel.writeString(boardDescription)
        parcel.writeString(boardNameEmoji)
        parcel.writeInt(boardOrder)
        parcel.writeInt(boardViewType)
    }

    companion object {
        /**
         * Builds a placeholder with id -1 and every other field at its default.
         */
        @JvmStatic
        fun createEmpty() = BoardMeta(-1L)

        @JvmField
        val CREATOR: Parcelable.Creator<BoardMeta> = object : Parcelable.Creator<BoardMeta> {
            // Both non-null strings are asserted with !!, so a null read here throws.
            override fun createFromParcel(parcel: Parcel) = BoardMeta(
                parcel.readLong(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt()
            )

            override fun newArray(size: Int): Array<BoardMeta?> = arrayOfNulls(size)
        }
    }
}
