package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * A customer address as the address endpoints send and take it. Every field defaults to null, so
 * an empty object starts a new address.
 */
@Keep
@Parcelize
data class AddressObj(
    val id: String? = null,
    val addressTitle: String? = null,
    val name: String? = null,
    val surname: String? = null,
    val nameSurname: String? = null,
    val phoneNumber: String? = null,
    val cityId: String? = null,
    val cityName: String? = null,
    val districtId: String? = null,
    val districtName: String? = null,
    val neighborhoodId: String? = null,
    val neighborhoodName: String? = null,
    val addressText: String? = null,
    val addressDetail: String? = null,
    val displayAddressText: String? = null,
    val buildingNumber: String? = null,
    val doorNumber: String? = null,
    val floor: String? = null,
    val latitude: String? = null,
    val longitude: String? = null,
    var isDefaultAddress: Boolean? = null,
    val isMarketAvailable: Boolean? = null,
    val isWrongAddress: Boolean? = null,
    val invoiceType: Int? = null,
    val identityNumber: String? = null,
    val maskedIdentityNumber: String? = null,
    val companyName: String? = null,
    val taxNumber: String? = null,
    val taxOffice: String? = null,
    val taxOfficeId: String? = null,
    val taxOfficeCityId: String? = null,
    val taxOfficeCityName: String? = null,
    val pushToken: String? = null,
    val streetName: String? = null,
    val isSelected: Boolean? = null,
    val isMissingAddress: Boolean? = null,
    val fromGeoMap: Boolean? = null,
    val addressSourceType: Int? = null,
    /** Whether this is the address of the Plus membership. */
    val isPlusAddress: Boolean? = null,
    /** The SMS code that confirms a new or changed address; null asks the backend to send one. */
    val verifyCode: String? = null,
) : Parcelable
