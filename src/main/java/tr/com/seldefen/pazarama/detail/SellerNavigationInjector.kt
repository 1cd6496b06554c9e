/*
 * Looks up FeatureSellerNavigation in the Koin scope of the supplied ComponentCallbacks whenever
 * invoked, with the optional qualifier and parameters.
 */
package tr.com.seldefen.pazarama.detail

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import tr.com.seldefen.pazarama.contracts.FeatureSellerNavigation

class SellerNavigationInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) :
    () -> FeatureSellerNavigation {
    /**
     * Each call repeats the scope lookup, and no instance is held between calls.
     */
    override fun invoke(): FeatureSellerNavigation =
        callbacks.getKoinScope().get(FeatureSellerNavigation::class, qualifier, parameters)
}
