package tr.com.seldefen.pazarama.cards

import android.view.View
import android.view.inputmethod.EditorInfo
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import tr.com.seldefen.pazarama.ShopBackend
import tr.com.seldefen.pazarama.ShopBackendRule
import tr.com.seldefen.pazarama.ShopHostActivity
import tr.com.seldefen.pazarama.cards.ui.addCard.AddCard3DFragment
import tr.com.seldefen.pazarama.components.inputview.InputView
import tr.com.seldefen.pazarama.contracts.FeatureCardsNavigation
import tr.com.seldefen.pazarama.until

/** The add-card form saves from the keyboard's Done on the card's name, as from its button. */
@RunWith(RobolectricTestRunner::class)
class AddCardKeyboardDoneTest {

    @get:Rule
    val shop = ShopBackendRule()

    @Test
    fun doneOnTheCardNameSavesTheCard() {
        val sent = ShopBackend.answer(shop.server) { request, _ ->
            when (request.requestUrl!!.encodedPath) {
                "/v2/me/card/addWith3D" -> """{"success":true,"data":{"transactionId":"tx-1",
                    "url":"https://banka.example/3d","redirectUrl":"https://banka.example/son"}}"""
                "/v2/me/card/list" -> """{"success":true,"data":{"cardList":[]}}"""
                else -> """{"success":true,"data":{}}"""
            }
        }
        val host = ShopHostActivity.open()
        KoinJavaComponent.get<FeatureCardsNavigation>(FeatureCardsNavigation::class.java).launchCardsList(host)
        until({ host.shown() }) { host.findViewById<View>(R.id.empty_add_card)?.isShown == true }
        host.click(id = R.id.empty_add_card)
        until({ host.shown() }) { host.findViewById<View>(R.id.addCardNickName) != null }

        mapOf(R.id.addCardInputViewCardNo to "4111111111111111", R.id.addCardInputViewCardOwner to "Ayşe Yılmaz",
            R.id.addCardInputViewDeadline to "1235", R.id.addCardInputViewSecurityCode to "123", R.id.addCardNickName to "Maaş kartım")
            .forEach { (id, text) -> host.findViewById<InputView>(id).editText.setText(text) }
        host.findViewById<InputView>(R.id.addCardNickName).editText.onEditorAction(EditorInfo.IME_ACTION_DONE)

        until({ sent }) { host.screen is AddCard3DFragment }
        assertTrue(sent.toString(), sent.any { it.startsWith("POST /v2/me/card/addWith3D") && "Maaş kartım" in it })
    }
}
