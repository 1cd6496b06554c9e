/*
 * Wires the market feature into Koin: the qualified Retrofit instance is turned into one shared
 * MarketBffService, and the repositories, use case, analytics helper and view models below get
 * their constructor arguments by type through get(). Every lambda runs only when an instance is
 * requested, not when the module loads, so the order of definitions does not matter, and a type
 * with no definition fails at that request. Lifetimes differ on purpose: single definitions live
 * as long as the container, factory definitions are rebuilt on each request, scoped ones live with
 * a MarketActivity scope, and viewModelOf ones follow their ViewModelStoreOwner.
 */
package tr.com.seldefen.pazarama.market.di

import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.dsl.scopedOf
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.dsl.module

import retrofit2.Retrofit

import tr.com.seldefen.pazarama.contracts.FeatureMarketContract
import tr.com.seldefen.pazarama.di.PZ_BFF_API_RETROFIT
import tr.com.seldefen.pazarama.market.analytics.ComposeGtmInterface
import tr.com.seldefen.pazarama.market.analytics.ComposeGtmManager
import tr.com.seldefen.pazarama.market.api.MarketBffService
import tr.com.seldefen.pazarama.market.contract.FeatureMarketContractImpl
import tr.com.seldefen.pazarama.market.deeplink.MarketDeepLinkManager
import tr.com.seldefen.pazarama.market.navigation.MarketNavigator
import tr.com.seldefen.pazarama.market.navigation.MarketNavigatorImpl
import tr.com.seldefen.pazarama.market.repository.FilterRepositoryStrategy
import tr.com.seldefen.pazarama.market.repository.MarketAddressRepository
import tr.com.seldefen.pazarama.market.repository.MarketBasketRepository
import tr.com.seldefen.pazarama.market.repository.MarketFavoritesRepository
import tr.com.seldefen.pazarama.market.repository.MarketGtmRepository
import tr.com.seldefen.pazarama.market.repository.MarketHomeRepository
import tr.com.seldefen.pazarama.market.repository.MarketMyFavoritesRepository
import tr.com.seldefen.pazarama.market.repository.MarketOrderRepository
import tr.com.seldefen.pazarama.market.repository.MarketProductDetailRepository
import tr.com.seldefen.pazarama.market.repository.MarketSearchRepository
import tr.com.seldefen.pazarama.market.repository.ProductsRepository
import tr.com.seldefen.pazarama.market.repository.ProfileRepository
import tr.com.seldefen.pazarama.market.repository.basket.MarketBasketMainRepository
import tr.com.seldefen.pazarama.market.repository.impl.MarketAddressRepositoryImpl
import tr.com.seldefen.pazarama.market.repository.impl.MarketBasketRepositoryImpl
import tr.com.seldefen.pazarama.market.repository.impl.MarketFavoritesRepositoryImpl
import tr.com.seldefen.pazarama.market.repository.impl.MarketGtmRepositoryImpl
import tr.com.seldefen.pazarama.market.repository.impl.MarketHomeRepositoryImpl
import tr.com.seldefen.pazarama.market.repository.impl.MarketMyFavoritesRepositoryImpl
import tr.com.seldefen.pazarama.market.repository.impl.MarketOrderRepositoryImpl
import tr.com.seldefen.pazarama.market.repository.impl.MarketPaymentRepositoryImpl
import tr.com.seldefen.pazarama.market.repository.impl.MarketProductDetailRepositoryImpl
import tr.com.seldefen.pazarama.market.repository.impl.MarketProfileRepositoryImpl
import tr.com.seldefen.pazarama.market.repository.impl.MarketSearchRepositoryImpl
import tr.com.seldefen.pazarama.market.repository.impl.ProductsRepositoryImpl
import tr.com.seldefen.pazarama.market.repository.impl.basket.MarketBasketMainRepositoryImpl
import tr.com.seldefen.pazarama.market.ui.MarketActivity
import tr.com.seldefen.pazarama.market.ui.basket.textProvider.BasketTextProvider
import tr.com.seldefen.pazarama.market.ui.filterAndSort.MarketFilterViewModel
import tr.com.seldefen.pazarama.market.ui.home.MarketHomeViewModel
import tr.com.seldefen.pazarama.market.ui.home.bottomSheet.MarketAddressViewModel
import tr.com.seldefen.pazarama.market.ui.home.viewModel.MarketBasketMainViewModel
import tr.com.seldefen.pazarama.market.ui.home.viewModel.MarketBasketViewModel
import tr.com.seldefen.pazarama.market.ui.inBox.MarketInBoxViewModel
import tr.com.seldefen.pazarama.market.ui.myFavorites.MarketFavoritesViewModel
import tr.com.seldefen.pazarama.market.ui.order.orderDetail.MarketOrderDetailViewModel
import tr.com.seldefen.pazarama.market.ui.order.orderList.MarketOrderListViewModel
import tr.com.seldefen.pazarama.market.ui.order.orderReturn.MarketOrderReturnSharedViewModel
import tr.com.seldefen.pazarama.market.ui.productDetail.MarketProductDetailViewModel
import tr.com.seldefen.pazarama.market.ui.productList.MarketProductListViewModel
import tr.com.seldefen.pazarama.market.ui.profile.ProfileViewModel
import tr.com.seldefen.pazarama.market.ui.search.MarketSearchViewModel
import tr.com.seldefen.pazarama.market.viewModel.MarketActivityViewModel
import tr.com.seldefen.pazarama.market.viewModel.MarketGtmViewModel
import tr.com.seldefen.pazarama.market.viewModel.properties.ProductPropertiesProvider
import tr.com.seldefen.pazarama.market.viewModel.properties.ProductPropertiesViewModel
import tr.com.seldefen.pazarama.network.request.MarketProductFilterBundle
import tr.com.seldefen.pazarama.network.request.MarketSearchRequest
import tr.com.seldefen.pazarama.repository.MarketPaymentRepository
import tr.com.seldefen.pazarama.useCase.InBoxType
import tr.com.seldefen.pazarama.useCase.InboxUseCase
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.response.MarketProductsResult
import tr.com.seldefen.pazarama.network.response.MarketSearchResult
import tr.com.seldefen.pazarama.network.response.PazaramaResponse

/**
 * Koin module for the Market feature.
 */
val marketModule = module {

    // =================================================================================
    // 1. Network Layer (Network Services) & Repositories
    // =================================================================================
    single(qualifier = null) { provideMarketBffNetworkApi(get(qualifier = PZ_BFF_API_RETROFIT)) }

    // Being a factory, each injection point gets its own repository instance, so no state held in
    // one is seen by another; the two get() calls are resolved by the implementation's constructor
    // parameter types.
    factory { ProductsRepositoryImpl(get(), get()) as ProductsRepository }
    factory { MarketHomeRepositoryImpl(get()) as MarketHomeRepository }
    factory { MarketBasketRepositoryImpl(get()) as MarketBasketRepository }
    factory { MarketBasketMainRepositoryImpl(get()) as MarketBasketMainRepository }
    factory { MarketSearchRepositoryImpl(get(), get()) as MarketSearchRepository }
    // The bound interface comes from the shared repository package, so a request for
    // MarketPaymentRepository made against this container is answered with the market
    // implementation.
    factory { MarketPaymentRepositoryImpl(get()) as MarketPaymentRepository }

    // The product detail and both favorites repositories are separate bindings, so a view model
    // needing both kinds of favorites data must request each interface type.
    factory { MarketProductDetailRepositoryImpl(get()) as MarketProductDetailRepository }
    factory { MarketFavoritesRepositoryImpl(get()) as MarketFavoritesRepository }
    factory { MarketMyFavoritesRepositoryImpl(get()) as MarketMyFavoritesRepository }

    // Unlike most repositories here, the address repository takes two dependencies, both looked up
    // by type when it is built.
    factory { MarketAddressRepositoryImpl(get(), get()) as MarketAddressRepository }
    factory { MarketProfileRepositoryImpl(get()) as ProfileRepository }

    // The order repository is later shared by the order list, order detail and order return view
    // models, but each of them receives a fresh instance.
    factory { MarketOrderRepositoryImpl(get()) as MarketOrderRepository }
    factory { MarketGtmRepositoryImpl(get()) as MarketGtmRepository }

    // The inbox type is fixed to MARKET here, so every InboxUseCase resolved from this container
    // reads the market inbox.
    factory { InboxUseCase(get(), InBoxType.MARKET) }

    // =================================================================================
    // 3. Utilities & Analytics
    // =================================================================================
    factory { ComposeGtmManager() as ComposeGtmInterface }

    // =================================================================================
    // 4. ViewModels (Mixed Usage)
    // =================================================================================

    // -- Singletons --
    single { MarketActivityViewModel(get()) }
    // MarketGtmViewModel also has a scoped definition inside the MarketActivity scope. A lookup
    // made through that scope finds the scoped instance first, while lookups from the root
    // container get this single one, so the two paths can hold different instances.
    single { MarketGtmViewModel(get(), get(), get(), get()) }

    // -- Factories --
    factory { MarketHomeViewModel(get(), get(), get(), get(), get()) }
    // A factory, so each screen asking for it starts with fresh search state.
    factory { MarketSearchViewModel(get(), get(), get(), get()) }
    // Category and title are passed as parameters 0 and 1
    factory { value -> MarketProductListViewModel(get(), get(), value[0], value[1], get()) }
    // Two definitions build the same MarketFilterViewModel type, so callers must name the
    // qualifier and pass exactly two parameters in this order; the destructured values are cast to
    // the declared types, and passing the wrong type or count throws when the instance is
    // requested.
    factory(qualifier = named("MarketSearchFilterVM")) { (repo: FilterRepositoryStrategy<MarketSearchRequest, NetworkResult<PazaramaResponse<MarketSearchResult>>>, request: MarketSearchRequest) ->
        MarketFilterViewModel(repo,request)
    }
    // Same view model as above but fed a product list bundle, for example parametersOf(listRepo,
    // bundle) with named("MarketListFilterVM").
    factory(qualifier = named("MarketListFilterVM")) { (repo: FilterRepositoryStrategy<MarketProductFilterBundle, NetworkResult<PazaramaResponse<MarketProductsResult>>>, bundle: MarketProductFilterBundle) ->
        MarketFilterViewModel(repo,bundle)
    }

    // Address view model is rebuilt on each request, so the address sheet state is not kept
    // between openings.
    factory { MarketAddressViewModel(get(), get()) }

    factory { MarketOrderListViewModel(get(), get()) }
    // The order id is read positionally, so the caller must pass it as the first value of
    // parametersOf; its type is inferred from the orderId constructor parameter.
    factory { value -> // Parametre alıyoruz
        MarketOrderDetailViewModel(
            repository = get(),
            orderId = value[0],
            marketNavigator = get()
        )
    }
    // Follows the same rule as the detail view model: the first parameter becomes orderId, and the
    // named arguments tie each get() to its constructor slot.
    factory { orderIdValue ->
        MarketOrderReturnSharedViewModel(
            repository = get(),
            orderId = orderIdValue[0],
            marketNavigator = get()
        )
    }

    // Three dependencies, each resolved by type.
    factory { MarketFavoritesViewModel(get(), get(), get()) }


    // The product detail view model is built anew for each request, with four dependencies
    // resolved by type.
    factory { MarketProductDetailViewModel(get(), get(), get(), get()) }

   // The definition just after this one resolves this type, so each ProductPropertiesProvider
   // request also yields a fresh ProductPropertiesViewModel exposed through that interface.
   factory { ProductPropertiesViewModel(get(), get()) }
    // Controller Injection
    factory { params -> get<ProductPropertiesViewModel>{ parametersOf(params.getOrNull<Any>()) }
            as ProductPropertiesProvider }

    // =================================================================================
    // 5. ViewModels (Scoped - MarketActivity)
    // =================================================================================
    // These ViewModels are shared within the MarketActivity scope.
    scope<MarketActivity> {
        // One MarketBasketViewModel exists per MarketActivity scope and is shared by everything
        // resolving through that scope; it is dropped when the scope closes, and a new scope gets
        // a new one.
        scopedOf(::MarketBasketViewModel)
        // Its constructor dependencies are taken from the constructor reference, so adding a
        // parameter to MarketGtmViewModel needs a matching definition somewhere in the graph.
        scopedOf(::MarketGtmViewModel)
    }

    // viewModelOf keeps each instance in the owner's ViewModelStore, so it survives configuration
    // changes and is cleared with that owner.
    viewModelOf(::MarketBasketMainViewModel)
    viewModelOf(::ProfileViewModel)
    viewModelOf(::MarketInBoxViewModel)
    // =================================================================================
    // 7. Helpers & Utilities
    // =================================================================================
    single { BasketTextProvider(get()) }
    // Navigation
    single { MarketNavigatorImpl(get(), get(), get(), get()) as MarketNavigator }
    // Navigator and deep link manager are single, so every caller shares one instance for the life
    // of the container.
    single { MarketDeepLinkManager(get(), get()) }

    //Contract
    factory<FeatureMarketContract> { FeatureMarketContractImpl() }
}

/**
 * Retrofit builds a proxy that implements the MarketBffService interface; the single definition
 * above calls this only once, so the same proxy is reused by all consumers.
 */
private fun provideMarketBffNetworkApi(retrofit: Retrofit): MarketBffService {
    return retrofit.create(MarketBffService::class.java)
}
