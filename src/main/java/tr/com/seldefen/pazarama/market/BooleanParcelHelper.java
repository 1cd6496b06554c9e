/*
 * Writes flags as an int, then the Boolean as 1 or 0; a null Boolean throws on unboxing.
 */
package tr.com.seldefen.pazarama.market;

import android.os.Parcel;

public abstract class BooleanParcelHelper {
    public static void writeBoolean(Parcel parcel, int flags, Boolean value) {
        parcel.writeInt(flags);
        parcel.writeInt(value ? 1 : 0);
    }
}
