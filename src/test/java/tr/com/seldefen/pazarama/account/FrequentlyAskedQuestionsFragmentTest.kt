package tr.com.seldefen.pazarama.account

import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import tr.com.seldefen.pazarama.ShopBackend
import tr.com.seldefen.pazarama.ShopBackendRule
import tr.com.seldefen.pazarama.ShopHostActivity
import tr.com.seldefen.pazarama.contracts.FeatureAccountNavigation
import tr.com.seldefen.pazarama.until

/** The FAQ (FeatureAccountNavigation.launchFAQ, as the account menu and the FAQ link open it): a question opens its answer. */
@RunWith(RobolectricTestRunner::class)
class FrequentlyAskedQuestionsFragmentTest {

    @get:Rule
    val shop = ShopBackendRule()
    private val server get() = shop.server

    @Test
    fun aTappedQuestionShowsItsAnswer() {
        ShopBackend.answer(server, "/v2/api/Content/GetFaqByName/sikcasorulansorular" to
            """{"success":true,"data":{"content":[{"id":"q1","title":"Kargom ne zaman gelir?","description":"İki iş günü içinde."}]}}""")
        val host = ShopHostActivity.open()
        KoinJavaComponent.get<FeatureAccountNavigation>(FeatureAccountNavigation::class.java).launchFAQ(null, host)
        until({ host.shown() }) { "Kargom ne zaman gelir?" in host.shown() }
        assertFalse("İki iş günü içinde." in host.shown())

        host.click("Kargom ne zaman gelir?")

        until({ host.shown() }) { "İki iş günü içinde." in host.shown() }
    }
}
