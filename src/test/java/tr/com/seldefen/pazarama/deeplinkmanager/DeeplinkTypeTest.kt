package tr.com.seldefen.pazarama.deeplinkmanager

import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tr.com.seldefen.pazarama.network.response.PZDeeplinkActionType

/**
 * The deeplink manager's first step (navigateDeeplinkNew → getDeepLinkType) for a market web link;
 * continueProcess routes on this type. (Product, login-gated and short app links are routed end to
 * end in DeeplinkManagerTest.)
 */
@RunWith(RobolectricTestRunner::class)
class DeeplinkTypeTest {

    private fun web(link: String) = PZDeeplinkActionType.getDeepLinkType(Uri.parse(link))

    @Test
    fun aMarketLinkGoesToTheMarketWhateverItsQuery() {
        assertEquals(PZDeeplinkActionType.MARKET, web("https://shop.example/market?utm=x"))
    }
}
