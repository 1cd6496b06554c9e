package tr.com.seldefen.pazarama.account

import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import tr.com.seldefen.pazarama.ShopBackend
import tr.com.seldefen.pazarama.ShopHostActivity
import tr.com.seldefen.pazarama.account.ui.changePW.ChangePasswordFragment
import tr.com.seldefen.pazarama.components.inputview.InputView
import tr.com.seldefen.pazarama.components.inputview.PasswordInputView
import tr.com.seldefen.pazarama.contracts.FeatureAccountNavigation
import tr.com.seldefen.pazarama.di.appModules
import tr.com.seldefen.pazarama.until
import java.util.concurrent.CopyOnWriteArrayList

/** Change password (FeatureAccountNavigation, as the account menu and the NEW_PASSWORD link open it). */
@RunWith(RobolectricTestRunner::class)
class ChangePasswordFragmentTest {

    private lateinit var server: MockWebServer
    private val sent = CopyOnWriteArrayList<String>()

    @Before
    fun setUp() {
        server = ShopBackend.start(*appModules.toTypedArray())
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                sent += "${request.method} ${request.path} ${request.body.readUtf8()}"
                return MockResponse().setBody("""{"success":true,"message":"Şifreniz değişti"}""")
            }
        }
    }

    @After
    fun tearDown() {
        ShopBackend.logOut()
        ShopBackend.stop(server)
    }

    @Test
    fun aValidNewPasswordIsSentAndTheScreenCloses() {
        ShopBackend.logIn()
        val host = ShopHostActivity.open()
        KoinJavaComponent.get<FeatureAccountNavigation>(FeatureAccountNavigation::class.java).launchChangePassword(host)
        until { host.screen is ChangePasswordFragment }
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
}
