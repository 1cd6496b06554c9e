package tr.com.seldefen.pazarama.lottery

import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.RobolectricTestRunner
import tr.com.seldefen.pazarama.ShopBackend
import tr.com.seldefen.pazarama.ShopBackendRule
import tr.com.seldefen.pazarama.ShopHostActivity
import tr.com.seldefen.pazarama.contracts.FeaturePlusNavigation
import tr.com.seldefen.pazarama.listeners.PazaramaTabTargetScreen
import tr.com.seldefen.pazarama.container.PazaramaContainer
import tr.com.seldefen.pazarama.lottery.plus.PzPlusWalkThroughActivity
import tr.com.seldefen.pazarama.deeplinkmanager.navigateDeeplink
import tr.com.seldefen.pazarama.until

/** The Plus membership home (FeaturePlusNavigation to PlusHome, as the account's Plus badge opens it for a member); the Plus walkthrough of its link. */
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

    @Test
    fun theWalkthroughOfItsLinkShowsItsPagesOneByOneAndThenCloses() {
        val page = { title: String -> """{\"title\":\"$title\",\"desc\":\"Plus ile kazan\",\"mobileImg\":\"/plus.png\"}""" }
        val sent = ShopBackend.answer(server, "/v2/api/Content/GetByName/plus-walkthrough" to
            """{"success":true,"data":{"content":{"jsonContentRaw":"[${page("Kargo bedava")},${page("İndirimli fiyatlar")}]"}}}""")
        val host = ShopHostActivity.open()

        host.navigateDeeplink(android.net.Uri.parse("${PazaramaContainer.pazaramaUrl}/plus-walkthrough"))
        var intent: android.content.Intent? = null
        until {
            intent = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
                .firstOrNull { it.component?.className == PzPlusWalkThroughActivity::class.java.name }
            intent != null
        }
        val walkthrough = Robolectric.buildActivity(PzPlusWalkThroughActivity::class.java, intent).setup().get()
        val shown = { ShopHostActivity.shownIn(walkthrough) }
        until(shown) { shown().containsAll(listOf("Kargo bedava", "Devam")) }

        ShopHostActivity.clickIn(walkthrough, "Devam")
        until(shown) { "Alışverişe Başla" in shown() }
        ShopHostActivity.clickIn(walkthrough, "Alışverişe Başla")

        assertTrue(walkthrough.isFinishing)
        assertTrue(sent.toString(), sent.any { it.startsWith("GET /v2/api/Content/GetByName/plus-walkthrough") })
    }
}
