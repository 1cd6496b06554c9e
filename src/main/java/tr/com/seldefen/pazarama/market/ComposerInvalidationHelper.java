/*
 * Calls composer.j() twice, ignoring its results, then returns ComposerKt.m(), which takes no
 * arguments.
 */
package tr.com.seldefen.pazarama.market;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public abstract class ComposerInvalidationHelper {
    public static boolean isComposerInvalidated(Composer composer) {
        composer.j();
        composer.j();
        return ComposerKt.m();
    }
}
