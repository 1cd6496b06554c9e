package tr.com.seldefen.pazarama.contracts

import androidx.fragment.app.FragmentActivity
import tr.com.seldefen.pazarama.network.response.AddressObj

interface FeatureAddressNavigation {
    fun launchAddressForm(from: FragmentActivity, editMode: Boolean = false, addressToBeEdited: AddressObj? = null, firstAddress: Boolean = false, isPlusAddress: Boolean = false)
}
