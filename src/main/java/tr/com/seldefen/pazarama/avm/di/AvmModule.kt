package tr.com.seldefen.pazarama.avm.di

import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import tr.com.seldefen.pazarama.avm.contracts.FeatureAvmNavigationImpl
import tr.com.seldefen.pazarama.avm.ui.FlavorsViewModel
import tr.com.seldefen.pazarama.contracts.FeatureAvmNavigation
import tr.com.seldefen.pazarama.network.response.BannerLocationType

/**
 * Avm feature module, which provides the required dependencies
 */
val avmModule = module {
    factory<FeatureAvmNavigation> { FeatureAvmNavigationImpl() }
    // Parameters are positional: childLocation must be passed first and seoUrl second, or the
    // values land in the wrong fields.
    factory { params ->
        FlavorsViewModel(
            // The banner view model takes a page location; the mall pages are reached from the home page's banners.
            bannerViewModelContract = get { parametersOf(BannerLocationType.HOME_PAGE) },
            childLocation = params[0],
            seoUrl = params[1]
        )
    }
}
