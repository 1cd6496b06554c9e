package tr.com.seldefen.pazarama.rateAndReview

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.RatingBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tr.com.seldefen.pazarama.ShopBackend
import tr.com.seldefen.pazarama.ShopBackendRule
import tr.com.seldefen.pazarama.ShopHostActivity
import tr.com.seldefen.pazarama.components.inputview.InputView
import tr.com.seldefen.pazarama.contracts.FeatureAccountNavigation
import tr.com.seldefen.pazarama.orders.ui.detail.OrderDetailFragment
import tr.com.seldefen.pazarama.rateAndReview.ui.RateProductFragment
import tr.com.seldefen.pazarama.until
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.util.concurrent.TimeUnit

/**
 * Reviewing an ordered product with a photo (the order detail's "rate" → RateProductFragment): the
 * photo picked from the gallery is uploaded and the review sent with its address, stars and text.
 */
@RunWith(RobolectricTestRunner::class)
class RateProductFragmentTest {

    @get:Rule
    val shop = ShopBackendRule()
    private val server get() = shop.server

    @Test
    fun aReviewWithAGalleryPhotoIsSentWithTheUploadedPhoto() {
        ShopBackend.answer(server,
            "/v2/me/order/v2/o1/detail" to """{"success":true,"data":{"orderBasicInfoDto":{"orderId":"o1","orderNumber":"1001"},
               "sellers":[{"seller":{"sellerId":"s1","sellerName":"Kupa Dükkanı"},"productGroups":[{"products":[
               {"orderItemId":"i1","rateable":true,"quantity":1,"product":{"productId":"p1","name":"Kırmızı kupa"}}]}]}]}}""",
            "/v2/me/Files/upload" to """{"success":true,"data":{"fileCdnUrl":"https://cdn.example/yorum/1.jpg"}}""",
            "/v2/me/rateReview/product" to """{"success":true,"data":{"successMessage":"Yorumunuz alındı"}}""")
        val photo = Uri.parse("content://media/picker/0/1")
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        ShopBackend.logIn()
        val host = ShopHostActivity.open()
        shadowOf(host.contentResolver).registerInputStreamSupplier(photo) { ByteArrayInputStream(png) }
        KoinJavaComponent.get<FeatureAccountNavigation>(FeatureAccountNavigation::class.java).launchOrderDetail(host, "o1", "", null)
        until({ host.shown() }) { "Kırmızı kupa" in host.shown() && "Değerlendir" in host.shown() }

        host.click("Değerlendir")
        until({ host.shown() }) { host.screen is RateProductFragment }
        host.click(id = R.id.tvAddPhoto)
        host.click(id = R.id.tv_btn_add_photo_gallery)
        val picker = shadowOf(host).nextStartedActivityForResult
        shadowOf(host).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(photo))
        // The photo's upload has answered once the comment's label stops reading as optional.
        val label = { host.findViewById<android.widget.TextView>(R.id.seller_comment)?.text?.toString() }
        until(label) { (host.screen as RateProductFragment).isResumed && label() == "Diğer" }
        val bar = host.findViewById<RatingBar>(R.id.ratingBar)
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            bar.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), it, bar.width - 2f, bar.height / 2f, 0))
        }
        host.findViewById<InputView>(R.id.seller_comment_value).editText.setText("Tam anlatıldığı gibi")
        host.click(id = R.id.btn_evaluate)

        until({ host.shown() }) { host.screen is OrderDetailFragment }
        val sent = generateSequence { server.takeRequest(0, TimeUnit.SECONDS) }.map { "${it.path} ${it.body.readUtf8()}" }.toList()
        assertTrue(sent.filter { it.startsWith("/v2/me/Files/upload") }.toString(), sent.any { it.startsWith("/v2/me/Files/upload") && "image/jpeg" in it })
        assertTrue(sent.toString(), sent.any { it.startsWith("/v2/me/rateReview/product ") && "https://cdn.example/yorum/1.jpg" in it &&
            "\"rate\":5" in it && "Tam anlatıldığı gibi" in it && "\"productId\":\"p1\"" in it })
    }

    @Test
    fun thePhotoDeleteSheetClosesWhenTheScreenIsRecreated() {
        ShopBackend.answer(server,
            "/v2/me/order/v2/o1/detail" to """{"success":true,"data":{"orderBasicInfoDto":{"orderId":"o1","orderNumber":"1001"},
               "sellers":[{"seller":{"sellerId":"s1","sellerName":"Kupa Dükkanı"},"productGroups":[{"products":[
               {"orderItemId":"i1","rateable":true,"quantity":1,"product":{"productId":"p1","name":"Kırmızı kupa"}}]}]}]}}""",
            "/v2/me/Files/upload" to """{"success":true,"data":{"fileCdnUrl":"https://cdn.example/yorum/1.jpg"}}""")
        val photo = Uri.parse("content://media/picker/0/1")
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        ShopBackend.logIn()
        ShopHostActivity.prepare()
        val opened = Robolectric.buildActivity(ShopHostActivity::class.java).setup()
        val host = opened.get()
        shadowOf(host.contentResolver).registerInputStreamSupplier(photo) { ByteArrayInputStream(png) }
        KoinJavaComponent.get<FeatureAccountNavigation>(FeatureAccountNavigation::class.java).launchOrderDetail(host, "o1", "", null)
        until({ host.shown() }) { "Değerlendir" in host.shown() }
        host.click("Değerlendir")
        until({ host.shown() }) { host.screen is RateProductFragment }
        host.click(id = R.id.tvAddPhoto)
        host.click(id = R.id.tv_btn_add_photo_gallery)
        shadowOf(host).receiveResult(shadowOf(host).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(photo))
        until({ host.shown() }) { host.findViewById<android.view.View>(R.id.pz_rate_and_review_delete_photo_icon)?.isShown == true }
        host.click(id = R.id.pz_rate_and_review_delete_photo_icon)
        val deleteShown = { ShopHostActivity.dialogsShown().any { it.findViewById<android.view.View>(R.id.btn_delete_photo_yes) != null } }
        until({ host.shown() }) { deleteShown() }

        val again = opened.recreate().get()   // as on a rotation
        until({ again.shown() }) { again.screen is RateProductFragment && !deleteShown() }
        opened.pause().stop().destroy()
    }

    @Test
    fun bindingVariablesAreNamedByTheirBrIds() {
        val mapper = DataBinderMapperImpl()
        assertEquals(
            listOf("_all", "adapterPosition", "isHeaderStyle", "isPlusStyle", "productTagItem", "sellerModel",
                "url"),
            listOf(BR._all, BR.adapterPosition, BR.isHeaderStyle, BR.isPlusStyle, BR.productTagItem, BR.sellerModel,
                BR.url).map { mapper.convertBrIdToString(it) }
        )
    }
}
