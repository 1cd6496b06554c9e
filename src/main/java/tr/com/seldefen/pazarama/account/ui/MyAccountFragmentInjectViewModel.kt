/*
 * Resolves MyAccountViewModel from the Koin scope of the given component when invoked, forwarding
 * the optional qualifier and parameter factory, and is visible only inside this module.
 */
package tr.com.seldefen.pazarama.account.ui

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class MyAccountFragmentInjectViewModel(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<MyAccountViewModel> {

    /**
     * Keeps no instance, so every call asks the scope again for the view model.
     */
    override operator fun invoke(): MyAccountViewModel =
        callbacks.getKoinScope().get<MyAccountViewModel>(MyAccountViewModel::class, qualifier, parameters)
}
