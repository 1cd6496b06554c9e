/*
 * Carries an address's contact and location fields plus its addressId as one Parcelable value;
 * every field is nullable and defaults to null, so partial addresses can be built.
 */
package tr.com.seldefen.pazarama.market.data.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class RemoveAddressArg(
    val title: String? = null,
    val name: String? = null,
    val phoneNumber: String? = null,
    val neighborHood: String? = null,
    val street: String? = null,
    val district: String? = null,
    val city: String? = null,
    val addressText: String? = null,
    val doorNumber: String? = null,
    val floor: String? = null,
    val addressId: String? = null
): Parcelable
