package tr.com.seldefen.pazarama.payinvehicle

import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tr.com.seldefen.pazarama.ShopBackend
import tr.com.seldefen.pazarama.ShopBackendRule
import tr.com.seldefen.pazarama.ShopHostActivity
import tr.com.seldefen.pazarama.components.inputview.InputView
import tr.com.seldefen.pazarama.contracts.FeaturePIVNavigation
import tr.com.seldefen.pazarama.extensions.color
import tr.com.seldefen.pazarama.listeners.PazaramaTabTargetScreen
import tr.com.seldefen.pazarama.until
import tr.com.seldefen.pazarama.resources.R as ResourcesR

/**
 * The pump payment's limit (POAS, as the PayInVehiclePoas target opens it in the pay-in-vehicle shell):
 * its row asks for a confirmation, then the limit screen saves another amount and POAS asks the limit again.
 */
@RunWith(RobolectricTestRunner::class)
class PIVProvisionLimitTest {

    @get:Rule
    val shop = ShopBackendRule()
    private val server get() = shop.server

    @Test
    fun anotherAmountPickedForThePumpPaymentIsSavedAndTheLimitShownAgain() {
        val sent = ShopBackend.answer(server,
            "/v2/me/common/pivHome" to """{"success":true,"data":{"usernameInfo":{"text":"Merhaba Ayşe"}}}""",
            "/v2/me/common/user/vehicles" to """{"success":true,"data":{"userVehicleInfoList":[{"id":"v1","plate":"34ABC123",
                "formattedPlate":{"text":"34 ABC 123"},"isDefault":true}],"provisionInfo":{"info":{"text":"Ödeme limitiniz 1.000 TL"}}}}""",
            "/v2/me/poas/provisionList" to """{"success":true,"data":{"info":{"title":"Ödeme limitini belirle"},
                "amounts":[{"amount":{"value":1000.0,"currency":"TL"},"isSelected":true},{"amount":{"value":2000.0,"currency":"TL"},"isSelected":false}],
                "minAmount":{"value":100.0},"maxAmount":{"value":5000.0}}}""",
            "/v2/me/poas/updateProvision" to """{"success":true,"data":{}}""",
            "/v2/me/poas/provisionInfo" to """{"success":true,"data":{"info":{"text":"Ödeme limitiniz 2.000 TL"}}}""")
        ShopHostActivity.open()
        KoinJavaComponent.get<FeaturePIVNavigation>(FeaturePIVNavigation::class.java).launch(PazaramaTabTargetScreen.PayInVehiclePoas)
        val shell = Robolectric.buildActivity(PzPIVActivity::class.java,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()
        val shown = { ShopHostActivity.shownIn(shell) }
        fun showing(id: Int) = (ShopHostActivity.dialogsShown() + shell.window.decorView).any { it.findViewById<View>(id)?.isShown == true }
        until(shown) { shown().containsAll(listOf("34 ABC 123", "Ödeme limitiniz 1.000 TL")) }

        ShopHostActivity.clickIn(shell, id = R.id.clProvisionAmount)
        until(shown) { showing(R.id.btnContinue) }
        ShopHostActivity.clickIn(shell, id = R.id.btnContinue)
        until(shown) { shown().containsAll(listOf("Ödeme limitini belirle", "2000 TL")) }
        ShopHostActivity.clickIn(shell, "2000 TL")
        ShopHostActivity.clickIn(shell, id = R.id.limitButton)

        until({ sent }) { sent.any { it.startsWith("POST /v2/me/poas/updateProvision ") && "\"amount\":2000.0" in it } }
        until(shown) { "Ödeme limitiniz 2.000 TL" in shown() }
    }

    @Test
    fun anAmountTypedOverThePrefilledLimitTakesTheHighlightOffItsRow() {
        ShopBackend.answer(server,
            "/v2/me/common/pivHome" to """{"success":true,"data":{"usernameInfo":{"text":"Merhaba Ayşe"}}}""",
            "/v2/me/common/user/vehicles" to """{"success":true,"data":{"userVehicleInfoList":[{"id":"v1","plate":"34ABC123",
                "formattedPlate":{"text":"34 ABC 123"},"isDefault":true}],"provisionInfo":{"info":{"text":"Ödeme limitiniz 1.000 TL"}}}}""",
            "/v2/me/poas/provisionList" to """{"success":true,"data":{"info":{"title":"Ödeme limitini belirle"},"externalAmount":{"value":1000.0},
                "amounts":[{"amount":{"value":1000.0,"currency":"TL"},"isSelected":false},{"amount":{"value":2000.0,"currency":"TL"},"isSelected":false}],
                "minAmount":{"value":100.0},"maxAmount":{"value":5000.0}}}""")
        ShopHostActivity.open()
        KoinJavaComponent.get<FeaturePIVNavigation>(FeaturePIVNavigation::class.java).launch(PazaramaTabTargetScreen.PayInVehiclePoas)
        val shell = Robolectric.buildActivity(PzPIVActivity::class.java,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()
        val shown = { ShopHostActivity.shownIn(shell) }
        fun colorOf(text: String) = ArrayList<View>().also { shell.window.decorView.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }
            .filterIsInstance<TextView>().first { it.isShown }.currentTextColor
        until(shown) { "Ödeme limitiniz 1.000 TL" in shown() }
        ShopHostActivity.clickIn(shell, id = R.id.clProvisionAmount)
        ShopHostActivity.clickIn(shell, id = R.id.btnContinue)
        until(shown) { "1000 TL" in shown() && colorOf("1000 TL") == color(ResourcesR.color.pzColorPrimary) }

        shell.findViewById<InputView>(R.id.piv_provision_amount).editText.setText("1500")

        shown()
        assertEquals(color(ResourcesR.color.pz_black), colorOf("1000 TL"))
    }
}
