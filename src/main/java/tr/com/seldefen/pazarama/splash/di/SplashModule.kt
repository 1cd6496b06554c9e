/*
 * Koin module that wires the splash feature. It holds one shared SplashBFFService created by
 * Retrofit, plus factories for navigation, both repositories, the birthday helper and
 * SplashViewModel. Each injection of a factory type gets a new instance.
 */
package tr.com.seldefen.pazarama.splash.di

import org.koin.core.module.Module
import org.koin.dsl.module
import retrofit2.Retrofit
import tr.com.seldefen.pazarama.contracts.BirthdayHelper
import tr.com.seldefen.pazarama.contracts.FeatureSplashNavigation
import tr.com.seldefen.pazarama.di.PZ_BFF_API_RETROFIT_WITHOUT_SSL
import tr.com.seldefen.pazarama.repository.SettingsRepository
import tr.com.seldefen.pazarama.splash.api.SplashBFFService
import tr.com.seldefen.pazarama.splash.contract.FeatureSplashNavigationImpl
import tr.com.seldefen.pazarama.splash.helper.BirthdayHelperImpl
import tr.com.seldefen.pazarama.splash.repository.settings.SettingsRepositoryImpl
import tr.com.seldefen.pazarama.splash.repository.splash.SplashRepository
import tr.com.seldefen.pazarama.splash.repository.splash.SplashRepositoryImpl
import tr.com.seldefen.pazarama.splash.ui.SplashViewModel

val splashModule: Module = module {
    // Created once per Koin container from the Retrofit instance qualified by
    // PZ_BFF_API_RETROFIT_WITHOUT_SSL.
    single {
        provideNetworkBFFApi(
            retrofit = get(PZ_BFF_API_RETROFIT_WITHOUT_SSL)
        )
    }
    factory<FeatureSplashNavigation> { FeatureSplashNavigationImpl() }
    factory<SplashRepository> { SplashRepositoryImpl(get()) }
    factory<SettingsRepository> { SettingsRepositoryImpl(get()) }
    factory<BirthdayHelper> { BirthdayHelperImpl() }
    // The five constructor arguments are resolved by type, so each one needs a definition in this
    // module or another loaded module.
    factory {
        SplashViewModel(
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }
}

/**
 * Retrofit generates the implementation of the interface's annotated functions.
 */
private fun provideNetworkBFFApi(retrofit: Retrofit): SplashBFFService {
    return retrofit.create(SplashBFFService::class.java)
}
