/*
 * Returns FeatureSharedPlatformContract on demand, looking it up in the Koin scope tied to the
 * stored component and passing along the optional qualifier and lazily built parameters.
 */
package tr.com.seldefen.pazarama.ui

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import tr.com.seldefen.pazarama.contracts.FeatureSharedPlatformContract

internal class SharedPlatformContractProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> FeatureSharedPlatformContract {

    override fun invoke(): FeatureSharedPlatformContract {
        // No instance is held between calls, so lifetime and sharing depend entirely on how Koin
        // defines this type.
        val scope = callbacks.getKoinScope()
        return scope.get(clazz = FeatureSharedPlatformContract::class, qualifier = qualifier, parameters = parameters)
    }
}
