/*
 * Moves data between the mutable AddressState, the form's AddressFormState and the create and
 * update request objects. handleAddressSelection writes a picked search result into AddressState
 * and splits its description into neighborhood, district and city. updateMapAndFetchAddress stores
 * raw coordinates in the same state. createAddressDetailParams then snapshots that state into
 * AddressDetailParams, whose ids later feed createAddressRequest or createUpdateAddressRequest
 * together with the form fields and a verification code.
 */
package tr.com.seldefen.pazarama.market.ui.address.addAddress.utils

import tr.com.seldefen.pazarama.extensions.isNull
import tr.com.seldefen.pazarama.market.data.request.AddressDetailParams
import tr.com.seldefen.pazarama.market.data.request.MarketCreateAddressRequest
import tr.com.seldefen.pazarama.market.data.request.MarketUpdateAddressRequest
import tr.com.seldefen.pazarama.market.data.response.AddressSearchResult
import tr.com.seldefen.pazarama.market.data.response.PzCoordinates
import tr.com.seldefen.pazarama.market.ui.address.addAddress.state.AddressState
import tr.com.seldefen.pazarama.market.ui.address.addressDetail.AddressFormState

/**
 * Builds the create payload by copying form fields and taking the city, district and neighborhood
 * ids from args. A null args yields empty-string ids. Coordinates become strings through
 * Double.toString, so 41.0 is sent as "41.0".
 */
fun createAddressRequest(
    formState: AddressFormState,
    args: AddressDetailParams?,
    verifyCode: String,
): MarketCreateAddressRequest {
    // The tax number is passed only when addressType is exactly "corporate"; any other value,
    // including "individual", sends an empty string. isCorporate and addressTypeId are fixed
    // constants and are not taken from the form.
    return MarketCreateAddressRequest(
        firstName = formState.firstName,
        lastName = formState.secondName,
        phoneNumber = formState.phoneNumber,
        cityId = (args?.cityId ?: ""),
        cityTitle = formState.city,
        districtId = (args?.districtId ?: ""),
        districtTitle = formState.district,
        neighborhoodId = (args?.neighborhoodId ?: ""),
        neighborhoodTitle = formState.neighborhood,
        addressTitle = formState.addressName,
        addressDescription = formState.addressDescription,
        isCorporate = true,
        isDefaultShippingAddress = formState.isDefaultAddress,
        companyTaxNumber = if (formState.addressType == "corporate") formState.taxNumber else "",
        companyName = formState.companyName,
        companyTaxOffice = formState.taxOfficeId,
        latitude = formState.selectedLocation.latitude.toString(),
        longitude = formState.selectedLocation.longitude.toString(),
        shortAddress = formState.street,
        doorNo = formState.buildingNo,
        floor = formState.floor,
        flat = formState.apartmentNo,
        addressTypeId = 1,
        isUseForFastShopping = formState.isSaveForOnlineShopping,
        verifyCode = verifyCode
    )
}


/**
 * Builds the update payload, with addressId taken from args or an empty string when args is null.
 * For addressType "corporate", isCorporateAddress is true, isCorporate is 2 and companyTaxNumber
 * carries the tax number. For any other value, isCorporate is 1 and companyTaxNumber is empty.
 */
fun createUpdateAddressRequest(
    formState: AddressFormState,
    args: AddressDetailParams?,
    verifyCode: String
): MarketUpdateAddressRequest {
    // companyTaxnumber (lowercase n) is filled only for "individual", the opposite condition to
    // companyTaxNumber, so at most one of the two fields carries formState.taxNumber.
    return MarketUpdateAddressRequest(
        addressId = (args?.addressId ?: ""),
        firstName = formState.firstName,
        lastName = formState.secondName,
        companyTaxnumber = if (formState.addressType == "individual") formState.taxNumber else "",
        phoneNumber = formState.phoneNumber,
        cityId = (args?.cityId ?: ""),
        cityTitle = formState.city,
        districtId = (args?.districtId ?: ""),
        districtTitle = formState.district,
        neighborhoodId = (args?.neighborhoodId ?: ""),
        neighborhoodTitle = formState.neighborhood,
        addressTitle = formState.addressName,
        addressDescription = formState.addressDescription,
        shoppingType = true,
        isDefaultShippingAddress = formState.isDefaultAddress,
        isCorporateAddress = formState.addressType == "corporate",
        isCorporate = if(formState.addressType == "corporate") 2 else 1,
        companyName = formState.companyName,
        companyTaxNumber = if (formState.addressType == "corporate") formState.taxNumber else "",
        companyTaxOffice = formState.taxOfficeId,
        isPharmacy = false,
        latitude = formState.selectedLocation.latitude.toString(),
        longitude = formState.selectedLocation.longitude.toString(),
        isLocationPermission = true,
        doorNo = formState.buildingNo,
        floor = formState.floor,
        changeStore = false,
        isLocationSelectedByMap = true,
        flat = formState.apartmentNo,
        shortAddress = formState.street,
        addressTypeId = 1,
        isUseForFastShopping = formState.isSaveForOnlineShopping,
        verifyCode = verifyCode
    )
}

/**
 * Creates a fresh AddressDetailParams from the current AddressState selections. From the incoming
 * params it carries over only the default-address flag and, under the condition below, the
 * addressType; no other field of addressParams is copied.
 */
fun createAddressDetailParams(
    addressState: AddressState,
    addressParams: AddressDetailParams?
): AddressDetailParams {
    val lat = addressState.selectedLocation.latitude
    val lng = addressState.selectedLocation.longitude
    val city = addressState.selectedCity
    val district = addressState.selectedDistrict
    val neighborhood = addressState.selectedNeighborhood
    val street = addressState.selectedStreet
    val cityId = addressState.selectedCityId
    val districtId = addressState.selectedDistrictId
    val neighborhoodId = addressState.selectedNeighborhoodId
    val doorNo = addressState.selectedDoorNo

    val isDefault = addressParams?.isDefaultAddress
    // addressType is kept only when its onBoarding flag is true. A null params, a null addressType
    // or onBoarding false all give null. The == true check lets the compiler smart-cast
    // addressParams, so no ?. is needed inside the branch.
    val addressType = if(addressParams?.addressType?.onBoarding == true){
        addressParams.addressType
    }else null

    return AddressDetailParams(
        prefilledCity = city,
        prefilledDistrict = district,
        prefilledNeighborhood = neighborhood,
        prefilledStreet = street,
        selectedLatitude = lat,
        selectedLongitude = lng,
        cityId = cityId,
        districtId = districtId,
        neighborhoodId = neighborhoodId,
        doorNo = doorNo,
        isDefaultAddress = isDefault,
        addressType = addressType
    )
}

/**
 * Applies a picked search result. It hides and clears the result list, puts the title into the
 * query and the street, joins title and description for display, and raises mapUpdateTriggered for
 * the map.
 */
fun handleAddressSelection(
    address: AddressSearchResult,
    addressState: AddressState
) {
    if (address.pzCoordinates.isNull()) {
        addressState.isLocationInitialized = false
    }
    addressState.isAddressSelected = true
    addressState.showSearchResults = false
    addressState.selectedLocation = address.pzCoordinates
    addressState.searchQuery = address.title.toString()
    addressState.selectedStreet = address.title
    addressState.selectedAddressText = "${address.title}, ${address.description}"
    addressState.addressSearchResults = emptyList()
    addressState.mapUpdateTriggered = true
    // Final value of the flag: true only when the result carries coordinates.
    addressState.isLocationInitialized = !address.pzCoordinates.isNull()
    // The description is expected in the form "neighborhood, district, city".
    updateAddressPartsFromDescription(address.description.toString(), addressState)

}

/**
 * Splits the description on commas and trims each part. With three or more parts, the first three
 * go to neighborhood, district and city. For example, "A, B, C, D" sets neighborhood A, district B
 * and city C, and D is ignored. Fewer than three parts, including an empty string, leave all three
 * fields unchanged.
 */
fun updateAddressPartsFromDescription(description: String, addressState: AddressState) {
    val parts = description.split(",").map { it.trim() }
    if (parts.size >= 3) {
        addressState.selectedNeighborhood = parts[0]
        addressState.selectedDistrict = parts[1]
        addressState.selectedCity = parts[2]
    }
}

/**
 * Stores lat and lng as a new PzCoordinates in the selected location, and always leaves
 * isLocationInitialized set to true.
 */
fun updateMapAndFetchAddress(lat: Double, lng: Double, addressState: AddressState) {
    if (lat.isNull() && lng.isNull()) {
        addressState.isLocationInitialized = false
    }
    addressState.selectedLocation = PzCoordinates(lat, lng)
    addressState.isLocationInitialized = true
}
