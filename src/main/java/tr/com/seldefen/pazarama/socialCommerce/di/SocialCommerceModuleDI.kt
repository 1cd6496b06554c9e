/*
 * Koin module wiring for the social-commerce feature. It binds the Retrofit service built from the
 * PZ_BFF_API_RETROFIT instance, the navigation contract, the repository and
 * SocialCommerceViewModel.
 */
package tr.com.seldefen.pazarama.socialCommerce.di

import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit
import tr.com.seldefen.pazarama.contracts.FeatureSocialCommerceNavigation
import tr.com.seldefen.pazarama.di.PZ_BFF_API_RETROFIT
import tr.com.seldefen.pazarama.socialCommerce.api.SocialCommerceBFFService
import tr.com.seldefen.pazarama.socialCommerce.contracts.FeatureSocialCommerceNavigationImpl
import tr.com.seldefen.pazarama.socialCommerce.repository.SocialCommerceRepository
import tr.com.seldefen.pazarama.socialCommerce.repository.SocialCommerceRepositoryImpl
import tr.com.seldefen.pazarama.socialCommerce.viewModel.SocialCommerceViewModel

val socialCommerceModule = module {
    // single keeps one service instance shared by every repository that Koin creates.
    single { providesSocialNetworkApi(get(PZ_BFF_API_RETROFIT)) }
    // factory builds a new navigation object on each request, bound to the application context.
    factory<FeatureSocialCommerceNavigation> { FeatureSocialCommerceNavigationImpl(androidContext()) }
    factory<SocialCommerceRepository> { SocialCommerceRepositoryImpl(get()) }
    // Parameters are read by position, so callers must pass videoBannerId, videoUrl and
    // bannerLocationId in exactly that order.
    viewModel { params ->
        SocialCommerceViewModel(
            socialCommerceRepository = get(),
            productListRepository = get(),
            basketRepository = get(),
            videoBannerRepository = get(),
            videoBannerId = params.get(0),
            videoUrl = params.get(1),
            bannerLocationId = params.get(2)
        )
    }
}

/**
 * Retrofit creates the interface implementation at run time from the endpoint annotations.
 */
private fun providesSocialNetworkApi(retrofit: Retrofit): SocialCommerceBFFService =
    retrofit.create(SocialCommerceBFFService::class.java)
