/*
 * Registers the product detail route, repository and view models in a Koin module. Every entry is
 * a factory, so each injection builds a fresh instance. The module depends on other modules for
 * the basket, favorite, review, recommendation, question, follow and use case bindings.
 */
package tr.com.seldefen.pazarama.detail.di

import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

import tr.com.seldefen.pazarama.contracts.FeatureProductDetailRouteContract
import tr.com.seldefen.pazarama.detail.ProductDetailViewModel
import tr.com.seldefen.pazarama.detail.contracts.FeatureProductDetailRoute
import tr.com.seldefen.pazarama.detail.otherSeller.OtherSellerViewModel
import tr.com.seldefen.pazarama.detail.repository.ProductDetailRepository
import tr.com.seldefen.pazarama.detail.repository.ProductDetailRepositoryImpl

val productDetailRouteModule = module {

    // The binding is typed to the contract interface, so callers inject the interface.
    // androidContext() requires Koin to be started with an Android context.
    factory<FeatureProductDetailRouteContract> {
        FeatureProductDetailRoute(androidContext())
    }

    // get() resolves the implementation's single constructor argument from whatever module
    // provides it.
    factory<ProductDetailRepository> {
        ProductDetailRepositoryImpl(
            get()
        )
    }

    // Parameters are read by position. Callers must pass sellerId, productId and url in this
    // order, or the casts fail at runtime.
    factory { params ->
        ProductDetailViewModel(
            get(),
            sellerId = params[0],
            productId = params[1],
            url = params[2],
            repository = get(),
            basketRepository = get(),
            favoriteRepository = get(),
            rateReviewRepository = get(),
            recommendationRepository = get(),
            questionAnswerRepository = get(),
            favoriteListIdUseCase = get(),
            sellerFollowRepository = get(),
        )
    }
    // This takes no parameters and needs only the basket repository.
    factory {
        OtherSellerViewModel(
            basketRepository = get()
        )
    }
}
