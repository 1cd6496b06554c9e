package tr.com.seldefen.pazarama.market.navigation

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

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
}
