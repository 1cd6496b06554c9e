package tr.com.seldefen.pazarama.campaigns

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import tr.com.seldefen.pazarama.ShopBackend
import tr.com.seldefen.pazarama.ShopBackendRule
import tr.com.seldefen.pazarama.ShopHostActivity
import tr.com.seldefen.pazarama.contracts.FeatureCampaignsNavigation
import tr.com.seldefen.pazarama.content.ui.detail.ContentDetailFragment
import tr.com.seldefen.pazarama.until
import java.util.concurrent.TimeUnit

/** The opportunities tab, opened through FeatureCampaignsNavigation as the TAB_FIRSAT deeplink does. */
@RunWith(RobolectricTestRunner::class)
class CampaignsFragmentTest {

    @get:Rule
    val shop = ShopBackendRule()
    private val server get() = shop.server

    @Test
    fun theOpportunitiesOfTheBackendAreListed() {
        ShopBackend.answer(server, "/v2/opportunity/getOpportunities" to
            """{"success":true,"data":{"opportunityList":[
               {"title":"Kış indirimi","daysLeft":"3 gün","counter":true,"url":"https://x/kampanya"}]}}""")
        val host = ShopHostActivity.open()

        KoinJavaComponent.get<FeatureCampaignsNavigation>(FeatureCampaignsNavigation::class.java).launch(host)

        until { host.shown().containsAll(listOf("Kış indirimi", "3 gün")) }
        assertTrue(host.screen is tr.com.seldefen.pazarama.campaigns.ui.CampaignsFragment)
    }

    @Test
    fun aTappedOpportunityShowsItsDetail() {
        ShopBackend.answer(server,
            "/v2/opportunity/getOpportunities" to """{"success":true,"data":{"opportunityList":[
               {"title":"Kış indirimi","daysLeft":"3 gün","counter":true,"url":"https://x/kampanya"}]}}""",
            "/v2/api/Content/GetOpportunityDetail" to """{"success":true,"data":{"title":"Kış indirimi",
               "description":"Montlarda yüzde 30","daysLeft":"3 gün","counter":true,"buttonInfo":{"name":"Hemen al"}}}""")
        val host = ShopHostActivity.open()
        KoinJavaComponent.get<FeatureCampaignsNavigation>(FeatureCampaignsNavigation::class.java).launch(host)
        until({ host.shown() }) { "Kış indirimi" in host.shown() }

        host.click("3 gün")

        until({ host.shown() }) { host.screen is ContentDetailFragment && host.shown().containsAll(listOf("Montlarda yüzde 30", "Hemen al")) }
        val asked = generateSequence { server.takeRequest(0, TimeUnit.SECONDS) }
            .filter { it.requestUrl!!.encodedPath == "/v2/api/Content/GetOpportunityDetail" }.toList()
        assertEquals("https://x/kampanya", asked.single().requestUrl!!.queryParameter("url"))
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
