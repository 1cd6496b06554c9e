/*
 * Declares the Koin bindings for the basket feature. Navigation and repository are built fresh on
 * each request, the item count publisher is one shared object, and four view models are created
 * through Koin's view model factory. Dependencies not declared here, such as PazaramaBFFService
 * and the other repositories, must come from another loaded module, or resolution fails.
 */
package tr.com.seldefen.pazarama.basket.di

import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.StringQualifier
import org.koin.core.qualifier.named
import org.koin.dsl.module
import tr.com.seldefen.pazarama.basket.contracts.BasketItemCountPublisherContractImpl
import tr.com.seldefen.pazarama.basket.contracts.FeatureBasketNavigationImpl
import tr.com.seldefen.pazarama.basket.repository.BasketRepositoryImpl
import tr.com.seldefen.pazarama.basket.ui.BasketCouponSheetViewModel
import tr.com.seldefen.pazarama.basket.ui.BasketViewModel
import tr.com.seldefen.pazarama.basket.ui.coupon.BasketCouponsViewModel
import tr.com.seldefen.pazarama.basket.ui.deliveryselection.BasketDeliverySelectionViewModel
import tr.com.seldefen.pazarama.contracts.FeatureBasketNavigation
import tr.com.seldefen.pazarama.network.response.BasketProductDelivery
import tr.com.seldefen.pazarama.network.services.PazaramaBFFService
import tr.com.seldefen.pazarama.publishers.BasketItemCountPublisherContract
import tr.com.seldefen.pazarama.repository.BannerRepository
import tr.com.seldefen.pazarama.repository.BasketRepository
import tr.com.seldefen.pazarama.repository.CouponsRepository
import tr.com.seldefen.pazarama.repository.MyFavoritesRepository
import tr.com.seldefen.pazarama.repository.ProductListRepository
import tr.com.seldefen.pazarama.useCase.FavoriteListIdUseCaseContract

/*
Qualifier name of the basket feature module.
*/
private fun getDiName() : StringQualifier { return named("pz_basket") }

val basketModule = module {

    factory<FeatureBasketNavigation> { FeatureBasketNavigationImpl(context = androidContext()) }

    // Because this is a factory, each injection gets a new BasketRepositoryImpl, including each
    // count fetch in BasketItemCountPublisherContractImpl.
    factory<BasketRepository> { BasketRepositoryImpl(pazaramaBFFService = get<PazaramaBFFService>()) }

    /*
    Shared publisher of the basket item count.
    */
    single<BasketItemCountPublisherContract>{ BasketItemCountPublisherContractImpl }

    // Each new BasketViewModel resolves its five dependencies here, and the BasketRepository it
    // receives is a fresh instance.
    viewModel { BasketViewModel(basketRepository = get<BasketRepository>(),productListRepository = get<ProductListRepository>(), myFavoritesRepository = get<MyFavoritesRepository>(), bannerRepository = get<BannerRepository>(),favoriteListIdUseCase = get<FavoriteListIdUseCaseContract>()) }

    viewModel { BasketCouponSheetViewModel() }

    // Both parameters are looked up by type, so callers must pass one BasketProductDelivery and
    // one String for the previously selected option's company id in parametersOf. If either is
    // missing, creation throws.
    viewModel {params ->
        BasketDeliverySelectionViewModel(
            repository = get<BasketRepository>(),
            productDelivery = params.get<BasketProductDelivery>(),
            previousSelectedOptionCompanyId = params.get<String>()
        )
    }

    viewModel { BasketCouponsViewModel(discountCodeRepository = get<CouponsRepository>()) }
}
