package com.mirabex.parakod.dispute.disputeCardSelection

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.mirabex.parakod.R
import com.mirabex.parakod.dispute.disputeCardSelection.data.CardObjectForDispute
import com.mirabex.parakod.dispute.disputeDetail.DisputeDetailActivity
import com.mirabex.parakod.dispute.disputeReasonSelection.DisputeReasonSelectionActivity
import com.mirabex.parakod.enums.UserStatusEnum
import com.mirabex.parakod.maximum_wallet.WalletApplication
import com.mirabex.parakod.splash.DeepLinkManager
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.testing.rowOf
import com.mirabex.parakod.utils.ApplicationConstants
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Deep link 53: the cards a dispute can be opened for (a picked one goes on to the reasons) and the customer's disputes (a row opens its detail). */
@RunWith(RobolectricTestRunner::class)
class DisputeCardSelectionActivityTest {

    @get:Rule
    val backend = BankBackend()

    @Test
    fun aPickedCardGoesOnToTheReasonsAndAnOpenDisputeShowsItsDetail() {
        ApplicationConstants.userStatus = UserStatusEnum.Login
        backend.answers["GetCardListForNewDisputeCreate"] = """{"IsSuccess":true,"CardInfoListForDispute":[
            {"CardToken":"ct-1","MaskedCardNoLast8":"**** 1111","ProductName":"Maximum","CardDCI":"C","CurrencyDesc":"TL"},
            {"CardToken":"ct-2","MaskedCardNoLast8":"**** 2222","ProductName":"Maximum Genç","CardDCI":"D"}]}"""
        backend.answers["GetDisputeRecordStatus"] = """{"IsSuccess":true,"DisputeInfoList":[{"DisputeNo":"D-42",
            "MaskedCardNo":"5555 **** **** 1111","MerchantName":"Kitapçı","DisputeStatusExp":"İnceleniyor","DisputeDate":"20240105"}]}"""
        val home = Robolectric.buildActivity(Activity::class.java).setup().get()
        WalletApplication.getInstance().deepLinkId = "53"
        DeepLinkManager(home).navigateToDeepLink()
        val opened = shadowOf(home).nextStartedActivity
        assertEquals(DisputeCardSelectionActivity::class.java.name, opened.component!!.className)

        val screen = Robolectric.buildActivity(DisputeCardSelectionActivity::class.java, opened).setup().get()
        backend.waitFor { screen.findViewById<RecyclerView>(R.id.recyclerView).adapter }
        rowOf(screen.findViewById(R.id.recyclerView), 1)!!.itemView.performClick()
        screen.findViewById<View>(R.id.btnContinue).performClick()
        val reasons = shadowOf(screen).nextStartedActivity
        assertEquals(DisputeReasonSelectionActivity::class.java.name, reasons.component!!.className)
        assertEquals("ct-2", (reasons.getSerializableExtra("SELECTED_CARD") as CardObjectForDispute).cardToken)

        screen.findViewById<View>(R.id.btnRight).performClick()
        backend.waitFor { screen.findViewById<RecyclerView>(R.id.recyclerView).adapter as? DisputeSelectionAdapter }
        rowOf(screen.findViewById(R.id.recyclerView), 0)!!.itemView.performClick()
        val detail = Robolectric.buildActivity(DisputeDetailActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        assertEquals(8, detail.findViewById<LinearLayout>(R.id.summaryContainer).childCount)
    }
}
