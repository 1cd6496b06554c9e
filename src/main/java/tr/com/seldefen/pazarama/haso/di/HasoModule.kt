/*
 * Registers the Koin bindings for the Haso feature. Two Retrofit service interfaces are built once
 * from the shared BFF Retrofit instance, and a repository wraps both of them. A navigation
 * implementation and four ViewModels are also bound, and each ViewModel receives a repository
 * resolved from these bindings.
 */
package tr.com.seldefen.pazarama.haso.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import retrofit2.Retrofit
import tr.com.seldefen.pazarama.contracts.BannerViewModelContract
import tr.com.seldefen.pazarama.contracts.FeatureHasoNavigation
import tr.com.seldefen.pazarama.di.PZ_BFF_API_RETROFIT
import tr.com.seldefen.pazarama.haso.api.HasoBFFService
import tr.com.seldefen.pazarama.haso.api.HasoService
import tr.com.seldefen.pazarama.haso.contract.FeatureHasoNavigationImpl
import tr.com.seldefen.pazarama.haso.repository.HasoRepository
import tr.com.seldefen.pazarama.haso.repository.HasoRepositoryImpl
import tr.com.seldefen.pazarama.haso.ui.doPayment.PzHasoDoPayment3DFragmentViewModel
import tr.com.seldefen.pazarama.haso.ui.myLimit.PzHasoViewModel
import tr.com.seldefen.pazarama.haso.ui.myLimit.learnLimit.PzHasoOTPViewModel
import tr.com.seldefen.pazarama.haso.ui.orderInstallmentDetail.PzHasoDepositMoneyViewModel
import tr.com.seldefen.pazarama.network.response.BannerLocationType
import tr.com.seldefen.pazarama.repository.CardRepository

val hasoModule: Module = module {

    // Both services are singletons created from the Retrofit registered under PZ_BFF_API_RETROFIT,
    // so they share its base URL and client; if nothing is bound to that qualifier, resolution
    // fails on first use.
    single<HasoService> {
        provideNetworkApi(get<Retrofit>(PZ_BFF_API_RETROFIT))
    }

    single<HasoBFFService> {
        provideNetworkBFFApi(get<Retrofit>(PZ_BFF_API_RETROFIT))
    }

    factory<FeatureHasoNavigation> { FeatureHasoNavigationImpl() }

    // This is a factory, not a single, so each ViewModel below gets its own HasoRepositoryImpl;
    // the two get() calls resolve by constructor parameter type, HasoService first and
    // HasoBFFService second.
    factory<HasoRepository> {
        HasoRepositoryImpl(get(), get())
    }

    viewModel {
        PzHasoDepositMoneyViewModel(get<HasoRepository>(), get<CardRepository>())
    }

    viewModel {
        PzHasoOTPViewModel(get<HasoRepository>())
    }

    viewModel {
        PzHasoDoPayment3DFragmentViewModel(get<HasoRepository>())
    }

    viewModel {
        // parametersOf hands WALLET_CAMPAIGNS to the definition that supplies
        // BannerViewModelContract, so this screen's banner instance is built for that location.
        PzHasoViewModel(
            get<HasoRepository>(),
            get<BannerViewModelContract> { parametersOf(BannerLocationType.WALLET_CAMPAIGNS) }
        )
    }
}

private fun provideNetworkApi(retrofitBuilder: Retrofit): HasoService =
    retrofitBuilder.create(HasoService::class.java)

private fun provideNetworkBFFApi(retrofitBuilder: Retrofit): HasoBFFService =
    retrofitBuilder.create(HasoBFFService::class.java)
