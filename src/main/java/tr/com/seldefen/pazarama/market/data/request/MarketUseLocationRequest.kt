/*
 * Builds address-form parameters, either by merging a picked location and address choices into
 * existing params or by starting from an address type.
 */
package tr.com.seldefen.pazarama.market.data.request

import tr.com.seldefen.pazarama.market.ui.address.addAddress.state.AddressState

/**
 * Names and ids fall back to the current values when the state's pick is null, but coordinates and
 * doorNo are always overwritten, so a null door number clears it.
 */
fun AddressDetailParams.copyFromAddressState(
    addressState: AddressState
) =
    copy(
        selectedLatitude = addressState.selectedLocation.latitude,
        selectedLongitude = addressState.selectedLocation.longitude,
        prefilledCity = addressState.selectedCity ?: prefilledCity,
        prefilledDistrict = addressState.selectedDistrict ?: prefilledDistrict,
        prefilledNeighborhood = addressState.selectedNeighborhood ?: prefilledNeighborhood,
        prefilledStreet = addressState.selectedStreet ?: prefilledStreet,
        cityId = addressState.selectedCityId ?: cityId,
        districtId = addressState.selectedDistrictId ?: districtId,
        neighborhoodId =
        addressState.selectedNeighborhoodId ?: neighborhoodId,
        doorNo = addressState.selectedDoorNo,
        isDefaultAddress = isDefaultAddress,
        addressType =
        if (addressType?.onBoarding == true) {
            // The type is kept only when onBoarding is true; false or null drops it.
            addressType
        } else {
            null
        }
    )

fun AddressType.toAddressDetailParams(): AddressDetailParams =
    AddressDetailParams(addressType = this)
