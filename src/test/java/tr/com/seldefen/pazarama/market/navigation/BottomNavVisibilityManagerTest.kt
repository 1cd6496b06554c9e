package tr.com.seldefen.pazarama.market.navigation

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tr.com.seldefen.pazarama.composeNavigation.BottomSheetResultEvent
import tr.com.seldefen.pazarama.composeNavigation.BottomSheetResultManager

@RunWith(RobolectricTestRunner::class)
class BottomNavVisibilityManagerTest {

    @Test
    fun tabRoutesShowTheBarAndFlowScreensHideIt() {
        assertTrue(BottomNavVisibilityManager.shouldShowBottomNav("market_home"))
        assertTrue(BottomNavVisibilityManager.shouldShowBottomNav(null))
        assertFalse(
            BottomNavVisibilityManager.shouldShowBottomNav(
                "market_product_detail?product={product}&productDetailDeepLink={productDetailDeepLink}"
            )
        )
        assertFalse(
            BottomNavVisibilityManager.shouldShowBottomNav("market_order_return_types?orderId={orderId}")
        )
    }

    @Test
    fun theActionThatClosedASheetReachesTheResultsFlow() = runBlocking {
        val manager = BottomSheetResultManager()
        val requestId = manager.registerCallbacks(onApply = {})
        val result = async(start = CoroutineStart.UNDISPATCHED) { manager.results.first() }
        manager.sendResult(requestId, "apply")
        assertEquals(BottomSheetResultEvent(requestId, "apply"), withTimeout(1000) { result.await() })
    }
}
