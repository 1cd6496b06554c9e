/*
 * Draws the search-history block of the market search screen. A header row holds an icon, a label
 * and a clear action, and below it sit wrapping chips built from the given history entries. The
 * composable keeps no state of its own. It only renders the list it is given and reports taps
 * through its two callbacks, so the caller owns loading and clearing the entries.
 */
package tr.com.seldefen.pazarama.market.ui.search.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import tr.com.seldefen.pazarama.composables.texts.PzText
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.market.R
import tr.com.seldefen.pazarama.market.composables.MarketChip
import tr.com.seldefen.pazarama.room.entity.MarketSearchHistoryEntity
import tr.com.seldefen.pazarama.util.dynamicStringResource

/**
 * The experimental layout opt-in is needed because FlowRow is used below. An empty historyList
 * still shows the full header, with an empty chip area beneath it.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun SearchHistoryView(
    historyList: List<MarketSearchHistoryEntity>,
    onClearHistoryClick: () -> Unit,
    onHistoryClick: (MarketSearchHistoryEntity) -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(R.drawable.pz_market_ic_past_search),
                contentDescription = "pastSearch",
                tint = MaterialTheme.colorScheme.onSurface
            )
            // weight(1f) gives the label all the width left over after the icon and button, which
            // pushes the clear button to the end of the row. The text comes from
            // dynamicStringResource, called with a string key and a bundled resource id.
            PzText(
                text = PzDataManager.pazaramaAppTextKeys.let { dynamicStringResource("MARKET_TEXT_SEARCH_HISTORY", R.string.pz_market_search_history) },
                color = MaterialTheme.colorScheme.onSurface,
                modifier = Modifier
                    .padding(8.dp)
                    .weight(1f),
                style = MaterialTheme.typography.labelLarge,
            )
            // Text-button colors make the clear action appear as plain onSurface text instead of a
            // filled button. The click is handed straight to onClearHistoryClick with nothing
            // added.
            Button(
                onClick = onClearHistoryClick,
                colors = ButtonDefaults.textButtonColors(
                    contentColor = MaterialTheme.colorScheme.onSurface
                )
            ) {
                PzText(
                    text = PzDataManager.pazaramaAppTextKeys.let { dynamicStringResource("MARKET_TEXT_CLEAR_SEARCH_HISTORY", R.string.pz_market_clear_search_history) },
                    color = MaterialTheme.colorScheme.onSurface,
                )
            }
        }
        // FlowRow moves chips onto a new line when the current one is full, with 8 dp between
        // chips both across and down.
        FlowRow(
            modifier = Modifier
                .padding(horizontal = 12.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // One chip is made per entry, in list order, with no deduplication. Each chip shows
            // the entry's chipText and passes that same entity back to onHistoryClick, so the
            // caller receives the full record rather than just its label.
            historyList.forEach { history ->
                MarketChip(
                    item = history,
                    itemLabelMapper = { history.chipText },
                    onItemClick = { onHistoryClick(history) }
                )
            }
        }
    }
}
