/*
 * Wires the banner feature into Koin. The contract and the repository are factories, so every
 * request builds a fresh instance. The two view models are scoped by Koin's viewModel definition.
 * BannerViewModelContract is served by resolving BannerViewModel.
 */
package tr.com.seldefen.pazarama.banner.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module

import tr.com.seldefen.pazarama.banner.contracts.FeatureBannerContractImpl
import tr.com.seldefen.pazarama.banner.repository.BannerRepositoryImpl
import tr.com.seldefen.pazarama.banner.viewModel.BannerFavoriteViewModel
import tr.com.seldefen.pazarama.banner.viewModel.BannerViewModel
import tr.com.seldefen.pazarama.contracts.BannerViewModelContract
import tr.com.seldefen.pazarama.contracts.FeatureBannerContract
import tr.com.seldefen.pazarama.network.response.BannerLocationType
import tr.com.seldefen.pazarama.repository.BannerRepository

val bannerModule = module {
    factory<FeatureBannerContract> { FeatureBannerContractImpl() }
    factory<BannerRepository> { BannerRepositoryImpl(get()) }
    // The caller must pass a BannerLocationType parameter; resolving without one makes params.get
    // fail at injection time.
    viewModel { params -> BannerViewModel(get(), params.get<BannerLocationType>()) }
    viewModel { BannerFavoriteViewModel(get()) }
    // Forwards the first given parameter to the BannerViewModel definition
    factory<BannerViewModelContract> { params -> get<BannerViewModel> { parametersOf(params.get<Any>()) } }
}
