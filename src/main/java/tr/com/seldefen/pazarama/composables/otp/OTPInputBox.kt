package tr.com.seldefen.pazarama.composables.otp

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * Composable function to display a box for OTP input.
 * @param value The current value of the OTP input.
 * @param index The index of the current box.
 */
@Composable
fun RowScope.OTPInputBox(
    value: String,
    index: Int
) {
    // Equal weight with a 1:1 aspect ratio splits the row width evenly among boxes and keeps each
    // one square.
    Box(
        modifier = Modifier
            .weight(1f)
            .aspectRatio(1f)
            .border(
                width = 1.dp,
                color = MaterialTheme.colorScheme.W(),
                shape = MaterialTheme.shapes.i()
            ),
        contentAlignment = Alignment.Center
    ) {
        // getOrNull leaves the box blank when the index is past the end. For example, value "12"
        // fills only boxes 0 and 1.
        Text(
            text = value.getOrNull(index)?.toString().orEmpty(),
            color = MaterialTheme.colorScheme.V(),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.a()
        )
    }
}
