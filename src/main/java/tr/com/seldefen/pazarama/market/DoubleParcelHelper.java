/*
 * Writes flags as an int, then the unboxed double; a null Double throws on unboxing.
 */
package tr.com.seldefen.pazarama.market;

import android.os.Parcel;

public abstract class DoubleParcelHelper {
    public static void writeDouble(Parcel parcel, int flags, Double value) {
        parcel.writeInt(flags);
        parcel.writeDouble(value);
    }
}
