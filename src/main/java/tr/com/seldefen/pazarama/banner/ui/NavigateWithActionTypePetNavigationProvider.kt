/*
 * Lazily resolves FeaturePetNavigation from the Koin scope of the given ComponentCallbacks and
 * acts as a no-argument factory function.
 */
package tr.com.seldefen.pazarama.banner.ui

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import tr.com.seldefen.pazarama.contracts.FeaturePetNavigation

class NavigateWithActionTypePetNavigationProvider(
	private val callbacks: ComponentCallbacks,
	private val qualifier: Qualifier?,
	private val parameters: ParametersDefinition?
) : () -> FeaturePetNavigation {
	/**
	 * Every call looks it up again with the stored qualifier and parameters, and nothing is cached
	 * here.
	 */
	override operator fun invoke(): FeaturePetNavigation = callbacks.getKoinScope()
		.get(FeaturePetNavigation::class, qualifier, parameters)
}
