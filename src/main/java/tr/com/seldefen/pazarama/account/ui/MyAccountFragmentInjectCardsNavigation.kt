/*
 * Produces a FeatureCardsNavigation when called by looking it up in the Koin scope attached to the
 * supplied component, forwarding the optional qualifier and lazily built parameters as given.
 */
package tr.com.seldefen.pazarama.account.ui

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import tr.com.seldefen.pazarama.contracts.FeatureCardsNavigation

class MyAccountFragmentInjectCardsNavigation(
        private val callbacks: ComponentCallbacks,
        private val qualifier: Qualifier?,
        private val parameters: (() -> ParametersHolder)?
) : Function0<FeatureCardsNavigation> {

    /**
     * Every invocation repeats the scope lookup and resolution, because no reference to the
     * resolved navigation is stored on this object.
     */
    override operator fun invoke(): FeatureCardsNavigation =
        callbacks.getKoinScope().get<FeatureCardsNavigation>(FeatureCardsNavigation::class, qualifier, parameters)
}
