/*
 * Provides PlusManageViewModel through Koin lazily: the stored component, qualifier and parameter
 * factory are used only when invoke is called.
 */
package tr.com.seldefen.pazarama.lottery.plus.ui

import android.content.ComponentCallbacks

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

import tr.com.seldefen.pazarama.lottery.plus.viewModel.PlusManageViewModel

class InjectedPlusManageViewModel: Function0<PlusManageViewModel>
{
    private val callbacks: ComponentCallbacks
    private val qualifier: Qualifier?
    private val parameters: (() -> ParametersHolder)?

    public constructor(callbacks: ComponentCallbacks,
                       qualifier: Qualifier?,
                       parameters: (() -> ParametersHolder)?)
    {
        this.callbacks = callbacks
        this.qualifier = qualifier
        this.parameters = parameters
    }

    public override fun invoke(): PlusManageViewModel
    {
        // The scope is fetched again on every call. Whether the same view model instance comes
        // back each time depends on the Koin definition, not on this class.
        return callbacks.getKoinScope().get(PlusManageViewModel::class,
            qualifier, parameters)
    }
}
