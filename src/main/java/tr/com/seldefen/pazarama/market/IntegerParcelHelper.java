/*
 * Writes flags as an int, then the unboxed int; a null Integer throws on unboxing.
 */
package tr.com.seldefen.pazarama.market;

import android.os.Parcel;

public abstract class IntegerParcelHelper {
    public static void writeInteger(Parcel parcel, int flags, Integer value) {
        parcel.writeInt(flags);
        parcel.writeInt(value);
    }
}
