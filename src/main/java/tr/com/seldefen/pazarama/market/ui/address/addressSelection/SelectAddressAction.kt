/*
 * Marks an address as selected by id and passes the choice on. The id is stored first, even when
 * no AddressObj matches it. Only a match is saved in PzDataManager, set on the view model and
 * followed by a home refresh. When the current args have inAddress true, the match is also made
 * the default.
 */
package tr.com.seldefen.pazarama.market.ui.address.addressSelection

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.market.data.request.AddressType
import tr.com.seldefen.pazarama.market.ui.home.bottomSheet.MarketAddressViewModel
import tr.com.seldefen.pazarama.network.response.AddressObj

internal class SelectAddressAction(
    private val selectedAddressId: MutableState<String?>,
    private val addressObjList: State<List<AddressObj>>,
    private val viewModel: MarketAddressViewModel,
    private val args: MutableState<AddressType?>
) : (String) -> Unit {
    override fun invoke(id: String) {
        // Set before the lookup, so the selection state changes even for an id missing from the
        // list.
        selectedAddressId.value = id

        val matchedAddress = addressObjList.value.find { address -> address.id == id }

        if (matchedAddress != null) {
            PzDataManager.lastSelectedMarketAddress = matchedAddress
            viewModel.setSelectedAddress(matchedAddress, false)
            PzDataManager.refreshHomeEvent.postValue(true)
            // Null args or inAddress false skip the default update; the copy sends
            // isDefaultAddress true without changing the stored object.
            if (args.value?.inAddress == true) {
                viewModel.defaultAddress(
                    matchedAddress.copy(isDefaultAddress = true),
                )
            }
        }
    }
}
