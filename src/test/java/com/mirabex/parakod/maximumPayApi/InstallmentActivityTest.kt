package com.mirabex.parakod.maximumPayApi

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.mirabex.parakod.R
import com.mirabex.parakod.maximumPayApi.installement.InstallmentActivity
import com.mirabex.parakod.paymentHelper.PaymentCardActivityV2
import com.mirabex.parakod.paymentHelper.model.PaymentCardModelV2
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.utils.CustomDialogClass
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** An instalment order from another app: its plan is picked (single payment left out of the list) and the card payment asked for that plan's total. */
@RunWith(RobolectricTestRunner::class)
class InstallmentActivityTest {

    @get:Rule
    val backend = BankBackend()

    @Test
    fun thePickedPlanIsPaidByCard() {
        backend.answers["MaximumApiGetOrderList"] = """{"IsSuccess":true,"OrderList":[
            {"OrderId":"MP-5","MerchantCode":"M7","MerchantName":"Mağaza","AmountStr":"300,00 TL","IsInstallable":true}]}"""
        backend.answers["MaximumPayOrderDetail"] = """{"IsSuccess":true,"OrderDetail":{"OrderId":"MP-5","Amount":300.0,
            "AmountStr":"300,00 TL","MerchantName":"Mağaza","MerchantCode":"M7","SectionCode":"S1"}}"""
        backend.answers["getinstallments"] = """{"IsSuccess":true,"InsList":[{"installementList":[
            {"Count":"1","InterestTotal":"300.0"},{"Count":"3","InterestTotal":"309.5"},{"Count":"6","InterestTotal":"318.0"}]}]}"""
        val orders = Robolectric.buildActivity(MaxiPayActivity::class.java).setup().get()
        val pick = backend.waitFor { shadowOf(orders).nextStartedActivityForResult }
        assertEquals(InstallmentActivity::class.java.name, pick.intent.component!!.className)

        val plans = Robolectric.buildActivity(InstallmentActivity::class.java, pick.intent).setup().get()
        val rows = plans.findViewById<RecyclerView>(R.id.rvItems)
        backend.waitFor { rows.adapter?.takeIf { it.itemCount > 0 } }
        assertEquals(2, rows.adapter!!.itemCount)
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        plans.findViewById<android.view.View>(R.id.btnChoose).performClick()
        (ShadowDialog.getLatestDialog() as CustomDialogClass).secondButton.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(plans).resultCode)

        shadowOf(orders).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(plans).resultIntent)
        val payment = backend.started(PaymentCardActivityV2::class.java).getSerializableExtra("ext_1") as PaymentCardModelV2
        assertEquals(309.5, payment.amount, 0.0)
        assertEquals(3, payment.installementCount)
    }
}
