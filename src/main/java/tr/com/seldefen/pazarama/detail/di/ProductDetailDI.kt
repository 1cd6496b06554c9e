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

    // As a factory, this builds a new route for each injection. It is given the application
    // context from androidContext(), not an activity.
    factory<FeatureProductDetailRouteContract> {
        FeatureProductDetailRoute(androidContext())
    }

    factory<ProductDetailRepository> {
        ProductDetailRepositoryImpl(
            get()
        )
    }

    // Parameters are read by position. Callers must pass productId, comeFromPageName and
    // productDetailData in this order, or the casts fail at runtime.
    factory { params ->
        ProductDetailViewModel(
            get(),
            productId = params[0],
            comeFromPageName = params[1],
            productDetailData = params[2],
            productDetailRepository = get(),
            basketRepository = get(),
            myFavoritesRepository = get(),
            rateAndReviewCoreRepository = get(),
            recommendationRepository = get(),
            getQuestionAnswerRepository = get(),
            favoriteListIdUseCase = get(),
            sellerFollowRepository = get(),
        )
    }
    factory {
        OtherSellerViewModel(
            basketRepository = get()
        )
    }
}
