/*
 * Writes a use-location response into AddressState or clears it again. UseLocationResponseEffect
 * calls applyData for available responses and resetAddress otherwise. Both touch the same fields,
 * so a field added to one belongs in the other.
 */
@file:JvmName("AddressStateKt")

package tr.com.seldefen.pazarama.market.ui.address.addAddress.state

import tr.com.seldefen.pazarama.market.data.response.UseLocationResponse

fun AddressState.applyData(data: UseLocationResponse, addressParts: List<String>) {
    selectedCity = data.city?.name
    selectedDistrict = data.district?.name
    selectedNeighborhood = data.neighborHood?.name
    selectedStreet = data.street
    selectedCityId = data.city?.id
    selectedDistrictId = data.district?.id
    selectedNeighborhoodId = data.neighborHood?.id
    selectedDoorNo = data.doorNo
    // Fallback order: ["A", "B"] becomes "A, B"; an empty list uses addressText, and a null
    // addressText uses the default text.
    selectedAddressText = addressParts.takeIf { it.isNotEmpty() }?.joinToString(", ") ?: data.addressText ?: "Haritadan bir konum seçin"
    // True only when isAvaiable is exactly true; null gives false.
    isLocationAvailable = data.isAvaiable == true
    isAddressSelected = data.isAvaiable == true
}

fun AddressState.resetAddress() {
    selectedCity = null
    selectedDistrict = null
    selectedNeighborhood = null
    selectedStreet = null
    selectedCityId = null
    selectedDistrictId = null
    selectedNeighborhoodId = null
    selectedDoorNo = null
    selectedAddressText = "Haritadan bir konum seçin"
    isLocationAvailable = false
    isAddressSelected = false
}
