/*
 * Carries an AuthToken through an Android Parcel for the Parceler library. writeToParcel and
 * CREATOR both go through the static write and read, and each starts a fresh IdentityCollection.
 * Within one parcel, a token already seen is written once and after that only referenced by its
 * identity number. read follows write's layout: an int, then the token string only the first time
 * that identity appears.
 */
package io.fennotor.data.user;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AuthToken$$Parcelable implements Parcelable, ParcelWrapper<AuthToken> {
	private AuthToken authToken;

	public static final Parcelable.Creator<AuthToken$$Parcelable> CREATOR = new Creator<AuthToken$$Parcelable>() {
		public AuthToken$$Parcelable createFromParcel(Parcel parcel) {
			return new AuthToken$$Parcelable(read(parcel, new IdentityCollection()));
		}

		public AuthToken$$Parcelable[] newArray(int size) {
			return new AuthToken$$Parcelable[size];
		}
	};

	public AuthToken$$Parcelable(AuthToken authToken) {
		this.authToken = authToken;
	}

	public void writeToParcel(Parcel parcel, int flags) {
		write(authToken, parcel, flags, new IdentityCollection());
	}

	/**
	 * A null token is written as -1 and read back as null; otherwise the identity int comes first,
	 * then the token text.
	 */
	public static void write(AuthToken authToken, Parcel parcel, int flags, IdentityCollection identityMap) {
		if (authToken == null) {
			parcel.writeInt(-1);
			return;
		}
		int identity = identityMap.getKey(authToken);

		// A token already written to this parcel is written again as its identity alone, so read
		// returns the earlier instance instead of a copy.
		if (identity != -1) {
			parcel.writeInt(identity);
		} else {
			parcel.writeInt(identityMap.put(authToken));
			parcel.writeString(authToken.token);
		}
	}

	public static AuthToken read(Parcel parcel, IdentityCollection identityMap) {
		int identity = parcel.readInt();
		if (identity == -1) {
			return null;
		}

		if (identityMap.containsKey(identity)) {
			if (identityMap.isReserved(identity)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}

			return (AuthToken) identityMap.get(identity);
		}

		// A key is reserved before the token text is read; if a lookup lands on a key that is
		// still reserved, the instance-loop check above throws.
		int key = identityMap.reserve();
		AuthToken authToken = new AuthToken();
		identityMap.put(key, authToken);
		authToken.token = parcel.readString();
		identityMap.put(identity, authToken);
		return authToken;
	}

	public int describeContents() {
		return 0;
	}

	public AuthToken getParcel() {
		return authToken;
	}
}
