/*
 * Lazily resolves a FeatureSharedPlatformContract from the Koin scope of the supplied component
 * callbacks each time the function is invoked.
 */
package tr.com.seldefen.pazarama.basket.ui

import android.content.ComponentCallbacks

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

import tr.com.seldefen.pazarama.contracts.FeatureSharedPlatformContract

@PublishedApi
internal class CustomerLevelSharedPlatformProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: (() -> ParametersHolder)?,
) : () -> FeatureSharedPlatformContract {
    override fun invoke(): FeatureSharedPlatformContract {
        // Other providers here ask for the same contract type, so the qualifier is what can set
        // this lookup apart from theirs.
        return callbacks.getKoinScope().get<FeatureSharedPlatformContract>(
            qualifier = qualifier,
            parameters = function,
        )
    }
}
