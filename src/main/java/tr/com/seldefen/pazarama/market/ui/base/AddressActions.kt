/*
 * Defines a callback for setting the selected address, with branch-slot fetching optional.
 */
package tr.com.seldefen.pazarama.market.ui.base

import tr.com.seldefen.pazarama.network.response.AddressObj

interface AddressActions {
    fun setSelectedAddress(selectedAddress: AddressObj?, shouldGetBranchSlots: Boolean = true)
}
