/*
 * Shows a bottom sheet where the user picks one sorting option for the market list, with a badge
 * linking to a screen about sorting. MarketSortBottomSheetScreen wraps MarketSortContent in a
 * PzBottomSheet and turns its callbacks into a reported result followed by hiding the sheet. The
 * sheet state's bottomSheetData supplies the badge text and is passed on when that screen is
 * opened.
 */
package tr.com.seldefen.pazarama.market.ui.filterAndSort

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import tr.com.seldefen.pazarama.composables.PzBottomSheet
import tr.com.seldefen.pazarama.composables.PzInfoBadge
import tr.com.seldefen.pazarama.composables.PzInfoBadgeIconPlacement
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.market.R
import tr.com.seldefen.pazarama.market.composables.SimpleRadioSelectionList
import tr.com.seldefen.pazarama.network.response.AboutSorting
import tr.com.seldefen.pazarama.network.response.SmartSortingType
import tr.com.seldefen.pazarama.theme.PazaramaTheme
import tr.com.seldefen.pazarama.theme.pzLightOnSurfaceVariant
import tr.com.seldefen.pazarama.theme.pzTypography
import tr.com.seldefen.pazarama.util.PzBottomSheetState
import tr.com.seldefen.pazarama.util.dynamicStringResource

@Composable
fun MarketSortBottomSheetScreen(
    bottomSheetState: PzBottomSheetState<AboutSorting>,
    sortItemList: List<SmartSortingType>,
    showAboutSortingScreen: (AboutSorting?) -> Unit,
    onNavigateBack: (SmartSortingType?) -> Unit
) {

    val appTextKeys = PzDataManager.pazaramaAppTextKeys

    val title = dynamicStringResource("MARKET_TITLE_SORT", R.string.pz_market_title_sort)
    // Both ways out of the sheet report to onNavigateBack before hiding it: a dismiss reports
    // null, while picking a row reports the chosen SmartSortingType.
    PzBottomSheet(
        title = title,
        state = bottomSheetState,
        onDismiss = {
            onNavigateBack(null)
            bottomSheetState.hide()
        },
        content = {

            MarketSortContent(
                sortItemList = sortItemList,
                showAboutSortingScreen = {
                    showAboutSortingScreen(bottomSheetState.bottomSheetData)
                },
                title = bottomSheetState.bottomSheetData?.title ?: "",
                onNavigateBack = { sortingType ->
                    onNavigateBack(sortingType)
                    bottomSheetState.hide()
                })
        }
    )
}

/**
 * Keeps no state of its own, so the checked row is derived again from the list on each
 * recomposition.
 */
@Composable
fun MarketSortContent(
    sortItemList: List<SmartSortingType>,
    showAboutSortingScreen: () -> Unit,
    title: String,
    onNavigateBack: (SmartSortingType) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Only an explicit true counts as checked, because isChecked is nullable. If several items
        // are true, the first one is shown as selected; if none is, nothing is selected.
        val selectedSortingItem = sortItemList.firstOrNull { item: SmartSortingType ->  item.isChecked == true }
        SimpleRadioSelectionList(
            dataList = sortItemList,
            selectedItem = selectedSortingItem,
            onItemSelected = { onNavigateBack(it) },
            itemLabelMapper = { it.name ?: "" }
        )
        // The badge text comes from bottomSheetData's title, which is an empty string when no data
        // is set. Tapping the badge still opens the about-sorting screen, even if that data is
        // null.
        PzInfoBadge(
            icons = listOf(R.drawable.pz_market_ic_info),
            text = title,
            placement = PzInfoBadgeIconPlacement.START,
            textDecoration = TextDecoration.Underline,
            textStyle = pzTypography.bodyMedium,
            contentColor = pzLightOnSurfaceVariant,
            onClick = showAboutSortingScreen
        )
    }
}

@Composable
@Preview
private fun MessageScreenPreview() {
    PazaramaTheme {
    }
}
