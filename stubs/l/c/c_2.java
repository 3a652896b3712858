// Stand-in: org.parceler.ParcelWrapper under its obfuscated name l.c.c_2; it is a real ParcelWrapper, so
// org.parceler.Parcels.unwrap reads the generated $$Parcelable classes that implement it.
package l.c;

public interface c_2<T> extends org.parceler.ParcelWrapper<T> {

    @Override
    T getParcel();
}
