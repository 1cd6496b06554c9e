/*
 * Gives the fragment a lazily resolved FeatureRateAndReviewNavigation from Koin, looked up on
 * first use.
 */
package tr.com.seldefen.pazarama.detail

import org.koin.android.ext.android.inject
import tr.com.seldefen.pazarama.contracts.FeatureRateAndReviewNavigation

internal fun ProductDetailFragment.initSellerRateReviewInject() = inject<FeatureRateAndReviewNavigation>()
