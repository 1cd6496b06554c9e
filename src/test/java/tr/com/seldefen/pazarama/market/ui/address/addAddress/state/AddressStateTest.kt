package tr.com.seldefen.pazarama.market.ui.address.addAddress.state

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tr.com.seldefen.pazarama.market.data.response.LocationInfo
import tr.com.seldefen.pazarama.market.data.response.UseLocationResponse

@RunWith(RobolectricTestRunner::class)
class AddressStateTest {

    private val served = UseLocationResponse(
        city = LocationInfo(id = "34", name = "İstanbul"),
        district = LocationInfo(id = "3410", name = "Kadıköy"),
        neighborHood = LocationInfo(id = "341001", name = "Moda"),
        street = "Bahariye Cd.",
        isAvaiable = true,
        addressText = "Moda, Kadıköy, İstanbul"
    )

    @Test
    fun aServedLocationInTheServiceAreaCanBeSelected() {
        val state = AddressState()
        state.applyData(served, emptyList())
        assertEquals("34", state.selectedCityId)
        assertEquals("Moda, Kadıköy, İstanbul", state.selectedAddressText)
        assertTrue(state.isAddressSelected)
    }

    @Test
    fun aLocationWithoutAvailabilityCannotBeSelectedAndResetClearsIt() {
        val state = AddressState()
        state.applyData(served.copy(isAvaiable = null), listOf("Bahariye Cd.", "Moda"))
        assertEquals("Bahariye Cd., Moda", state.selectedAddressText)
        assertFalse(state.isLocationAvailable)
        assertFalse(state.isAddressSelected)
        state.resetAddress()
        assertNull(state.selectedCity)
        assertEquals("Haritadan bir konum seçin", state.selectedAddressText)
    }
}
