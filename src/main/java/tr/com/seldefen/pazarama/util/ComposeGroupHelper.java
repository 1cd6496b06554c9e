package tr.com.seldefen.pazarama.util;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public abstract class ComposeGroupHelper {

    /**
     * Calls updateRememberedValue with tag before passing changed and content to apply. Neither argument is checked.
     */
    public static void composeGroup(int tag, final Composer composer, final int changed, final Function2 content) {
        composer.updateRememberedValue(tag);
        composer.apply(changed, content);
    }

}
