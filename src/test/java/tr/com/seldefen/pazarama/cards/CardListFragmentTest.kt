package tr.com.seldefen.pazarama.cards

import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import tr.com.seldefen.pazarama.ShopBackend
import tr.com.seldefen.pazarama.ShopHostActivity
import tr.com.seldefen.pazarama.contracts.FeatureCardsNavigation
import tr.com.seldefen.pazarama.di.appModules
import tr.com.seldefen.pazarama.until
import java.util.concurrent.CopyOnWriteArrayList

/** The saved cards (FeatureCardsNavigation.launchCardsList, as the account menu opens it): a card is deleted. */
@RunWith(RobolectricTestRunner::class)
class CardListFragmentTest {

    private lateinit var server: MockWebServer
    private val sent = CopyOnWriteArrayList<String>()

    @Before
    fun setUp() {
        server = ShopBackend.start(*appModules.toTypedArray())
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                sent += "${request.method} ${request.path}"
                val deleted = sent.any { it.startsWith("DELETE /v2/me/card") }
                return MockResponse().setBody(when {
                    request.requestUrl!!.encodedPath != "/v2/me/card/list" -> """{"success":true,"data":{}}"""
                    deleted -> """{"success":true,"data":{"cardList":[]}}"""
                    else -> """{"success":true,"data":{"cardList":[{"cardToken":"t-1","cardName":"Maaş kartım",
                        "cardNumberDisplay":"5555 **** 1111","isDeletable":true}]}}"""
                })
            }
        }
    }

    @After
    fun tearDown() = ShopBackend.stop(server)

    @Test
    fun aConfirmedDeleteRemovesTheCard() {
        val host = ShopHostActivity.open()
        KoinJavaComponent.get<FeatureCardsNavigation>(FeatureCardsNavigation::class.java).launchCardsList(host)
        until({ host.shown() }) { "Maaş kartım" in host.shown() }

        host.click("Sil")
        until({ host.shown() }) { host.shown().count { it == "5555 **** 1111" } == 2 } // the list and the sheet
        host.click(id = R.id.deleteCard)

        until({ host.shown() }) { "Maaş kartım" !in host.shown() }
        assertTrue(sent.toString(), "DELETE /v2/me/card?cardToken=t-1" in sent)
    }
}
