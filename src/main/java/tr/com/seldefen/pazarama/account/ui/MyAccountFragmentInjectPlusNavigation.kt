/*
 * Returns a FeaturePlusNavigation when invoked by asking the Koin scope belonging to the supplied
 * component, forwarding the optional qualifier and parameter factory without change.
 */
package tr.com.seldefen.pazarama.account.ui

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import tr.com.seldefen.pazarama.contracts.FeaturePlusNavigation

class MyAccountFragmentInjectPlusNavigation(
        private val callbacks: ComponentCallbacks,
        private val qualifier: Qualifier?,
        private val parameters: (() -> ParametersHolder)?
) : Function0<FeaturePlusNavigation> {

    /**
     * The scope is looked up again on every call; this wrapper caches neither the scope nor the
     * resolved navigation object.
     */
    override operator fun invoke(): FeaturePlusNavigation =
        callbacks.getKoinScope().get<FeaturePlusNavigation>(FeaturePlusNavigation::class, qualifier, parameters)
}
