/*
 * Applies Dp.h to dpHeight, passes that with the companion modifier through SizeKt.i, then calls
 * SpacerKt.a with the result, the composer and the changed mask.
 */
package tr.com.seldefen.pazarama.market;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

public abstract class SpacerHelper {
    public static void addSpacer(float dpHeight, Modifier.Companion companion, Composer composer, int changedMask) {
        SpacerKt.a(SizeKt.i(companion, Dp.h(dpHeight)), composer, changedMask);
    }
}
