package tr.com.seldefen.pazarama.lottery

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
import tr.com.seldefen.pazarama.contracts.FeaturePlusNavigation
import tr.com.seldefen.pazarama.listeners.PazaramaTabTargetScreen
import tr.com.seldefen.pazarama.lottery.plus.ui.earnings.EarningsTabFragment
import tr.com.seldefen.pazarama.lottery.plus.ui.earnings.PlusEarningDetailTabFragment
import tr.com.seldefen.pazarama.until
import tr.com.seldefen.pazarama.resources.R as ResourcesR

/** My Plus earnings (FeaturePlusNavigation to PlusEarning, as the PLUS_EARNING link opens it): a benefit's earnings, all of them on their page. */
@RunWith(RobolectricTestRunner::class)
class PlusEarningsTest {

    @get:Rule
    val shop = ShopBackendRule()
    private val server get() = shop.server
    private lateinit var sent: List<String>

    @Before
    fun setUp() {
        sent = ShopBackend.answer(server) { request, _ ->
            when (request.requestUrl!!.encodedPath) {
                "/v2/me/plus/quota/earnings" -> """{"success":true,"data":[{"webTitle":"Kargo","earningType":2,
                    "value":{"valueString":"45,00 TL"},"details":[{"title":"Ücretsiz kargo","quotaType":7,
                    "sumOfUsedAmount":{"valueString":"30,00 TL"},"tabTypes":[{"title":"Tümü","tabType":1}]}]}]}"""
                "/v2/me/plus/quota/earnings/2/7/1/1/5" -> """{"success":true,"data":{"pageIndex":1,"pageCount":1,
                    "tabList":[{"title":"Tümü","tabType":1}],"details":[{"createdDate":"12.12.2026",
                    "mobileSubDescription":"PZ-1001 siparişi","amount":{"valueString":"15,00 TL"}}]}}"""
                "/v2/me/plus/quota/earnings/2/7/1/1/10" -> """{"success":true,"data":{"title":"Kargo kazançlarım","pageIndex":1,
                    "pageCount":1,"tabList":[{"title":"Tümü","tabType":1}],"details":[{"createdDate":"10.12.2026",
                    "mobileSubDescription":"PZ-0990 siparişi","amount":{"valueString":"15,00 TL"}}]}}"""
                else -> """{"success":true,"data":{}}"""
            }
        }
    }

    @Test
    fun aBenefitsRowShowsTheEarningsOfItsQuotaAndItsSheetsAllDetailsOpensTheirPage() {
        ShopBackend.logIn()
        val host = ShopHostActivity.open()
        KoinJavaComponent.get<FeaturePlusNavigation>(FeaturePlusNavigation::class.java)
            .launch(host, PazaramaTabTargetScreen.PlusEarning)
        until({ host.shown() }) { host.shown().containsAll(listOf("Kargo", "45,00 TL", "Ücretsiz kargo", "30,00 TL")) }

        host.click("Ücretsiz kargo")

        until({ host.shown() to sent }) { sent.any { it.startsWith("GET /v2/me/plus/quota/earnings/2/7/1/1/5 ") } && "12.12.2026" in host.shown() }
        // Earnings listed: the no-earnings texts are hidden with their group, on the sheet and on the page.
        val noEarnings = listOf(host.getString(ResourcesR.string.pz_lottery_plus_earning_not), host.getString(ResourcesR.string.pz_lottery_plus_earning_empty_info))
        assertTrue(host.shown().toString(), noEarnings.none { it in host.shown() })
        host.click(id = R.id.allDetail)

        until({ host.shown() to sent }) { host.screen is PlusEarningDetailTabFragment && host.shown().containsAll(listOf("Kargo kazançlarım",
            "Ücretsiz kargo", "30,00 TL", "10.12.2026", "PZ-0990 siparişi")) && "12.12.2026" !in host.shown() }
        assertTrue(host.shown().toString(), noEarnings.none { it in host.shown() })
    }

    @Test
    fun anEarningsPageShownAgainAfterAnotherScreenStillListsItsEarnings() {
        ShopBackend.logIn()
        val host = ShopHostActivity.open()
        KoinJavaComponent.get<FeaturePlusNavigation>(FeaturePlusNavigation::class.java)
            .launch(host, PazaramaTabTargetScreen.PlusEarning)
        until({ host.shown() }) { "Ücretsiz kargo" in host.shown() }
        host.click("Ücretsiz kargo")
        until({ host.shown() }) { "12.12.2026" in host.shown() }
        host.click(id = R.id.allDetail)
        until({ host.shown() }) { host.screen is PlusEarningDetailTabFragment && "PZ-0990 siparişi" in host.shown() }

        host.navigate(EarningsTabFragment.newInstance())
        until({ host.screen }) { host.screen is EarningsTabFragment }
        host.onBackPressed()

        until({ host.screen to host.shown() }) { host.screen is PlusEarningDetailTabFragment && host.shown().containsAll(listOf("Kargo kazançlarım", "PZ-0990 siparişi")) }
    }
}
