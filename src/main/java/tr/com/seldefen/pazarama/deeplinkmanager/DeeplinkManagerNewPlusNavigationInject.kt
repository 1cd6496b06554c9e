/*
 * Supplies a FeaturePlusNavigation on demand by resolving it from the Koin scope of the given
 * component, forwarding the optional qualifier and parameter factory.
 */
package tr.com.seldefen.pazarama.deeplinkmanager

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import tr.com.seldefen.pazarama.contracts.FeaturePlusNavigation

internal class DeeplinkManagerNewPlusNavigationInject(
    private val thisInject: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> FeaturePlusNavigation {

    override operator fun invoke(): FeaturePlusNavigation {
        // Lookup runs on every invocation, so an unresolvable definition fails here, not at
        // construction.
        return thisInject.getKoinScope().get(qualifier = qualifier, parameters = parameters)
    }
}
