/*
 * Koin module that registers the home feature's navigation, repository, banner-filter use case and
 * view models. Factory entries build a fresh instance on every injection. HomeViewModel takes its
 * HomeRepository and FilterHomeBannersUseCase from this module. PazaramaBFFService,
 * BannerRepository, MyFavoritesRepository and RecommendationRepository must come from another
 * loaded module, or resolution fails when the view model is created.
 */
package tr.com.seldefen.pazarama.home.di

import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import tr.com.seldefen.pazarama.contracts.FeatureHomeNavigation
import tr.com.seldefen.pazarama.home.HomeSharedViewModel
import tr.com.seldefen.pazarama.home.HomeViewModel
import tr.com.seldefen.pazarama.home.contracts.FeatureHomeNavigationImpl
import tr.com.seldefen.pazarama.home.repository.HomeRepository
import tr.com.seldefen.pazarama.home.repository.HomeRepositoryImpl
import tr.com.seldefen.pazarama.home.usecase.FilterHomeBannersUseCase
import tr.com.seldefen.pazarama.network.response.BannerLocationType
import tr.com.seldefen.pazarama.network.services.PazaramaBFFService
import tr.com.seldefen.pazarama.repository.BannerRepository
import tr.com.seldefen.pazarama.repository.MyFavoritesRepository
import tr.com.seldefen.pazarama.repository.RecommendationRepository

val homeModule: Module = module {

    //Internal Modules
    factory<FeatureHomeNavigation> { FeatureHomeNavigationImpl(androidContext()) }
    factory<HomeRepository> { HomeRepositoryImpl(get<PazaramaBFFService>()) }

    factory { FilterHomeBannersUseCase() }

    viewModel { HomeSharedViewModel() }
    viewModel {
        // The first three arguments are positional, so their order must match the constructor. The
        // banner location is fixed to HOME_PAGE for this screen.
        HomeViewModel(
            get<HomeRepository>(),
            get<BannerRepository>(),
            get<MyFavoritesRepository>(),
            bannerLocationType = BannerLocationType.HOME_PAGE,
            filterHomeBannersUseCase = get<FilterHomeBannersUseCase>(),
            recommendationRepository = get<RecommendationRepository>()
        )
    }
}
