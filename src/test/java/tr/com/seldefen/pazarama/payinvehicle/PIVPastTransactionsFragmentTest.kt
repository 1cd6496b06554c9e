package tr.com.seldefen.pazarama.payinvehicle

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
import tr.com.seldefen.pazarama.until

/** The pay-in-vehicle shell's past spending tab: the member's fuel payments and their count. */
@RunWith(RobolectricTestRunner::class)
class PIVPastTransactionsFragmentTest {

    @get:Rule
    val shop = ShopBackendRule()
    private val server get() = shop.server

    @Test
    fun thePastSpendingTabListsTheFuelPayments() {
        ShopBackend.answer(server, "/v2/me/common/transactionHistory" to
            """{"success":true,"data":{"pageResponse":{"totalCount":2},"userTransactionList":[
               {"formattedPlate":{"text":"34 ABC 123"},"companyBranchName":"Merkez İstasyon",
                "formattedTransactionDate":{"text":"12.12.2026"},"totalPrice":{"valueString":"1.250 TL"}},
               {"formattedPlate":{"text":"06 XY 45"},"companyBranchName":"Sahil İstasyon",
                "formattedTransactionDate":{"text":"02.12.2026"},"totalPrice":{"valueString":"800 TL"}}]}}""")
        ShopHostActivity.open()
        KoinJavaComponent.get<FeaturePIVNavigation>(FeaturePIVNavigation::class.java).launch()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val shell = Robolectric.buildActivity(PzPIVActivity::class.java, intent).setup().get()
        val shown = { ShopHostActivity.shownIn(shell) }

        ShopHostActivity.clickIn(shell, id = R.id.tabPastSpending)

        until(shown) { shown().containsAll(listOf("Geçmiş Harcamalarım", "Tüm Harcamalar (2)",
            "34 ABC 123", "Merkez İstasyon", "-1.250 TL", "06 XY 45", "-800 TL")) }
    }
}
