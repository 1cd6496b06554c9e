package tr.com.seldefen.pazarama.address

import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import tr.com.seldefen.pazarama.ShopBackend
import tr.com.seldefen.pazarama.ShopBackendRule
import tr.com.seldefen.pazarama.ShopHostActivity
import tr.com.seldefen.pazarama.address.ui.form.AddressFormFragment
import tr.com.seldefen.pazarama.components.inputview.InputView
import tr.com.seldefen.pazarama.contracts.FeatureAddressNavigation
import tr.com.seldefen.pazarama.until

/** The new-address form (FeatureAddressNavigation, as the address list opens it): the city field lists the backend's cities; an empty form is refused. */
@RunWith(RobolectricTestRunner::class)
class AddressFormFragmentTest {

    @get:Rule
    val shop = ShopBackendRule()
    private val server get() = shop.server

    @Test
    fun theCityFieldListsTheBackendsCities() {
        ShopBackend.answer(server, "/v2/address/cities" to
            """{"success":true,"data":[{"id":"35","code":"35","name":"İzmir"},{"id":"6","code":"06","name":"Ankara"}]}""")
        val host = ShopHostActivity.open()
        KoinJavaComponent.get<FeatureAddressNavigation>(FeatureAddressNavigation::class.java)
            .launchAddressForm(host, false, null, false, false)
        until { host.screen is AddressFormFragment && host.screen!!.view != null }

        host.findViewById<InputView>(R.id.inputCity).editText.performClick()

        until({ host.shown() }) { host.shown().containsAll(listOf("İzmir", "Ankara")) }
    }

    @Test
    fun anEmptyFormIsMarkedAndNotSent() {
        val sent = ShopBackend.answer(server)
        val host = ShopHostActivity.open()
        KoinJavaComponent.get<FeatureAddressNavigation>(FeatureAddressNavigation::class.java)
            .launchAddressForm(host, false, null, false, false)
        until { host.screen is AddressFormFragment && host.screen!!.view != null }

        host.click(id = R.id.buttonSaveAddress)

        until({ host.shown() }) { "Please enter an address title" in host.shown() }
        assertTrue(sent.toString(), sent.none { it.startsWith("POST /v2/me/address/") })
    }
}
