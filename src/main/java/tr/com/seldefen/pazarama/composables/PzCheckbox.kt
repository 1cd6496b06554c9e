/*
 * Draws a checkbox whose checked state belongs to the caller, and reports the toggled value
 * through onCheckedChange when the row is clicked. The icon and the optional label share one click
 * target. The icon switches between two drawables instead of drawing a Material checkbox.
 */
package tr.com.seldefen.pazarama.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.theme.Padding

@Composable
fun PzCheckbox(
    checked: Boolean,
    onCheckedChange: (checked: Boolean) -> Unit,
    modifier: Modifier = Modifier,
    text: String? = null,
    cornerRadius: Dp = 6.dp,
) {
    // The lambda is rebuilt whenever the callback or checked changes, so it always negates the
    // current value. For example, checked false sends true.
    val onClick = remember(onCheckedChange, checked) { { onCheckedChange(!checked) } }

    Row(
        modifier = modifier
            .wrapContentSize()
            .padding(2.dp)
            .clickable(onClick = onClick),
        horizontalArrangement = Arrangement.spacedBy(Padding.small),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Color.Unspecified keeps the drawable's own colours. A null contentDescription leaves the
        // icon without its own accessibility label.
        Icon(
            painter = if (checked) painterResource(R.drawable.pz_ic_checkbox_checked) else painterResource(R.drawable.pz_ic_checkbox_unchecked),
            contentDescription = null,
            modifier = Modifier
                .size(21.dp)
                .clip(RoundedCornerShape(cornerRadius)),
            tint = Color.Unspecified,
        )
        // With no text, the row holds only the icon, still padded by 2dp.
        if (text != null) {
            Text(
                text = text,
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.bodyLarge,
            )
        }
    }
}
