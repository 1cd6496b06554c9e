/*
 * Provides FeatureHasoNavigation on demand by querying the Koin scope tied to the supplied
 * component, handing the stored qualifier and optional parameter factory straight to the lookup.
 */
package tr.com.seldefen.pazarama.account.ui

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import tr.com.seldefen.pazarama.contracts.FeatureHasoNavigation

class MyAccountFragmentInjectHasoNavigation(
        private val callbacks: ComponentCallbacks,
        private val qualifier: Qualifier?,
        private val parameters: (() -> ParametersHolder)?
) : Function0<FeatureHasoNavigation> {

    /**
     * The result is not kept here, so calling this twice performs two lookups; sharing comes only
     * from the Koin definition.
     */
    override operator fun invoke(): FeatureHasoNavigation =
        callbacks.getKoinScope().get<FeatureHasoNavigation>(FeatureHasoNavigation::class, qualifier, parameters)
}
