package tr.com.seldefen.pazarama.payinvehicle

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
import tr.com.seldefen.pazarama.contracts.FeaturePIVNavigation
import tr.com.seldefen.pazarama.listeners.PazaramaTabTargetScreen
import tr.com.seldefen.pazarama.until

/**
 * The pay-in-vehicle shell (FeaturePIVNavigation.launch, as the host's gas stations screen and the
 * PAY_IN_VEHICLE deeplinks open it) on its home tab: the greeting and the default vehicle's plate.
 */
@RunWith(RobolectricTestRunner::class)
class PIVHomeFragmentTest {

    @get:Rule
    val shop = ShopBackendRule()
    private val server get() = shop.server

    @Test
    fun theHomeTabShowsTheDefaultVehicle() {
        ShopBackend.answer(server, "/v2/me/common/pivHome" to
            """{"success":true,"data":{"usernameInfo":{"text":"Merhaba Ayşe"},"campaigns":[],
               "defaultVehicle":{"id":"v-1","plate":"34ABC123","isDefault":true}}}""")
        ShopHostActivity.open()

        KoinJavaComponent.get<FeaturePIVNavigation>(FeaturePIVNavigation::class.java).launch()

        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val shell = Robolectric.buildActivity(PzPIVActivity::class.java, intent).setup().get()
        val shown = { ShopHostActivity.shownIn(shell) }
        until(shown) { shown().containsAll(listOf("Merhaba Ayşe", "34ABC123")) }
    }

    @Test
    fun thePumpPaymentOpenedWithTheWarningAsksToContinue() {
        ShopBackend.answer(server,
            "/v2/me/common/pivHome" to """{"success":true,"data":{"usernameInfo":{"text":"Merhaba Ayşe"}}}""",
            "/v2/me/common/user/vehicles" to """{"success":true,"data":{"userVehicleInfoList":[{"id":"v1","plate":"34ABC123",
                "formattedPlate":{"text":"34 ABC 123"},"isDefault":true}]}}""")
        ShopHostActivity.open()

        KoinJavaComponent.get<FeaturePIVNavigation>(FeaturePIVNavigation::class.java)
            .launch(PazaramaTabTargetScreen.PayInVehiclePoas, showPoasWarning = true)

        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val shell = Robolectric.buildActivity(PzPIVActivity::class.java, intent).setup().get()
        val shown = { ShopHostActivity.shownIn(shell) }
        until(shown) { "Yakıt ödemesine devam etmek istiyor musunuz?" in shown() }
    }

    @Test
    fun bindingVariablesAreNamedByTheirBrIds() {
        val mapper = DataBinderMapperImpl()
        assertEquals(
            listOf("_all", "adapterPosition", "isHeaderStyle", "isPlusStyle", "productTagItem"),
            listOf(BR._all, BR.adapterPosition, BR.isHeaderStyle, BR.isPlusStyle, BR.productTagItem).map { mapper.convertBrIdToString(it) }
        )
    }
}
