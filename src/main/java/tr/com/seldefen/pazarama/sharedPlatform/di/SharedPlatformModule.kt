/*
 * Koin module that wires the shared-platform feature. It builds the BFF Retrofit service once from
 * the Retrofit instance registered under the PZ_BFF_API_RETROFIT qualifier. Repositories, the use
 * case and the contract are built fresh on every injection, and the two view models are provided
 * through Koin's viewModel scope. InsuranceViewModel asks for BasketRepository, which this module
 * does not declare, so another loaded module must register it.
 */
package tr.com.seldefen.pazarama.sharedPlatform.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit
import tr.com.seldefen.pazarama.contracts.FeatureSharedPlatformContract
import tr.com.seldefen.pazarama.di.PZ_BFF_API_RETROFIT
import tr.com.seldefen.pazarama.repository.BasketRepository
import tr.com.seldefen.pazarama.sharedPlatform.api.SharedPlatformBFFService
import tr.com.seldefen.pazarama.sharedPlatform.contract.SharedPlatformContractImpl
import tr.com.seldefen.pazarama.sharedPlatform.repository.adultinfo.AdultInfoRepository
import tr.com.seldefen.pazarama.sharedPlatform.repository.adultinfo.AdultInfoRepositoryImpl
import tr.com.seldefen.pazarama.sharedPlatform.repository.customerEventRepository.CustomerEventRepository
import tr.com.seldefen.pazarama.sharedPlatform.repository.customerEventRepository.CustomerEventRepositoryImpl
import tr.com.seldefen.pazarama.sharedPlatform.ui.adultInfo.AdultInfoBottomSheetViewModel
import tr.com.seldefen.pazarama.sharedPlatform.ui.insurance.InsuranceViewModel
import tr.com.seldefen.pazarama.sharedPlatform.usecase.GetCustomerInfoUseCaseContractImpl
import tr.com.seldefen.pazarama.useCase.CustomerInfoUseCaseContract

val sharedPlatformModule = module {

    // A single definition means every repository shares one Retrofit proxy instead of calling
    // create on each injection.
    single<SharedPlatformBFFService> {
        provideNetworkBFFApi(get(PZ_BFF_API_RETROFIT))
    }

    // A factory makes a new repository on each lookup; its get() resolves the single
    // SharedPlatformBFFService above.
    factory<AdultInfoRepository> { AdultInfoRepositoryImpl(get()) }
    factory<CustomerEventRepository> { CustomerEventRepositoryImpl(get()) }

    factory<CustomerInfoUseCaseContract> { GetCustomerInfoUseCaseContractImpl(get()) }
    factory<FeatureSharedPlatformContract> { SharedPlatformContractImpl() }

    viewModel { AdultInfoBottomSheetViewModel(get<AdultInfoRepository>()) }
    viewModel { InsuranceViewModel(get<BasketRepository>()) }
}

/**
 * Retrofit builds an implementation from the interface's annotations, so the base URL and
 * converters come from the qualified Retrofit instance.
 */
private fun provideNetworkBFFApi(retrofit: Retrofit): SharedPlatformBFFService =
    retrofit.create(SharedPlatformBFFService::class.java)
