/*
 * Calls Updater.k twice in order: on the first composer with the measure policy and companion.f(),
 * then on the second composer with the composition local map and companion.h(). It then returns
 * companion.c().
 */
package tr.com.seldefen.pazarama.market;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function2;

public abstract class ComposeNodeUpdateHelper {
    public static Function2 applyNodeUpdates(ComposeUiNode.Companion companion, Composer composer, MeasurePolicy measurePolicy, Composer composer2, CompositionLocalMap compositionLocalMap) {
        Updater.k(composer, measurePolicy, companion.f());
        Updater.k(composer2, compositionLocalMap, companion.h());
        return companion.c();
    }
}
