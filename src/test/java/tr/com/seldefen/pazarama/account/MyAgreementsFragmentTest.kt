package tr.com.seldefen.pazarama.account

import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import tr.com.seldefen.pazarama.ShopBackend
import tr.com.seldefen.pazarama.ShopBackendRule
import tr.com.seldefen.pazarama.ShopHostActivity
import tr.com.seldefen.pazarama.account.ui.agreements.AgreementDetailFragment
import tr.com.seldefen.pazarama.account.ui.agreements.MyAgreementsFragment
import tr.com.seldefen.pazarama.contracts.FeatureAccountNavigation
import tr.com.seldefen.pazarama.until

/**
 * My agreements (FeatureAccountNavigation, as the account menu and the MY_AGREEMENTS link open it): a new version is
 * approved; a list the backend refuses is told and the screen left; a grouped agreement opened is loaded again after
 * its screen is recreated.
 */
@RunWith(RobolectricTestRunner::class)
class MyAgreementsFragmentTest {

    @get:Rule
    val shop = ShopBackendRule()
    private val server get() = shop.server
    private lateinit var sent: List<String>

    @Before
    fun setUp() {
        sent = ShopBackend.answer(server) { request, _ ->
            when (request.requestUrl!!.encodedPath) {
                "/v2/me/agreement/getApprovedLinks" -> """{"success":true,"data":{"agreementLinks":[
                    {"id":"a1","code":"UYELIK","title":"Üyelik sözleşmesi","approvedDate":"2025-01-01"}]}}"""
                "/v2/me/agreement/getNewAgreements" -> """{"success":true,"data":{"agreementLinks":[
                    {"id":"a2","code":"UYELIK","title":"Üyelik sözleşmesi (yeni)","url":"https://x/uyelik"}]}}"""
                "/v2/me/agreement/approveAgreements" -> """{"success":true,"data":[]}"""
                else -> """{"success":true,"data":{}}"""
            }
        }
    }

    @Test
    fun aNewVersionIsApproved() {
        ShopBackend.logIn()
        val host = ShopHostActivity.open()
        KoinJavaComponent.get<FeatureAccountNavigation>(FeatureAccountNavigation::class.java).launchMyAgreements(host)
        until({ host.shown() }) { host.shown().containsAll(listOf("Üyelik sözleşmesi", "Üyelik sözleşmesi (yeni)")) }

        host.click("Üyelik sözleşmesi (yeni)")
        until({ host.shown() }) { host.screen !is MyAgreementsFragment }
        host.click(id = R.id.btnApproveAgreement)

        until({ sent }) { sent.any { it.startsWith("POST /v2/me/agreement/approveAgreements") && "\"a2\"" in it } }
        until({ host.shown() }) { host.screen is MyAgreementsFragment }
    }

    @Test
    fun agreementsThatCouldNotBeLoadedAreToldAndTheScreenIsLeft() {
        ShopBackend.answer(server, "/v2/me/agreement/getApprovedLinks" to
            """{"success":false,"messageCode":"AGR03","userMessage":"Sözleşmeler şu an alınamıyor"}""")
        ShopBackend.logIn()
        val host = ShopHostActivity.open()
        KoinJavaComponent.get<FeatureAccountNavigation>(FeatureAccountNavigation::class.java).launchMyAgreements(host)
        until({ host.shown() }) { host.screen is MyAgreementsFragment && host.shown().any { it.startsWith("Sözleşmeler şu an alınamıyor") } }

        host.click("Tamam")

        until({ host.shown() }) { host.screen !is MyAgreementsFragment || host.isFinishing }
    }

    @Test
    fun aGroupedAgreementIsLoadedAgainAfterItsScreenIsRecreated() {
        val sent = ShopBackend.answer(server) { request, _ ->
            when (request.requestUrl!!.encodedPath) {
                "/v2/me/user/agreements/with-group" -> """{"success":true,"data":[{"title":"Pazarama Plus","agreements":[
                    {"title":"Plus üyelik sözleşmesi","templateCode":"PLUS","agreementType":7,"version":1,"approvedDate":"2025-01-01T10:00:00"}]}]}"""
                "/v2/me/user/agreements/7" -> """{"success":true,"data":"<p>Plus üyelik koşulları</p>"}"""
                else -> """{"success":true,"data":{}}"""
            }
        }
        ShopBackend.logIn()
        ShopHostActivity.prepare()
        val opened = Robolectric.buildActivity(ShopHostActivity::class.java).setup()
        KoinJavaComponent.get<FeatureAccountNavigation>(FeatureAccountNavigation::class.java).launchMyAgreements(opened.get())
        until({ opened.get().shown() }) { "Plus üyelik sözleşmesi" in opened.get().shown() }
        opened.get().click("Plus üyelik sözleşmesi")
        val asked = { sent.count { it.startsWith("GET /v2/me/user/agreements/7 ") } }
        until({ sent }) { opened.get().screen is AgreementDetailFragment && asked() == 1 }

        val host = opened.recreate().get()

        until({ sent }) { host.screen is AgreementDetailFragment && asked() == 2 }
        opened.pause().stop().destroy()
    }
}
