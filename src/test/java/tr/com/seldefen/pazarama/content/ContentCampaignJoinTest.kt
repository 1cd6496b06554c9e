package tr.com.seldefen.pazarama.content

import android.view.View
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
import tr.com.seldefen.pazarama.components.inputview.InputView
import tr.com.seldefen.pazarama.contracts.FeatureContentNavigation
import tr.com.seldefen.pazarama.sharedPlatform.R as SharedR
import tr.com.seldefen.pazarama.until

/**
 * The contents of a banner location (the BLOG_LIST link's list): a campaign page picked from it,
 * joined by a member with a valid identity number in the identity sheet.
 */
@RunWith(RobolectricTestRunner::class)
class ContentCampaignJoinTest {

    @get:Rule
    val shop = ShopBackendRule()
    private val server get() = shop.server

    @Test
    fun aListedCampaignIsJoinedWithTheMembersIdentityNumber() {
        val sent = ShopBackend.answer(server,
            "/v2/api/Content/GetPageList" to """{"success":true,"data":{"title":"Kampanyalar","pageResponse":[
               {"id":"c1","title":"Sigortada indirim","description":"Evcil dostunuza","seoName":"kampanya/sigorta"}]}}""",
            "/v2/api/Content/GetBySlug/sigorta" to """{"success":true,"data":{"content":{"id":"cms-1","pageH1":"Sigortada indirim",
               "seoContent":"<p>Katılın</p>","properties":[{"propName":"insCampaignCode","propValue":"INS10"}]}}}""",
            "/v2/me/campaign/checkUserJoined/INS10" to """{"success":true,"data":{"isJoined":false}}""")
        ShopBackend.logIn()
        val host = ShopHostActivity.open()
        KoinJavaComponent.get<FeatureContentNavigation>(FeatureContentNavigation::class.java).launch(host, "77", null)
        until({ host.shown() }) { host.shown().containsAll(listOf("Kampanyalar", "Sigortada indirim")) }

        host.click("Sigortada indirim")
        until({ host.shown() }) { "Kampanyaya Katıl" in host.shown() && host.findViewById<View>(R.id.button_deeplink).isEnabled }
        host.click("Kampanyaya Katıl")
        until({ host.shown() }) { "T.C. Kimlik Numarası" in host.shown() }
        val input = ShopHostActivity.dialogsShown().firstNotNullOf { it.findViewById<InputView>(SharedR.id.identityInput) }
        input.editText.setText("10000000146")
        ShopHostActivity.clickIn(host, id = SharedR.id.confirmBtn)

        until({ host.shown() }) { "Kampanyaya Katıldınız" in host.shown() }
        assertTrue(sent.toString(), sent.any {
            it.startsWith("POST /v2/me/campaign/createCampaignForm ") && "\"INS10\"" in it && "\"10000000146\"" in it && "\"cms-1\"" in it
        })
    }

    @Test
    fun aJoinCheckThatFailsLeavesTheButtonToTryAgain() {
        val sent = ShopBackend.answer(server,
            "/v2/api/Content/GetPageList" to """{"success":true,"data":{"title":"Kampanyalar","pageResponse":[
               {"id":"c1","title":"Sigortada indirim","description":"Evcil dostunuza","seoName":"kampanya/sigorta"}]}}""",
            "/v2/api/Content/GetBySlug/sigorta" to """{"success":true,"data":{"content":{"id":"cms-1","pageH1":"Sigortada indirim",
               "seoContent":"<p>Katılın</p>","properties":[{"propName":"insCampaignCode","propValue":"INS10"}]}}}""",
            "/v2/me/campaign/checkUserJoined/INS10" to """{"success":false,"messageCode":"CMP05","userMessage":"Şu an kontrol edilemiyor"}""")
        ShopBackend.logIn()
        val host = ShopHostActivity.open()
        KoinJavaComponent.get<FeatureContentNavigation>(FeatureContentNavigation::class.java).launch(host, "77", null)
        until({ host.shown() }) { host.shown().containsAll(listOf("Kampanyalar", "Sigortada indirim")) }

        host.click("Sigortada indirim")

        until({ sent }) { sent.any { it.startsWith("GET /v2/me/campaign/checkUserJoined/INS10") } }
        until({ host.shown() }) { "Kampanyaya Katıl" in host.shown() && host.findViewById<View>(R.id.button_deeplink).isEnabled }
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
