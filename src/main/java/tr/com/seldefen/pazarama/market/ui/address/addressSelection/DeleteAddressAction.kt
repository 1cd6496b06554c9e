/*
 * Handles a delete request for one address. When the captured list holds more than one address, it
 * opens the remove-address bottom sheet filled with that address's details. Otherwise it shows an
 * error notification with the given limit message, so the only remaining address cannot be removed
 * this way.
 */
package tr.com.seldefen.pazarama.market.ui.address.addressSelection

import tr.com.seldefen.pazarama.market.data.response.AddressModel
import tr.com.seldefen.pazarama.market.data.response.RemoveAddressArg
import tr.com.seldefen.pazarama.market.ui.home.bottomSheet.MarketAddressViewModel

internal class DeleteAddressAction(
    private val addressList: List<AddressModel>,
    private val viewModel: MarketAddressViewModel,
    private val address: AddressModel,
    private val addressDeleteLimitMessage: String
) : (String) -> Unit {
    /**
     * The String argument is not read; the address to remove comes from the constructor.
     */
    override fun invoke(it: String) {
        // The size check uses the list captured at construction. With two addresses the sheet
        // opens; with one or zero the limit message is shown instead.
        if (addressList.size > 1) {
            viewModel.removeAddressBottomSheetState.show(
                RemoveAddressArg(
                    title = address.title,
                    name = address.fullName,
                    phoneNumber = address.phone,
                    neighborHood = address.neighborhood,
                    street = address.street,
                    city = address.city,
                    district = address.district,
                    addressText = address.addressLine,
                    doorNumber = address.doorNumber,
                    floor = address.floor,
                    addressId = address.id
                )
            )
        } else {
            viewModel.showErrorNotification(addressDeleteLimitMessage)
        }
    }
}
