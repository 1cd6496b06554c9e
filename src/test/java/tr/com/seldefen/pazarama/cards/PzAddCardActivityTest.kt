package tr.com.seldefen.pazarama.cards

import android.view.View
import com.google.gson.Gson
import com.mirabex.parakod.hgsOgsPayments.general.data.HGSOGSProcessObj
import com.mirabex.parakod.hgsOgsPayments.general.main.flows.HGSOGSPlateObj
import com.mirabex.parakod.hgsOgsPayments.general.transactions.flows.HGSOGSTransactionsObj
import com.mirabex.parakod.hgsOgsPayments.yuklemeVeTalimat.balanceIncrease.balanceUpgrade.HGSOGSBalanceUpgradeActivity
import com.mirabex.parakod.testing.BankBackend
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tr.com.seldefen.pazarama.ShopHostActivity
import tr.com.seldefen.pazarama.cards.ui.addCard.PzAddCardActivity

/**
 * A card added from a bank screen (BaseWalletActivity): the bank answers that the customer has no card to pay
 * with (W823), its dialog's "KART EKLE" opens the shop's add-card screen (PzSDKContainer → FeatureCardsNavigation).
 */
@RunWith(RobolectricTestRunner::class)
class PzAddCardActivityTest {

    @get:Rule
    val backend = BankBackend()

    @Test
    fun aBankScreenWithoutACardOpensTheShopsAddCardForm() {
        backend.answers["GetHgsOgsDeviceByType"] = """{"IsSuccess":true,"DeviceDetail":{"GadgetId":"G-55","Balance":40.0,
            "BalanceStr":"40,00 TL","PlateText":"34ABC123"}}"""
        backend.answers["GetCustomerCardsForPaymentV6"] = """{"IsSuccess":false,"RError":{"Code":"W823",
            "Description":"Ödeme yapabileceğiniz bir kartınız yok."}}"""
        val plate = Gson().fromJson("""{"GadgetId":"G-55","PlateText":"34ABC123","GadgetType":"0","GadgetStatus":"0"}""", HGSOGSPlateObj::class.java)
        val hgs = HGSOGSProcessObj().apply {
            selectedTransaction = Gson().fromJson("""{"Title":"HGS","Id":"2","SortNumber":1}""", HGSOGSTransactionsObj::class.java)
            selectedTransactionText = "HGS"
            selectedPlate = plate
        }
        val app = RuntimeEnvironment.getApplication()
        val screen = Robolectric.buildActivity(HGSOGSBalanceUpgradeActivity::class.java,
            HGSOGSBalanceUpgradeActivity.createIntent(app, hgs, arrayListOf(plate))).setup().get()
        backend.waitFor { ShopHostActivity.shownIn(screen).takeIf { "Ödeme yapabileceğiniz bir kartınız yok." in it } }

        ShopHostActivity.clickIn(screen, "KART EKLE")

        val addCard = Robolectric.buildActivity(PzAddCardActivity::class.java, backend.started(PzAddCardActivity::class.java)).setup().get()
        backend.waitFor { addCard.findViewById<View>(R.id.addCardInputViewCardNo)?.takeIf { it.isShown } }
    }
}
