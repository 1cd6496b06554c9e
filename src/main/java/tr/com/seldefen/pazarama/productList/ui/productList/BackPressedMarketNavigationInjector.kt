/*
 * Resolves a FeatureMarketNavigation from the Koin scope of the given ComponentCallbacks, using
 * the stored qualifier and parameter supplier, whenever the function is invoked.
 */
package tr.com.seldefen.pazarama.productList.ui.productList

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import tr.com.seldefen.pazarama.contracts.FeatureMarketNavigation

internal class BackPressedMarketNavigationInjector(private val callbacks: ComponentCallbacks, val qualifier: Qualifier?, val parameters: (() -> ParametersHolder)?): Function0<FeatureMarketNavigation> {
  /**
   * Each call does a new scope lookup; this class keeps no resolved instance.
   */
  public override operator fun invoke(): FeatureMarketNavigation = callbacks.getKoinScope().get<FeatureMarketNavigation>(FeatureMarketNavigation::class, qualifier, parameters)
}
