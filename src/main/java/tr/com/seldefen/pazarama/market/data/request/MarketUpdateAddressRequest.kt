package tr.com.seldefen.pazarama.market.data.request

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Body of the update-address call. isCorporate encodes the type as 2 (corporate) or 1
 * (individual), next to the boolean isCorporateAddress.
 */
@Keep
@Parcelize
data class MarketUpdateAddressRequest(
    val addressId: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val companyTaxnumber: String? = null,
    val phoneNumber: String? = null,
    val cityId: String? = null,
    val cityTitle: String? = null,
    val districtId: String? = null,
    val districtTitle: String? = null,
    val neighborhoodId: String? = null,
    val neighborhoodTitle: String? = null,
    val addressTitle: String? = null,
    val addressDescription: String? = null,
    val shoppingType: Boolean? = null,
    val isDefaultShippingAddress: Boolean? = null,
    val isCorporateAddress: Boolean? = null,
    val isCorporate: Int? = null,
    val companyName: String? = null,
    val companyTaxNumber: String? = null,
    val companyTaxOffice: String? = null,
    val isPharmacy: Boolean? = null,
    val latitude: String? = null,
    val longitude: String? = null,
    val isLocationPermission: Boolean? = null,
    val doorNo: String? = null,
    val floor: String? = null,
    val changeStore: Boolean? = null,
    val isLocationSelectedByMap: Boolean? = null,
    val flat: String? = null,
    val shortAddress: String? = null,
    val addressTypeId: Int? = null,
    val isUseForFastShopping: Boolean? = null,
    val verifyCode: String? = null
) : Parcelable
