package tr.com.seldefen.pazarama.account

import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tr.com.seldefen.pazarama.ShopBackend
import tr.com.seldefen.pazarama.ShopBackendRule
import tr.com.seldefen.pazarama.ShopHostActivity
import tr.com.seldefen.pazarama.account.ui.MyAccountFragment
import tr.com.seldefen.pazarama.until

/** The account menu (MyAccountFragment, the shell's Profile tab) of a logged-in member. */
@RunWith(RobolectricTestRunner::class)
class MyAccountFragmentTest {

    @get:Rule
    val shop = ShopBackendRule()
    private val server get() = shop.server

    @Test
    fun theMenuOfAMemberOpensTheSavedCards() {
        ShopBackend.answer(server, "/v2/me/card/list" to
            """{"success":true,"data":{"cardList":[{"cardToken":"t-1","cardName":"Maaş kartım",
               "cardNumberDisplay":"5555 **** 1111"}]}}""")
        ShopBackend.logIn()
        val host = ShopHostActivity.open()
        host.navigate(MyAccountFragment.newInstance())
        until({ host.shown() }) { host.shown().containsAll(listOf("Adreslerim", "Kayıtlı Kartlarım")) }

        host.click("Kayıtlı Kartlarım")

        until({ host.shown() }) { "Maaş kartım" in host.shown() }
    }
}
