/*
 * Gives the fragment a lazy Koin lookup of FeatureSharedPlatformContract, resolved only when first
 * read.
 */
package tr.com.seldefen.pazarama.detail

import org.koin.android.ext.android.inject
import tr.com.seldefen.pazarama.contracts.FeatureSharedPlatformContract

internal fun ProductDetailFragment.handleFollowToWinResponseInject() = inject<FeatureSharedPlatformContract>()
