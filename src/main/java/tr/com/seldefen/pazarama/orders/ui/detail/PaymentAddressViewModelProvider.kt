/*
 * Resolves the payment address view model from the host's Koin scope on every invoke; nothing is
 * cached, so each call repeats the lookup.
 */
package tr.com.seldefen.pazarama.orders.ui.detail

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class PaymentAddressViewModelProvider(
    private val host: ComponentCallbacks,
    private val qualifier: Qualifier? = null,
    private val parameters: ParametersDefinition? = null,
) : () -> PaymentAddressViewModel {

    override fun invoke(): PaymentAddressViewModel =
        host.getKoinScope().get(qualifier = qualifier, parameters = parameters)
}
