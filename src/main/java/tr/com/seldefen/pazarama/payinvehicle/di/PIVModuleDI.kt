/*
 * Registers the pay-in-vehicle feature's dependencies with Koin so screens can inject them. One
 * shared BFF service is built from the Retrofit instance registered under the PZ_BFF_API_RETROFIT
 * qualifier and feeds each new repository, which in turn feeds the view models. View models that
 * take runtime parameters read them from the parameters their caller passes, so caller argument
 * order must match these definitions.
 */
package tr.com.seldefen.pazarama.payinvehicle.di

import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.error.DefinitionParameterException
import org.koin.dsl.module
import org.koin.ext.getFullName
import retrofit2.Retrofit
import tr.com.seldefen.pazarama.contracts.FeaturePIVNavigation
import tr.com.seldefen.pazarama.di.PZ_BFF_API_RETROFIT
import tr.com.seldefen.pazarama.network.response.CheckoutDetailResponse
import tr.com.seldefen.pazarama.network.services.PazaramaBFFService
import tr.com.seldefen.pazarama.payinvehicle.api.PIVBffService
import tr.com.seldefen.pazarama.payinvehicle.contracts.FeaturePIVNavigationImpl
import tr.com.seldefen.pazarama.payinvehicle.data.entity.PIVTransactionRequest
import tr.com.seldefen.pazarama.payinvehicle.data.entity.UserLastTransactionRequest
import tr.com.seldefen.pazarama.payinvehicle.repository.PIVRepository
import tr.com.seldefen.pazarama.payinvehicle.repository.PIVRepositoryImpl
import tr.com.seldefen.pazarama.payinvehicle.ui.createAndUpdateVehicle.PIVAddVehicleViewModel
import tr.com.seldefen.pazarama.payinvehicle.ui.gasStations.poas.PoasViewModel
import tr.com.seldefen.pazarama.payinvehicle.ui.gasStations.poas.setprovisionlimit.PIVSetProvisionLimitViewModel
import tr.com.seldefen.pazarama.payinvehicle.ui.home.PIVHomeViewModel
import tr.com.seldefen.pazarama.payinvehicle.ui.pasttransactions.PIVPastTransactionViewModel
import tr.com.seldefen.pazarama.payinvehicle.ui.searchFuelPoint.SearchFuelStationViewModel
import tr.com.seldefen.pazarama.payinvehicle.ui.transactionCancellation.PIVTransactionCancellationViewModel

val pivRouteModule = module {
    // Created once and shared by every repository instance made below.
    single<PIVBffService> { providePIVBffNetworkApi(get(PZ_BFF_API_RETROFIT)) }
    // Needs an Android context registered when Koin starts; each injection gets a new instance.
    factory<FeaturePIVNavigation> { FeaturePIVNavigationImpl(androidContext()) }
    // Both constructor arguments are resolved by type, and each injection builds a new repository.
    factory<PIVRepository> { PIVRepositoryImpl(get(), get()) }
    viewModel {
        PIVHomeViewModel(get())
    }
    // Parameters are read by position: the caller must pass exactly these two values in this
    // order, or Koin fails when indexing.
    viewModel { params ->
        PIVSetProvisionLimitViewModel(get(), params[0], params[1])
    }
    // The fuel-point search passes only the request; the payment process adds its checkout detail.
    viewModel { params ->
        SearchFuelStationViewModel(get(), params[0], params.getOrNull<CheckoutDetailResponse>())
    }
    // A missing request fails creation with the type name instead of passing null.
    viewModel { params ->
        // The request is looked up by type, not by position
        PIVPastTransactionViewModel(
            get(),
            params.getOrNull(PIVTransactionRequest::class)
                ?: throw DefinitionParameterException("No value found for type '${PIVTransactionRequest::class.getFullName()}'")
        )
    }
    // The first two caller parameters come before the repository, so swapping them at the call
    // site breaks construction.
    viewModel { params ->
        PIVAddVehicleViewModel(params[0], params[1], get())
    }
    viewModel { params ->
        PoasViewModel(get(),params[0])
    }
    viewModel {
        PIVTransactionCancellationViewModel(get())
    }
}

/**
 * Retrofit generates the interface implementation, and the single definition above calls this only
 * once.
 */
private fun providePIVBffNetworkApi(retrofit: Retrofit): PIVBffService =
    retrofit.create(PIVBffService::class.java)
