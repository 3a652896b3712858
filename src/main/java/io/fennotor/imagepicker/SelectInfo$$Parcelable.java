/*
 * Converts a SelectInfo to and from an Android Parcel. The nested ImageItem is handed to
 * ImageItem$$Parcelable with the same IdentityCollection, so objects shared between entries stay
 * shared. The folder item is left out, so every SelectInfo read back has a null folder. write and
 * read keep the same order: item marker and item, selected flag, temp file path.
 */
package io.fennotor.imagepicker;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Wire format: an identity int, then the image item (-1 for null, else its own identity and
 * fields), the selected flag and the temp file path. The folder is transient and not written.
 */
public class SelectInfo$$Parcelable implements Parcelable, ParcelWrapper<io.fennotor.imagepicker.SelectInfo> {

  private io.fennotor.imagepicker.SelectInfo selectInfo;

  public SelectInfo$$Parcelable(io.fennotor.imagepicker.SelectInfo selectInfo) {
    this.selectInfo = selectInfo;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(selectInfo, parcel, flags, new IdentityCollection());
  }

  public static void write(io.fennotor.imagepicker.SelectInfo selectInfo, Parcel parcel, int flags, IdentityCollection identityMap) {
    // A SelectInfo already written into this parcel is emitted as its identity number alone.
    int identity = identityMap.getKey(selectInfo);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(selectInfo));
      if (selectInfo.imageItem == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        // The item writes its own identity first, so an ImageItem referenced from several
        // SelectInfos in one parcel is written once.
        io.fennotor.imagepicker.ImageItem$$Parcelable.write(selectInfo.imageItem, parcel, flags, identityMap);
      }
      // The boolean goes out as an int, and read treats only 1 as true.
      parcel.writeInt(selectInfo.selected ? 1 : 0);
      parcel.writeString(selectInfo.tempFilePath);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public io.fennotor.imagepicker.SelectInfo getParcel() {
    return selectInfo;
  }

  public static final Parcelable.Creator<SelectInfo$$Parcelable> CREATOR = new Parcelable.Creator<SelectInfo$$Parcelable>() {
    @Override
    public SelectInfo$$Parcelable createFromParcel(Parcel parcel) {
      return new SelectInfo$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public SelectInfo$$Parcelable[] newArray(int size) {
      return new SelectInfo$$Parcelable[size];
    }
  };

  public static io.fennotor.imagepicker.SelectInfo read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    // A known identity returns the earlier instance, while a reserved one that is still being
    // filled is reported as a loop.
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (io.fennotor.imagepicker.SelectInfo) identityMap.get(identity);
    }
    int reservedId = identityMap.reserve();
    io.fennotor.imagepicker.SelectInfo selectInfo = new io.fennotor.imagepicker.SelectInfo();
    // Registering the empty object under the reserved slot before reading the item lets a
    // reference back to this SelectInfo from inside the item resolve.
    identityMap.put(reservedId, selectInfo);
    if (parcel.readInt() != -1) {
      selectInfo.imageItem = io.fennotor.imagepicker.ImageItem$$Parcelable.read(parcel, identityMap);
    }
    selectInfo.selected = parcel.readInt() == 1;
    // A null temp path round-trips as null through writeString and readString.
    selectInfo.tempFilePath = parcel.readString();
    identityMap.put(identity, selectInfo);
    return selectInfo;
  }
}
