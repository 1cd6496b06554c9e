package tr.com.seldefen.pazarama.account

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import tr.com.seldefen.pazarama.ShopBackend
import tr.com.seldefen.pazarama.ShopBackendRule
import tr.com.seldefen.pazarama.ShopHostActivity
import tr.com.seldefen.pazarama.account.ui.changePW.ChangePasswordFragment
import tr.com.seldefen.pazarama.components.inputview.InputView
import tr.com.seldefen.pazarama.components.inputview.PasswordInputView
import tr.com.seldefen.pazarama.contracts.FeatureAccountNavigation
import tr.com.seldefen.pazarama.until

/** Change password (FeatureAccountNavigation, as the account menu and the NEW_PASSWORD link open it). */
@RunWith(RobolectricTestRunner::class)
class ChangePasswordFragmentTest {

    @get:Rule
    val shop = ShopBackendRule()
    private val server get() = shop.server
    private lateinit var sent: List<String>

    @Before
    fun setUp() {
        sent = ShopBackend.answer(server) { _, body ->
            if ("yanlisSifre" in body) """{"success":false,"messageCode":"USR21","userMessage":"Mevcut şifreniz hatalı"}"""
            else """{"success":true,"message":"Şifreniz değişti"}"""
        }
    }

    private fun openChangePassword(): ShopHostActivity {
        ShopBackend.logIn()
        val host = ShopHostActivity.open()
        KoinJavaComponent.get<FeatureAccountNavigation>(FeatureAccountNavigation::class.java).launchChangePassword(host)
        until { host.screen is ChangePasswordFragment }
        return host
    }

    @Test
    fun aValidNewPasswordIsSentAndTheScreenCloses() {
        val host = openChangePassword()
        val save = host.findViewById<android.view.View>(R.id.btnContinue)

        host.findViewById<InputView>(R.id.currentPw).editText.setText("eskiSifre1")
        host.findViewById<PasswordInputView>(R.id.newPw).editText.setText("kisa")
        assertFalse(save.isEnabled)
        host.findViewById<PasswordInputView>(R.id.newPw).editText.setText("YeniSifre42")
        until { save.isEnabled }
        host.click(id = R.id.btnContinue)

        until({ sent }) { sent.any { it.startsWith("PUT /v2/me/users/edit-password") && "eskiSifre1" in it && "YeniSifre42" in it } }
        until({ host.shown() }) { host.screen !is ChangePasswordFragment }
    }

    @Test
    fun aChangeTheBackendRefusesShowsItsMessageAndTheScreenStays() {
        val host = openChangePassword()
        host.findViewById<InputView>(R.id.currentPw).editText.setText("yanlisSifre")
        host.findViewById<PasswordInputView>(R.id.newPw).editText.setText("YeniSifre42")
        until { host.findViewById<android.view.View>(R.id.btnContinue).isEnabled }
        host.click(id = R.id.btnContinue)

        val notices = { ShopHostActivity.noticesIn(host) }
        until(notices) { notices().any { it.startsWith("Mevcut şifreniz hatalı") } }
        assertTrue(host.screen.toString(), host.screen is ChangePasswordFragment)
    }
}
