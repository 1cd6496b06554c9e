package tr.com.seldefen.pazarama.deeplinkmanager

import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tr.com.seldefen.pazarama.network.response.PZDeeplinkActionType

/**
 * The deeplink manager's first step (navigateDeeplink2 → getDeepLinkType) for web links and for
 * the app scheme's short (adjust) links; continueProcess routes on this type.
 */
@RunWith(RobolectricTestRunner::class)
class DeeplinkTypeTest {

    private fun web(link: String) = PZDeeplinkActionType.getDeepLinkType(Uri.parse(link))

    @Test
    fun aProductPageLinkOpensTheProductDetail() {
        assertEquals(PZDeeplinkActionType.PRODUCT, web("https://shop.example/kirmizi-kazak-p-8680001"))
    }

    @Test
    fun myOrdersLinkNeedsLogin() {
        val type = web("https://shop.example/hesabim/siparislerim")
        assertEquals(PZDeeplinkActionType.ORDER, type)
        assertTrue(type.loginNeeded)
    }

    @Test
    fun aMarketLinkGoesToTheMarketWhateverItsQuery() {
        assertEquals(PZDeeplinkActionType.MARKET, web("https://shop.example/market?utm=x"))
    }

    @Test
    fun theShortAppLinkOfSavedCardsIsRead() {
        val type = PZDeeplinkActionType.getDeepLinkType(Uri.parse("pazarama.app://h/kartlarim"), isAdjust = true)
        assertEquals(PZDeeplinkActionType.CARD, type)
    }
}
