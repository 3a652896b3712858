/*
 * Writes a PickerUploadResult to an Android Parcel and reads it back, using Parceler's
 * IdentityCollection so an instance written twice into one parcel is stored once and read back as
 * one object. writeToParcel and the CREATOR each start a fresh collection for their parcel. The
 * static write and read take an existing collection so an enclosing wrapper can share it. read
 * must consume values in exactly the order write emits them.
 */
package io.fennotor.imagepicker;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import io.fennotor.data.upload.UploadResult;

import java.lang.reflect.Field;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Wire format: an identity int, the file Uri as a Parcelable, then -1 for no upload result or 1
 * followed by its path, width, height and duration.
 */
public class PickerUploadResult$$Parcelable implements Parcelable, ParcelWrapper<io.fennotor.imagepicker.PickerUploadResult> {

  private io.fennotor.imagepicker.PickerUploadResult pickerUploadResult;

  public PickerUploadResult$$Parcelable(io.fennotor.imagepicker.PickerUploadResult pickerUploadResult) {
    this.pickerUploadResult = pickerUploadResult;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(pickerUploadResult, parcel, flags, new IdentityCollection());
  }

  public static void write(io.fennotor.imagepicker.PickerUploadResult result, Parcel parcel, int flags, IdentityCollection identityMap) {
    // getKey returns -1 for an object not yet seen in this parcel. An instance already written is
    // stored only as its identity number.
    int identity = identityMap.getKey(result);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // put registers the object and returns its new identity. That identity is written before the
      // fields so the reader can register its copy under the same number.
      parcel.writeInt(identityMap.put(result));
      parcel.writeParcelable(result.fileUri, flags);
      UploadResult uploadResult = result.uploadResult;
      // The -1 or 1 marker tells the reader whether the four upload values follow, and a null
      // upload result writes nothing more.
      if (uploadResult == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeString(uploadResult.getPath());
        parcel.writeInt(uploadResult.getWidth());
        parcel.writeInt(uploadResult.getHeight());
        parcel.writeLong(uploadResult.getMsduration());
      }
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public io.fennotor.imagepicker.PickerUploadResult getParcel() {
    return pickerUploadResult;
  }

  public static final Parcelable.Creator<PickerUploadResult$$Parcelable> CREATOR = new Parcelable.Creator<PickerUploadResult$$Parcelable>() {
    @Override
    public PickerUploadResult$$Parcelable createFromParcel(Parcel parcel) {
      return new PickerUploadResult$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public PickerUploadResult$$Parcelable[] newArray(int size) {
      return new PickerUploadResult$$Parcelable[size];
    }
  };

  public static io.fennotor.imagepicker.PickerUploadResult read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    // A known identity means the object was already read from this parcel, so the same instance is
    // returned instead of reading fields.
    if (identityMap.containsKey(identity)) {
      // A reserved but unfilled identity means the object is still being built, which here would
      // mean a reference back into itself.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (io.fennotor.imagepicker.PickerUploadResult) identityMap.get(identity);
    }
    // The empty instance fills the reserved slot before its fields are read, so a nested reference
    // to it resolves instead of looping.
    int reservedId = identityMap.reserve();
    io.fennotor.imagepicker.PickerUploadResult result = new io.fennotor.imagepicker.PickerUploadResult();
    identityMap.put(reservedId, result);
    result.fileUri = parcel.readParcelable(Uri.class.getClassLoader());
    // Any marker other than -1 means the path, width, height and duration follow in that order.
    if (parcel.readInt() != -1) {
      UploadResult uploadResult = new UploadResult();
      // UploadResult has package-private fields and no setters; they are written as Parceler
      // writes private fields, through reflection.
      setField(uploadResult, "path", parcel.readString());
      setField(uploadResult, "width", parcel.readInt());
      setField(uploadResult, "height", parcel.readInt());
      setField(uploadResult, "msduration", parcel.readLong());
      result.uploadResult = uploadResult;
    }
    // Registers the finished object under the identity number the writer used, so later references
    // in the parcel resolve to it.
    identityMap.put(identity, result);
    return result;
  }

  private static void setField(Object target, String name, Object value) {
    try {
      Field field = target.getClass().getDeclaredField(name);
      // getDeclaredField finds only fields declared on UploadResult itself, and setAccessible
      // allows writing them from outside their package.
      field.setAccessible(true);
      field.set(target, value);
    } catch (ReflectiveOperationException e) {
      // Any reflection failure, such as a renamed field, surfaces as a ParcelerRuntimeException
      // carrying the field name and the original cause.
      throw new ParcelerRuntimeException("Unable to set field " + name, e);
    }
  }
}
