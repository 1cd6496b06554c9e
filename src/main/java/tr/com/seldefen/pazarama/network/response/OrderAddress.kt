/*
 * Holds one order address as an immutable parcelable record. Every field defaults to null, so a
 * response may leave any subset of the fields out.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class OrderAddress(
    val addressId: String? = null,
    val customerAddressId: String? = null,
    val title: String? = null,
    val nameSurname: String? = null,
    val customerEmail: String? = null,
    val cityName: String? = null,
    val districtName: String? = null,
    val neighborhoodName: String? = null,
    val addressDetail: String? = null,
    val displayAddressText: String? = null,
    val phoneNumber: String? = null,
    val identityNumber: String? = null,
    val invoiceType: Int? = null,
    val invoiceTypeName: String? = null,
) : Parcelable {
    /**
     * Joins name and phone with " | ". A null field prints as the text null, so a missing name
     * gives "null | 555".
     */
    val recipient: String get() = "$nameSurname | $phoneNumber"
}
