/*
 * A story pick entry holding an id and a name, written to and rebuilt from an Android Parcel by
 * hand so it can be carried in Intents or Bundles.
 */
package io.fennotor.data.pick

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class PickItem(
        val pickId : Long = 0L, //스토리픽 키
        val pickName: String = "" //스토리픽 이름
) : Parcelable {
    /**
     * Reads the fields in the same order writeToParcel writes them, and a null name becomes an
     * empty string.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readString()?:""
    )

    /**
     * The write order here must match the private constructor, or values are read back into the
     * wrong fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(pickId)
        dest.writeString(pickName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PickItem> {
            override fun createFromParcel(source: Parcel): PickItem {
                return PickItem(source)
            }

            override fun newArray(size: Int): Array<PickItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
