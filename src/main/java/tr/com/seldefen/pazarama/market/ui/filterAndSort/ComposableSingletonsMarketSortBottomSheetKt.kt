/*
 * Preview that renders MarketSortContent with four sample sorting types, no-op callbacks and a
 * fixed title string.
 */
package tr.com.seldefen.pazarama.market.ui.filterAndSort

import androidx.compose.runtime.Composable
import tr.com.seldefen.pazarama.network.response.SmartSortingType

internal val marketSortContentPreview: @Composable () -> Unit = {
    MarketSortContent(
        listOf(
            SmartSortingType(1, "Test", "", false),
            SmartSortingType(2, "Test 1", "", true),
            SmartSortingType(3, "Test 2", "", false),
            SmartSortingType(4, "Test 3", "", false)
        ),
        {},
        "S\u0131ralama Algoritmas\u0131 Hakk\u0131nda",
        {}
    )
}
