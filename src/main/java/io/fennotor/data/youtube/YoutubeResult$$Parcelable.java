package io.fennotor.data.youtube;

import android.os.Parcel;
import android.os.Parcelable;

import l.c.a_2;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class YoutubeResult$$Parcelable implements Parcelable, ParcelWrapper<YoutubeResult> {
	private YoutubeResult youtubeResult;

	public static final Parcelable.Creator<YoutubeResult$$Parcelable> CREATOR = new Creator<YoutubeResult$$Parcelable>() {
		public YoutubeResult$$Parcelable createFromParcel(Parcel parcel) {
			return new YoutubeResult$$Parcelable(read(parcel, new a_2()));
		}

		public YoutubeResult$$Parcelable[] newArray(int size) {
			return new YoutubeResult$$Parcelable[size];
		}
	};

	public YoutubeResult$$Parcelable(YoutubeResult youtubeResult) {
		this.youtubeResult = youtubeResult;
	}

	public void writeToParcel(Parcel parcel, int flags) {
		write(youtubeResult, parcel, flags, new a_2());
	}

	/**
	 * Field order here must match read() exactly: three strings, then two ints.
	 */
	public static void write(YoutubeResult youtubeResult, Parcel parcel, int flags, a_2 identityMap) {
		int identity = identityMap.c(youtubeResult);

		if (identity != -1) {
			parcel.writeInt(identity);
		} else {
			parcel.writeInt(identityMap.e(youtubeResult));
			parcel.writeString(youtubeResult.id);
			parcel.writeString(youtubeResult.title);
			parcel.writeString(youtubeResult.thumbnailUrl);
			parcel.writeInt(youtubeResult.width);
			parcel.writeInt(youtubeResult.height);
		}
	}

	public static YoutubeResult read(Parcel parcel, a_2 identityMap) {
		int identity = parcel.readInt();

		if (identityMap.a(identity)) {
			if (identityMap.d(identity)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}

			return (YoutubeResult) identityMap.b(identity);
		}

		int key = identityMap.g();
		YoutubeResult youtubeResult = new YoutubeResult();
		identityMap.f(key, youtubeResult);
		youtubeResult.id = parcel.readString();
		youtubeResult.title = parcel.readString();
		youtubeResult.thumbnailUrl = parcel.readString();
		youtubeResult.width = parcel.readInt();
		youtubeResult.height = parcel.readInt();
		identityMap.f(identity, youtubeResult);
		return youtubeResult;
	}

	public int describeContents() {
		return 0;
	}

	public YoutubeResult getParcel() {
		return youtubeResult;
	}
}
