package tr.com.seldefen.pazarama.haso

import android.view.ViewGroup
import android.widget.CompoundButton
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
import tr.com.seldefen.pazarama.components.otp.OtpView
import tr.com.seldefen.pazarama.contracts.FeatureHasoNavigation
import tr.com.seldefen.pazarama.until

/** Learning one's shopping limit (the limit card's button): the form's agreement, the SMS code, the limit found. */
@RunWith(RobolectricTestRunner::class)
class PzHasoLearnLimitTest {

    @get:Rule
    val shop = ShopBackendRule()
    private val server get() = shop.server
    private lateinit var sent: List<String>

    @Before
    fun setUp() {
        sent = ShopBackend.answer(server,
            "/v2/me/api/HASO/limit" to """{"success":true,"data":{"isLimitDefined":false}}""",
            "/v2/me/api/HASO/userInfo" to """{"success":true,"data":{"needValidation":false,"userInfo":{"firstName":"Ayşe",
                "lastName":"Yılmaz","birthDate":"1990-05-17T00:00:00","identityNumber":"12345678901","phoneNumber":"5551234567"}}}""",
            "/v2/me/api/HASO/agreements" to """{"success":true,"data":[{"id":"a1","title":"Kredi bilgilendirme metni","isRequired":true}]}""",
            "/v2/me/api/HASO/limit/checkCode" to """{"success":true,"data":{"isLimitDefined":true,
                "limitProcessSuccessInfo":{"headerMessage":{"text":"Limitiniz 5.000 TL"}}}}"""
        )
    }

    @Test
    fun aMemberApprovesTheAgreementEntersTheSmsCodeAndSeesTheLimit() {
        ShopBackend.logIn()
        val host = ShopHostActivity.open()
        KoinJavaComponent.get<FeatureHasoNavigation>(FeatureHasoNavigation::class.java).launchHasoLimit(host, false)
        until({ host.shown() }) { "Limitini Öğren" in host.shown() }

        host.click("Limitini Öğren")
        until({ host.shown() }) { "Kredi bilgilendirme metni" in host.shown() }
        // The sheets' views, among the dialogs shown: the shell's loading dialog, up while an answer is late, can be the latest.
        fun <T : android.view.View> inSheet(id: Int) = ShopHostActivity.dialogsShown().firstNotNullOfOrNull { it.findViewById<T>(id) }
        val agreements = inSheet<ViewGroup>(R.id.agreementListView)!!
        ((agreements.getChildAt(0) as ViewGroup).getChildAt(0) as CompoundButton).isChecked = true
        host.click(id = R.id.continueButton)
        until({ sent }) { inSheet<OtpView>(R.id.otpView)?.isShown == true }
        inSheet<OtpView>(R.id.otpView)!!.otpInputView.setText("482913")
        until { inSheet<android.view.View>(R.id.btnConfirm)?.isEnabled == true }
        host.click(id = R.id.btnConfirm)

        until({ host.shown() }) { "Limitiniz 5.000 TL" in host.shown() }
        assertTrue(sent.toString(), sent.any { it.startsWith("POST /v2/me/api/HASO/authInfo") && "\"agreementIdList\":[\"a1\"]" in it })
        assertTrue(sent.toString(), sent.any { it.startsWith("POST /v2/me/api/HASO/limit/checkCode") && "482913" in it })
    }
}
