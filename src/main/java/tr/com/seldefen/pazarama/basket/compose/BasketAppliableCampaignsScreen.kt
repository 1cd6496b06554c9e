/*
 * Shows a modal bottom sheet that lists campaign texts taken from basket detail args.
 * BasketAppliableCampaignsScreen opens the sheet, converts args.type through
 * AppliableCampaignType.fromInt and replaces a null list with an empty one. It then hands both to
 * AppliableCampaignView. That view stacks a title chosen by the type, a lazy list of bordered
 * AppliableCampaignItem rows and a close button. Both the close button and dismissing the sheet
 * call the same onDismiss callback.
 */
package tr.com.seldefen.pazarama.basket.compose

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import tr.com.seldefen.pazarama.composables.buttons.PzButton
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.network.request.BasketDetailArgs
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.theme.PazaramaTheme
import tr.com.seldefen.pazarama.theme.pzTypography
import tr.com.seldefen.pazarama.util.dynamicStringResource

/**
 * Draws one campaign line inside a 1.dp outline border with the theme's small shape, with the text
 * padded and stretched to full width.
 */
@Composable
fun AppliableCampaignItem(text: String) {
    Box(
        modifier = Modifier.border(
            1.dp,
            MaterialTheme.colorScheme.outline,
            MaterialTheme.shapes.small
        )
    ) {
        Text(
            text = text,
            modifier = Modifier
                .padding(dimensionResource(R.dimen.pzSmallPadding))
                .fillMaxWidth(),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.titleMedium.copy(
                fontSize = 14.sp
            ),
        )
    }
}

/**
 * Lays out the title, the rows and the close button in one column, centered horizontally and sized
 * to its content inside a horizontally padded box.
 */
@Composable
internal fun AppliableCampaignView(
    type: AppliableCampaignType,
    list: List<String>,
    onDismiss: () -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = dimensionResource(R.dimen.pzMediumPadding))
    ) {
        Column(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .fillMaxWidth()
                .wrapContentHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            PzDataManager.pazaramaAppTextKeys
            // An EXPIRED type uses the expired-campaigns key and every other type uses the
            // full-quota key; each key is passed a string resource as the argument to
            // getLocaleText.
            val title =
                if (type == AppliableCampaignType.EXPIRED) "BASKET_TITLE_EXPIRED_CAMPAIGNS_QUOTA".getLocaleText(
                    R.string.pz_basket_unlimited.str()
                )
                else "BASKET_TITLE_FULL_CAMPAIGNS_QUOTA".getLocaleText(
                    R.string.pz_basket_title_full_campaigns.str()
                )

            Text(
                text = title,
                modifier = Modifier,
                color = MaterialTheme.colorScheme.onSurface,
                style = pzTypography.titleMedium
            )

            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = dimensionResource(R.dimen.pzMediumPadding)),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // Items are created by index, so each row reads list[it]; a list of 3 strings
                // gives indices 0, 1 and 2.
                items(list.size) {
                    AppliableCampaignItem(text = list[it])
                }
            }
            // The button does not hide the sheet itself; it only calls onDismiss, and the caller
            // must react to that.
            PzButton(
                Modifier
                    .padding(vertical = dimensionResource(R.dimen.pzMediumPadding))
                    .fillMaxWidth(),
                dynamicStringResource("CLOSE", R.string.pz_btn_close),
                onClick = { onDismiss() }
            )
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BasketAppliableCampaignsScreen(
    args: BasketDetailArgs?,
    onDismiss: () -> Unit,
) {
    // Setting skipPartiallyExpanded to true makes the sheet open fully expanded, with no half-open
    // state between hidden and expanded.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = rememberModalBottomSheetState(
            skipPartiallyExpanded = true,
        ),
        containerColor = MaterialTheme.colorScheme.surface
    ) {
        // With null args the sheet still opens but shows no content.
        args?.let {
            val type = AppliableCampaignType.fromInt(args.type)
            // A null list becomes empty, so the title and button still appear with no rows between
            // them.
            val list = args.list ?: emptyList()
            AppliableCampaignView(type = type, list = list, onDismiss = onDismiss)
        }
    }
}

@Preview
@Composable
private fun BasketAppliableCampaignsScreenPreview() {
    PazaramaTheme {
        // Passes null args, so the preview shows only the empty sheet container.
        BasketAppliableCampaignsScreen(null) {}
    }
}
