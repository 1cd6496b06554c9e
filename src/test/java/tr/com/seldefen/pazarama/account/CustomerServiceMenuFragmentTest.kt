package tr.com.seldefen.pazarama.account

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tr.com.seldefen.pazarama.ShopBackend
import tr.com.seldefen.pazarama.ShopBackendRule
import tr.com.seldefen.pazarama.ShopHostActivity
import tr.com.seldefen.pazarama.contracts.FeatureAccountNavigation
import tr.com.seldefen.pazarama.until

/** The customer-service menu (FeatureAccountNavigation, as the CUSTOMER_SERVICES link opens it): the call center's number. */
@RunWith(RobolectricTestRunner::class)
class CustomerServiceMenuFragmentTest {

    @get:Rule
    val shop = ShopBackendRule()
    private val server get() = shop.server

    @Test
    fun theCallCentersNumberIsShownAndDialled() {
        ShopBackend.answer(server, "/v2/customerService/getParameterInfoForMobile" to
            """{"success":true,"data":{"phoneNumber":"08502221234"}}""")
        val host = ShopHostActivity.open()
        KoinJavaComponent.get<FeatureAccountNavigation>(FeatureAccountNavigation::class.java).launchCustomerServiceMenu(host)
        until({ host.shown() }) { "(0850) 222 12 34" in host.shown() }

        host.click("(0850) 222 12 34")

        val dial = shadowOf(host).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:08502221234", dial.data.toString())
    }
}
