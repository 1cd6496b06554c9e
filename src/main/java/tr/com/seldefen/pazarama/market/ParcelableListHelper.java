/*
 * Reads one item from the parcel through the creator and appends it to the list. It returns size
 * plus index, so size 3 and index 1 give 4.
 */
package tr.com.seldefen.pazarama.market;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public abstract class ParcelableListHelper {
    public static int addParcelableItem(Parcelable.Creator creator, Parcel parcel, ArrayList list, int size, int index) {
        list.add(creator.createFromParcel(parcel));
        return size + index;
    }
}
