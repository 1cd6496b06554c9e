/*
 * Lazily resolves FeatureVisitedProductsNavigation from Koin for the fragment, deferring the
 * lookup until first access.
 */
package tr.com.seldefen.pazarama.detail

import org.koin.android.ext.android.inject
import tr.com.seldefen.pazarama.contracts.FeatureVisitedProductsNavigation

internal fun ProductDetailFragment.recommendationAdapterInject() = inject<FeatureVisitedProductsNavigation>()
