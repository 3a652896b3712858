/*
 * Carries a YoutubeResult across a Parcel. write and read each use an IdentityCollection for one
 * parcel operation: an object met before is written as its key alone, and a key seen before reads
 * back as that same instance.
 */
package io.fennotor.data.youtube;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class YoutubeResult$$Parcelable implements Parcelable, ParcelWrapper<YoutubeResult> {
	private YoutubeResult youtubeResult;

	public static final Parcelable.Creator<YoutubeResult$$Parcelable> CREATOR = new Creator<YoutubeResult$$Parcelable>() {
		public YoutubeResult$$Parcelable createFromParcel(Parcel parcel) {
			// A fresh IdentityCollection for each parcel, so keys only match within that one
			// parcel.
			return new YoutubeResult$$Parcelable(read(parcel, new IdentityCollection()));
		}

		public YoutubeResult$$Parcelable[] newArray(int size) {
			return new YoutubeResult$$Parcelable[size];
		}
	};

	public YoutubeResult$$Parcelable(YoutubeResult youtubeResult) {
		this.youtubeResult = youtubeResult;
	}

	public void writeToParcel(Parcel parcel, int flags) {
		write(youtubeResult, parcel, flags, new IdentityCollection());
	}

	/**
	 * Field order here must match read() exactly: three strings, then two ints.
	 */
	public static void write(YoutubeResult youtubeResult, Parcel parcel, int flags, IdentityCollection identityMap) {
		int identity = identityMap.getKey(youtubeResult);

		// getKey gives -1 for an object not yet in the map; the key that put assigns is then
		// written ahead of the fields, so read can register the instance under it.
		if (identity != -1) {
			parcel.writeInt(identity);
		} else {
			parcel.writeInt(identityMap.put(youtubeResult));
			parcel.writeString(youtubeResult.id);
			parcel.writeString(youtubeResult.title);
			parcel.writeString(youtubeResult.thumbnailUrl);
			parcel.writeInt(youtubeResult.width);
			parcel.writeInt(youtubeResult.height);
		}
	}

	public static YoutubeResult read(Parcel parcel, IdentityCollection identityMap) {
		int identity = parcel.readInt();

		// A key already in the map means the object came earlier in this parcel, and it is
		// returned as is. A reserved key means its instance is still being built, so the read
		// throws.
		if (identityMap.containsKey(identity)) {
			if (identityMap.isReserved(identity)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}

			return (YoutubeResult) identityMap.get(identity);
		}

		// The instance is registered under a reserved key before its fields are read. It is then
		// stored under the parcel's key so that later occurrences of that key return it.
		int key = identityMap.reserve();
		YoutubeResult youtubeResult = new YoutubeResult();
		identityMap.put(key, youtubeResult);
		youtubeResult.id = parcel.readString();
		youtubeResult.title = parcel.readString();
		youtubeResult.thumbnailUrl = parcel.readString();
		youtubeResult.width = parcel.readInt();
		youtubeResult.height = parcel.readInt();
		identityMap.put(identity, youtubeResult);
		return youtubeResult;
	}

	public int describeContents() {
		// 0: the contents hold no file descriptors.
		return 0;
	}

	public YoutubeResult getParcel() {
		return youtubeResult;
	}
}
