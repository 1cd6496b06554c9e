/*
 * Draws a dismissible warning card for a Plus subscription banner, with an icon loaded from the
 * banner, an optional red title, a message with an embedded link, and a close button. All content
 * comes from the optional banner response, so a null response still draws the card frame, the
 * image slot and the close button, with empty texts. Link taps and close taps are passed up
 * through the two callbacks. The card keeps no state of its own beyond a remembered link handler.
 */
package tr.com.seldefen.pazarama.composablesComponents.profileComponents

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import tr.com.seldefen.pazarama.network.response.PlusSubscriptionBannerResponse
import tr.com.seldefen.pazarama.theme.pzLightError
import tr.com.seldefen.pazarama.theme.pzLightPrimaryContainer
import tr.com.seldefen.pazarama.util.buildAnnotatedStringWithLink

@Composable
fun ProfilePlusWarningCard(
    modifier: Modifier = Modifier,
    plusSubscriptionBannerResponse: PlusSubscriptionBannerResponse? = null,
    onClose: () -> Unit,
    onNavigateDeeplink: (String) -> Unit,
) {
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(PlusWarningStyles.CARD_CORNER_RADIUS),
        colors = CardDefaults.cardColors(containerColor = pzLightPrimaryContainer),
        elevation = CardDefaults.cardElevation(defaultElevation = PlusWarningStyles.DEFAULT_ELEVATION)
    ) {
        Row(
            modifier = Modifier.Companion
                .fillMaxWidth()
                .padding(Spacing.MEDIUM_PADDING),
            horizontalArrangement = Arrangement.spacedBy(Spacing.HORIZONTAL_ARRANGEMENT),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The image keeps its 20 dp slot even when the icon is null, so the text column does
            // not shift. The top padding is applied inside those 20 dp, so the drawn image is
            // smaller than the slot.
            AsyncImage(
                model = plusSubscriptionBannerResponse?.icon,
                contentDescription = null,
                modifier = Modifier.Companion
                    .size(20.dp)
                    .padding(top = Spacing.SMALL_PADDING)
            )
            // weight(1f) gives this column all the width left after the fixed image and close
            // button, so long text wraps instead of pushing the button off the card.
            Column(
                modifier = Modifier.Companion
                    .weight(1f)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(Spacing.VERTICAL_ARRANGEMENT),
                horizontalAlignment = Alignment.Start
            ) {
                // The title line is left out entirely when the banner, its title or the title text
                // is null, rather than drawn as an empty line.
                plusSubscriptionBannerResponse?.title?.text?.let {
                    Text(
                        text = it,
                        color = pzLightError,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
                // Null parts fall back to empty strings, so the link builder always gets non-null
                // text. For example, a null banner gives both text and link text as "".
                val text = plusSubscriptionBannerResponse?.description?.text.orEmpty()
                val linkText = plusSubscriptionBannerResponse?.innerText?.text.orEmpty()
                // The clicked link text is ignored; the banner's inner text url is opened instead
                val onLinkClick = remember(onNavigateDeeplink, plusSubscriptionBannerResponse) {
                    { _: String ->
                        onNavigateDeeplink(plusSubscriptionBannerResponse?.innerText?.url.orEmpty())
                    }
                }
                // The handler is remembered with both the callback and the banner as keys, so a
                // new response rebuilds it with the current url. A missing url is sent as an empty
                // string.
                val annotatedString = buildAnnotatedStringWithLink(text, linkText, onLinkClick)
                Text(
                    text = annotatedString,
                    style = MaterialTheme.typography.bodyMedium,
                    textAlign = TextAlign.Start
                )
                Text(
                    text =  plusSubscriptionBannerResponse?.description?.text.orEmpty(),
                    modifier = Modifier.Companion.fillMaxWidth(),
                    style = MaterialTheme.typography.bodySmall
                )
            }

            // Tapping the button only calls onClose. Hiding the card is left to the caller.
            IconButton(
                onClick = onClose,
                modifier = Modifier.Companion
                    .size(PlusWarningStyles.ICON_SIZE)
                    .align(Alignment.CenterVertically),
                content = {
                    Icon(
                        imageVector = Icons.Default.Close,
                        contentDescription = null,
                        tint = pzLightError
                    )
                }
            )
        }
    }
}

/**
 * The preview passes no banner data, so it shows only the frame, an empty image slot and the close
 * button.
 */
@Preview
@Composable
private fun ProfilePlusWarningCardPreview(){
    ProfilePlusWarningCard(
        onClose = {},
        onNavigateDeeplink = {}
    )
}
