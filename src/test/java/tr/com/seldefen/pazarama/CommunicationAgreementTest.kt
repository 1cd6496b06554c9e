package tr.com.seldefen.pazarama

import com.mirabex.parakod.databinding.ActivityGenericAddPlateBinding
import com.mirabex.parakod.kvk.KvkType
import com.mirabex.parakod.payAtCar.genericClasses.registerPlate.GenericRegisterPlateActivity
import com.mirabex.parakod.testing.screen
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The shop's communication agreement on a bank screen (MMMiddlewareImpl get/approve, as the pump's plate screen asks it). */
@RunWith(RobolectricTestRunner::class)
class CommunicationAgreementTest {

    @get:Rule
    val shop = ShopBackendRule()
    private val server get() = shop.server

    @Test
    fun theShopsCommunicationAgreementTickedOnThePlateScreenIsApproved() {
        val sent = ShopBackend.answer(server, "/v2/me/agreement/check/communicationPermission" to
            """{"success":true,"data":[{"exists":false,"agreement":{"id":"ca-7","title":"Pazarama iletişim izni"}}]}""")
        ShopBackend.logIn()
        val plate = Robolectric.buildActivity(GenericRegisterPlateActivity::class.java,
            GenericRegisterPlateActivity.getStartIntent(RuntimeEnvironment.getApplication(), KvkType.Opet)).setup().get()
        val screen = plate.screen<ActivityGenericAddPlateBinding>()
        until({ screen.k.text }) { screen.k.isShown && screen.k.text.toString() == "Pazarama iletişim izni" }

        screen.c.setText("34")
        screen.d.setText("ABC")
        screen.b.setText("123")
        screen.k.performClick()
        screen.a.performClick()

        until({ sent }) { sent.any { it.startsWith("POST /v2/me/agreement/approveAgreements ") && "ca-7" in it } }
    }
}
