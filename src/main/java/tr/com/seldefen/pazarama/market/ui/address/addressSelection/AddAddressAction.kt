/*
 * Opens the add-address form prefilled from an existing address. It finds the AddressObj in the
 * observed list whose id matches the AddressModel. It then merges the model's text fields with
 * that object's coordinates, location ids, default flag and source type into one
 * AddressDetailParams. That value is sent to the view model's onAction as a navigation action.
 */
package tr.com.seldefen.pazarama.market.ui.address.addressSelection

import androidx.compose.runtime.State
import tr.com.seldefen.pazarama.market.data.request.AddressDetailParams
import tr.com.seldefen.pazarama.market.data.request.AddressType
import tr.com.seldefen.pazarama.market.data.request.UseLocationRequestAddress
import tr.com.seldefen.pazarama.market.data.response.AddressModel
import tr.com.seldefen.pazarama.market.ui.home.bottomSheet.MarketAddressNavigation
import tr.com.seldefen.pazarama.market.ui.home.bottomSheet.MarketAddressViewModel
import tr.com.seldefen.pazarama.network.response.AddressObj

internal class AddAddressAction(
    private val address: AddressModel,
    private val addressType: AddressType,
    private val viewModel: MarketAddressViewModel,
    private val addressObjList: State<List<AddressObj>>,
) : (UseLocationRequestAddress) -> Unit {
    /**
     * The UseLocationRequestAddress argument is not read; every value comes from the constructor
     * fields and the list state.
     */
    override fun invoke(it: UseLocationRequestAddress) {
        // The list is read at call time, so the latest state is used. With no id match, obj is
        // null: coordinates, default flag, source type and display text become null, and the three
        // location ids become empty strings.
        val obj = addressObjList.value.firstOrNull { item -> item.id == address.id }
        viewModel.onAction(
            MarketAddressNavigation.NavigateToMarketAddAddress(
                AddressDetailParams(
                    prefilledCity = address.city,
                    prefilledDistrict = address.district,
                    prefilledNeighborhood = address.neighborhood,
                    prefilledStreet = address.street,
                    selectedLatitude = obj?.latitude?.toDoubleOrNull(),
                    selectedLongitude = obj?.longitude?.toDoubleOrNull(),
                    cityId = obj?.cityId.orEmpty(),
                    districtId = obj?.districtId.orEmpty(),
                    neighborhoodId = obj?.neighborhoodId.orEmpty(),
                    addressId = address.id,
                    addressName = address.title,
                    firstName = address.name,
                    lastName = address.surname,
                    phoneNumber = address.phone,
                    buildingNo = address.buildingNumber.orEmpty(),
                    floor = address.floor.orEmpty(),
                    doorNo = address.doorNumber.orEmpty(),
                    addressDescription = address.addressText.orEmpty(),
                    isDefaultAddress = obj?.isDefaultAddress,
                    addressType = addressType,
                    addressSourceType = obj?.addressSourceType,
                    displayAddressText = obj?.displayAddressText
                )
            )
        )
    }

}
