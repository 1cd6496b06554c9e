package com.mirabex.hub.anadolusigorta.ui.yurtDisiSeyahat.step4

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.base.BaseActivity
import com.mirabex.hub.anadolusigorta.base.BaseViewModel
import com.mirabex.hub.anadolusigorta.databinding.ActivityYurtDisiSeyahatStep4Binding
import com.mirabex.hub.anadolusigorta.enums.PaymentProcessTypeV2
import com.mirabex.hub.anadolusigorta.enums.ProductEnum
import com.mirabex.hub.anadolusigorta.ui.insallementScreen.InstallmentASActivity
import com.mirabex.hub.anadolusigorta.ui.yurtDisiSeyahat.YurtDisiSingletons
import com.mirabex.hub.anadolusigorta.ui.yurtDisiSeyahat.step5.YurtDisiSeyahatStep5Activity
import com.mirabex.hub.anadolusigorta.ui.model.payment.PaymentCardMerged
import com.mirabex.hub.anadolusigorta.ui.model.payment.PaymentCardModelV2
import com.mirabex.hub.anadolusigorta.ui.model.payment.PaymentInstallmentModel
import com.mirabex.hub.anadolusigorta.utils.AnadoluSigortaUtility
import com.mirabex.hub.anadolusigorta.utils.ForResultCodes
import com.mirabex.hub.network.PaymentHubInit

/**
 * Fourth travel insurance step: the card and the installment count for the chosen offer go into
 * YurtDisiSingletons (paymentCard, paymentInstallment), then the summary step opens.
 */
class YurtDisiSeyahatStep4Activity : BaseActivity<BaseViewModel, ActivityYurtDisiSeyahatStep4Binding>() {

    private val b: ActivityYurtDisiSeyahatStep4Binding get() = binding as ActivityYurtDisiSeyahatStep4Binding

    override fun getLayoutId(): Int = R.layout.activity_yurt_disi_seyahat_step4

    override fun createViewModel(): BaseViewModel = BaseViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        listenerForToolbar(b.c.b)
        b.c.e.text = ProductEnum.YURTDISISEYAHAT.title
        b.c.d.text = getString(R.string.toolbar_steps) + " 4/5"
        b.f.b.visibility = View.GONE
        AnadoluSigortaUtility.setButtonEnabled(b.a, false)

        b.e.root.setOnClickListener {
            val paymentCardModel = PaymentCardModelV2()
            paymentCardModel.amount = YurtDisiSingletons.getInstance().proposalsList?.grossPremiumTl!!.toDouble()
            paymentCardModel.title = ProductEnum.YURTDISISEYAHAT.title
            paymentCardModel.type = PaymentProcessTypeV2.AS_Seyahat
            startActivityForResult(
                Intent(this, PaymentHubInit.getPaymentClass()).putExtra("ext_1", paymentCardModel),
                ForResultCodes.paymentCardRequestCode
            )
        }
        b.f.b.setOnClickListener {
            startActivityForResult(
                InstallmentASActivity.createIntent(
                    this,
                    YurtDisiSingletons.getInstance().proposalsList?.grossPremiumTl!!,
                    YurtDisiSingletons.getInstance().merchantCode,
                    ProductEnum.YURTDISISEYAHAT.value.toString()
                ), ForResultCodes.resultCode1031
            )
        }
        b.a.setOnClickListener {
            startActivityForResult(YurtDisiSeyahatStep5Activity.createIntent(this), ForResultCodes.resultCode1000)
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
                YurtDisiSingletons.getInstance().paymentCard = card
                YurtDisiSingletons.getInstance().paymentInstallment = null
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
            YurtDisiSingletons.getInstance().paymentCard != null && YurtDisiSingletons.getInstance().paymentInstallment != null
        )
    }

    private fun setInstallment(installment: PaymentInstallmentModel) {
        YurtDisiSingletons.getInstance().paymentInstallment = installment
        b.f.d.text = if (installment.count == "1") getString(R.string.one_installment)
        else "${installment.count} ${getString(R.string.installment)}"
    }

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, YurtDisiSeyahatStep4Activity::class.java)
    }
}
