package com.mirabex.hub.anadolusigorta.ui.traffic.trafficStep4

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.base.BaseActivity
import com.mirabex.hub.anadolusigorta.base.BaseViewModel
import com.mirabex.hub.anadolusigorta.databinding.ActivityTrafficStep4Binding
import com.mirabex.hub.anadolusigorta.enums.PaymentProcessTypeV2
import com.mirabex.hub.anadolusigorta.enums.ProductEnum
import com.mirabex.hub.anadolusigorta.ui.insallementScreen.InstallmentASActivity
import com.mirabex.hub.anadolusigorta.ui.traffic.TrafficSingletons
import com.mirabex.hub.anadolusigorta.ui.traffic.trafficStep5.TrafficStep5Activity
import com.mirabex.hub.anadolusigorta.ui.model.payment.PaymentCardMerged
import com.mirabex.hub.anadolusigorta.ui.model.payment.PaymentCardModelV2
import com.mirabex.hub.anadolusigorta.ui.model.payment.PaymentInstallmentModel
import com.mirabex.hub.anadolusigorta.utils.AnadoluSigortaUtility
import com.mirabex.hub.anadolusigorta.utils.ForResultCodes
import com.mirabex.hub.network.PaymentHubInit

/**
 * Fourth traffic insurance step: the card and the installment count of the chosen offer go into
 * TrafficSingletons (paymentCard, paymentInstallment), then the summary step opens.
 */
class TrafficStep4Activity : BaseActivity<BaseViewModel, ActivityTrafficStep4Binding>() {

    private val b: ActivityTrafficStep4Binding get() = binding as ActivityTrafficStep4Binding

    override fun getLayoutId(): Int = R.layout.activity_traffic_step4

    override fun createViewModel(): BaseViewModel = BaseViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        listenerForToolbar(b.c.b)
        b.c.e.text = getString(R.string.trafik_text_title)
        b.c.d.text = getString(R.string.toolbar_steps) + " 4/5"
        b.f.b.visibility = View.GONE
        AnadoluSigortaUtility.setButtonEnabled(b.a, false)

        b.e.root.setOnClickListener {
            val paymentCardModel = PaymentCardModelV2()
            paymentCardModel.amount = TrafficSingletons.getInstance()?.proposalsList?.grossPremium!!.toDouble()
            paymentCardModel.title = ProductEnum.TRAFIK.title
            paymentCardModel.type = PaymentProcessTypeV2.AS_Trafik
            startActivityForResult(
                Intent(this, PaymentHubInit.getPaymentClass()).putExtra("ext_1", paymentCardModel),
                ForResultCodes.paymentCardRequestCode
            )
        }
        b.f.b.setOnClickListener {
            startActivityForResult(
                InstallmentASActivity.createIntent(
                    this,
                    TrafficSingletons.getInstance()?.proposalsList?.grossPremium!!,
                    TrafficSingletons.getInstance()?.merchantName.orEmpty(),
                    ProductEnum.TRAFIK.value.toString()
                ), ForResultCodes.resultCode1031
            )
        }
        b.a.setOnClickListener {
            startActivityForResult(TrafficStep5Activity.createIntent(this), ForResultCodes.resultCode1000)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            // The summary step finished, so this step reports success and closes as well.
            ForResultCodes.resultCode1000 -> {
                setResult(Activity.RESULT_OK)
                finish()
            }
            ForResultCodes.paymentCardRequestCode -> {
                val card = AnadoluSigortaUtility.convertObject(
                    data?.getSerializableExtra("ext_0"), PaymentCardMerged::class.java
                ) as? PaymentCardMerged ?: return
                TrafficSingletons.getInstance()?.paymentCard = card
                TrafficSingletons.getInstance()?.paymentInstallment = null
                b.e.layoutEmptyCard.visibility = View.GONE
                b.e.layoutSelectedCard.visibility = View.VISIBLE
                b.e.tvCardNumber.text = card.cardDescriptionNo
                b.e.tvCardBalance.text = card.balanceAmountStr
                b.e.tvCardLimit.text = card.availableLimitStr
                b.f.b.visibility = View.VISIBLE
                // Cards limited to one installment skip the picker.
                if (card.isSingleInstallmentOnly()) {
                    b.f.b.isEnabled = false
                    setInstallment(PaymentInstallmentModel("", "1", "", ""))
                } else {
                    b.f.b.isEnabled = true
                    b.f.d.text = getString(R.string.edittext_select_hint)
                }
            }
            ForResultCodes.resultCode1031 ->
                (data?.getSerializableExtra("selectInstallment") as? PaymentInstallmentModel)?.let { setInstallment(it) }
        }
        AnadoluSigortaUtility.setButtonEnabled(
            b.a,
            TrafficSingletons.getInstance()?.paymentCard != null && TrafficSingletons.getInstance()?.paymentInstallment != null
        )
    }

    private fun setInstallment(installment: PaymentInstallmentModel) {
        TrafficSingletons.getInstance()?.paymentInstallment = installment
        b.f.d.text = if (installment.count == "1") getString(R.string.one_installment)
        else "${installment.count} ${getString(R.string.installment)}"
    }

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, TrafficStep4Activity::class.java)
    }
}
