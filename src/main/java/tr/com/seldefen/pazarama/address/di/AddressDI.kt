/*
 * Registers the address feature's Koin bindings: navigation built on the Android context, one
 * shared event handler, and view models created fresh on each request with AddressRepository
 * resolved from the container.
 */
package tr.com.seldefen.pazarama.address.di

import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import tr.com.seldefen.pazarama.address.contracts.FeatureAddressNavigationImpl
import tr.com.seldefen.pazarama.address.ui.AddressEventHandler
import tr.com.seldefen.pazarama.address.ui.AddressListViewModel
import tr.com.seldefen.pazarama.address.ui.form.AddressFormViewModel
import tr.com.seldefen.pazarama.address.ui.otp.AddressOTPValidationViewModel
import tr.com.seldefen.pazarama.contracts.FeatureAddressNavigation
import tr.com.seldefen.pazarama.network.response.AddressObj
import tr.com.seldefen.pazarama.repository.AddressRepository

internal val addressModule = module {

    factory<FeatureAddressNavigation> {
        FeatureAddressNavigationImpl(context = androidContext())
    }

    // Declared single so every screen that injects it observes and posts to the same LiveData.
    single { AddressEventHandler() }

    // The list view model takes isFromOrderAddress as a runtime parameter that the caller supplies
    // when requesting it.
    factory { (isFromOrderAddress: Boolean) ->
        AddressListViewModel(
            repository = get<AddressRepository>(),
            isFromOrderAddress = isFromOrderAddress
        )
    }

    // Destructured parameters are read by position, so callers must pass editMode first and the
    // AddressObj second.
    factory { (editMode: Boolean, addressObj: AddressObj) ->
        AddressFormViewModel(
            editMode = editMode,
            addressObj = addressObj,
            repository = get<AddressRepository>()
        )
    }

    factory {
        AddressOTPValidationViewModel(
            repository = get<AddressRepository>()
        )
    }
}
