/*
 * Returns BorderKt.f applied to the base modifier, stroke width and stroke color. The last
 * argument is RoundedCornerShapeKt.d of the corner radius wrapped by Dp.h, so the radius, though
 * first in the parameter list, goes in last.
 */
package tr.com.seldefen.pazarama.market;

import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

public abstract class BorderModifierHelper {
    public static Modifier borderWithRoundedCorners(float cornerRadius, Modifier baseModifier, float strokeWidth, long strokeColor) {
        return BorderKt.f(baseModifier, strokeWidth, strokeColor, RoundedCornerShapeKt.d(Dp.h(cornerRadius)));
    }
}
