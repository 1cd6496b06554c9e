package tr.com.seldefen.pazarama.market.extension

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tr.com.seldefen.pazarama.models.market.MarketFilter

@RunWith(RobolectricTestRunner::class)
class ModelExtensionTest {

    private val filters = listOf(
        MarketFilter(id = "1", title = "Süt", isSelectedFilter = true),
        MarketFilter(id = "2", title = "Peynir", isSelectedFilter = false),
    )

    @Test
    fun singleSelectClearsTheOtherFilters() {
        val result = filters.toggleWithPolicy(filters[1], singleSelect = true)
        assertEquals(listOf(false, true), result.map { it.isSelectedFilter })
    }

    @Test
    fun multiSelectKeepsTheOtherFilters() {
        val result = filters.toggleWithPolicy(filters[1], singleSelect = false)
        assertEquals(listOf(true, true), result.map { it.isSelectedFilter })
    }
}
