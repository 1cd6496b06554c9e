/*
 * Registers the visited-products feature with Koin: one MyVisitedProductsBFFService created from
 * the Retrofit instance qualified by PZ_BFF_API_RETROFIT, plus factories for the repository, the
 * navigation contract and the view model. The view model gets the repository through its
 * RecommendationRepository interface, and MyFavoritesRepository must be supplied by another
 * module.
 */
package tr.com.seldefen.pazarama.myVisitedProducts.di

import org.koin.dsl.module
import retrofit2.Retrofit
import tr.com.seldefen.pazarama.contracts.FeatureVisitedProductsNavigation
import tr.com.seldefen.pazarama.di.PZ_BFF_API_RETROFIT
import tr.com.seldefen.pazarama.myVisitedProducts.api.MyVisitedProductsBFFService
import tr.com.seldefen.pazarama.myVisitedProducts.contracts.FeatureVisitedProductsNavigationImpl
import tr.com.seldefen.pazarama.myVisitedProducts.repository.RecommendationRepositoryImpl
import tr.com.seldefen.pazarama.myVisitedProducts.ui.MyVisitedProductsViewModel
import tr.com.seldefen.pazarama.repository.MyFavoritesRepository
import tr.com.seldefen.pazarama.repository.RecommendationRepository

val myVisitedProductsModule = module {

    // single means the Retrofit proxy is created once and shared, and the qualifier selects the
    // BFF Retrofit configuration.
    single<MyVisitedProductsBFFService> { provideNetworkBFFApi(get(PZ_BFF_API_RETROFIT)) }

    // factory means each injection gets a new repository wrapping the shared service.
    factory<RecommendationRepository> { RecommendationRepositoryImpl(get()) }

    factory<FeatureVisitedProductsNavigation> { FeatureVisitedProductsNavigationImpl() }

    factory {
        MyVisitedProductsViewModel(
            repository = get<RecommendationRepository>(),
            favRepository = get<MyFavoritesRepository>()
        )
    }
}

private fun provideNetworkBFFApi(retrofit: Retrofit): MyVisitedProductsBFFService {
    return retrofit.create(MyVisitedProductsBFFService::class.java)
}
