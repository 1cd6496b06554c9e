/*
 * Draws a horizontally scrollable row of market category tabs below a top spacer and an
 * outline-colored divider. The row keeps no selection of its own. The caller passes
 * selectedTabIndex and gets tab positions back through onTabSelected, so the highlight moves only
 * after the caller updates that index. Its sizes come from CategoryTabRowDefaults.
 */
package tr.com.seldefen.pazarama.market.ui.productList.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import tr.com.seldefen.pazarama.composables.texts.PzText
import tr.com.seldefen.pazarama.models.market.MarketCategory
import tr.com.seldefen.pazarama.theme.PazaramaTheme
import tr.com.seldefen.pazarama.theme.pzLightOnSurfaceVariant
import tr.com.seldefen.pazarama.theme.pzLightOutline
import tr.com.seldefen.pazarama.theme.pzLightSecondary
import tr.com.seldefen.pazarama.theme.pzTypography

/**
 * Tabs follow the order of categories, so an index here is a list position, not a category id.
 */
@Composable
fun CategoryTabRow(
    categories: List<MarketCategory>,
    selectedTabIndex: Int,
    onTabSelected: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
    ) {
        Spacer(
            modifier = Modifier.height(CategoryTabRowDefaults.TopSpacing),
        )

        HorizontalDivider(
            color = pzLightOutline,
        )

        // The indicator is drawn only when selectedTabIndex falls within the measured tab
        // positions, so an empty list or an index of -1 shows no underline. The empty divider
        // lambda drops the row's own bottom line.
        ScrollableTabRow(
            selectedTabIndex = selectedTabIndex,
            edgePadding = CategoryTabRowDefaults.EdgePadding,
            indicator = {
                if (selectedTabIndex in it.indices) {
                    TabRowDefaults.SecondaryIndicator(
                        modifier = Modifier.tabIndicatorOffset(it[selectedTabIndex]),
                        height = CategoryTabRowDefaults.IndicatorHeight,
                        color = pzLightSecondary,
                    )
                }
            },
            divider = {},
        ) {
            // A null category name gives an empty tab label, and each click reports the tab's
            // position.
            categories.forEachIndexed { index, category ->
                CategoryTab(
                    categoryName = category.name.orEmpty(), // Use the category name directly
                    selected = selectedTabIndex == index,
                    onClick = { onTabSelected(index) },
                )
            }
        }
    }
}

@Composable
private fun CategoryTab(
    categoryName: String,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Selection only switches the text color between secondary and on-surface-variant.
    Tab(
        selected = selected,
        onClick = onClick,
        modifier = modifier,
        text = {
            PzText(
                text = categoryName,
                style = pzTypography.bodyMedium,
            )
        },
        selectedContentColor = pzLightSecondary,
        unselectedContentColor = pzLightOnSurfaceVariant,
    )
}


@Composable
@Preview
private fun CategoryTabRowPreview() {
    PazaramaTheme {
    }
}

// Mock data creation for preview
private fun createMockCategories(count: Int = 2): List<MarketCategory> {
    val mockNames = listOf("Elektronik", "Moda", "Ev & Yaşam", "Spor", "Kitap & Müzik")
    // Names are picked by position, and counts past the five listed fall back to a numbered label,
    // so index 6 gives Kategori 6.
    return (1..count).map { index ->
        MarketCategory(
            id = index.toString(),
            parentId = null,
            name = mockNames.getOrNull(index - 1) ?: "Kategori ${index}",
            imageUrl = null,

            )
    }
}
