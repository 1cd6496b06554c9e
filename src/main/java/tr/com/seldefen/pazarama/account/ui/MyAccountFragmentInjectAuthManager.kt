/*
 * Resolves an AuthManagerContract from the Koin scope belonging to the supplied component whenever
 * invoked, using the optional qualifier to pick a named definition and the optional factory for
 * parameters.
 */
package tr.com.seldefen.pazarama.account.ui

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import tr.com.seldefen.pazarama.contracts.AuthManagerContract

class MyAccountFragmentInjectAuthManager(
        private val callbacks: ComponentCallbacks,
        private val qualifier: Qualifier?,
        private val parameters: (() -> ParametersHolder)?
) : Function0<AuthManagerContract> {

    /**
     * Holds no instance itself; each call repeats the lookup, and a null qualifier selects the
     * unnamed definition.
     */
    override operator fun invoke(): AuthManagerContract =
        callbacks.getKoinScope().get<AuthManagerContract>(AuthManagerContract::class, qualifier, parameters)
}
