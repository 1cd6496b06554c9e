/*
 * Resolves FeatureCouponsNavigation lazily from the Koin scope of the given component whenever
 * invoked, with the optional qualifier choosing a named definition and the factory supplying
 * parameters.
 */
package tr.com.seldefen.pazarama.account.ui

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import tr.com.seldefen.pazarama.contracts.FeatureCouponsNavigation

class MyAccountFragmentInjectCouponsNavigation(
        private val callbacks: ComponentCallbacks,
        private val qualifier: Qualifier?,
        private val parameters: (() -> ParametersHolder)?
) : Function0<FeatureCouponsNavigation> {

    /**
     * Nothing is remembered between calls; each one fetches the scope and asks it again for the
     * navigation object.
     */
    override operator fun invoke(): FeatureCouponsNavigation =
        callbacks.getKoinScope().get<FeatureCouponsNavigation>(FeatureCouponsNavigation::class, qualifier, parameters)
}
