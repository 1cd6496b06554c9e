package tr.com.seldefen.pazarama.market.data.response

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MarketOrderStatusEnumTest {

    @Test
    fun deliveryCardProgressFollowsTheOrderStatus() {
        assertEquals(1, MarketOrderStatusEnum.fromValue(1)?.progress())
        assertEquals(2, MarketOrderStatusEnum.fromValue(7)?.progress())
        assertEquals(3, MarketOrderStatusEnum.fromValue(3)?.progress())
        assertEquals(4, MarketOrderStatusEnum.fromValue(5)?.progress())
        assertNull(MarketOrderStatusEnum.fromValue(42))
    }
}
