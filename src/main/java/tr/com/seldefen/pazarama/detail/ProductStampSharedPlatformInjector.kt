/*
 * Resolves a FeatureSharedPlatformContract from the Koin scope of the given ComponentCallbacks on
 * each invoke, forwarding the optional qualifier and parameters.
 */
package tr.com.seldefen.pazarama.detail

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import tr.com.seldefen.pazarama.contracts.FeatureSharedPlatformContract

class ProductStampSharedPlatformInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) :
    () -> FeatureSharedPlatformContract {
    /**
     * ProductTextSharedPlatformInjector resolves this same type, so only the qualifier can make
     * the two return different bindings.
     */
    override fun invoke(): FeatureSharedPlatformContract =
        callbacks.getKoinScope().get(FeatureSharedPlatformContract::class, qualifier, parameters)
}
