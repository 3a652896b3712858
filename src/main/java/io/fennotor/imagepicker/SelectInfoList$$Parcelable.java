/*
 * Parcelable wrapper that writes and reads a SelectInfoList with Parceler identity tracking. On a
 * first write the object gets a new id, followed by its list size (-1 for null) and each
 * SelectInfo through SelectInfo$$Parcelable; a repeat write emits only the id. read mirrors this,
 * storing the new object under a reserved id before filling its list. CREATOR starts each read
 * with a fresh IdentityCollection.
 */
package io.fennotor.imagepicker;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SelectInfoList$$Parcelable implements Parcelable, ParcelWrapper<io.fennotor.imagepicker.SelectInfoList> {

  private io.fennotor.imagepicker.SelectInfoList selectInfoList;

  public SelectInfoList$$Parcelable(io.fennotor.imagepicker.SelectInfoList selectInfoList) {
    this.selectInfoList = selectInfoList;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(selectInfoList, parcel, flags, new IdentityCollection());
  }

  public static void write(io.fennotor.imagepicker.SelectInfoList selectInfoList, Parcel parcel, int flags, IdentityCollection identityMap) {
    // getKey gives -1 for an object not yet written to this IdentityCollection. Example: a list
    // written twice in one parcel emits its id, size and items the first time and only the id the
    // second time, so both references come back as one object.
    int identity = identityMap.getKey(selectInfoList);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(selectInfoList));
      if (selectInfoList.selectInfoList == null) {
        // -1 marks a null list, and read turns any negative size back into null.
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(selectInfoList.selectInfoList.size());
        for (io.fennotor.imagepicker.SelectInfo selectInfo : selectInfoList.selectInfoList) {
          io.fennotor.imagepicker.SelectInfo$$Parcelable.write(selectInfo, parcel, flags, identityMap);
        }
      }
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public io.fennotor.imagepicker.SelectInfoList getParcel() {
    return selectInfoList;
  }

  public static final Parcelable.Creator<SelectInfoList$$Parcelable> CREATOR = new Parcelable.Creator<SelectInfoList$$Parcelable>() {
    @Override
    public SelectInfoList$$Parcelable createFromParcel(Parcel parcel) {
      return new SelectInfoList$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public SelectInfoList$$Parcelable[] newArray(int size) {
      return new SelectInfoList$$Parcelable[size];
    }
  };

  public static io.fennotor.imagepicker.SelectInfoList read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    // A known id returns the object already built. If that id is still only reserved, the object
    // is mid-construction, which is a reference cycle, and reading throws.
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (io.fennotor.imagepicker.SelectInfoList) identityMap.get(identity);
    }
    // The new object is stored under a reserved id before its elements are read, so the map
    // already holds it while the nested SelectInfo entries are read.
    int reservedId = identityMap.reserve();
    io.fennotor.imagepicker.SelectInfoList selectInfoList = new io.fennotor.imagepicker.SelectInfoList();
    identityMap.put(reservedId, selectInfoList);
    int size = parcel.readInt();
    ArrayList<io.fennotor.imagepicker.SelectInfo> list;
    if (size < 0) {
      list = null;
    } else {
      list = new ArrayList<io.fennotor.imagepicker.SelectInfo>(size);
      for (int i = 0; i < size; i++) {
        list.add(io.fennotor.imagepicker.SelectInfo$$Parcelable.read(parcel, identityMap));
      }
    }
    selectInfoList.selectInfoList = list;
    // Also stores the object under the id read from the parcel, so later occurrences of that id in
    // the same parcel return this object.
    identityMap.put(identity, selectInfoList);
    return selectInfoList;
  }
}
