/*
 * Acts as a no-argument factory for BasketItemCountPublisherContract, asking the Koin scope of the
 * stored component for it with the given qualifier and parameter factory each time it runs.
 */
package tr.com.seldefen.pazarama.account.ui

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import tr.com.seldefen.pazarama.publishers.BasketItemCountPublisherContract

class MyAccountFragmentInjectBasketItemCountPublisher(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<BasketItemCountPublisherContract> {

    /**
     * Whether repeated calls return one shared publisher or fresh ones is decided by the Koin
     * definition, since this wrapper keeps no result.
     */
    override operator fun invoke(): BasketItemCountPublisherContract =
        callbacks.getKoinScope().get<BasketItemCountPublisherContract>(BasketItemCountPublisherContract::class, qualifier, parameters)
}
