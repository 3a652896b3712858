package io.fennotor.data.user;

import android.os.Parcel;
import android.os.Parcelable;

import l.c.a_2;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AuthToken$$Parcelable implements Parcelable, ParcelWrapper<AuthToken> {
	private AuthToken authToken;

	public static final Parcelable.Creator<AuthToken$$Parcelable> CREATOR = new Creator<AuthToken$$Parcelable>() {
		public AuthToken$$Parcelable createFromParcel(Parcel parcel) {
			return new AuthToken$$Parcelable(read(parcel, new a_2()));
		}

		public AuthToken$$Parcelable[] newArray(int size) {
			return new AuthToken$$Parcelable[size];
		}
	};

	public AuthToken$$Parcelable(AuthToken authToken) {
		this.authToken = authToken;
	}

	public void writeToParcel(Parcel parcel, int flags) {
		write(authToken, parcel, flags, new a_2());
	}

	/**
	 * A null token is written as -1 and read back as null; otherwise the identity int comes first,
	 * then the token text.
	 */
	public static void write(AuthToken authToken, Parcel parcel, int flags, a_2 identityMap) {
		if (authToken == null) {
			parcel.writeInt(-1);
			return;
		}
		int identity = identityMap.c(authToken);

		if (identity != -1) {
			parcel.writeInt(identity);
		} else {
			parcel.writeInt(identityMap.e(authToken));
			parcel.writeString(authToken.token);
		}
	}

	public static AuthToken read(Parcel parcel, a_2 identityMap) {
		int identity = parcel.readInt();
		if (identity == -1) {
			return null;
		}

		if (identityMap.a(identity)) {
			if (identityMap.d(identity)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}

			return (AuthToken) identityMap.b(identity);
		}

		int key = identityMap.g();
		AuthToken authToken = new AuthToken();
		identityMap.f(key, authToken);
		authToken.token = parcel.readString();
		identityMap.f(identity, authToken);
		return authToken;
	}

	public int describeContents() {
		return 0;
	}

	public AuthToken getParcel() {
		return authToken;
	}
}
