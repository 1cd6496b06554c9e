/*
 * Works as a no-argument function that looks up FeatureSocialCommerceNavigation in the Koin scope
 * of the given ComponentCallbacks, so lookup waits until a caller needs it.
 */
package tr.com.seldefen.pazarama.banner.ui

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import tr.com.seldefen.pazarama.contracts.FeatureSocialCommerceNavigation

class SeeAllSocialCommerceNavigationProvider(
	private val callbacks: ComponentCallbacks,
	private val qualifier: Qualifier?,
	private val parameters: ParametersDefinition?
) : () -> FeatureSocialCommerceNavigation {
	/**
	 * The lookup runs on every invoke and passes the stored qualifier and parameters unchanged.
	 */
	override operator fun invoke(): FeatureSocialCommerceNavigation = callbacks.getKoinScope()
		.get(FeatureSocialCommerceNavigation::class, qualifier, parameters)
}
