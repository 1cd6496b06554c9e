package tr.com.seldefen.pazarama.cards

import android.os.Looper
import android.view.View
import android.webkit.WebView
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tr.com.seldefen.pazarama.cards.ui.addCard.AddCardFragment
import tr.com.seldefen.pazarama.ShopBackend
import tr.com.seldefen.pazarama.ShopBackendRule
import tr.com.seldefen.pazarama.ShopHostActivity
import tr.com.seldefen.pazarama.cards.ui.addCard.AddCard3DFragment
import tr.com.seldefen.pazarama.components.inputview.InputView
import tr.com.seldefen.pazarama.contracts.FeatureCardsNavigation
import tr.com.seldefen.pazarama.until

/** A new card from the saved cards (empty list → add card → 3D page → verified card listed; refused by the backend; an expired one). */
@RunWith(RobolectricTestRunner::class)
class AddCardFragmentTest {

    @get:Rule
    val shop = ShopBackendRule()
    private val server get() = shop.server
    private lateinit var sent: List<String>

    @Before
    fun setUp() {
        sent = ShopBackend.answer(server) { request, body ->
            val card = """{"cardToken":"t-1","cardName":"Yeni kartım","cardNumberDisplay":"4111 **** 1111"}"""
            when (request.requestUrl!!.encodedPath) {
                "/v2/me/card/addWith3D" -> if ("4000000000000002" in body) """{"success":false,"messageCode":"CRD01","userMessage":"Kart doğrulanamadı"}"""
                    else """{"success":true,"data":{"transactionId":"tx-1",
                    "url":"https://banka.example/3d","redirectUrl":"https://banka.example/son"}}"""
                "/v2/me/card/verify" -> """{"success":true,"data":{"cardList":[$card]}}"""
                "/v2/me/card/list" -> if (sent.any { it.startsWith("POST /v2/me/card/verify") })
                    """{"success":true,"data":{"cardList":[$card]}}""" else """{"success":true,"data":{"cardList":[]}}"""
                else -> """{"success":true,"data":{}}"""
            }
        }
    }

    /** The saved cards, empty, then the add-card form from its button, filled with [cardNo] and [deadline]. */
    private fun fillNewCard(cardNo: String, deadline: String = "1235"): ShopHostActivity {
        val host = ShopHostActivity.open()
        KoinJavaComponent.get<FeatureCardsNavigation>(FeatureCardsNavigation::class.java).launchCardsList(host)
        until({ host.shown() }) { host.findViewById<View>(R.id.empty_add_card)?.isShown == true }
        host.click(id = R.id.empty_add_card)
        until({ host.shown() }) { host.findViewById<View>(R.id.addCardInputViewCardNo) != null }

        mapOf(R.id.addCardInputViewCardNo to cardNo, R.id.addCardInputViewCardOwner to "Ayşe Yılmaz",
            R.id.addCardInputViewDeadline to deadline, R.id.addCardInputViewSecurityCode to "123")
            .forEach { (id, text) -> host.findViewById<InputView>(id).editText.setText(text) }
        return host
    }

    @Test
    fun aCardVerifiedThrough3DIsListed() {
        val host = fillNewCard("4111111111111111")
        host.click(id = R.id.saveCardButton)
        until({ sent }) { host.screen is AddCard3DFragment }
        // The bank's 3D page ends on the redirect address.
        val page = host.findViewById<WebView>(tr.com.seldefen.pazarama.sharedPlatform.R.id.browser)
        shadowOf(page).webViewClient.onPageStarted(page, "https://banka.example/son", null)

        until({ host.shown() }) { "Yeni kartım" in host.shown() }
        assertTrue(sent.toString(), sent.any { it.startsWith("POST /v2/me/card/addWith3D") && "4111111111111111" in it && "Ayşe Yılmaz" in it })
        assertTrue(sent.toString(), sent.any { it.startsWith("POST /v2/me/card/verify") && "tx-1" in it })
    }

    @Test
    fun aCardTheBackendRefusesStaysOnTheFormWithItsMessage() {
        val host = fillNewCard("4000000000000002")
        until { host.findViewById<View>(R.id.saveCardButton).isEnabled }
        host.click(id = R.id.saveCardButton)

        // The message comes as a notice over the screen (a window of its own).
        val notices = { ShopHostActivity.noticesIn(host) }
        until(notices) { notices().any { it.startsWith("Kart doğrulanamadı") } }
        assertTrue(host.screen.toString(), host.screen is AddCardFragment)
    }

    @Test
    fun anExpiredCardCannotBeSaved() {
        val host = fillNewCard("4111111111111111", deadline = "0120")
        val save = host.findViewById<View>(R.id.saveCardButton)
        assertFalse(save.isEnabled)

        host.findViewById<InputView>(R.id.addCardInputViewDeadline).editText.setText("1235")
        until { save.isEnabled }
    }

    @Test
    fun aDeadlineWithMonthZeroCannotBeSaved() {
        val host = fillNewCard("4111111111111111", deadline = "0035")
        val save = host.findViewById<View>(R.id.saveCardButton)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(save.isEnabled)

        host.findViewById<InputView>(R.id.addCardInputViewDeadline).editText.setText("1235")
        until { save.isEnabled }
    }
}
