/*
 * Registers the coupons feature with Koin: one shared Retrofit service, plus new navigation,
 * repository and view model objects built on each lookup.
 */
package tr.com.seldefen.pazarama.coupons.di

import org.koin.dsl.module
import retrofit2.Retrofit
import tr.com.seldefen.pazarama.contracts.FeatureCouponsNavigation
import tr.com.seldefen.pazarama.coupons.api.CouponsBFFServices
import tr.com.seldefen.pazarama.coupons.contracts.FeatureCouponsNavigationImpl
import tr.com.seldefen.pazarama.coupons.repository.CouponsRepositoryImpl
import tr.com.seldefen.pazarama.coupons.ui.couponList.CouponsViewModel
import tr.com.seldefen.pazarama.di.PZ_BFF_API_RETROFIT
import tr.com.seldefen.pazarama.repository.CouponsRepository

val couponsModule = module {
    // The named qualifier selects the BFF Retrofit instance, and single keeps one service object
    // for the container.
    single<CouponsBFFServices> { provideCouponsBFFNetworkApi(get(PZ_BFF_API_RETROFIT)) }
    factory<FeatureCouponsNavigation> { FeatureCouponsNavigationImpl() }
    factory<CouponsRepository> { CouponsRepositoryImpl(get()) }
    // Koin fills the repository argument through the CouponsRepository factory, so each view model
    // gets its own repository.
    factory { CouponsViewModel(repository = get()) }
}

private fun provideCouponsBFFNetworkApi(retrofit: Retrofit): CouponsBFFServices =
    retrofit.create(CouponsBFFServices::class.java)
