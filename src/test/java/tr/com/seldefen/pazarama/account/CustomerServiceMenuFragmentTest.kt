package tr.com.seldefen.pazarama.account

import android.content.Intent
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import tr.com.seldefen.pazarama.ShopBackend
import tr.com.seldefen.pazarama.ShopBackendRule
import tr.com.seldefen.pazarama.ShopHostActivity
import tr.com.seldefen.pazarama.contracts.FeatureAccountNavigation
import tr.com.seldefen.pazarama.until

/**
 * The customer-service menu (FeatureAccountNavigation, as the CUSTOMER_SERVICES link opens it): the call center's number;
 * the campaign questions are shown again when the screen is recreated right after a question is tapped.
 */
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

    @Test
    fun theCampaignQuestionsAreShownAgainWhenRecreatedRightAfterAQuestionIsTapped() {
        ShopBackend.answer(server, "/v2/api/Content/GetFaqByName/kampanya-kupon-kullanimlari" to
            """{"success":true,"data":{"content":[{"id":"q1","title":"Kuponumu nasıl kullanırım?","description":"Kupon kodunu sepette girin."}]}}""")
        ShopHostActivity.prepare()
        val opened = Robolectric.buildActivity(ShopHostActivity::class.java).setup()
        KoinJavaComponent.get<FeatureAccountNavigation>(FeatureAccountNavigation::class.java).launchCustomerServiceMenu(opened.get())
        until({ opened.get().shown() }) { "Kampanya Kupon Kullanımları" in opened.get().shown() }
        opened.get().click("Kampanya Kupon Kullanımları")
        until({ opened.get().shown() }) { "Kuponumu nasıl kullanırım?" in opened.get().shown() }

        opened.get().click("Kuponumu nasıl kullanırım?")
        val host = opened.recreate().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        until({ host.shown() }) { "Kuponumu nasıl kullanırım?" in host.shown() }
        opened.pause().stop().destroy()
    }
}
