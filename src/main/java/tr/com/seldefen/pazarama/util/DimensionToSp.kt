/*
 * Converts a dimension resource to sp text size.
 */
package tr.com.seldefen.pazarama.util

import androidx.annotation.DimenRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.TextUnit

@Composable
fun dimensionToSp(@DimenRes dimenId: Int): TextUnit {
    val context = LocalContext.current

    with(LocalDensity.current) {
        // getDimension returns pixels; toSp divides by density times font scale, so a 16sp
        // resource gives 16.sp.
        val dimension = context.resources.getDimension(dimenId)

        val sp = dimension.toSp()
        return sp
    }
}
