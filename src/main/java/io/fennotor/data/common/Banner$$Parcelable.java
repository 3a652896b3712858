/*
 * Lets a Banner travel in an Android Parcel through the Parceler library: writeToParcel and the
 * CREATOR delegate to write and read, which must handle the six fields in one fixed order. A
 * shared IdentityCollection lets a Banner met twice in one pass be written once and restored as
 * the same object.
 */
package io.fennotor.data.common;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Banner$$Parcelable implements Parcelable, ParcelWrapper<Banner> {
	private Banner banner;

	public static final Parcelable.Creator<Banner$$Parcelable> CREATOR = new Creator<Banner$$Parcelable>() {
		public Banner$$Parcelable createFromParcel(Parcel parcel) {
			return new Banner$$Parcelable(read(parcel, new IdentityCollection()));
		}

		public Banner$$Parcelable[] newArray(int size) {
			return new Banner$$Parcelable[size];
		}
	};
	
	public Banner$$Parcelable(Banner banner) {
		this.banner = banner;
	}
	
	public void writeToParcel(Parcel parcel, int flags) {
		write(banner, parcel, flags, new IdentityCollection());
	}
	
	public static void write(Banner banner, Parcel parcel, int flags, IdentityCollection identityMap) {
		int identity = identityMap.getKey(banner);
		
		// getKey returns -1 for a Banner not yet written in this pass; a Banner already written
		// costs only its key.
		if (identity != -1) {
			parcel.writeInt(identity);
		} else {
			parcel.writeInt(identityMap.put(banner));
			parcel.writeInt(banner.bannerType);
			parcel.writeString(banner.scheme);
			parcel.writeString(banner.bgColor);
			parcel.writeString(banner.bannerId);
			parcel.writeLong(banner.bannerSeq);
			parcel.writeString(banner.bannerPath);
		}
	}
	
	public static Banner read(Parcel parcel, IdentityCollection identityMap) {
		int identity = parcel.readInt();
		
		// A key already present means this Banner was read before; if that key is still only
		// reserved, reading has looped back into an unfinished instance.
		if (identityMap.containsKey(identity)) {
			if (identityMap.isReserved(identity)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			
			return (Banner) identityMap.get(identity);
		}
		
		// The empty Banner is stored before its fields are read so references to it can resolve;
		// afterwards it is also stored under the key read from the parcel.
		int key = identityMap.reserve();
		Banner result;
		Banner banner = new Banner();
		identityMap.put(key, banner);
		banner.bannerType = parcel.readInt();
		banner.scheme = parcel.readString();
		banner.bgColor = parcel.readString();
		banner.bannerId = parcel.readString();
		banner.bannerSeq = parcel.readLong();
		banner.bannerPath = parcel.readString();
		result = banner;
		identityMap.put(identity, result);
		return result;
	}

	public int describeContents() {
		return 0;
	}

	public Banner getParcel() {
		return banner;
	}
}
