/*
 * Returns a Koin Lazy for FeatureBasketNavigation, resolved when its value is first read.
 */
package tr.com.seldefen.pazarama.detail

import org.koin.android.ext.android.inject
import tr.com.seldefen.pazarama.contracts.FeatureBasketNavigation

internal fun ProductDetailFragment.NavigateToBasketInject() = inject<FeatureBasketNavigation>()
