/*
 * Defers resolving a FeatureSharedPlatformContract until the returned function is invoked, looking
 * it up through Koin in the scope tied to the given component callbacks.
 */
package tr.com.seldefen.pazarama.basket.ui

import android.content.ComponentCallbacks

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

import tr.com.seldefen.pazarama.contracts.FeatureSharedPlatformContract

@PublishedApi
internal class AddBasketSharedPlatformProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: (() -> ParametersHolder)?,
) : () -> FeatureSharedPlatformContract {
    /**
     * The lookup runs again on every call, and a null qualifier selects the untagged definition.
     */
    override fun invoke(): FeatureSharedPlatformContract {
        return callbacks.getKoinScope().get<FeatureSharedPlatformContract>(
            qualifier = qualifier,
            parameters = function,
        )
    }
}
