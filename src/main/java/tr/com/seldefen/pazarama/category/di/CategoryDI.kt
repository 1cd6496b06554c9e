/*
 * Koin module that wires the category feature. The Retrofit-backed service is created once, while
 * the navigation contract, repository and view model are built anew on each request. The view
 * model gets the repository plus a second dependency resolved with the caller's first parameter.
 */
package tr.com.seldefen.pazarama.category.di

import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import retrofit2.Retrofit
import tr.com.seldefen.pazarama.category.api.CategoryBFFService
import tr.com.seldefen.pazarama.category.contracts.FeatureCategoryNavigationImpl
import tr.com.seldefen.pazarama.category.repository.CategoryListRepository
import tr.com.seldefen.pazarama.category.repository.CategoryListRepositoryImpl
import tr.com.seldefen.pazarama.category.ui.categoryList.CategoryListViewModel
import tr.com.seldefen.pazarama.contracts.FeatureCategoryNavigationContract
import tr.com.seldefen.pazarama.di.PZ_BFF_API_RETROFIT

val categoryRouteModule = module {
    // Resolves the Retrofit instance registered under the PZ_BFF_API_RETROFIT qualifier.
    single { provideNetworkApi(get(PZ_BFF_API_RETROFIT)) }
    factory<FeatureCategoryNavigationContract> { FeatureCategoryNavigationImpl() }
    factory<CategoryListRepository> {
        CategoryListRepositoryImpl(
            get()
        )
    }
    factory { params ->
        CategoryListViewModel(
            get(), get {
                // forward the first parameter to the banner view model
                parametersOf(params.get(0))
            }
        )
    }
}

private fun provideNetworkApi(retrofit: Retrofit) =
    retrofit.create(CategoryBFFService::class.java)
