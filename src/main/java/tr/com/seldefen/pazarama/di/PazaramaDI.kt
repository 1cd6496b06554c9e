/*
 * Assembles the app's dependency graph: a small private module binds the navigation contracts and
 * the middleware, and appModules gathers it with the shared base module and the feature modules
 * into one list of Koin modules. Feature modules resolve their dependencies from one another
 * through this combined list, so any binding a module requests must be declared in some entry of
 * the list. networkModule and utilsModule carry no import and therefore come from this same
 * package.
 */
package tr.com.seldefen.pazarama.di

import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import tr.com.seldefen.pazarama.MMMiddlewareImpl
import tr.com.seldefen.pazarama.contracts.FeatureOnlineShoppingNavigation
import tr.com.seldefen.pazarama.contracts.FeatureOnlineShoppingNavigationImpl
import tr.com.seldefen.pazarama.contracts.FeaturePazaramaNavigation
import tr.com.seldefen.pazarama.contracts.FeaturePazaramaNavigationImpl
import tr.com.seldefen.pazarama.contracts.MMMiddleware
import tr.com.seldefen.pazarama.datamanager.SharedPrefHelper
import tr.com.seldefen.analytics.dataroid.di.analyticsModule
import tr.com.seldefen.pazarama.account.di.accountModule
import tr.com.seldefen.pazarama.account.ui.chatbot.di.chatbotModule
import tr.com.seldefen.pazarama.address.di.addressModule
import tr.com.seldefen.pazarama.auth.di.authModule
import tr.com.seldefen.pazarama.avm.di.avmModule
import tr.com.seldefen.pazarama.banner.di.bannerModule
import tr.com.seldefen.pazarama.barcodeQrScan.di.barcodeScanModule
import tr.com.seldefen.pazarama.basket.di.basketModule
import tr.com.seldefen.pazarama.campaigns.di.campaignsModule
import tr.com.seldefen.pazarama.cards.di.cardsModule
import tr.com.seldefen.pazarama.category.di.categoryRouteModule
import tr.com.seldefen.pazarama.checkout.di.paymentRouteModule
import tr.com.seldefen.pazarama.composeNavigation.di.navigationModule
import tr.com.seldefen.pazarama.content.di.contentModule
import tr.com.seldefen.pazarama.coupons.di.couponsModule
import tr.com.seldefen.pazarama.detail.di.productDetailRouteModule
import tr.com.seldefen.pazarama.favorites.di.favoritesModule
import tr.com.seldefen.pazarama.filter.di.filterRouteModule
import tr.com.seldefen.pazarama.haso.di.hasoModule
import tr.com.seldefen.pazarama.home.di.homeModule
import tr.com.seldefen.pazarama.lottery.contracts.di.lotteryRouteModule
import tr.com.seldefen.pazarama.market.di.marketModule
import tr.com.seldefen.pazarama.myReviews.di.myReviewsModule
import tr.com.seldefen.pazarama.myVisitedProducts.di.myVisitedProductsModule
import tr.com.seldefen.pazarama.orders.di.ordersModule
import tr.com.seldefen.pazarama.payinvehicle.di.pivRouteModule
import tr.com.seldefen.pazarama.pet.di.petModule
import tr.com.seldefen.pazarama.productList.di.productListRouteModule
import tr.com.seldefen.pazarama.rateAndReview.di.rateAndReviewModule
import tr.com.seldefen.pazarama.search.di.searchRouteModule
import tr.com.seldefen.pazarama.seller.di.sellerRouteModule
import tr.com.seldefen.pazarama.sharedPlatform.di.sharedPlatformModule
import tr.com.seldefen.pazarama.socialCommerce.di.socialCommerceModule
import tr.com.seldefen.pazarama.splash.di.splashModule

private val pazaramaModule = module {
    // Both navigation implementations are factories built on androidContext(), which only resolves
    // once an Android context has been registered with Koin; each request gets a fresh instance.
    factory<FeatureOnlineShoppingNavigation> { FeatureOnlineShoppingNavigationImpl(androidContext()) }
    factory<FeaturePazaramaNavigation> { FeaturePazaramaNavigationImpl(androidContext()) }
    // Unlike the factories above, this is a single, so every consumer of MMMiddleware shares one
    // instance and its SharedPrefHelper dependency is resolved only once, on first request.
    single<MMMiddleware> {
        MMMiddlewareImpl(get<SharedPrefHelper>())
    }
}

/**
 * analyticsModule is the only entry that is a function, called here to build its module, while the
 * other entries are existing module values. Listing pazaramaModule here is the only way its
 * bindings reach the graph, since the private declaration is not visible outside this file.
 */
val appModules = listOf(
    networkModule,
    splashModule,
    pazaramaModule,
    baseFeatureModule,
    authModule,
    productListRouteModule,
    productDetailRouteModule,
    paymentRouteModule,
    categoryRouteModule,
    sellerRouteModule,
    accountModule,
    filterRouteModule,
    basketModule,
    chatbotModule,
    homeModule,
    searchRouteModule,
    pivRouteModule,
    petModule,
    contentModule,
    campaignsModule,
    avmModule,
    rateAndReviewModule,
    ordersModule,
    lotteryRouteModule,
    addressModule,
    myReviewsModule,
    favoritesModule,
    myVisitedProductsModule,
    bannerModule,
    cardsModule,
    couponsModule,
    hasoModule,
    sharedPlatformModule,
    utilsModule,
    analyticsModule(),
    barcodeScanModule,
    socialCommerceModule,
    marketModule,
    navigationModule
)
