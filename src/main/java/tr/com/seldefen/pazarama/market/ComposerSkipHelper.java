/*
 * Calls composer.q() and then composer.j(), in that order, then returns ComposerKt.m().
 */
package tr.com.seldefen.pazarama.market;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public abstract class ComposerSkipHelper {
    public static boolean isComposerSkipping(Composer composer) {
        composer.q();
        composer.j();
        return ComposerKt.m();
    }
}
