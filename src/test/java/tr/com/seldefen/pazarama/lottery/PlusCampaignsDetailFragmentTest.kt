package tr.com.seldefen.pazarama.lottery

import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tr.com.seldefen.pazarama.ShopBackend
import tr.com.seldefen.pazarama.ShopBackendRule
import tr.com.seldefen.pazarama.ShopHostActivity
import tr.com.seldefen.pazarama.contracts.FeaturePlusNavigation
import tr.com.seldefen.pazarama.datamanager.PzLoginManager
import tr.com.seldefen.pazarama.listeners.PazaramaTabTargetScreen
import tr.com.seldefen.pazarama.lottery.plus.ui.PlusManageFragment
import tr.com.seldefen.pazarama.lottery.plus.ui.campaigns.PlusCouponsListFragment
import tr.com.seldefen.pazarama.network.response.PlusSubscriptionStatusResponse
import tr.com.seldefen.pazarama.network.response.SubscriptionStatus
import tr.com.seldefen.pazarama.until

/**
 * A Plus campaign (FeaturePlusNavigation, as the PLUS_CAMPAIGN_DETAIL link opens it): a member gets
 * a code of the campaign's type in the sheet, and then finds it among the past codes; a suspended one is sent to manage Plus.
 */
@RunWith(RobolectricTestRunner::class)
class PlusCampaignsDetailFragmentTest {

    @get:Rule
    val shop = ShopBackendRule()
    private val server get() = shop.server
    private lateinit var sent: List<String>
    /** Whether the backend refuses a new code because the membership is suspended. */
    @Volatile private var suspended = false
    /** The partner link the campaign's button opens, with the member's code appended, if the campaign has one. */
    @Volatile private var utmUrl: String? = null

    @Before
    fun setUp() {
        sent = ShopBackend.answer(server) { request, _ ->
            val given = sent.any { it.startsWith("GET /v2/me/plus/digitalCampaign/get/") }
            when (request.requestUrl!!.encodedPath) {
                "/v2/api/Content/GetByName/plus-sinema" -> """{"success":true,"data":{"content":{"pageH1":"Sinema bileti Plus'ta",
                    "properties":[{"propName":"image","propValue":"{\"src\":\"sinema.png\"}"},{"propName":"plusCampaignCode","propValue":"3"},
                    {"propName":"newmember","propValue":"false"},{"propName":"SubscriptionType","propValue":"1"}${utmUrl?.let { ",{\"propName\":\"plusUtmUrl\",\"propValue\":\"$it\"}" }.orEmpty()}]}}}"""
                "/v2/me/plus/digitalCampaign/get/3/false/1" -> if (suspended)
                    """{"success":true,"data":{"isSuspended":true,"message":"Üyeliğiniz askıda, yeni kod oluşturulamaz","buttonText":"Üyeliğimi yönet"}}"""
                    else """{"success":true,"data":{"code":"SINEMA50","validFrom":"16.12.2026","validTo":"31.12.2026"}}"""
                "/v2/me/plus/digitalCampaign/getList/3" ->
                    if (given) """{"success":true,"data":[{"code":"SINEMA50","createdDate":"16.12.2026","isActive":true}]}""" else """{"success":true,"data":[]}"""
                else -> """{"success":true,"data":{}}"""
            }
        }
    }

    @After
    fun tearDown() {
        PzLoginManager.plusStatusResponse = PlusSubscriptionStatusResponse()
    }

    @Test
    fun aMemberGetsACodeOfTheCampaignAndFindsItAmongThePastCodes() {
        ShopBackend.logIn()
        // As the shell's Plus status publisher stores it for a member.
        PzLoginManager.plusStatusResponse = PlusSubscriptionStatusResponse(plusMember = true, subscriptionStatus = SubscriptionStatus.ACTIVE)
        val host = ShopHostActivity.open()
        KoinJavaComponent.get<FeaturePlusNavigation>(FeaturePlusNavigation::class.java)
            .launch(host, PazaramaTabTargetScreen.PlusCampaignDetail, "plus-sinema", false)
        until({ host.shown() }) { host.shown().containsAll(listOf("Sinema bileti Plus'ta", "Yeni Kupon Kodu Oluştur")) }

        host.click("Yeni Kupon Kodu Oluştur")
        until({ host.shown() }) { "SINEMA50" in host.shown() }
        host.click(id = tr.com.seldefen.pazarama.lottery.R.id.closeButton)
        until({ host.shown() }) { "Geçmiş Kupon Kodlarım" in host.shown() }
        host.click("Geçmiş Kupon Kodlarım")

        until({ host.shown() }) { host.screen is PlusCouponsListFragment && "SINEMA50" in host.shown() }
    }

    @Test
    fun aCampaignWithAPartnerLinkOpensItWithoutACodeWhenTheMemberHasNoneYet() {
        utmUrl = "https://ortak.example/sinema?kod="
        ShopBackend.logIn()
        PzLoginManager.plusStatusResponse = PlusSubscriptionStatusResponse(plusMember = true, subscriptionStatus = SubscriptionStatus.CANCELED)
        val host = ShopHostActivity.open()
        // A browser on the phone to open the partner's page.
        val browser = android.content.ComponentName("org.example.browser", "org.example.browser.BrowserActivity")
        shadowOf(host.packageManager).addActivityIfNotPresent(browser)
        shadowOf(host.packageManager).addIntentFilterForActivity(browser, android.content.IntentFilter(android.content.Intent.ACTION_VIEW).apply {
            addCategory(android.content.Intent.CATEGORY_BROWSABLE)
            addDataScheme("https")
        })
        KoinJavaComponent.get<FeaturePlusNavigation>(FeaturePlusNavigation::class.java)
            .launch(host, PazaramaTabTargetScreen.PlusCampaignDetail, "plus-sinema", false)
        until({ sent }) { sent.any { it.startsWith("GET /v2/me/plus/digitalCampaign/getList/3") } }
        ShopBackend.settle(server)

        host.click("Yeni Kupon Kodu Oluştur")

        until({ shadowOf(host).peekNextStartedActivity()?.dataString }) { shadowOf(host).peekNextStartedActivity()?.dataString == "https://ortak.example/sinema?kod=" }
    }

    @Test
    fun aSuspendedMembershipGetsNoCodeAndItsSheetLeadsToManagePlus() {
        suspended = true
        ShopBackend.logIn()
        PzLoginManager.plusStatusResponse = PlusSubscriptionStatusResponse(plusMember = true, subscriptionStatus = SubscriptionStatus.SUSPEND)
        val host = ShopHostActivity.open()
        KoinJavaComponent.get<FeaturePlusNavigation>(FeaturePlusNavigation::class.java)
            .launch(host, PazaramaTabTargetScreen.PlusCampaignDetail, "plus-sinema", false)
        until({ host.shown() }) { host.shown().containsAll(listOf("Sinema bileti Plus'ta", "Yeni Kupon Kodu Oluştur")) }

        host.click("Yeni Kupon Kodu Oluştur")
        until({ host.shown() }) { "Üyeliğiniz askıda, yeni kod oluşturulamaz" in host.shown() }
        host.click("Üyeliğimi yönet")

        until({ host.screen to host.shown() }) { host.screen is PlusManageFragment && "Üyeliğimi yönet" !in host.shown() }
    }
}
