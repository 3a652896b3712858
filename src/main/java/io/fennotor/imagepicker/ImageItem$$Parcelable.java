/*
 * Converts an ImageItem to and from an Android Parcel with Parceler's identity scheme. write
 * records each instance once under an identity number and writes only that number when it meets
 * the instance again. read mirrors this: the first time it sees an identity it builds a new item,
 * and afterwards it hands back the stored one. read must consume values in exactly the order write
 * emits them, so adding or reordering a field means changing both methods together.
 */
package io.fennotor.imagepicker;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Wire format: an identity int, then the fields in declaration order. Strings are written with
 * writeString, so null survives the round trip.
 */
public class ImageItem$$Parcelable implements Parcelable, ParcelWrapper<io.fennotor.imagepicker.ImageItem> {

  private io.fennotor.imagepicker.ImageItem imageItem;

  public ImageItem$$Parcelable(io.fennotor.imagepicker.ImageItem imageItem) {
    this.imageItem = imageItem;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(imageItem, parcel, flags, new IdentityCollection());
  }

  public static void write(io.fennotor.imagepicker.ImageItem imageItem, Parcel parcel, int flags, IdentityCollection identityMap) {
    // getKey returns -1 for an item not yet written in this IdentityCollection. Any other value
    // means the item was already serialized, so only its identity goes out and the reader resolves
    // it to the same object.
    int identity = identityMap.getKey(imageItem);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(imageItem));
      parcel.writeString(imageItem.path);
      parcel.writeString(imageItem.name);
      parcel.writeLong(imageItem.dateModified);
      parcel.writeString(imageItem.mimeType);
      // Booleans travel as ints, 1 for true and 0 for false; read treats only 1 as true.
      parcel.writeInt(imageItem.selected ? 1 : 0);
      parcel.writeInt(imageItem.selectIndex);
      parcel.writeInt(imageItem.preview ? 1 : 0);
      parcel.writeInt(imageItem.scaleType);
      parcel.writeInt(imageItem.width);
      parcel.writeInt(imageItem.height);
      parcel.writeString(imageItem.selectedFirstItemPath);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public io.fennotor.imagepicker.ImageItem getParcel() {
    return imageItem;
  }

  public static final Parcelable.Creator<ImageItem$$Parcelable> CREATOR = new Parcelable.Creator<ImageItem$$Parcelable>() {
    @Override
    public ImageItem$$Parcelable createFromParcel(Parcel parcel) {
      return new ImageItem$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public ImageItem$$Parcelable[] newArray(int size) {
      return new ImageItem$$Parcelable[size];
    }
  };

  public static io.fennotor.imagepicker.ImageItem read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      // A reserved identity belongs to an object that is still being built further up this read.
      // Meeting it again means the data points back into an unfinished instance, which cannot be
      // resolved.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (io.fennotor.imagepicker.ImageItem) identityMap.get(identity);
    }
    int reservedId = identityMap.reserve();
    io.fennotor.imagepicker.ImageItem imageItem = new io.fennotor.imagepicker.ImageItem();
    identityMap.put(reservedId, imageItem);
    imageItem.path = parcel.readString();
    imageItem.name = parcel.readString();
    imageItem.dateModified = parcel.readLong();
    imageItem.mimeType = parcel.readString();
    imageItem.selected = parcel.readInt() == 1;
    imageItem.selectIndex = parcel.readInt();
    imageItem.preview = parcel.readInt() == 1;
    imageItem.scaleType = parcel.readInt();
    imageItem.width = parcel.readInt();
    imageItem.height = parcel.readInt();
    imageItem.selectedFirstItemPath = parcel.readString();
    // The item is also stored under the identity read from the parcel, the key that later
    // back-references hit in the containsKey check above.
    identityMap.put(identity, imageItem);
    return imageItem;
  }
}
