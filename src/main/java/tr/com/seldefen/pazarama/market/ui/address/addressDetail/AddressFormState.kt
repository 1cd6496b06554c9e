/*
 * Keeps every field of an address entry form in Compose snapshot state, seeded from optional
 * address detail parameters, so composables that read a field recompose when it changes. Each
 * private state holder is exposed through a plain read/write property, and isFormValid combines
 * those properties into one pass/fail answer that is recomputed on every read. The selected
 * location is the exception: it is fixed once at construction and has no setter. Personal and
 * address rules always apply, while the billing rules are chosen by addressType.
 */
package tr.com.seldefen.pazarama.market.ui.address.addressDetail

import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import tr.com.seldefen.pazarama.market.data.request.AddressDetailParams
import tr.com.seldefen.pazarama.market.data.response.PzCoordinates
import tr.com.seldefen.pazarama.util.NotificationData

/**
 * Holds the UI-specific state for the address form.
 * Using Compose's MutableState allows for reactive UI updates.
 */
@Stable
class AddressFormState(args: AddressDetailParams?) {
    /**
     * Starts false regardless of the parameters; callers change it through formSubmitted.
     */
    private val formSubmittedState = mutableStateOf(false)
    /**
     * When args is null, or one of its fields is null, each text field starts as an empty string.
     */
    private val addressNameState = mutableStateOf(args?.addressName ?: "")
    private val firstNameState = mutableStateOf(args?.firstName ?: "")
    /**
     * Seeded from the lastName parameter.
     */
    private val secondNameState = mutableStateOf(args?.lastName ?: "")
    private val phoneNumberState = mutableStateOf(args?.phoneNumber ?: "")
    /**
     * Falls back to false when args or its flag is null.
     */
    private val isDefaultAddressState = mutableStateOf(args?.isDefaultAddress ?: false)
    /**
     * Never read from the parameters, so it starts false even when an existing address is passed
     * in.
     */
    private val isSaveForOnlineShoppingState = mutableStateOf(false)
    private val cityState = mutableStateOf(args?.prefilledCity ?: "")
    private val districtState = mutableStateOf(args?.prefilledDistrict ?: "")
    private val neighborhoodState = mutableStateOf(args?.prefilledNeighborhood ?: "")
    private val streetState = mutableStateOf(args?.prefilledStreet ?: "")
    private val buildingNoState = mutableStateOf(args?.doorNo ?: "")
    private val apartmentNoState = mutableStateOf(args?.apartmentNo ?: "")
    private val floorState = mutableStateOf(args?.floor ?: "")
    private val addressDescriptionState = mutableStateOf(args?.addressDescription ?: "")

    /**
     * Starts as "individual"; isFormValid only treats "individual" and "corporate" specially, so
     * any other value passes both billing checks.
     */
    private val addressTypeState = mutableStateOf("individual")
    /**
     * Billing fields are never seeded from the parameters and always start empty.
     */
    private val companyNameState = mutableStateOf("")
    private val taxNumberState = mutableStateOf("")
    private val taxOfficeCityState = mutableStateOf("")
    /**
     * The Id fields are kept alongside the displayed names, but isFormValid checks none of them.
     */
    private val taxOfficeCityIdState = mutableStateOf("")
    private val taxOfficeState = mutableStateOf("")
    private val taxOfficeIdState = mutableStateOf("")
    private val showCityDropdownState = mutableStateOf(false)
    private val showTaxOfficeDropdownState = mutableStateOf(false)
    /**
     * A plain value rather than MutableState, so UI reading it is not notified of changes. It is
     * built from the parameters only when both coordinates are present. If either one is null, for
     * example a latitude of 41.0 with no longitude, both come out null.
     */
    private val selectedLocationState = args?.let { 
        if (it.selectedLatitude != null && it.selectedLongitude != null) {
            PzCoordinates(latitude = it.selectedLatitude, longitude = it.selectedLongitude)
        } else {
            PzCoordinates(latitude = null, longitude = null)
        }
    } ?: PzCoordinates(latitude = null, longitude = null)
    /**
     * Starts null and is only changed through notificationData.
     */
    private val notificationDataState = mutableStateOf<NotificationData?>(null)

    // Public accessors
    var formSubmitted: Boolean
        get() = formSubmittedState.value
        set(value) { formSubmittedState.value = value }
    var addressName: String
        get() = addressNameState.value
        set(value) { addressNameState.value = value }
    var firstName: String
        get() = firstNameState.value
        set(value) { firstNameState.value = value }
    var secondName: String
        get() = secondNameState.value
        set(value) { secondNameState.value = value }
    var phoneNumber: String
        get() = phoneNumberState.value
        set(value) { phoneNumberState.value = value }
    var isDefaultAddress: Boolean
        get() = isDefaultAddressState.value
        set(value) { isDefaultAddressState.value = value }
    var isSaveForOnlineShopping: Boolean
        get() = isSaveForOnlineShoppingState.value
        set(value) { isSaveForOnlineShoppingState.value = value }
    var city: String
        get() = cityState.value
        set(value) { cityState.value = value }
    var district: String
        get() = districtState.value
        set(value) { districtState.value = value }
    var neighborhood: String
        get() = neighborhoodState.value
        set(value) { neighborhoodState.value = value }
    var street: String
        get() = streetState.value
        set(value) { streetState.value = value }
    var buildingNo: String
        get() = buildingNoState.value
        set(value) { buildingNoState.value = value }
    var apartmentNo: String
        get() = apartmentNoState.value
        set(value) { apartmentNoState.value = value }
    var floor: String
        get() = floorState.value
        set(value) { floorState.value = value }
    var addressDescription: String
        get() = addressDescriptionState.value
        set(value) { addressDescriptionState.value = value }
    var addressType: String
        get() = addressTypeState.value
        set(value) { addressTypeState.value = value }
    var companyName: String
        get() = companyNameState.value
        set(value) { companyNameState.value = value }
    var taxNumber: String
        get() = taxNumberState.value
        set(value) { taxNumberState.value = value }
    var taxOfficeCity: String
        get() = taxOfficeCityState.value
        set(value) { taxOfficeCityState.value = value }
    var taxOfficeCityId: String
        get() = taxOfficeCityIdState.value
        set(value) { taxOfficeCityIdState.value = value }
    var taxOffice: String
        get() = taxOfficeState.value
        set(value) { taxOfficeState.value = value }
    var taxOfficeId: String
        get() = taxOfficeIdState.value
        set(value) { taxOfficeIdState.value = value }
    var showCityDropdown: Boolean
        get() = showCityDropdownState.value
        set(value) { showCityDropdownState.value = value }
    var showTaxOfficeDropdown: Boolean
        get() = showTaxOfficeDropdownState.value
        set(value) { showTaxOfficeDropdownState.value = value }
    /**
     * Returns the object fixed at construction.
     */
    val selectedLocation: PzCoordinates
        get() = selectedLocationState
    var notificationData: NotificationData?
        get() = notificationDataState.value
        set(value) { notificationDataState.value = value }

    // Computed property for validation
    val isFormValid: Boolean
        get() {
            // Whitespace-only names fail because isNotBlank is used. The phone check looks only at
            // length, so "5321234567" passes and any 9- or 11-character value fails, digits or
            // not.
            val personalInfoValid = addressName.isNotBlank() &&
                    firstName.isNotBlank() &&
                    secondName.isNotBlank() &&
                    phoneNumber.length == 10
            // Neighborhood is not required. The description may be empty and holds at most 150
            // characters, so 150 passes and 151 fails.
            val addressInfoValid = city.isNotBlank() &&
                    district.isNotBlank() &&
                    street.isNotBlank() &&
                    buildingNo.isNotBlank() &&
                    floor.isNotBlank() &&
                    apartmentNo.isNotBlank() &&
                    addressDescription.length <= 150
            // For individuals the tax number is optional, but must have 11 digits when given
            val billingInfoValid = if (addressType == "individual") taxNumber.isEmpty() || taxNumber.length == 11 else true
            // Corporate addresses need an 11-character tax number, with no empty option. For
            // example, a company name, tax office city and tax office are all set but the tax
            // number has 10 characters: the result is false.
            val corporateValid = if (addressType == "corporate") {
                companyName.isNotBlank() && taxNumber.length == 11 && taxOfficeCity.isNotBlank() && taxOffice.isNotBlank()
            } else true
            // All four groups must hold at once.
            return personalInfoValid && addressInfoValid && billingInfoValid && corporateValid
        }
}
