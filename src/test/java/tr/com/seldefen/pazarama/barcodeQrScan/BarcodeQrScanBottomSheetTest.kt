package tr.com.seldefen.pazarama.barcodeQrScan

import android.app.Activity
import android.content.Intent
import android.view.View
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import tr.com.seldefen.pazarama.ShopBackend
import tr.com.seldefen.pazarama.ShopBackendRule
import tr.com.seldefen.pazarama.ShopHostActivity
import tr.com.seldefen.pazarama.barcodeQrScan.ui.InvalidQrOrBarcodeBottomSheet
import tr.com.seldefen.pazarama.detail.ProductDetailFragment
import tr.com.seldefen.pazarama.home.MMHomePageFragment
import tr.com.seldefen.pazarama.home.databinding.PzHomeMmHomePageFragmentBinding
import tr.com.seldefen.pazarama.until

/** The home's camera button: the scan sheet, the scanner's answer handed back (no camera here). */
@RunWith(RobolectricTestRunner::class)
class BarcodeQrScanBottomSheetTest {

    @get:Rule
    val shop = ShopBackendRule()
    private val server get() = shop.server

    /** Opens the sheet from the home page and starts the scanner; returns the host and the scanner's intent. */
    private fun scan(): Pair<ShopHostActivity, Intent> {
        val host = ShopHostActivity.open()
        host.navigate(MMHomePageFragment.newInstance())
        until { host.screen is MMHomePageFragment }
        val camera = PzHomeMmHomePageFragmentBinding.bind(host.screen!!.requireView()).icCamera
        // The one-click gate and the home's start may swallow a first tap, as on a device.
        until { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btnScanQR) != null || run { camera.performClick(); false } }
        val scanButton = ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnScanQR)
        until { scanButton.performClick(); shadowOf(host).peekNextStartedActivityForResult() != null }
        return host to shadowOf(host).nextStartedActivityForResult.intent
    }

    @Test
    fun aScannedProductCodeOpensThatProduct() {
        ShopBackend.answer(server, "/v2/me/product/getProductDetail" to
            """{"success":true,"data":{"name":"Kırmızı kupa","sellerName":"Kupa Dükkanı","sellerId":"s1","productId":"p1",
               "isDescriptionHtml":false,"isFavorite":false}}""")
        val (host, scanner) = scan()

        shadowOf(host).receiveResult(scanner, Activity.RESULT_OK, Intent().putExtra("result", "8680001"))

        until({ host.shown() }) { host.screen is ProductDetailFragment && "Kupa Dükkanı" in host.shown() }
        val bodies = ShopBackend.bodiesSentTo(server, "/v2/me/product/getProductDetail")
        assertTrue(bodies.toString(), bodies.any { "-p-8680001" in it })
    }

    @Test
    fun aScanLeftWithoutACodeTellsNothingWasFound() {
        val (host, scanner) = scan()

        shadowOf(host).receiveResult(scanner, Activity.RESULT_CANCELED, null)

        until { host.supportFragmentManager.fragments.any { it is InvalidQrOrBarcodeBottomSheet } }
    }
}
