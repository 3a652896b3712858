/*
 * Parcels a Ready.Update with the same identity scheme as Ready. write emits a key and then
 * minimumVersion, enforce, title, message and url in that order, and read rebuilds an Update by
 * consuming the same values in the same order. Inside a Ready, both helpers share Ready's
 * IdentityCollection, so an Update already written in that parcel goes out, and comes back, as a
 * key alone.
 */
package io.fennotor.data.common;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Ready$Update$$Parcelable implements Parcelable, ParcelWrapper<Ready.Update> {
    private Ready.Update update;

    public static final android.os.Parcelable.Creator<Ready$Update$$Parcelable> CREATOR = new android.os.Parcelable.Creator<Ready$Update$$Parcelable>() {
        public Ready$Update$$Parcelable createFromParcel(android.os.Parcel parcel) {
            return new Ready$Update$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public Ready$Update$$Parcelable[] newArray(int size) {
            return new Ready$Update$$Parcelable[size];
        }
    };

    public Ready$Update$$Parcelable(Ready.Update update) {
        this.update = update;
    }

    @Override

    public void writeToParcel(android.os.Parcel parcel, int flags) {
        write(update, parcel, flags, new IdentityCollection());
    }

    public static void write(Ready.Update update, android.os.Parcel parcel, int flags, IdentityCollection identity) {
        int identityHash = identity.getKey(update);
        // Any result other than -1 means this Update was already written with this identity, so
        // only that key is emitted and the fields are skipped.
        if (identityHash != -1) {
            parcel.writeInt(identityHash);
        } else {
            parcel.writeInt(identity.put(update));
            parcel.writeString(update.minimumVersion);
            // enforce goes out as int 1 or 0, and read maps only 1 back to true.
            parcel.writeInt(update.enforce ? 1 : 0);
            parcel.writeString(update.title);
            parcel.writeString(update.message);
            parcel.writeString(update.url);
        }
    }

    public int describeContents() {
        return 0;
    }

    public Ready.Update getParcel() {
        return update;
    }

    /**
     * If identity.containsKey accepts the first int, the parcel holds no fields for this object and nothing
     * more is read.
     */
    public static Ready.Update read(android.os.Parcel parcel, IdentityCollection identity) {
        int identityKey = parcel.readInt();
        if (identity.containsKey(identityKey)) {
            if (identity.isReserved(identityKey)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Ready.Update) identity.get(identityKey);
        }
        Ready.Update update;
        int id = identity.reserve();
        // new Update() starts with minimumVersion "0.0.0", but the read below replaces it with
        // whatever string was written, including null.
        update = new Ready.Update();
        // Passed to identity.put before its fields are read, and again under identityKey at the end.
        identity.put(id, update);
        update.minimumVersion = parcel.readString();
        update.enforce = parcel.readInt() == 1;
        update.title = parcel.readString();
        update.message = parcel.readString();
        update.url = parcel.readString();
        identity.put(identityKey, update);
        return update;
    }
}
