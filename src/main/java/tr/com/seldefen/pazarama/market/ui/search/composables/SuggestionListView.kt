/*
 * Renders search suggestions as a titled list in which each suggestion becomes a tappable row.
 * SuggestionListView draws the header and a divider, then a lazy column that emits one
 * SuggestionListItem plus a divider per suggestion. Tapping a row hands the whole suggestion to
 * onClick. Tapping the trailing icon hands only the query string to onCompleteTextClick, and only
 * for one search type.
 */
package tr.com.seldefen.pazarama.market.ui.search.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import tr.com.seldefen.pazarama.composables.texts.PzText
import tr.com.seldefen.pazarama.market.model.MarketSuggestion
import tr.com.seldefen.pazarama.theme.pzGraySurface
import tr.com.seldefen.pazarama.theme.pzLightOnSurface
import tr.com.seldefen.pazarama.theme.pzLightOnSurfaceVariant
import tr.com.seldefen.pazarama.theme.pzTypography

/**
 * With an empty list, only the header and the single divider under it are shown.
 */
@Composable
fun SuggestionListView(
    list: List<MarketSuggestion>,
    onClick: (MarketSuggestion) -> Unit,
    onCompleteTextClick: (String) -> Unit
) {
    // The 48dp bottom padding leaves extra space below the last row.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp, bottom = 48.dp)
    ) {
        Text(
            "Arama Sonucu",
            modifier = Modifier.padding(vertical = 16.dp, horizontal = 12.dp),
            style = pzTypography.titleMedium,
            color = pzLightOnSurface
        )
        Divider(thickness = 1.dp, color = pzGraySurface)
        LazyColumn(Modifier.fillMaxWidth()) {
            // Reading list[index] gives the same element as item, because itemsIndexed walks this
            // same list.
            itemsIndexed(list) { index, item ->
                SuggestionListItem(
                    suggestion = list[index],
                    onClick = {
                        onClick(list[index])
                    },
                    onCompleteTextClick = onCompleteTextClick
                )
                // The divider comes after every row, so the last row is followed by a divider too.
                Divider(thickness = 1.dp, color = pzGraySurface)
            }
        }
    }
}

@Composable
fun SuggestionListItem(
    suggestion: MarketSuggestion,
    onClick: () -> Unit,
    onCompleteTextClick: (String) -> Unit
) {
    // The icon has its own clickable, so a tap on the icon is handled there and does not also
    // trigger the row's onClick.
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = 16.dp)
            .clickable {
                onClick()
            }
    ) {
        // The weight of 1f gives the query all leftover width, which pushes the type text and the
        // icon to the row's end.
        PzText(
            modifier = Modifier.weight(1f),
            text = suggestion.query,
            style = pzTypography.bodyLarge, color = pzLightOnSurface
        )

        // The type text is shown only when hasTypeText returns true.
        if (suggestion.hasTypeText()) {
            PzText(
                modifier = Modifier,
                text = suggestion.searchTypeText,
                style = pzTypography.bodySmall,
                color = pzLightOnSurfaceVariant
            )
        }
        // A null icon leaves the row without an icon, so it offers no text-completion tap.
        val icon = suggestion.getIcon()
        if (icon != null) {
            Icon(
                painter = painterResource(id = icon.toInt()),
                contentDescription = "arrow",
                modifier = Modifier
                    .size(16.dp)
                    .clickable {
                        // Only this search type completes the query text
                        if (suggestion.searchType == 2)
                            // For any other search type, tapping the icon does nothing.
                            onCompleteTextClick(suggestion.query)
                    },
                tint = MaterialTheme.colorScheme.onSurface
            )
        }
    }
}
