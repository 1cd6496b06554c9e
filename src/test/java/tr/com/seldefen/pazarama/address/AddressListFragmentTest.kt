package tr.com.seldefen.pazarama.address

import org.junit.Assert.assertEquals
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
import tr.com.seldefen.pazarama.address.ui.form.AddressFormFragment
import tr.com.seldefen.pazarama.contracts.FeatureAccountNavigation
import tr.com.seldefen.pazarama.until

/** My addresses (FeatureAccountNavigation.launchAddressList, as the account menu and the ADDRESS link open it): a confirmed delete, the add button. */
@RunWith(RobolectricTestRunner::class)
class AddressListFragmentTest {

    @get:Rule
    val shop = ShopBackendRule()
    private val server get() = shop.server
    private lateinit var sent: List<String>

    @Before
    fun setUp() {
        sent = ShopBackend.answer(server) { request, _ ->
            val deleted = sent.any { it.startsWith("DELETE /v2/me/address/delete") }
            when (request.requestUrl!!.encodedPath) {
                "/v2/me/address/getAllCustomerAddresses" -> if (deleted) """{"success":true,"data":[]}"""
                    else """{"success":true,"data":[{"id":"a1","addressTitle":"Yazlık","displayAddressText":"Sahil Yolu 3 Çeşme"}]}"""
                "/v2/me/address/delete" -> """{"success":true,"data":{"id":"a1"}}"""
                else -> """{"success":true,"data":{}}"""
            }
        }
    }

    @Test
    fun aConfirmedDeleteRemovesTheAddress() {
        ShopBackend.logIn()
        val host = ShopHostActivity.open()
        KoinJavaComponent.get<FeatureAccountNavigation>(FeatureAccountNavigation::class.java).launchAddressList(host)
        until({ host.shown() }) { host.shown().containsAll(listOf("Yazlık", "Sahil Yolu 3 Çeşme")) }

        host.click(id = R.id.removeAddress)
        host.click(id = R.id.deleteAddress)

        // The last address gone: the empty page.
        until({ host.shown() }) { "Sahil Yolu 3 Çeşme" !in host.shown() && host.findViewById<android.view.View>(R.id.emptyLayout).isShown }
        assertTrue(sent.toString(), sent.any { it.startsWith("DELETE /v2/me/address/delete") && "a1" in it })
    }

    @Test
    fun aListedAddressesAddButtonOpensTheForm() {
        ShopBackend.logIn()
        val host = ShopHostActivity.open()
        KoinJavaComponent.get<FeatureAccountNavigation>(FeatureAccountNavigation::class.java).launchAddressList(host)
        until({ host.shown() }) { "Yazlık" in host.shown() }
        // One add button: the empty page's own is hidden with it.
        val add = host.getString(R.string.pz_address_list_add_address)
        assertEquals(host.shown().toString(), 1, host.shown().count { it == add })

        host.click(add)

        until({ host.shown() }) { host.screen is AddressFormFragment }
    }
}
