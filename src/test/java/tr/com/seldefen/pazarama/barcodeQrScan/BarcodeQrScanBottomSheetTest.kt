package tr.com.seldefen.pazarama.barcodeQrScan

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import tr.com.seldefen.pazarama.ShopBackend
import tr.com.seldefen.pazarama.ShopBackendRule
import tr.com.seldefen.pazarama.ShopHostActivity
import tr.com.seldefen.pazarama.barcodeQrScan.databinding.PzBarcodeProductScanFragmentBinding
import tr.com.seldefen.pazarama.barcodeQrScan.ui.InvalidQrOrBarcodeBottomSheet
import tr.com.seldefen.pazarama.detail.ProductDetailFragment
import tr.com.seldefen.pazarama.home.MMHomePageFragment
import tr.com.seldefen.pazarama.home.databinding.PzHomeMmHomePageFragmentBinding
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.network.response.PzNewAppParametersResponse
import tr.com.seldefen.pazarama.productList.ui.productList.ProductListFragment
import tr.com.seldefen.pazarama.until
import java.io.File

/** The home's camera button: the scan sheet, the scanner's answer handed back (no camera here); search by a photo of the gallery or the camera. */
@RunWith(RobolectricTestRunner::class)
class BarcodeQrScanBottomSheetTest {

    @get:Rule
    val shop = ShopBackendRule()
    private val server get() = shop.server

    /** Opens the sheet from the home page and taps its [button]; returns the host. */
    private fun sheet(button: Int): Pair<ShopHostActivity, View> {
        val host = ShopHostActivity.open()
        host.navigate(MMHomePageFragment.newInstance())
        until { host.screen is MMHomePageFragment }
        val camera = PzHomeMmHomePageFragmentBinding.bind(host.screen!!.requireView()).icCamera
        // The one-click gate and the home's start may swallow a first tap, as on a device.
        until { ShadowDialog.getLatestDialog()?.findViewById<View>(button) != null || run { camera.performClick(); false } }
        return host to ShadowDialog.getLatestDialog().findViewById(button)
    }

    /** Opens the sheet from the home page and starts the scanner; returns the host and the scanner's intent. */
    private fun scan(): Pair<ShopHostActivity, Intent> {
        val (host, scanButton) = sheet(R.id.btnScanQR)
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

    /**
     * The app's parameters (read at start) offer the search by photo, whose group codes' products the backend lists;
     * returns what the app sends.
     */
    private fun offerPhotoSearch(): List<String> {
        PzDataManager.saveNewAppParameters(com.google.gson.Gson().fromJson(
            """{"newAppParameter":[{"code":"IMAGE_SEARCH","value":"1"}]}""", PzNewAppParametersResponse::class.java))
        return ShopBackend.answer(server,
            "/v2/product/getGroupCodesByImage" to """{"success":true,"data":{"groupCodes":["g-7"]}}""",
            "/v2/me/product/getProductsFilterNewApp" to """{"success":true,"data":{"totalCount":1,"productList":[
               {"id":"p1","name":"Kırmızı kupa","sellerId":"s1","brandDto":{"name":"Seramik"}}]}}""")
    }

    /** A small picture of [format] in this machine's storage. */
    private fun picture(format: Bitmap.CompressFormat) = File.createTempFile("kupa", ".$format").apply {
        outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(format, 100, it) }
        deleteOnExit()
    }

    @Test
    fun aPhotoPickedFromTheGalleryListsTheProductsLikeIt() {
        val sent = offerPhotoSearch()
        // The photo the user picks: a small image in the phone's storage.
        val photo = picture(Bitmap.CompressFormat.PNG)
        try {
            val host = sheet(R.id.btnSearchProduct).first
            host.click(id = R.id.btnSearchProduct)
            until({ host.shown() }) { "Tümü" in host.shown() }
            host.click("Tümü")
            val picker = shadowOf(host).nextStartedActivityForResult.intent
            shadowOf(host).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
            val photos = PzBarcodeProductScanFragmentBinding.bind(host.screen!!.requireView()).galleryPhotosRv
            // The grid laid out on a phone's screen, a row of five.
            until({ host.shown() to photos.adapter?.itemCount }) {
                photos.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
                photos.layout(0, 0, 1080, 400)
                host.shown().isNotEmpty() && photos.childCount == 5
            }
            ShopHostActivity.openClickGate()
            photos.getChildAt(0).performClick()

            until({ host.shown() }) { host.screen is ProductListFragment && "Seramik Kırmızı kupa" in host.shown() }
            assertTrue(sent.toString(), sent.any { it.startsWith("POST /v2/product/getGroupCodesByImage ") && "\"image\":\"" in it })
            assertTrue(sent.toString(), sent.any { it.startsWith("POST /v2/me/product/getProductsFilterNewApp ") && "g-7" in it })
        } finally {
            PzDataManager.saveNewAppParameters(null)
        }
    }

    @Test
    fun anEmptySlotOfTheGalleryGridLeavesTheCameraPreviewRunning() {
        val sent = offerPhotoSearch()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val photo = picture(Bitmap.CompressFormat.PNG)
        try {
            val host = sheet(R.id.btnSearchProduct).first
            host.click(id = R.id.btnSearchProduct)
            until({ host.shown() }) { "Tümü" in host.shown() && host.findViewById<View>(R.id.shutterButton)?.isShown == true }
            host.click("Tümü")
            val picker = shadowOf(host).nextStartedActivityForResult.intent
            shadowOf(host).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
            val photos = PzBarcodeProductScanFragmentBinding.bind(host.screen!!.requireView()).galleryPhotosRv
            until({ host.shown() to photos.adapter?.itemCount }) {
                photos.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
                photos.layout(0, 0, 1080, 400)
                photos.childCount == 5
            }
            ShopHostActivity.openClickGate()
            // One photo picked: the other four slots of the row are empty.
            photos.getChildAt(4).performClick()
            shadowOf(Looper.getMainLooper()).idle()

            // This host's camera stand-in keeps whether its preview runs, as the screen's camera shows it.
            val screen = host.screen!!
            val camera = screen.javaClass.getDeclaredField("cameraManager").apply { isAccessible = true }.get(screen)!!
            val running = CameraManager::class.java.getDeclaredField("isPreviewRunning").apply { isAccessible = true }.getBoolean(camera)
            assertTrue(sent.toString(), running && sent.none { it.startsWith("POST /v2/product/getGroupCodesByImage ") })
        } finally {
            PzDataManager.saveNewAppParameters(null)
        }
    }

    @Test
    fun aPhotoTakenWithTheCameraListsTheProductsLikeIt() {
        val sent = offerPhotoSearch()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        // What the camera sees: this host's camera takes the picture its setting names.
        System.setProperty(CameraManager.PICTURE_PROPERTY, picture(Bitmap.CompressFormat.JPEG).path)
        try {
            val host = sheet(R.id.btnSearchProduct).first
            host.click(id = R.id.btnSearchProduct)
            until({ host.shown() }) { host.findViewById<View>(R.id.shutterButton)?.isShown == true }
            host.click(id = R.id.shutterButton)

            until({ host.shown() }) { host.screen is ProductListFragment && "Seramik Kırmızı kupa" in host.shown() }
            assertTrue(sent.toString(), sent.any { it.startsWith("POST /v2/product/getGroupCodesByImage ") && "\"image\":\"" in it })
        } finally {
            System.clearProperty(CameraManager.PICTURE_PROPERTY)
            PzDataManager.saveNewAppParameters(null)
        }
    }

    @Test
    fun bindingVariablesAreNamedByTheirBrIds() {
        val mapper = DataBinderMapperImpl()
        assertEquals(
            listOf("_all", "adapterPosition", "isHeaderStyle", "isPlusStyle", "productTagItem"),
            listOf(BR._all, BR.adapterPosition, BR.isHeaderStyle, BR.isPlusStyle, BR.productTagItem).map { mapper.convertBrIdToString(it) }
        )
    }
}
