/*
 * Renders a vertical list of profile rows, one per ProfileListItem, in list order. ProfileItemList
 * loops over the items and hands each one to ProfileItemCard, along with the caller's modifier and
 * a click callback that reports that item. The card draws a 54 dp row whose text style, trailing
 * icon and divider all depend on the item's flags. It reacts to taps only when isClickable is
 * true.
 */
package tr.com.seldefen.pazarama.composablesComponents.profileComponents

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.theme.pzLightOnSurface

@Preview
@Composable
private fun MarketProfileItemListPreview() {
    ProfileItemList(modifier = Modifier, items = emptyList(), onItemClick = {})
}

@Composable
private fun ProfileItemCard(
    modifier: Modifier,
    item: ProfileListItem,
    onItemClick: (profileListItem: ProfileListItem) -> Unit,
) {
    // The outer Column takes a fresh Modifier, so the caller's modifier reaches only the inner
    // Row. With isClickable false the row shows no ripple and never calls onItemClick.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(54.dp)
            .clickable(enabled = item.isClickable) { onItemClick(item) },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1f) lets the Row take whatever part of the 54 dp the divider leaves, which keeps
        // the text centred above the divider on title rows.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .weight(1f),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Titles ignore the item's color and textStyle. Other rows fall back to
            // pzLightOnSurface and bodyMedium only when those fields are null.
            if (item.isTitle) {
                Text(
                    text = item.text,
                    color = pzLightOnSurface,
                    style = MaterialTheme.typography.titleMedium
                )
            } else {
                Text(
                    text = item.text,
                    color = item.color ?: pzLightOnSurface,
                    style = item.textStyle ?: MaterialTheme.typography.bodyMedium
                )
            }
            // iconId only chooses between two drawables: pz_market_phone when it equals that id,
            // and the right arrow otherwise, so a default item (iconId null, showIcon true) gets
            // the arrow. Color.Unspecified keeps the drawable's own colours.
            if (item.showIcon && !item.isTitle) {
                Icon(
                    painter = painterResource(
                        if (item.iconId == R.drawable.pz_market_phone) R.drawable.pz_market_phone else R.drawable.pz_ic_arrow_right,
                    ),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = Color.Unspecified
                )
            }
        }

        if (item.isTitle) {
            Divider(
                color = MaterialTheme.colorScheme.outlineVariant
            )
        }
    }
}

@Composable
fun ProfileItemList(
    modifier: Modifier,
    items: List<ProfileListItem>,
    onItemClick: (profileListItem: ProfileListItem) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        items.forEach { item ->
            ProfileItemCard(
                modifier = modifier,
                item = item,
                onItemClick = {
                    onItemClick(item)
                },
            )
        }
    }
}
