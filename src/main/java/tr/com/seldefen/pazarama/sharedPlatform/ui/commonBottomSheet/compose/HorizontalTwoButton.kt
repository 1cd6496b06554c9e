/*
 * Lays out a 48dp row holding two PzButtons and reports a tap through one Boolean callback, so the
 * caller tells the buttons apart by the flag rather than by separate lambdas. Fixed spacing
 * follows the row.
 */
package tr.com.seldefen.pazarama.sharedPlatform.ui.commonBottomSheet.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import tr.com.seldefen.pazarama.composables.buttons.PzButton
import tr.com.seldefen.pazarama.theme.pzLightPrimary
import tr.com.seldefen.pazarama.theme.pzWhite

// Two equally wide buttons side by side; the first reports true, the second false.
@Composable
fun HorizontalTwoButton(
    cancelText: String? = null,
    applyText: String? = null,
    onClick: ((Boolean) -> Unit) = {}
) {
    // Each weighted button gets half of the width left after the 8dp gap; a 328dp-wide row, for
    // example, gives (328 − 8) / 2 = 160dp per button.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Outlined style, with a white fill and primary-coloured border and text. Its label comes
        // from cancelText, and a tap passes true.
        PzButton(
            modifier = Modifier
                .weight(1.0f)
                .fillMaxHeight(),
            text = cancelText,
            containerColor = pzWhite,
            contentColor = pzLightPrimary,
            borderColor = pzLightPrimary,
            borderWidth = 1.dp,
            cornerRadius = 6.dp,
            onClick = { onClick.invoke(true) }
        )

        // Uses PzButton's default colours, and a tap passes false.
        PzButton(
            modifier = Modifier
                .weight(1.0f)
                .fillMaxHeight(),
            text = applyText,
            cornerRadius = 6.dp,
            onClick = { onClick.invoke(false) }
        )
    }
    // Emitted beside the Row, not inside it, so the parent layout decides where this 16dp gap
    // goes.
    Spacer(Modifier.height(16.dp))
}
