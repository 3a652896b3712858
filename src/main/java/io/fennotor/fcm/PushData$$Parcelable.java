/*
 * Copies a PushData to a Parcel and back so it can pass between screens. write and read walk the
 * same parts in the same order (aps, meta info, chat data), and each writeX has a readX that must
 * mirror it exactly, since a Parcel holds only values in sequence. Only the top PushData goes
 * through the IdentityCollection, so a PushData met twice in one write is written once and
 * afterwards only by its key.
 */
package io.fennotor.fcm;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parceler wrapper of {@link PushData}, in the form Parceler generates: Parcels.wrap finds it by
 * name. The nested parts are written in place, each led by 1, or by -1 when absent.
 */
public class PushData$$Parcelable implements Parcelable, ParcelWrapper<PushData> {

    private PushData pushData;

    /**
     * Android rebuilds the wrapper through CREATOR; each rebuild starts from an empty identity
     * map, as writeToParcel does, so the keys line up.
     */
    public static final Parcelable.Creator<PushData$$Parcelable> CREATOR = new Creator<PushData$$Parcelable>() {
        public PushData$$Parcelable createFromParcel(Parcel parcel) {
            return new PushData$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public PushData$$Parcelable[] newArray(int size) {
            return new PushData$$Parcelable[size];
        }
    };

    public PushData$$Parcelable(PushData pushData) {
        this.pushData = pushData;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(pushData, parcel, flags, new IdentityCollection());
    }

    public static void write(PushData pushData, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey gives -1 for an object not yet written in this pass; a known object costs only
        // its key, and read returns the instance it already built for it.
        int identity = identityMap.getKey(pushData);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        // put gives the next key, written first so read can tell a new object from a repeated one.
        parcel.writeInt(identityMap.put(pushData));
        writeAps(pushData.aps, parcel);
        writeMetaInfo(pushData.metaInfo, parcel);
        writeSendBirdData(pushData.sendBirdData, parcel);
    }

    public static PushData read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return identityMap.get(identity);
        }
        // The slot is reserved and filled before the parts are read, so a reference back to this
        // object during the read would find it.
        int key = identityMap.reserve();
        PushData pushData = new PushData();
        identityMap.put(key, pushData);
        pushData.aps = readAps(parcel);
        pushData.metaInfo = readMetaInfo(parcel);
        pushData.sendBirdData = readSendBirdData(parcel);
        // Registered again under the key read from the parcel, the key any later repeat of this
        // object carries.
        identityMap.put(identity, pushData);
        return pushData;
    }

    private static void writeAps(PushData.Aps aps, Parcel parcel) {
        if (aps == null) {
            // Only -1 marks a missing part: the readers test for exactly -1, so any other lead
            // value counts as present.
            parcel.writeInt(-1);
            return;
        }
        parcel.writeInt(1);
        parcel.writeString(aps.alert);
        // Badge 3 is written as the ints 1, 3 and a null badge as -1 alone, so hasBadge gives the
        // same answer after the round trip.
        writeInteger(aps.badge, parcel);
    }

    private static PushData.Aps readAps(Parcel parcel) {
        if (parcel.readInt() == -1) {
            return null;
        }
        PushData.Aps aps = new PushData.Aps();
        aps.alert = parcel.readString();
        aps.badge = readInteger(parcel);
        return aps;
    }

    private static void writeMetaInfo(PushData.MetaInfo metaInfo, Parcel parcel) {
        if (metaInfo == null) {
            parcel.writeInt(-1);
            return;
        }
        parcel.writeInt(1);
        parcel.writeString(metaInfo.title);
        parcel.writeString(metaInfo.scheme);
        parcel.writeString(metaInfo.thumbnail);
        parcel.writeString(metaInfo.senderProfilePath);
    }

    private static PushData.MetaInfo readMetaInfo(Parcel parcel) {
        if (parcel.readInt() == -1) {
            return null;
        }
        PushData.MetaInfo metaInfo = new PushData.MetaInfo();
        metaInfo.title = parcel.readString();
        metaInfo.scheme = parcel.readString();
        metaInfo.thumbnail = parcel.readString();
        metaInfo.senderProfilePath = parcel.readString();
        return metaInfo;
    }

    private static void writeSendBirdData(PushSendBirdData data, Parcel parcel) {
        if (data == null) {
            parcel.writeInt(-1);
            return;
        }
        parcel.writeInt(1);
        parcel.writeString(data.message);
        writeInteger(data.unreadMessageCount, parcel);
        // Sender, recipient and channel each get their own marker, in this order, which
        // readSendBirdData must follow; only the fields written here survive the trip.
        if (data.sender == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeString(data.sender.id);
            parcel.writeString(data.sender.name);
            parcel.writeString(data.sender.profileUrl);
        }
        if (data.recipient == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeString(data.recipient.id);
        }
        if (data.channel == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeString(data.channel.channelUrl);
        }
    }

    private static PushSendBirdData readSendBirdData(Parcel parcel) {
        if (parcel.readInt() == -1) {
            return null;
        }
        PushSendBirdData data = new PushSendBirdData();
        data.message = parcel.readString();
        data.unreadMessageCount = readInteger(parcel);
        if (parcel.readInt() != -1) {
            data.sender = new PushSendBirdData.Sender();
            data.sender.id = parcel.readString();
            data.sender.name = parcel.readString();
            data.sender.profileUrl = parcel.readString();
        }
        if (parcel.readInt() != -1) {
            data.recipient = new PushSendBirdData.Recipient();
            data.recipient.id = parcel.readString();
        }
        if (parcel.readInt() != -1) {
            data.channel = new PushSendBirdData.Channel();
            data.channel.channelUrl = parcel.readString();
        }
        return data;
    }

    private static void writeInteger(Integer value, Parcel parcel) {
        if (value == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(value);
        }
    }

    private static Integer readInteger(Parcel parcel) {
        // The marker is read first and the value only when the marker is not -1: the int -1 gives
        // null, the ints 1, 7 give 7.
        return parcel.readInt() == -1 ? null : parcel.readInt();
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The object this wrapper was built with or read into, handed out when the wrapper is
     * unwrapped.
     */
    public PushData getParcel() {
        return pushData;
    }
}
