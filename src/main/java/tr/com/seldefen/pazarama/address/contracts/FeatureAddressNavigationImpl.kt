/*
 * Lets other modules open the address form to create or edit an address. It builds an
 * AddressFormFragment and hands it to the calling activity's navigation.
 */
package tr.com.seldefen.pazarama.address.contracts

import android.content.Context

import androidx.fragment.app.FragmentActivity

import tr.com.seldefen.pazarama.address.ui.form.AddressFormFragment
import tr.com.seldefen.pazarama.contracts.FeatureAddressNavigation
import tr.com.seldefen.pazarama.listeners.NavigationListener
import tr.com.seldefen.pazarama.network.response.AddressObj
import tr.com.seldefen.pazarama.ui.base.activity.PzBaseActivity

class FeatureAddressNavigationImpl(val context: Context) : FeatureAddressNavigation {

    override fun launchAddressForm(from: FragmentActivity,
                                   editMode: Boolean,
                                   addressToBeEdited: AddressObj?,
                                   firstAddress: Boolean,
                                   isPlusAddress: Boolean) {
        // Only a PzBaseActivity opens the form, and for any other FragmentActivity the call does
        // nothing. The cast requires PzBaseActivity to be a NavigationListener, or it throws
        // ClassCastException.
        if (from is PzBaseActivity) {
            (from as NavigationListener).navigate(
                AddressFormFragment.newInstance(
                    addressToBeEdited,
                    editMode,
                    firstAddress,
                    isPlusAddress
                ),
                null,
                true
            )
        }
    }
}
