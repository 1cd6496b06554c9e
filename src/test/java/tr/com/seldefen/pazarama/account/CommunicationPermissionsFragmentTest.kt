package tr.com.seldefen.pazarama.account

import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import tr.com.seldefen.pazarama.ShopBackend
import tr.com.seldefen.pazarama.ShopBackendRule
import tr.com.seldefen.pazarama.ShopHostActivity
import tr.com.seldefen.pazarama.contracts.FeatureAccountNavigation
import tr.com.seldefen.pazarama.until

/**
 * Communication permissions (FeatureAccountNavigation, as the account menu and the NOTIFICATION_SETTINGS link open it),
 * and the app notification preferences its row opens.
 */
@RunWith(RobolectricTestRunner::class)
class CommunicationPermissionsFragmentTest {

    @get:Rule
    val shop = ShopBackendRule()
    private val server get() = shop.server
    private lateinit var sent: List<String>

    @Before
    fun setUp() {
        sent = ShopBackend.answer(server) { request, _ ->
            when (request.requestUrl!!.encodedPath) {
                "/v2/me/notification/get" -> """{"success":true,"data":{"data":[
                    {"text":"SMS ile bilgilendirme","id":"0","switchStatus":false},
                    {"text":"E-posta ile bilgilendirme","id":"1","switchStatus":false}]}}"""
                "/v2/me/pushNotification/preference/items" -> if (request.method == "GET") """{"success":true,"data":[
                    {"pushNotificationType":"1","title":"Kampanya bildirimleri","enabled":false}]}""" else """{"success":true}"""
                else -> """{"success":true}"""
            }
        }
    }

    @Test
    fun aSwitchedPermissionIsSaved() {
        ShopBackend.logIn()
        val host = ShopHostActivity.open()
        KoinJavaComponent.get<FeatureAccountNavigation>(FeatureAccountNavigation::class.java).launchCommunicationPermissions(host)
        until({ host.shown() }) { host.shown().containsAll(listOf("SMS ile bilgilendirme", "E-posta ile bilgilendirme")) }
        assertFalse(host.findViewById<android.view.View>(R.id.okButton).isEnabled)

        host.click(id = R.id.permissionItemSwitch)
        until { host.findViewById<android.view.View>(R.id.okButton).isEnabled }
        host.click(id = R.id.okButton)

        until({ sent }) { sent.any { it.startsWith("POST /v2/me/notification/push") && "\"id\":\"0\",\"switchStatus\":true" in it && "\"id\":\"1\",\"switchStatus\":false" in it } }
    }

    @Test
    fun anAppNotificationTurnedOnIsSaved() {
        ShopBackend.logIn()
        val host = ShopHostActivity.open()
        KoinJavaComponent.get<FeatureAccountNavigation>(FeatureAccountNavigation::class.java).launchCommunicationPermissions(host)
        host.click(id = R.id.onlineShoppingNotifications)
        until({ host.shown() }) { "Kampanya bildirimleri" in host.shown() }

        host.click(id = R.id.permissionItemSwitch)

        until({ sent }) { sent.any { it.startsWith("POST /v2/me/pushNotification/preference/items") && "\"enabled\":true" in it } }
    }
}
