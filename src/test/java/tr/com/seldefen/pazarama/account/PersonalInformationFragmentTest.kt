package tr.com.seldefen.pazarama.account

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import tr.com.seldefen.pazarama.ShopBackend
import tr.com.seldefen.pazarama.ShopBackendRule
import tr.com.seldefen.pazarama.ShopHostActivity
import tr.com.seldefen.pazarama.components.inputview.InputView
import tr.com.seldefen.pazarama.components.otp.OtpView
import tr.com.seldefen.pazarama.account.ui.personalInformations.PersonalInformationFragment
import tr.com.seldefen.pazarama.account.ui.personalInformations.otp.OTPValidationBottomSheetFragment
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import tr.com.seldefen.pazarama.contracts.FeatureAccountNavigation
import tr.com.seldefen.pazarama.until

/**
 * Personal information (FeatureAccountNavigation, as the account menu and the PROFILE link open it): an edited name is
 * saved; the account is deleted through its conditions and a reason; a new phone number is saved once the codes sent
 * to the old and the new number are confirmed (their sheet, recreated with the screen, closes); two-factor sign-in is
 * turned on with the code it sends (a refused code closes its sheet and leaves it off).
 */
@RunWith(RobolectricTestRunner::class)
class PersonalInformationFragmentTest {

    @get:Rule
    val shop = ShopBackendRule()
    private val server get() = shop.server
    private lateinit var sent: List<String>

    @Before
    fun setUp() {
        sent = ShopBackend.answer(server) { request, body ->
            when (request.requestUrl!!.encodedPath) {
                "/v2/me/info/confirm2FA" -> if ("000000" in body) """{"success":false,"userMessage":"Doğrulama kodu hatalı"}"""
                    else """{"success":true,"data":{}}"""
                "/v2/me/info/getAllInfo" -> """{"success":true,"data":{"firstName":"Ayşe","lastName":"Yılmaz",
                    "email":"ayse@example.com","phoneNumber":"5321234567","phoneNumberConfirmed":true,"customerLevel":1,"gender":"1","twoFAIsVisible":true}}"""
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

    @Test
    fun aChangedPhoneNumberIsSavedOnceTheCodesOfTheOldAndTheNewNumberAreConfirmed() {
        ShopBackend.logIn()
        val host = ShopHostActivity.open()
        KoinJavaComponent.get<FeatureAccountNavigation>(FeatureAccountNavigation::class.java).launchPersonalInformation(host, false)
        until({ host.shown() }) { host.findViewById<InputView>(R.id.last_name_input_view_account)?.getText() == "Yılmaz" }

        host.findViewById<InputView>(R.id.gsm_input_view).editText.setText("5339876543")
        until { host.findViewById<android.view.View>(R.id.update_profile).isEnabled }
        host.click(id = R.id.update_profile)
        until({ host.shown() }) { ShopHostActivity.dialogsShown().any { it.findViewById<android.view.View>(R.id.smsOption) != null } }
        host.click(id = R.id.smsOption)

        // The code sent to the saved number, then the one sent to the new number, each on its page of the sheet.
        until({ sent }) { sent.any { it.startsWith("POST /v2/me/users/phone-number-validation?phoneNumber=5339876543&confirmNotificationType=2") } }
        enterCode(host, "111111", 0)
        host.click(id = R.id.confirmButton)
        enterCode(host, "222222", 1)
        host.click(id = R.id.confirmButton)

        until({ sent }) { sent.any { it.startsWith("POST /v2/me/users/phone-number ") && "\"securityCode\":\"111111\"" in it && "\"code\":\"222222\"" in it } }
        until({ sent }) { sent.any { it.startsWith("POST /v2/me/info/update") && "\"phoneNumber\":\"5339876543\"" in it } }
    }

    @Test
    fun theSheetOfThePhoneNumberCodesClosesWhenTheScreenIsRecreated() {
        ShopBackend.logIn()
        ShopHostActivity.prepare()
        val opened = Robolectric.buildActivity(ShopHostActivity::class.java).setup()
        KoinJavaComponent.get<FeatureAccountNavigation>(FeatureAccountNavigation::class.java).launchPersonalInformation(opened.get(), false)
        until({ opened.get().shown() }) { opened.get().findViewById<InputView>(R.id.last_name_input_view_account)?.getText() == "Yılmaz" }
        opened.get().findViewById<InputView>(R.id.gsm_input_view).editText.setText("5339876543")
        until { opened.get().findViewById<android.view.View>(R.id.update_profile).isEnabled }
        opened.get().click(id = R.id.update_profile)
        until({ opened.get().shown() }) { ShopHostActivity.dialogsShown().any { it.findViewById<android.view.View>(R.id.smsOption) != null } }
        opened.get().click(id = R.id.smsOption)
        val sheets = { opened.get().supportFragmentManager.fragments.filterIsInstance<OTPValidationBottomSheetFragment>() }
        until({ sent }) { sheets().any { it.view != null } }

        val host = opened.recreate().get()

        until({ host.shown() }) { host.screen is PersonalInformationFragment && sheets().isEmpty() }
        opened.pause().stop().destroy()
    }

    @Test
    fun twoFactorSignInIsTurnedOnWithTheCodeSentBySms() {
        val (host, switch) = askTwoFactorCodeBySms()
        enterCode(host, "482913")
        host.click(id = R.id.confirmButton)

        until({ sent }) { sent.any { it.startsWith("POST /v2/me/info/confirm2FA") && "482913" in it } }
        until({ host.shown() }) { switch.isChecked }
    }

    @Test
    fun aRefusedTwoFactorCodeClosesItsSheetAndLeavesItOff() {
        val (host, switch) = askTwoFactorCodeBySms()
        enterCode(host, "000000")
        host.click(id = R.id.confirmButton)

        until({ host.shown() }) { ShopHostActivity.dialogsShown().none { it.findViewById<OtpView>(R.id.otpView) != null } }
        assertTrue(sent.toString(), sent.any { it.startsWith("POST /v2/me/info/confirm2FA") && "000000" in it })
        assertFalse(switch.isChecked)
    }

    /**
     * Opens personal information, taps its two-factor switch and picks SMS, which asks the backend to turn two-factor
     * sign-in on; returns the screen and its switch once the code sheet shows the saved number.
     */
    private fun askTwoFactorCodeBySms(): Pair<ShopHostActivity, android.widget.CompoundButton> {
        ShopBackend.logIn()
        val host = ShopHostActivity.open()
        KoinJavaComponent.get<FeatureAccountNavigation>(FeatureAccountNavigation::class.java).launchPersonalInformation(host, false)
        val switch = { host.findViewById<android.widget.CompoundButton>(R.id.twoFactorSwitch) }
        // The switch shows before the saved profile comes (its number, which the SMS choice reads, and the switch's
        // state are set as it is bound): tapped earlier, the choice would find no number.
        until({ host.shown() }) { switch()?.isShown == true && host.findViewById<InputView>(R.id.last_name_input_view_account)?.getText() == "Yılmaz" }

        // A finger's tap: the switch is pressed while it is clicked.
        switch().isPressed = true
        switch().performClick()
        switch().isPressed = false
        until({ host.shown() }) { ShopHostActivity.dialogsShown().any { it.findViewById<android.view.View>(R.id.smsOption) != null } }
        host.click(id = R.id.smsOption)
        until({ sent }) { sent.any { it.startsWith("POST /v2/me/info/update2FA") && "\"ConfirmNotificationType\":2" in it } }
        until({ host.shown() }) { "5321234567" in host.shown() }
        return host to switch()
    }

    /**
     * Types [code] into the code field of the sheet at the top: the two-factor sheet's, or the phone sheet's page [page]
     * (Robolectric does not run a pager's smooth scroll: the pager is put on the page its step names, as the scroll ends).
     */
    private fun enterCode(host: ShopHostActivity, code: String, page: Int? = null) {
        fun all(fragments: List<Fragment>): List<Fragment> = fragments.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }
        val field = {
            if (page == null) ShopHostActivity.dialogsShown().firstNotNullOfOrNull { it.findViewById<OtpView>(R.id.otpView) }
            else all(host.supportFragmentManager.fragments).filterIsInstance<OTPValidationBottomSheetFragment>().firstOrNull()?.let { sheet ->
                sheet.requireView().findViewById<ViewPager2>(R.id.viewPager).setCurrentItem(page, false)
                sheet.childFragmentManager.findFragmentByTag("f$page")?.view?.findViewById<OtpView>(R.id.otpView)
            }
        }
        until({ ShopHostActivity.dialogsShown().map { ShopHostActivity.textsOf(it) } }) { field() != null }
        field()!!.otpInputView.setText(code)
    }
}
