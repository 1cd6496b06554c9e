/*
 * Resolves a FeatureSharedPlatformContract from the Koin scope of the given component whenever
 * invoked; it requests the same type as the listener variant, so only the qualifier and parameters
 * passed in can differ.
 */
package tr.com.seldefen.pazarama.account.ui

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import tr.com.seldefen.pazarama.contracts.FeatureSharedPlatformContract

class MyAccountFragmentInjectSharedPlatformFromAccountCards(
        private val callbacks: ComponentCallbacks,
        private val qualifier: Qualifier?,
        private val parameters: (() -> ParametersHolder)?
) : Function0<FeatureSharedPlatformContract> {

    /**
     * Performs a fresh scope lookup on each call and stores nothing, so separate calls share an
     * instance only if the Koin definition does.
     */
    override operator fun invoke(): FeatureSharedPlatformContract =
        callbacks.getKoinScope().get<FeatureSharedPlatformContract>(FeatureSharedPlatformContract::class, qualifier, parameters)
}
