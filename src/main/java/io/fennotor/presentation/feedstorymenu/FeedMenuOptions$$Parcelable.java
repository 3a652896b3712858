/*
 * Wraps a FeedMenuOptions so it can go into an Android Parcel. write records the object in an
 * IdentityCollection and emits its id, then its five flags as ints, with 1 for true and 0 for
 * false. read takes the id back and, for an id it has not seen, rebuilds the object from the next
 * five ints. Both sides must keep the same flag order, which is also the order of the
 * constructor's parameters.
 */
package io.fennotor.presentation.feedstorymenu;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class FeedMenuOptions$$Parcelable implements Parcelable, ParcelWrapper<FeedMenuOptions> {
  private FeedMenuOptions feedMenuOptions;

  public static final Parcelable.Creator<FeedMenuOptions$$Parcelable> CREATOR = new Creator<FeedMenuOptions$$Parcelable>() {
    @Override
    public FeedMenuOptions$$Parcelable createFromParcel(Parcel parcel) {
      // Each parcel gets a fresh registry, so ids are matched only within a single read.
      return new FeedMenuOptions$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public FeedMenuOptions$$Parcelable[] newArray(int i) {
      return new FeedMenuOptions$$Parcelable[i];
    }
  };

  public FeedMenuOptions$$Parcelable(FeedMenuOptions feedMenuOptions) {
    this.feedMenuOptions = feedMenuOptions;
  }
  @Override
  public int describeContents() {
    return 0;
  }
  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(feedMenuOptions, parcel, flags, new IdentityCollection());
  }
  @Override
  public FeedMenuOptions getParcel() {
    return feedMenuOptions;
  }
  public static FeedMenuOptions read(Parcel parcel, IdentityCollection registry) {
    int identity = parcel.readInt();
    // An id seen earlier in this parcel returns the instance already built; if the registry
    // reports that id as only reserved, the object is still being built and read throws.
    if (registry.containsKey(identity)) {
      if (registry.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (FeedMenuOptions) registry.get(identity);
    }
    int cnt = registry.reserve();
    FeedMenuOptions feedMenuOptions;
    // Reads the flags in write order: add, remove-from-read-later, remove-from-read, unlike,
    // report. After the id, the ints 1,0,0,1,0 give add-to-read-later and unlike true and the rest
    // false.
    feedMenuOptions = new FeedMenuOptions(
      parcel.readInt() == 1,
      parcel.readInt() == 1,
      parcel.readInt() == 1,
      parcel.readInt() == 1,
      parcel.readInt() == 1);
    registry.put(cnt, feedMenuOptions);
    registry.put(identity, feedMenuOptions);
    return feedMenuOptions;
  }

  public static void write(FeedMenuOptions feedMenuOptions, Parcel parcel, int flags, IdentityCollection registry) {
    // getKey gives -1 for an object not yet in the registry; an object it already knows is written
    // as its id alone.
    int cntId = registry.getKey(feedMenuOptions);
    if (cntId != -1) {
      parcel.writeInt(cntId);
    } else {
      parcel.writeInt(registry.put(feedMenuOptions));
      parcel.writeInt(feedMenuOptions.showAddToReadLater ? 1 : 0);
      parcel.writeInt(feedMenuOptions.showRemoveFromReatLater ? 1 : 0);
      parcel.writeInt(feedMenuOptions.showRemoveFromRead ? 1 : 0);
      parcel.writeInt(feedMenuOptions.showUnlike ? 1 : 0);
      parcel.writeInt(feedMenuOptions.showReport ? 1 : 0);
    }
  }
}
