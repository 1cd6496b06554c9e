package tr.com.seldefen.pazarama.lottery

import android.net.Uri
import android.webkit.WebView
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tr.com.seldefen.pazarama.ShopBackend
import tr.com.seldefen.pazarama.ShopBackendRule
import tr.com.seldefen.pazarama.ShopHostActivity
import tr.com.seldefen.pazarama.container.PazaramaContainer
import tr.com.seldefen.pazarama.deeplinkmanager.navigateDeeplink
import tr.com.seldefen.pazarama.until

/** A guest's Pluxee and game links (navigateDeeplink → DeeplinkManagerNew → the shop's web view): each opens its page. */
@RunWith(RobolectricTestRunner::class)
class LotteryWebPagesTest {

    @get:Rule
    val shop = ShopBackendRule()

    /** Follows [link] in a new host until its web view has loaded a page at [address]. */
    private fun pageOf(link: String, address: String) {
        ShopBackend.answer(shop.server)
        val host = ShopHostActivity.open()
        host.navigateDeeplink(Uri.parse(link))
        until({ host.shown() }) {
            host.findViewById<WebView>(tr.com.seldefen.pazarama.sharedPlatform.R.id.webView)
                ?.let { shadowOf(it).lastLoadedUrl?.startsWith(address) } == true
        }
    }

    @Test
    fun thePluxeeLinkOpensThePluxeePage() = pageOf("${PazaramaContainer.pazaramaUrl}/pluxee", PazaramaContainer.pluxeeUrl)

    @Test
    fun theWheelOfFortuneLinkOpensTheGame() =
        pageOf("${PazaramaContainer.pazaramaUrl}/superkazan/carkifelek", PazaramaContainer.wheelFortuneUrl)
}
