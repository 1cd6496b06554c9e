package tr.com.seldefen.pazarama.account

import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import tr.com.seldefen.pazarama.ShopBackend
import tr.com.seldefen.pazarama.ShopBackendRule
import tr.com.seldefen.pazarama.ShopHostActivity
import tr.com.seldefen.pazarama.components.inputview.InputView
import tr.com.seldefen.pazarama.contracts.FeatureAccountNavigation
import tr.com.seldefen.pazarama.until

/**
 * Personal information (FeatureAccountNavigation, as the account menu and the PROFILE link open it): an edited name is
 * saved; the account is deleted through its conditions and a reason.
 */
@RunWith(RobolectricTestRunner::class)
class PersonalInformationFragmentTest {

    @get:Rule
    val shop = ShopBackendRule()
    private val server get() = shop.server
    private lateinit var sent: List<String>

    @Before
    fun setUp() {
        sent = ShopBackend.answer(server) { request, _ ->
            when (request.requestUrl!!.encodedPath) {
                "/v2/me/info/getAllInfo" -> """{"success":true,"data":{"firstName":"Ayşe","lastName":"Yılmaz",
                    "email":"ayse@example.com","phoneNumber":"5321234567","phoneNumberConfirmed":true,"customerLevel":1,"gender":"1"}}"""
                "/v2/me/user/delete/request" -> if (request.method == "GET") """{"success":true,"data":{"exists":false,"success":true}}"""
                    else """{"success":true,"data":{"success":true,"userMessage":"Hesabınız 30 gün içinde silinecek"}}"""
                "/v2/user/delete/request/messages" -> """{"success":true,"data":{"preliminaryInformation":{"title":"Hesabınızı silmeden önce"}}}"""
                "/v2/common/deletionReasons" -> """{"success":true,"data":[{"id":3,"name":"Artık kullanmıyorum"},{"id":4,"name":"Başka bir hesabım var"}]}"""
                else -> """{"success":true,"data":{}}"""
            }
        }
    }

    @Test
    fun anEditedLastNameIsSaved() {
        ShopBackend.logIn()
        val host = ShopHostActivity.open()
        KoinJavaComponent.get<FeatureAccountNavigation>(FeatureAccountNavigation::class.java).launchPersonalInformation(host, false)
        val lastName = { host.findViewById<InputView>(R.id.last_name_input_view_account) }
        until({ host.shown() }) { lastName()?.getText() == "Yılmaz" }

        lastName().editText.setText("Demir")
        until { host.findViewById<android.view.View>(R.id.update_profile).isEnabled }
        host.click(id = R.id.update_profile)

        until({ sent }) { sent.any { it.startsWith("POST /v2/me/info/update") && "\"lastName\":\"Demir\"" in it && "\"firstName\":\"Ayşe\"" in it } }
    }

    @Test
    fun anAccountIsDeletedWithAReason() {
        ShopBackend.logIn()
        val host = ShopHostActivity.open()
        KoinJavaComponent.get<FeatureAccountNavigation>(FeatureAccountNavigation::class.java).launchPersonalInformation(host, false)
        until({ sent }) { host.findViewById<android.widget.TextView>(R.id.tvDeleteAccount).text.isNotEmpty() }

        host.click(id = R.id.tvDeleteAccount)
        until({ host.shown() }) { "Hesabınızı silmeden önce" in host.shown() }
        host.click(id = R.id.tvContinue)
        until({ host.shown() }) { "Başka bir hesabım var" in host.shown() }
        host.click("Başka bir hesabım var")
        host.click(id = R.id.completeSelectionButton)

        until({ sent }) { sent.any { it.startsWith("POST /v2/me/user/delete/request") && "\"deletionReason\":4" in it } }
        until({ host.shown() }) { "Hesabınız 30 gün içinde silinecek" in host.shown() }
    }

    @Test
    fun aTappedGenderIsSaved() {
        ShopBackend.logIn()
        val host = ShopHostActivity.open()
        KoinJavaComponent.get<FeatureAccountNavigation>(FeatureAccountNavigation::class.java).launchPersonalInformation(host, false)
        until({ host.shown() }) { host.findViewById<android.widget.RadioButton>(R.id.radioButtonWoman)?.isChecked == true }

        host.findViewById<android.view.View>(R.id.radioButtonMan).performClick()
        until { host.findViewById<android.view.View>(R.id.update_profile).isEnabled }
        host.click(id = R.id.update_profile)

        until({ sent }) { sent.any { it.startsWith("POST /v2/me/info/update") && "\"gender\":\"2\"" in it } }
    }
}
