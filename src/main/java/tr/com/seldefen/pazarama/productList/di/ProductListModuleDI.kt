/*
 * Registers the product-list feature with Koin: the navigation contract, the repository and the
 * list view model. The contract and the repository are factories, so each injection gets a new
 * instance.
 */
package tr.com.seldefen.pazarama.productList.di

import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import tr.com.seldefen.pazarama.contracts.FeatureProductListNavigation
import tr.com.seldefen.pazarama.network.request.PzProductListRequestModel
import tr.com.seldefen.pazarama.productList.contracts.FeatureProductListNavigationImpl
import tr.com.seldefen.pazarama.productList.repository.ProductListRepositoryImpl
import tr.com.seldefen.pazarama.productList.ui.productList.ProductListViewModel
import tr.com.seldefen.pazarama.repository.ProductListRepository

val productListRouteModule = module {
    // androidContext() only resolves if Koin was started with an Android context.
    factory<FeatureProductListNavigation> { FeatureProductListNavigationImpl(context = androidContext()) }
    factory<ProductListRepository> {
        ProductListRepositoryImpl(pazaramaBFFService = get())
    }

    // Runtime parameters are positional: index 0 must be a PzProductListRequestModel, and indices
    // 1 to 3 follow in order, so callers' parametersOf lists must keep that order; the other
    // arguments come from the Koin graph.
    viewModel { params ->
        ProductListViewModel(
            get(),
            params.get<PzProductListRequestModel>(0),
            get(),
            get(),
            get(),
            get(), params.get(1),params.get(2),params.get(3),get()
        )
    }
}
