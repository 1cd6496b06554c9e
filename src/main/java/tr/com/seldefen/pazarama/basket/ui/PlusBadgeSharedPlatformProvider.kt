/*
 * Resolves FeatureSharedPlatformContract on each invocation from the Koin scope of the held
 * component callbacks, forwarding the optional qualifier and parameter builder.
 */
package tr.com.seldefen.pazarama.basket.ui

import android.content.ComponentCallbacks

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

import tr.com.seldefen.pazarama.contracts.FeatureSharedPlatformContract

@PublishedApi
internal class PlusBadgeSharedPlatformProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: (() -> ParametersHolder)?,
) : () -> FeatureSharedPlatformContract {
    /**
     * With a null qualifier, Koin picks the contract's untagged definition in that scope.
     */
    override fun invoke(): FeatureSharedPlatformContract {
        return callbacks.getKoinScope().get<FeatureSharedPlatformContract>(
            qualifier = qualifier,
            parameters = function,
        )
    }
}
