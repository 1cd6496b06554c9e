/*
 * Supplies FeatureSearchNavigation on demand from the Koin scope attached to the stored component,
 * letting the optional qualifier pick a named definition and the factory provide parameters.
 */
package tr.com.seldefen.pazarama.account.ui

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import tr.com.seldefen.pazarama.contracts.FeatureSearchNavigation

class MyAccountFragmentInjectSearchNavigation(
        private val callbacks: ComponentCallbacks,
        private val qualifier: Qualifier?,
        private val parameters: (() -> ParametersHolder)?
) : Function0<FeatureSearchNavigation> {

    /**
     * No result is held between invocations, so each call resolves again and reuse depends on how
     * Koin defines it.
     */
    override operator fun invoke(): FeatureSearchNavigation =
        callbacks.getKoinScope().get<FeatureSearchNavigation>(FeatureSearchNavigation::class, qualifier, parameters)
}
