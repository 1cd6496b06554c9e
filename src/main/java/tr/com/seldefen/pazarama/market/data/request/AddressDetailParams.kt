package tr.com.seldefen.pazarama.market.data.request

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Parameters for the address detail screen.
 *
 * Main field groups:
 *
 * Pre-filled location information:
 * - [prefilledCity], [prefilledDistrict], [prefilledNeighborhood], [prefilledStreet]
 * - [selectedLatitude], [selectedLongitude]: coordinates of the selected location
 *
 * Location IDs:
 * - [cityId], [districtId], [neighborhoodId]
 *
 * Personal information:
 * - [identityNumber], [firstName], [lastName], [phoneNumber]
 *
 * Address details:
 * - [addressId], [addressName]
 * - [buildingNo], [doorNo], [floor], [apartmentNo]
 * - [addressDescription], [displayAddressText], [mapUrl], [isDefaultAddress]
 *
 * Configuration:
 * - [addressType], [addressSourceType]
 *
 * All fields are optional and default to null.
 */
@Keep
@Parcelize
data class AddressDetailParams(
    /** Pre-filled city name */
    val prefilledCity: String? = null,

    /** Pre-filled district name */
    val prefilledDistrict: String? = null,

    /** Pre-filled neighborhood name */
    val prefilledNeighborhood: String? = null,

    /** Pre-filled street information */
    val prefilledStreet: String? = null,

    /** Latitude coordinate of the selected location */
    val selectedLatitude: Double? = null,

    /** Longitude coordinate of the selected location */
    val selectedLongitude: Double? = null,

    /** City identifier */
    val cityId: String? = null,

    /** District identifier */
    val districtId: String? = null,

    /** Neighborhood identifier */
    val neighborhoodId: String? = null,

    /** Identity number of the user */
    val identityNumber: String? = null,

    /** Identifier of the address */
    val addressId: String? = null,

    /** Name given to the address */
    val addressName: String? = null,

    /** User's first name */
    val firstName: String? = null,

    /** User's last name */
    val lastName: String? = null,

    /** User's contact phone number */
    val phoneNumber: String? = null,

    /** Building number */
    val buildingNo: String? = null,

    /** Door number */
    val doorNo: String? = null,

    /** Floor information within the building */
    val floor: String? = null,

    /** Apartment number */
    val apartmentNo: String? = null,

    /** Additional address description */
    val addressDescription: String? = null,

    /** Whether this address is the default address */
    val isDefaultAddress: Boolean? = null,

    /** Type of the address */
    val addressType: AddressType? = null,

    /** Source type of the address data */
    val addressSourceType: Int? = null,

    /** URL of the address location on the map. */
    val mapUrl: String? = null,

    /** The address text to be displayed to the user. */
    val displayAddressText: String? = null,

    ) : Parcelable
