/*
 * Draws a pill-shaped on/off switch whose colour, label and icon position all come from the status
 * the caller passes in. The switch keeps no state of its own: a tap only calls onClick, so the
 * status must be changed by the caller before anything on screen changes. The preview shows this
 * with remembered state. A private helper draws the icon as a round surface-coloured badge, tinted
 * with the same colour as the pill.
 */
package tr.com.seldefen.pazarama.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.theme.PazaramaTheme

@Composable
fun PzSwitch(
    modifier: Modifier = Modifier,
    status: PzSwitchStatus,
    onClick: () -> Unit
) {
    // The same colour is used as the icon tint, so the pill and its icon always change colour
    // together.
    val containerColor = when (status) {
        PzSwitchStatus.ENABLED -> MaterialTheme.colorScheme.primary
        PzSwitchStatus.DISABLED -> MaterialTheme.colorScheme.outline
    }

    // selectable comes before background and padding, so the whole 90x32 pill is the touch target,
    // including the 2dp padding ring. It reports the switch as selected only for ENABLED.
    Row(
        modifier = modifier
            .width(90.dp)
            .height(32.dp)
            .selectable(
                selected = status == PzSwitchStatus.ENABLED,
                onClick = onClick
            )
            .background(containerColor, RoundedCornerShape(50))
            .padding(2.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The badge sits on the left when DISABLED and on the right when ENABLED, so it looks like
        // a sliding thumb. The weighted Text takes the width left over beside it.
        if (status == PzSwitchStatus.DISABLED) PzSwitchIcon(
            painter = painterResource(R.drawable.pz_ic_close),
            iconTint = containerColor
        )
        // The label uses the surface colour, the same colour as the badge background, so it stands
        // out against the pill.
        Text(
            modifier = Modifier.weight(1f),
            text = stringResource(
                when (status) {
                    PzSwitchStatus.ENABLED -> R.string.pz_open
                    PzSwitchStatus.DISABLED -> R.string.pz_closed
                }
            ),
            style = MaterialTheme.typography.bodyMedium,
            textAlign = TextAlign.Center,
            color = MaterialTheme.colorScheme.surface
        )
        if (status == PzSwitchStatus.ENABLED) PzSwitchIcon(
            painter = painterResource(R.drawable.pz_ic_approval),
            iconTint = containerColor
        )
    }
}

@Composable
private fun PzSwitchIcon(
    painter: Painter,
    iconTint: Color
) {
    Box(
        modifier = Modifier.background(
            MaterialTheme.colorScheme.surface,
            RoundedCornerShape(50)
        ),
        contentAlignment = Alignment.Center
    ) {
        // Inside the Row the height is 32 − 2×2 = 28dp, so fillMaxHeight with aspectRatio(1f)
        // makes a 28dp square badge. RoundedCornerShape(50) turns that square into a circle, and
        // the 8dp padding leaves a 12dp glyph.
        Icon(
            modifier = Modifier
                .fillMaxHeight()
                .aspectRatio(1f)
                .padding(8.dp),
            painter = painter,
            contentDescription = null,
            tint = iconTint
        )
    }
}

@Preview
@Composable
private fun PzSwitchPreview() {
    // Local state that lets the preview toggle when tapped in interactive mode.
    var status: PzSwitchStatus by remember { mutableStateOf(PzSwitchStatus.ENABLED) }
    PazaramaTheme {
        PzSwitch(
            status = status,
            onClick = {
                status = if (status == PzSwitchStatus.DISABLED)
                    PzSwitchStatus.ENABLED else PzSwitchStatus.DISABLED
            }
        )
    }
}
