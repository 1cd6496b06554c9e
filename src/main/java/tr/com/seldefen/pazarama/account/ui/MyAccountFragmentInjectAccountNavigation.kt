/*
 * Supplies a FeatureAccountNavigation on demand by resolving it from the Koin scope of the given
 * component, passing the stored qualifier and parameter factory through unchanged.
 */
package tr.com.seldefen.pazarama.account.ui

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import tr.com.seldefen.pazarama.contracts.FeatureAccountNavigation

class MyAccountFragmentInjectAccountNavigation(
        private val callbacks: ComponentCallbacks,
        private val qualifier: Qualifier?,
        private val parameters: (() -> ParametersHolder)?
) : Function0<FeatureAccountNavigation> {

    /**
     * The scope is fetched anew on each call and nothing is cached in this object, so instance
     * reuse depends on the Koin definition.
     */
    override operator fun invoke(): FeatureAccountNavigation =
        callbacks.getKoinScope().get<FeatureAccountNavigation>(FeatureAccountNavigation::class, qualifier, parameters)
}
