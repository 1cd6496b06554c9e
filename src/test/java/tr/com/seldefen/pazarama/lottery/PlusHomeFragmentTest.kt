package tr.com.seldefen.pazarama.lottery

import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import tr.com.seldefen.pazarama.ShopBackend
import tr.com.seldefen.pazarama.ShopBackendRule
import tr.com.seldefen.pazarama.ShopHostActivity
import tr.com.seldefen.pazarama.contracts.FeaturePlusNavigation
import tr.com.seldefen.pazarama.listeners.PazaramaTabTargetScreen
import tr.com.seldefen.pazarama.until

/** The Plus membership home (FeaturePlusNavigation to PlusHome, as the account's Plus badge opens it for a member). */
@RunWith(RobolectricTestRunner::class)
class PlusHomeFragmentTest {

    @get:Rule
    val shop = ShopBackendRule()
    private val server get() = shop.server

    @Test
    fun theMembersEarningsAreShown() {
        ShopBackend.answer(server, "/v2/me/plus/subscription/home" to
            """{"success":true,"data":{"isLastThirtyDays":false,"currentPeriod":{"valueString":"45,00 TL"},
               "allTime":{"valueString":"320,00 TL"}}}""")
        ShopBackend.logIn()
        val host = ShopHostActivity.open()

        KoinJavaComponent.get<FeaturePlusNavigation>(FeaturePlusNavigation::class.java)
            .launch(host, PazaramaTabTargetScreen.PlusHome)

        until({ host.shown() }) { host.shown().containsAll(listOf("45,00 TL", "320,00 TL")) }
    }
}
