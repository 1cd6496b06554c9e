/*
 * Registers the seller feature's dependencies in a Koin module. The network service is created
 * once from the Retrofit instance named by the qualifier and then shared. Navigation, the
 * repositories and the favourite-status use case are factories, so each request builds a new
 * object. The two view models pull their constructor arguments from this and other loaded modules.
 */
package tr.com.seldefen.pazarama.seller.di

import android.app.Application
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit
import tr.com.seldefen.pazarama.contracts.FeatureSellerNavigation
import tr.com.seldefen.pazarama.di.PZ_BFF_API_RETROFIT
import tr.com.seldefen.pazarama.repository.SellerFollowRepository
import tr.com.seldefen.pazarama.seller.api.SellerBFFService
import tr.com.seldefen.pazarama.seller.contracts.FeatureSellerNavigationImpl
import tr.com.seldefen.pazarama.seller.repository.SellerFollowRepositoryImp
import tr.com.seldefen.pazarama.seller.repository.SellerRepository
import tr.com.seldefen.pazarama.seller.repository.SellerRepositoryImpl
import tr.com.seldefen.pazarama.seller.ui.sellerdetail.SellerDetailViewModel
import tr.com.seldefen.pazarama.seller.ui.sellerdetail.SellerSearchViewModel
import tr.com.seldefen.pazarama.sharedPlatform.usecase.BannerProductFavoriteStatusUseCase

private fun provideSellerNetworkBFFApi(retrofit: Retrofit): SellerBFFService =
    retrofit.create(SellerBFFService::class.java)


val sellerRouteModule = module {

    // The qualifier picks the Retrofit instance used to build the shared service, rather than the
    // unqualified Retrofit binding.
    single { provideSellerNetworkBFFApi(get(PZ_BFF_API_RETROFIT)) }

    factory<FeatureSellerNavigation> {
        FeatureSellerNavigationImpl()
    }

    factory {
        // The cast makes Koin register this binding under the SellerRepository type, so requests
        // for the interface resolve here.
        SellerRepositoryImpl(get()) as SellerRepository
    }

    factory {
        BannerProductFavoriteStatusUseCase(get())
    }
    factory<SellerFollowRepository> {
        SellerFollowRepositoryImp(get())

    }
    // Koin matches each positional get() to a constructor parameter type, so every such type must
    // be registered or creation fails at runtime.
    viewModel { SellerDetailViewModel(get<Application>(),
        get(),
        get(),
        get(),
        get(),
        get(),
        get(),
        get(),
        get(),
        get()) }
    viewModel { SellerSearchViewModel() }


}
