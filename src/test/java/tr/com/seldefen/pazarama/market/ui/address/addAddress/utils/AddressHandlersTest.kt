package tr.com.seldefen.pazarama.market.ui.address.addAddress.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tr.com.seldefen.pazarama.market.data.response.AddressSearchResult
import tr.com.seldefen.pazarama.market.data.response.PzCoordinates
import tr.com.seldefen.pazarama.market.ui.address.addAddress.state.AddressState

@RunWith(RobolectricTestRunner::class)
class AddressHandlersTest {

    @Test
    fun choosingASearchResultFillsTheAddressPartsAndMovesTheMap() {
        val state = AddressState()
        handleAddressSelection(
            AddressSearchResult(
                title = "Bahariye Cd.",
                description = "Moda, Kadıköy, İstanbul",
                pzCoordinates = PzCoordinates(40.98, 29.03)
            ),
            state
        )
        assertEquals("Moda", state.selectedNeighborhood)
        assertEquals("Kadıköy", state.selectedDistrict)
        assertEquals("İstanbul", state.selectedCity)
        assertEquals("Bahariye Cd., Moda, Kadıköy, İstanbul", state.selectedAddressText)
        assertTrue(state.mapUpdateTriggered)
    }

    @Test
    fun aShortDescriptionKeepsTheEarlierParts() {
        val state = AddressState()
        state.selectedCity = "Ankara"
        updateAddressPartsFromDescription("Kızılay, Çankaya", state)
        assertEquals("Ankara", state.selectedCity)
    }
}
