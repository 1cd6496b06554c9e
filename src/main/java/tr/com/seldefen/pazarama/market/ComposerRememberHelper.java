package tr.com.seldefen.pazarama.market;

import androidx.compose.runtime.Composer;

public abstract class ComposerRememberHelper {
    /**
     * Calls q, then t with changedMask, and returns whatever P yields.
     */
    public static Object rememberValue(Composer composer, int changedMask) {
        composer.q();
        composer.t(changedMask);
        return composer.P();
    }
}
