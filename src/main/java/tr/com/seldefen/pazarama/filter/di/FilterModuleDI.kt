/*
 * Registers the filter feature's Koin definitions, binding FeatureFilterNavigation to its
 * implementation built with the Android context.
 */
package tr.com.seldefen.pazarama.filter.di

import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import tr.com.seldefen.pazarama.contracts.FeatureFilterNavigation
import tr.com.seldefen.pazarama.filter.contracts.FeatureFilterNavigationImpl
import tr.com.seldefen.pazarama.filter.ui.home.FilterViewModel

/** Filtre özelliğinin Koin modülü: navigasyon ve FilterViewModel tanımları. */
val filterRouteModule = module {
    factory<FeatureFilterNavigation> { FeatureFilterNavigationImpl(androidContext()) }
    // A factory, so each injection builds a new FilterViewModel.
    factory { FilterViewModel(get()) }
}
