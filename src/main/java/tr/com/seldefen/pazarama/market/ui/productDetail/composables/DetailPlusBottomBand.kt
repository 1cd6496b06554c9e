/*
 * Draws a full-width band for the product detail screen: a plus icon, a centred caption with one
 * highlighted phrase, and an optional chevron button. The button depends on the Plus status read
 * from PzLoginManager during composition. That status is not passed in as a parameter.
 */
package tr.com.seldefen.pazarama.market.ui.productDetail.composables

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.PaddingValues

import tr.com.seldefen.pazarama.datamanager.PzLoginManager
import tr.com.seldefen.pazarama.extensions.orTrue
import tr.com.seldefen.pazarama.market.R
import tr.com.seldefen.pazarama.theme.pzLightOnSurface
import tr.com.seldefen.pazarama.theme.pzLightPrimary
import tr.com.seldefen.pazarama.theme.pzLightPrimaryContainer
import tr.com.seldefen.pazarama.theme.pzLightSurface
import tr.com.seldefen.pazarama.theme.pzTypography
import tr.com.seldefen.pazarama.util.buildHighlightedText

/**
 * The text and boldText values go straight into buildHighlightedText. The onPlusCLick callback is
 * reachable only through the chevron button, so members have no click path.
 */
@Composable
fun DetailPlusBottomBand(
    text: String,
    onPlusCLick: () -> Unit,
    modifier: Modifier = Modifier,
    boldText: String
) {
    // The background is applied before the padding, so the colour also fills the 12dp inset. The
    // spacedBy arrangement puts 4dp gaps between the children and centres the whole group.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(pzLightPrimaryContainer)
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterHorizontally)
    ) {
        // Color.Unspecified keeps the drawable's own colours, and the null description makes
        // accessibility services skip the icon.
        Icon(
            painter = painterResource(R.drawable.pz_market_plus),
            contentDescription = null,
            tint = Color.Unspecified,
            modifier = Modifier
        )
        // The text colour and highlight colour are the same, so the keyword differs only in the
        // font style taken from bodyMedium versus bodySmall.
        Text(
            text = buildHighlightedText(
                fullText = text,
                keyword = boldText,
                textColor = pzLightOnSurface,
                highlightColor = pzLightOnSurface,
                highlightFontStyle = pzTypography.bodyMedium.fontStyle,
                textFontStyle = pzTypography.bodySmall.fontStyle
            ),
            color = pzLightOnSurface,
            textAlign = TextAlign.Center,
            style = pzTypography.bodySmall,
            modifier = Modifier
        )
        // Shown only when the user is known not to be a Plus member
        if(!PzLoginManager.getPlusStatusResponse().isPlusMember.orTrue()) {
            // The fixed 24dp size minus 6dp padding on each side leaves 12dp of width for the
            // chevron.
            Button(
                onClick = onPlusCLick,
                modifier = Modifier.size(24.dp),
                shape = RoundedCornerShape(6.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = pzLightSurface
                ),
                border = BorderStroke(1.dp, pzLightPrimary),
                contentPadding = PaddingValues(horizontal = 6.dp, vertical = 0.dp)
            ) {
                // The chevron is tinted with pzLightPrimary, the same colour as the button's 1dp
                // border.
                Icon(
                    painter = painterResource(id = R.drawable.ic_chevron_right),
                    contentDescription = null,
                    tint = pzLightPrimary
                )
            }
        }
    }
}
