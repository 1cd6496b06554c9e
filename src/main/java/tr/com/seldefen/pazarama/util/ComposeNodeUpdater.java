/*
 * Passes measurePolicy with composer, then compositionLocalMap with composer2, to Updater.k, each
 * paired with a value taken from the companion. It then returns the companion's Function2 from c;
 * the two composers may differ.
 */
package tr.com.seldefen.pazarama.util;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function2;

public abstract class ComposeNodeUpdater {

    public static Function2 updateComposeNode(ComposeUiNode.Companion companion, final Composer composer, final MeasurePolicy measurePolicy, final Composer composer2, final CompositionLocalMap compositionLocalMap) {
        Updater.k(composer, measurePolicy, companion.f());
        Updater.k(composer2, compositionLocalMap, companion.h());
        return companion.c();
    }

}
