/*
 * Shows a horizontally scrolling row of filter chips, one per subcategory, and jumps a product
 * grid to the chosen subcategory's first item when a chip is tapped. Grid start indices come from
 * a running sum of product counts held in remembered state. A click passes the chip's index to
 * onSubCategoryChipClick, which reports the selection, raises the scrolling flag and then scrolls
 * the grid. During layout each chip writes its horizontal offset into the shared chipPositions
 * map, and an effect forwards a copy of that map to onChipPositionsChanged once every index has an
 * entry.
 */
package tr.com.seldefen.pazarama.market.ui.productList.composables

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.ScrollState
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import tr.com.seldefen.pazarama.composables.texts.PzText
import tr.com.seldefen.pazarama.models.market.MarketSubCategory
import tr.com.seldefen.pazarama.theme.pzLightOnSurfaceVariant
import tr.com.seldefen.pazarama.theme.pzLightOutline
import tr.com.seldefen.pazarama.theme.pzLightSecondary
import tr.com.seldefen.pazarama.theme.pzTypography

/**
 * Alt kategori chip'lerini gösteren yatay scrollable composable.
 * Seçili chip vurgulanır, tıklanan chip'e göre ürün listesi scroll yapar.
 * 
 * chipPositions: Her chip'in yatay pozisyonunu takip eden Map
 * onChipPositionsChanged: Chip pozisyonları değiştiğinde bildirim gönderen callback
 */
@Composable
fun SubCategoriesView(
    subCategoryList: List<MarketSubCategory>,
    productListState: LazyGridState,
    subCategoryScrollState: ScrollState,
    selectedSubCategoryIndex: Int,
    selectedSubCategoryChanged: (Int) -> Unit,
    isScrollingFromChip: (Boolean) -> Unit,
    chipPositions: MutableMap<Int, Int> = mutableMapOf(), // Chip pozisyonları
    onChipPositionsChanged: (Map<Int, Int>) -> Unit = {} // Chip pozisyonları değiştiğinde
) {
    // The scope belongs to this composition, so a scroll launched from a click is cancelled if the
    // view leaves the composition.
    val coroutineScope = rememberCoroutineScope()

    // Her alt kategorinin ürün listesindeki başlangıç indeksini hesapla
    val runningProductIndex = remember(subCategoryList) {
        // Each category takes productCount + 1 grid items here. For example, counts 3 and 5 give
        // [0, 4, 10], so chip 1 scrolls to item 4. The list has one more entry than there are
        // categories, and it is rebuilt only when subCategoryList changes.
        mutableStateOf(subCategoryList.runningFold(initial = 0) { acc, category ->
            acc + category.productCount + 1
        })
    }
    
    // Chip pozisyonları değiştiğinde ana composable'a bildir
    LaunchedEffect(chipPositions, subCategoryList.size) {
        // Eğer tüm chip'lerin pozisyonu hesaplandıysa (ölçüm tamamlandıysa)
        if (chipPositions.size == subCategoryList.size) {
            // The size check above is not enough, because stale keys can remain. With three
            // categories, a map {0, 1, 5} has size 3 but lacks index 2. Mapping 0..n-1 then yields
            // only two positions, so the callback is skipped.
            val positions = (0 until subCategoryList.size).mapNotNull { chipPositions[it] }
            if (positions.size == subCategoryList.size) {
                // Sends a freshly built map keyed 0..n-1, not chipPositions itself. chipPositions
                // is a plain map, so writes from onGloballyPositioned do not trigger
                // recomposition. This check runs again only when the effect restarts.
                onChipPositionsChanged(positions.withIndex().associate { it.index to it.value })
            }
        }
    }

    // horizontalScroll comes before padding, so the padding scrolls together with the chips. The
    // bar spans the width and is as tall as its chips (the product grid below takes the rest).
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .horizontalScroll(subCategoryScrollState)
            .padding(
                horizontal = 16.dp,
                vertical = 8.dp
            ),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The list index is the chip's identity for selection, the position map and the scroll
        // target.
        subCategoryList.forEachIndexed { index, category ->
            val isSelected = selectedSubCategoryIndex == index
            // The label colour switches on isSelected, and the border width goes from 1dp to 2dp
            // when selected, while the container stays transparent in both states.
            FilterChip(
                selected = isSelected,
                onClick = {
                    onSubCategoryChipClick(
                        selectedSubCategoryChanged = selectedSubCategoryChanged,
                        index = index,
                        isScrollingFromChip = isScrollingFromChip,
                        coroutineScope = coroutineScope,
                        productListState = productListState,
                        runningProductIndex = runningProductIndex
                    )
                },
                label = {
                    PzText(
                        text = category.name.orEmpty(),
                        modifier = Modifier
                            .padding(horizontal = 16.dp, vertical = 8.dp),
                        style = pzTypography.bodyMedium,
                        textAlign = TextAlign.Center
                    )
                },
                modifier = Modifier
                    .defaultMinSize(minWidth = 80.dp) // Minimum genişlik sınırı
                    .height(32.dp) // Sabit yükseklik
                    .onGloballyPositioned { coordinates ->
                        // Chip'in yatay pozisyonunu kaydet (scroll pozisyonu hesaplaması için)
                        chipPositions[index] = coordinates.positionInParent().x.toInt()
                    },
                shape = RoundedCornerShape(8.dp),
                colors = FilterChipDefaults.filterChipColors(
                    containerColor = Color.Transparent,
                    labelColor = if (isSelected) pzLightSecondary else pzLightOnSurfaceVariant,
                    selectedContainerColor = Color.Transparent,
                    selectedLabelColor = pzLightSecondary
                ),
                border = FilterChipDefaults.filterChipBorder(
                    enabled = true,
                    selected = isSelected,
                    borderWidth = 1.dp,
                    selectedBorderWidth = 2.dp,
                    borderColor = if (isSelected) pzLightSecondary else pzLightOutline,
                    selectedBorderColor = pzLightSecondary
                )
            )
        }
    }
}

/**
 * Runs on the main thread from the chip's onClick. The selection and flag callbacks fire
 * synchronously, before the scroll coroutine starts.
 */
private fun onSubCategoryChipClick(
    selectedSubCategoryChanged: (Int) -> Unit,
    index: Int,
    isScrollingFromChip: (Boolean) -> Unit,
    coroutineScope: CoroutineScope,
    productListState: LazyGridState,
    runningProductIndex: MutableState<List<Int>>
) {
    selectedSubCategoryChanged(index)
    // Nothing in this file sets the flag back to false, so the caller must reset it.
    isScrollingFromChip(true)
    // scrollToItem is a suspend function, so it runs in the composition's scope instead of in the
    // click handler.
    coroutineScope.launch {
        // If the index is out of range of the running list, the grid falls back to item 0, the top
        // of the grid.
        val targetIndex = runningProductIndex.value.getOrNull(index) ?: 0
        // Chip'e basıldığında listeyi seçilen alt kategorinin başlangıcına scroll yap
        productListState.scrollToItem(index = targetIndex, scrollOffset = 0)
    }
}
