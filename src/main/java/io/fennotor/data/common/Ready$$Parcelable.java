/*
 * Wraps a Ready so that it can travel in an Android Parcel, using the Parceler runtime. write lays
 * out the fields in a fixed order: regionCode, bannerList, review, uploadLimitMB, authToken,
 * authorSaveTalkCountInterval, imageDomain, update, videoResolution. It hands the nested Banner,
 * AuthToken and Update values to their own helpers along with the same IdentityCollection, and
 * read must consume exactly that order. writeToParcel and createFromParcel each start with a fresh
 * IdentityCollection, so object keys are shared only within one parcel.
 */
package io.fennotor.data.common;

import android.os.Parcelable;

import io.fennotor.data.user.AuthToken$$Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Ready$$Parcelable implements Parcelable, ParcelWrapper<Ready> {
    private Ready ready;

    public static final android.os.Parcelable.Creator<Ready$$Parcelable> CREATOR = new android.os.Parcelable.Creator<Ready$$Parcelable>() {
        public Ready$$Parcelable createFromParcel(android.os.Parcel parcel) {
            return new Ready$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public Ready$$Parcelable[] newArray(int size) {
            return new Ready$$Parcelable[size];
        }
    };

    public Ready$$Parcelable(Ready ready) {
        this.ready = ready;
    }

    @Override

    public void writeToParcel(android.os.Parcel parcel, int flags) {
        write(ready, parcel, flags, new IdentityCollection());
    }

    /**
     * If identity.getKey returns anything but -1, only that int is written and the fields are skipped;
     * otherwise the int from identity.put comes first, then every field.
     */
    public static void write(Ready ready, android.os.Parcel parcel, int flags, IdentityCollection identity) {
        int identityHash = identity.getKey(ready);
        // If the same Ready instance is written twice within one parcel, the second write emits
        // only its key, and read returns the instance it already built for that key.
        if (identityHash != -1) {
            parcel.writeInt(identityHash);
        } else {
            parcel.writeInt(identity.put(ready));
            parcel.writeString(ready.regionCode);
            // A null list is written as count -1 with no elements, and read turns any negative
            // count back into null; an empty list writes 0 and reads back as an empty ArrayList.
            if (ready.bannerList == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(ready.bannerList.size());
                for (Banner banner : ready.bannerList) {
                    Banner$$Parcelable.write(banner, parcel, flags, identity);
                }
            }
            // The nullable Boolean takes one int when null (-1) and two ints otherwise: 1 as a
            // presence flag, then 1 for true or 0 for false. For example, true is written as 1, 1
            // and false as 1, 0.
            if (ready.review == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(ready.review ? 1 : 0);
            }
            // Parcel.writeString accepts null, so a null regionCode or imageDomain comes back as
            // null rather than the "" default.
            parcel.writeLong(ready.uploadLimitMB);
            AuthToken$$Parcelable.write(ready.authToken, parcel, flags, identity);
            parcel.writeLong(ready.authorSaveTalkCountInterval);
            parcel.writeString(ready.imageDomain);
            Ready$Update$$Parcelable.write(ready.update, parcel, flags, identity);
            parcel.writeLong(ready.videoResolution);
        }
    }

    /**
     * 0 means that no file descriptors are carried in the parcel.
     */
    public int describeContents() {
        return 0;
    }

    public Ready getParcel() {
        return ready;
    }

    /**
     * Reads in the order write used. When identity.containsKey accepts the key, the stored object is
     * returned and no field data is read.
     */
    public static Ready read(android.os.Parcel parcel, IdentityCollection identity) {
        int identityKey = parcel.readInt();
        if (identity.containsKey(identityKey)) {
            if (identity.isReserved(identityKey)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Ready) identity.get(identityKey);
        }
        Ready ready;
        int id = identity.reserve();
        // new Ready() sets the field defaults, such as uploadLimitMB 100 and videoResolution 540,
        // but every field is overwritten below from the parcel, so those defaults never survive a
        // round trip.
        ready = new Ready();
        // The still-empty object is passed to identity.put before any nested Banner, AuthToken or
        // Update is read, and again under identityKey once every field is set.
        identity.put(id, ready);
        ready.regionCode = parcel.readString();

        int count = parcel.readInt();
        List<Banner> list = null;
        // This count is the one written from bannerList.size(); -1 skips the loop and leaves list
        // null, and otherwise the list is pre-sized and filled in parcel order.
        if (count >= 0) {
            list = new ArrayList<Banner>(count);
            for (int i = 0; i < count; i++) {
                Banner banner = Banner$$Parcelable.read(parcel, identity);
                list.add(banner);
            }
        }
        ready.bannerList = list;
        Boolean review = null;
        // Mirrors the review encoding: a second int is read only when the flag is not negative,
        // and only 1 maps to true.
        if (parcel.readInt() >= 0) {
            review = parcel.readInt() == 1;
        }
        ready.review = review;
        // These reads follow write's order exactly. Swapping any two would shift every later
        // value, for instance reading the authorSaveTalkCountInterval long as uploadLimitMB.
        ready.uploadLimitMB = parcel.readLong();
        ready.authToken = AuthToken$$Parcelable.read(parcel, identity);
        ready.authorSaveTalkCountInterval = parcel.readLong();
        ready.imageDomain = parcel.readString();
        ready.update = Ready$Update$$Parcelable.read(parcel, identity);
        ready.videoResolution = parcel.readLong();
        identity.put(identityKey, ready);
        return ready;
    }
}
