package tr.com.seldefen.pazarama.market;

import androidx.compose.runtime.Composer;

public abstract class ComposerRememberHelper {
    /**
     * Calls endReplaceableGroup, then startReplaceableGroup with changedMask, and returns whatever rememberedValue yields.
     */
    public static Object rememberValue(Composer composer, int changedMask) {
        composer.endReplaceableGroup();
        composer.startReplaceableGroup(changedMask);
        return composer.rememberedValue();
    }
}
