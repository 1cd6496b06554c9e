package tr.com.seldefen.pazarama.coupons

import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import tr.com.seldefen.pazarama.ShopBackend
import tr.com.seldefen.pazarama.ShopBackendRule
import tr.com.seldefen.pazarama.ShopHostActivity
import tr.com.seldefen.pazarama.contracts.FeatureCouponsNavigation
import tr.com.seldefen.pazarama.coupons.R
import tr.com.seldefen.pazarama.until

/** My coupons (FeatureCouponsNavigation, as the account menu opens it): a coupon's detail lists its conditions. */
@RunWith(RobolectricTestRunner::class)
class CouponDetailSheetFragmentTest {

    @get:Rule
    val shop = ShopBackendRule()
    private val server get() = shop.server

    @Test
    fun theDetailOfACouponListsItsConditions() {
        ShopBackend.answer(server, "/v2/me/basket/user-codesV2" to
            """{"success":true,"data":{"totalCount":1,"userCodes":{"count":1,"discountCodes":[
               {"id":"c1","title":"Yılbaşı kuponu","discountCode":"YILBASI","maxEndDate":"2099-01-01T00:00:00",
                "description":"Tüm ürünlerde geçerli\n \nEn az 100 TL"}]}}}""")
        val host = ShopHostActivity.open()
        KoinJavaComponent.get<FeatureCouponsNavigation>(FeatureCouponsNavigation::class.java).launchMyCoupons(host, false)
        until({ host.shown() }) { host.shown().contains("Yılbaşı kuponu") }

        host.findViewById<android.view.View>(R.id.couponDetail).performClick()

        until({ host.shown() }) { host.shown().containsAll(listOf("Tüm ürünlerde geçerli", "En az 100 TL")) }
    }
}
