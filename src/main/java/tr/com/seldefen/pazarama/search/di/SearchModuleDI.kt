/*
 * Koin module for the search feature. It is not created at start, and it wires the network
 * service, use case, repository, navigation and view model, each resolving its dependency through
 * get().
 */
package tr.com.seldefen.pazarama.search.di

import org.koin.dsl.module
import retrofit2.Retrofit
import tr.com.seldefen.pazarama.contracts.FeatureSearchNavigation
import tr.com.seldefen.pazarama.di.PZ_BFF_API_RETROFIT
import tr.com.seldefen.pazarama.search.SearchRepository
import tr.com.seldefen.pazarama.search.SearchRepositoryImpl
import tr.com.seldefen.pazarama.search.SearchUseCase
import tr.com.seldefen.pazarama.search.SearchViewModel
import tr.com.seldefen.pazarama.search.api.SearchBFFService
import tr.com.seldefen.pazarama.search.contracts.FeatureSearchNavigationImpl

internal val searchRouteModule = module(createdAtStart = false) {

    // A single instance, so one SearchBFFService is built from the Retrofit qualified by
    // PZ_BFF_API_RETROFIT and shared. The other entries are factories and give a new instance on
    // each request.
    single { provideSearchNetworkApi(get(PZ_BFF_API_RETROFIT)) }
    factory { SearchUseCase(get()) }
    // The cast registers the implementation under the SearchRepository type, so that get() for the
    // interface resolves to it.
    factory { SearchRepositoryImpl(get()) as SearchRepository }
    factory<FeatureSearchNavigation> { FeatureSearchNavigationImpl() }
    factory { SearchViewModel(get()) }

}

private fun provideSearchNetworkApi(retrofit: Retrofit): SearchBFFService =
    retrofit.create(SearchBFFService::class.java)
