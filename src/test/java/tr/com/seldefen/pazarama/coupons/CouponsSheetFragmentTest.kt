package tr.com.seldefen.pazarama.coupons

import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import tr.com.seldefen.pazarama.ShopBackend
import tr.com.seldefen.pazarama.ShopBackendRule
import tr.com.seldefen.pazarama.ShopHostActivity
import tr.com.seldefen.pazarama.components.inputview.InputView
import tr.com.seldefen.pazarama.contracts.FeatureCouponsNavigation
import tr.com.seldefen.pazarama.coupons.R
import tr.com.seldefen.pazarama.until

/**
 * My coupons (FeatureCouponsNavigation, as the account menu opens it): a code added in the sheet joins the list; a code
 * the backend refuses is told under the field; a search that finds none says so in place of the list.
 */
@RunWith(RobolectricTestRunner::class)
class CouponsSheetFragmentTest {

    @get:Rule
    val shop = ShopBackendRule()
    private val server get() = shop.server
    private lateinit var sent: List<String>

    @Before
    fun setUp() {
        sent = ShopBackend.answer(server) { request, body ->
            val added = sent.any { it.startsWith("POST /v2/me/codes/user") }
            when (request.requestUrl!!.encodedPath) {
                "/v2/me/codes/user" -> if ("ESKI10" in body) """{"success":true,"data":{"canAssignable":false,
                        "message":"Bu kuponun süresi dolmuş","showInlineValidationMessage":true}}"""
                    else """{"success":true,"data":{"canAssignable":true,"showInlineValidationMessage":false}}"""
                "/v2/me/basket/user-codesV2" -> if (!added) """{"success":true,"data":{"totalCount":0,"userCodes":{"count":0,"discountCodes":[]}}}"""
                    else """{"success":true,"data":{"totalCount":1,"userCodes":{"count":1,"discountCodes":[
                        {"id":"c9","title":"Hoş geldin kuponu","discountCode":"YENI50","maxEndDate":"2099-01-01T00:00:00"}]}}}"""
                else -> """{"success":true,"data":{}}"""
            }
        }
    }

    @Test
    fun anAddedCodeJoinsTheList() {
        val host = ShopHostActivity.open()
        KoinJavaComponent.get<FeatureCouponsNavigation>(FeatureCouponsNavigation::class.java).launchMyCoupons(host, false)
        until({ sent }) { sent.any { it.contains("/v2/me/basket/user-codesV2") } }

        host.click(id = R.id.addCouponButton)
        until({ host.shown() }) { couponInput() != null }
        couponInput()!!.editText.setText("YENI50")
        host.click(id = R.id.applyCoupon)

        until({ sent }) { sent.any { it.startsWith("POST /v2/me/codes/user") && "\"discountCode\":\"YENI50\"" in it } }
        until({ host.shown() }) { "Hoş geldin kuponu" in host.shown() }
    }

    @Test
    fun aCodeTheBackendRefusesIsToldUnderTheFieldAndTheSheetStays() {
        val host = ShopHostActivity.open()
        KoinJavaComponent.get<FeatureCouponsNavigation>(FeatureCouponsNavigation::class.java).launchMyCoupons(host, false)
        until({ sent }) { sent.any { it.contains("/v2/me/basket/user-codesV2") } }

        host.click(id = R.id.addCouponButton)
        until({ host.shown() }) { couponInput() != null }
        couponInput()!!.editText.setText("ESKI10")
        host.click(id = R.id.applyCoupon)

        until({ host.shown() }) { "Bu kuponun süresi dolmuş" in host.shown() }
        assertTrue(couponInput()!!.isShown)
    }

    @Test
    fun aCodeCheckThatFailsIsToldUnderTheFieldAndTheSheetStays() {
        val asked = ShopBackend.answer(server,
            "/v2/me/codes/user" to """{"success":false,"messageCode":"CPN50","userMessage":"Kupon şu an eklenemiyor"}""",
            "/v2/me/basket/user-codesV2" to """{"success":true,"data":{"totalCount":0,"userCodes":{"count":0,"discountCodes":[]}}}""")
        val host = ShopHostActivity.open()
        KoinJavaComponent.get<FeatureCouponsNavigation>(FeatureCouponsNavigation::class.java).launchMyCoupons(host, false)
        until({ asked }) { asked.any { it.contains("/v2/me/basket/user-codesV2") } }

        host.click(id = R.id.addCouponButton)
        until({ host.shown() }) { couponInput() != null }
        couponInput()!!.editText.setText("YENI50")
        host.click(id = R.id.applyCoupon)

        until({ host.shown() }) { host.shown().any { "Kupon şu an eklenemiyor" in it } }
        assertTrue(couponInput()!!.isShown)
    }

    @Test
    fun aSearchThatFindsNoCouponSaysSoInPlaceOfTheList() {
        ShopBackend.answer(server, "/v2/me/basket/user-codesV2" to """{"success":true,"data":{"totalCount":1,"userCodes":{"count":1,"discountCodes":[
            {"id":"c1","title":"Yılbaşı kuponu","discountCode":"YILBASI","maxEndDate":"2099-01-01T00:00:00"}]}}}""")
        val host = ShopHostActivity.open()
        KoinJavaComponent.get<FeatureCouponsNavigation>(FeatureCouponsNavigation::class.java).launchMyCoupons(host, false)
        until({ host.shown() }) { "Yılbaşı kuponu" in host.shown() }
        // A list: neither its empty page nor the no-result line.
        assertTrue(host.shown().toString(), host.shown().none { "sonuç bulunamadı" in it || it == "Henüz kuponunuz bulunmuyor." })
        val searched = ShopBackend.answer(server, "/v2/me/basket/user-codesV2" to
            """{"success":true,"data":{"totalCount":0,"userCodes":{"count":0,"discountCodes":[]}}}""")

        host.findViewById<android.widget.EditText>(R.id.searchAreaTv).setText("kahve")

        until({ host.shown() }) { host.shown().any { "\"kahve\"" in it && "sonuç bulunamadı" in it } && "Yılbaşı kuponu" !in host.shown() }
        assertTrue(searched.toString(), searched.any { "\"searchText\":\"kahve\"" in it })
    }

    @Test
    fun aSearchThatFailsLeavesTheFieldOpenForAnotherQuery() {
        val searched = ShopBackend.answer(server) { _, body -> if ("kahve" in body) """{"success":false,"userMessage":"Kuponlar getirilemedi"}"""
            else """{"success":true,"data":{"totalCount":0,"userCodes":{"count":0,"discountCodes":[]}}}""" }
        val host = ShopHostActivity.open()
        KoinJavaComponent.get<FeatureCouponsNavigation>(FeatureCouponsNavigation::class.java).launchMyCoupons(host, false)
        until({ searched }) { searched.any { it.contains("/v2/me/basket/user-codesV2") } }
        val field = host.findViewById<android.widget.EditText>(R.id.searchAreaTv)
        field.setText("kahve")
        until({ searched }) { searched.any { "\"searchText\":\"kahve\"" in it } }

        until({ field.text }) { field.setText("çay"); field.text.toString() == "çay" }
    }

    /** The code field of the sheet shown over the list. */
    private fun couponInput(): InputView? = ShadowDialog.getLatestDialog()?.findViewById(R.id.couponInput)
}
