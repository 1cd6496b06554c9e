/*
 * Registers the content feature's Koin bindings. Both Retrofit services are built from the
 * instance qualified by PZ_BFF_API_RETROFIT and kept as singletons, while navigation and the
 * repository are created anew on every request. View models take their injected dependency by type
 * and their remaining constructor arguments from the creation parameters, by position.
 */
package tr.com.seldefen.pazarama.content.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit
import tr.com.seldefen.pazarama.content.api.ContentBFFService
import tr.com.seldefen.pazarama.content.api.ContentService
import tr.com.seldefen.pazarama.content.contracts.FeatureContentNavigationImpl
import tr.com.seldefen.pazarama.content.repository.ContentListRepository
import tr.com.seldefen.pazarama.content.repository.ContentListRepositoryImpl
import tr.com.seldefen.pazarama.content.ui.ContentListViewModel
import tr.com.seldefen.pazarama.content.ui.detail.ContentViewModel
import tr.com.seldefen.pazarama.contracts.FeatureContentNavigation
import tr.com.seldefen.pazarama.di.PZ_BFF_API_RETROFIT

private fun provideContentNetworkApi(retrofit: Retrofit): ContentService =
    retrofit.create(ContentService::class.java)

private fun provideContentBFFNetworkApi(retrofit: Retrofit): ContentBFFService =
    retrofit.create(ContentBFFService::class.java)

val contentModule = module {
    single<ContentService> { provideContentNetworkApi(get(PZ_BFF_API_RETROFIT)) }
    single<ContentBFFService> { provideContentBFFNetworkApi(get(PZ_BFF_API_RETROFIT)) }
    factory<FeatureContentNavigation> { FeatureContentNavigationImpl() }
    // Resolves ContentService and then ContentBFFService by constructor parameter type.
    factory<ContentListRepository> { ContentListRepositoryImpl(get(), get()) }
    // Callers must pass two parameters in the order the constructor expects.
    viewModel { params ->
        ContentListViewModel(get(), params[0], params[1])
    }
    // Callers must pass three parameters, in constructor order.
    viewModel { params ->
        ContentViewModel(get(), params[0], params[1], params[2])
    }
}
