/*
 * Draws one row of the address selection list and marks it selected when its id matches the shared
 * selected-id state. It also builds the row's select, edit and delete callbacks from action
 * objects. Those state holders are read during composition, so a change to them recomposes the
 * rows.
 */
package tr.com.seldefen.pazarama.market.ui.address.addressSelection

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember

import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.market.data.request.AddressType
import tr.com.seldefen.pazarama.market.data.response.AddressModel
import tr.com.seldefen.pazarama.market.ui.home.bottomSheet.MarketAddressViewModel
import tr.com.seldefen.pazarama.network.response.AddressObj

// Content of a single row in the address selection list.
internal class MarketAddressSelectionItemsContent(
    private val items: List<AddressModel>,
    private val addressObjListDelegate: State<List<AddressObj>>,
    private val viewModel: MarketAddressViewModel,
    private val addressType: AddressType,
    private val addressList: List<AddressModel>,
    private val addressDeleteLimitMessage: String,
    private val selectedAddressIdDelegate: MutableState<String?>,
    private val argsDelegate: MutableState<AddressType?>
) {

    /**
     * Runs with the lazy item scope as receiver; index must lie within items, or the lookup
     * throws.
     */
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        val item = items[index]
        // With ids "a" and "b" and a selected id of "b", only the second row is marked selected.
        val selected = item.id == selectedAddressId()
        val args = args()
        // When args are null, orFalse folds the missing value into the read-only flag.
        val onBoarding = args?.onBoarding.orFalse()

        MarketAddressSelectionItem(
            readOnly = onBoarding,
            address = item.copy(isSelected = selected),
            onSelect = remember(addressObjListDelegate, viewModel) {
                SelectAddressAction(
                    selectedAddressIdDelegate, addressObjListDelegate, viewModel, argsDelegate
                )
            },
            onEdit = remember(addressObjListDelegate, item, addressType, viewModel) {
                AddAddressAction(
                    item, addressType, viewModel, addressObjListDelegate
                )
            },
            onDelete = remember(addressList, viewModel, item, addressDeleteLimitMessage) {
                DeleteAddressAction(
                    addressList, viewModel, item, addressDeleteLimitMessage
                )
            }
        )
    }

    private fun selectedAddressId(): String? {
        return selectedAddressIdDelegate.value
    }

    private fun args(): AddressType? {
        return argsDelegate.value
    }

}
