package tr.com.seldefen.pazarama.avm.di

import org.koin.dsl.module
import tr.com.seldefen.pazarama.avm.contracts.FeatureAvmNavigationImpl
import tr.com.seldefen.pazarama.avm.ui.FlavorsViewModel
import tr.com.seldefen.pazarama.contracts.FeatureAvmNavigation

/**
 * Avm feature module, which provides the required dependencies
 */
val avmModule = module {
    factory<FeatureAvmNavigation> { FeatureAvmNavigationImpl() }
    // Parameters are positional: childLocation must be passed first and seoUrl second, or the
    // values land in the wrong fields.
    factory { params ->
        FlavorsViewModel(
            bannerViewModelContract = get(),
            childLocation = params[0],
            seoUrl = params[1]
        )
    }
}
