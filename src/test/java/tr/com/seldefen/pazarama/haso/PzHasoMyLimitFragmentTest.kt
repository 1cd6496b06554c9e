package tr.com.seldefen.pazarama.haso

import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tr.com.seldefen.pazarama.ShopBackend
import tr.com.seldefen.pazarama.ShopBackendRule
import tr.com.seldefen.pazarama.ShopHostActivity
import tr.com.seldefen.pazarama.contracts.FeatureHasoNavigation
import tr.com.seldefen.pazarama.listeners.PazaramaTabTargetScreen
import tr.com.seldefen.pazarama.ui.PazaramaHomeActivity
import tr.com.seldefen.pazarama.until

/** My shopping limit (FeatureHasoNavigation, as the account menu and the MY_LIMIT link open it). */
@RunWith(RobolectricTestRunner::class)
class PzHasoMyLimitFragmentTest {

    @get:Rule
    val shop = ShopBackendRule()
    private val server get() = shop.server

    @Test
    fun theLimitAndTheOrdersWithInstallmentsToPayAreShown() {
        ShopBackend.answer(server,
            "/v2/me/api/HASO/limit" to """{"success":true,"data":{"isLimitDefined":true,"customerInfo":{
               "totalLimit":{"valueString":"10.000 TL"},"usedLimit":{"valueString":"2.500 TL"},
               "usableLimit":{"valueString":"7.500 TL"},"usedLimitPercentage":25}}}""",
            "/v2/me/api/HASO/installments" to """{"success":true,"data":{"customerTransactions":[
               {"orderNumber":"PZ123","transactionCode":"t-1","formattedNextPaymentDate":"15.01.2027","hasOverduePayment":false}]}}""")
        ShopBackend.logIn()
        val host = ShopHostActivity.open()

        KoinJavaComponent.get<FeatureHasoNavigation>(FeatureHasoNavigation::class.java).launchHasoLimit(host, false)

        until({ host.shown() }) { host.shown().containsAll(listOf("10.000 TL", "7.500 TL", "15.01.2027")) }
    }

    @Test
    fun aLimitAnswerWithoutItsDataOffersToTryAgain() {
        ShopBackend.answer(server, "/v2/me/api/HASO/limit" to """{"success":true}""")
        ShopBackend.logIn()
        val host = ShopHostActivity.open()

        KoinJavaComponent.get<FeatureHasoNavigation>(FeatureHasoNavigation::class.java).launchHasoLimit(host, false)

        until({ host.shown() }) { "Tekrar Dene" in host.shown() }
    }

    @Test
    fun openedFromThePaymentBackStillGoesToTheBasketAfterTheScreenIsRecreated() {
        ShopBackend.answer(server, "/v2/me/api/HASO/limit" to """{"success":true}""")
        ShopBackend.logIn()
        ShopHostActivity.prepare()
        val opened = Robolectric.buildActivity(ShopHostActivity::class.java).setup()
        KoinJavaComponent.get<FeatureHasoNavigation>(FeatureHasoNavigation::class.java).launchHasoLimit(opened.get(), true)
        until({ opened.get().shown() }) { "Tekrar Dene" in opened.get().shown() }

        val host = opened.recreate().get()   // as on a rotation
        until({ host.shown() }) { "Tekrar Dene" in host.shown() }
        host.onBackPressed()

        val basket = shadowOf(host).nextStartedActivity
        assertEquals(PazaramaTabTargetScreen.Basket, basket?.getParcelableExtra<PazaramaTabTargetScreen>(PazaramaHomeActivity.EXT_TARGET))
        opened.pause().stop().destroy()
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
