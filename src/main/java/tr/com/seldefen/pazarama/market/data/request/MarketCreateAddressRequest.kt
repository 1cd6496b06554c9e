package tr.com.seldefen.pazarama.market.data.request

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Body of the create-address call. Coordinates are sent as strings; verifyCode is the SMS code
 * that confirms the phone number.
 */
@Keep
@Parcelize
data class MarketCreateAddressRequest(
    val firstName: String? = null,
    val lastName: String? = null,
    val phoneNumber: String? = null,
    val cityId: String? = null,
    val cityTitle: String? = null,
    val districtId: String? = null,
    val districtTitle: String? = null,
    val neighborhoodId: String? = null,
    val neighborhoodTitle: String? = null,
    val addressTitle: String? = null,
    val addressDescription: String? = null,
    val isCorporate: Boolean? = null,
    val isDefaultShippingAddress: Boolean? = null,
    val companyTaxNumber: String? = null,
    val companyName: String? = null,
    val companyTaxOffice: String? = null,
    val latitude: String? = null,
    val longitude: String? = null,
    val shortAddress: String? = null,
    val doorNo: String? = null,
    val floor: String? = null,
    val flat: String? = null,
    val addressTypeId: Int? = null,
    val isUseForFastShopping: Boolean? = null,
    val verifyCode: String? = null
) : Parcelable
