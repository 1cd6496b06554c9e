/*
 * Shows a confirmation screen for the CosProcessObj passed in under "ext_0", filling the layout
 * with its personal, tax, amount and card details. On confirm, a card that passes
 * completeWith3DWithoutOtherBank gets an error message, while any other card starts a
 * departure-fee payment through GoMobileDialogActivity with request code 701. When that screen
 * returns RESULT_OK, the response is stored in the object and a STAMP ResultActivity is opened
 * with it. onCreate must read the extra before init and listener, because both use obj.
 */
package com.mirabex.parakod.checkoutStamp

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.mirabex.hub.util.extensions.contentView
import com.mirabex.parakod.R
import com.mirabex.parakod.common.result.ResultActivity
import com.mirabex.parakod.common.result.ResultActivityArgs
import com.mirabex.parakod.databinding.ActivityCosConfirmBinding
import com.mirabex.parakod.enums.LoginStatusEnum
import com.mirabex.parakod.enums.MsuPaymentType
import com.mirabex.parakod.enums.PaymentProcessTypeV2
import com.mirabex.parakod.go.GoMobileDialogActivity
import com.mirabex.parakod.go.PaymentArgs
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity
import com.mirabex.parakod.utils.Utility
import com.mirabex.parakod.utils.hide
import com.mirabex.parakod.walletObjects.PaymentParameters
import com.mirabex.parakod.walletObjects.SendOrderForPaymentReqObj

class COSConfirmActivity : BaseWalletActivity() {

    companion object {
        /**
         * The "ext_0" key must match the one onCreate reads back.
         */
        fun createIntent(context: Context, cosProcessObj: CosProcessObj): Intent =
            Intent(context, COSConfirmActivity::class.java).putExtra("ext_0", cosProcessObj)
    }

    /**
     * This is set only in onCreate. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var obj: CosProcessObj
    private val binding by contentView<ActivityCosConfirmBinding>(R.layout.activity_cos_confirm)

    /**
     * If no card is selected, the tap does nothing and no message is shown.
     */
    private fun onConfirmClicked(activity: COSConfirmActivity, view: View) {
        obj.card?.let { card ->
            if (card.completeWith3DWithoutOtherBank()) {
                Utility.showErrorMessage(ctx, str(R.string.cosChooseDifferentCard), null)
            } else {
                startPayment()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 701 is the request code used in startPayment. Cancelled or other results are ignored,
        // and this screen stays open.
        if (requestCode == 701 && resultCode == Activity.RESULT_OK) {
            // The response is stored on obj, so it reaches ResultActivity through argsResult.data.
            obj.paymentResult = GoMobileDialogActivity.getResponseFromIntent(data)

            val argsResult = ResultActivityArgs().let {
                it.data = obj
                it.firm = str(R.string.cosTitle)
                it.amount = obj.amount
                it.card = obj.card
                it.type = ResultActivityArgs.IKResultActivityType.STAMP
                it.btn1Text = str(R.string.text_mtv_show_receipt)
                it.infoText = str(R.string.cosSuccessInfo)

                it
            }

            startActivity(ResultActivity.createIntent(ctx, argsResult))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cos_confirm)
        // The cast throws if the extra is missing, so this screen must be started with
        // createIntent.
        obj = intent.getSerializableExtra("ext_0") as CosProcessObj
        init()
        listener()
    }

    fun startPayment() {
        val paymentParams = PaymentParameters()
        // CardToken is null when no card is set.
        paymentParams.CardToken = obj.card?.cardToken
        // The amount is sent as the Double's text form, so 150.0 becomes "150.0" and not the
        // formatted amountStr.
        paymentParams.Amount = obj.amount.toString()

        val argsPayment = PaymentArgs().apply {
            selectedCard = obj.card
            data = obj
            // DepartureFee is used as both the process type and the payment type, and the third
            // argument is left null.
            paymentReqObj = SendOrderForPaymentReqObj(
                PaymentProcessTypeV2.DepartureFee,
                MsuPaymentType.DepartureFee,
                null,
                paymentParams
            )
        }

        val intent = GoMobileDialogActivity.createIntent(ctx, argsPayment)
        startActivityForResult(intent, 701)
    }

    fun init() {
        // Resolve the binding before looking up the toolbar
        val binding = this.binding
        // The toolbar must become the support action bar before setToolBar configures it.
        val mToolbar = findViewById<Toolbar>(R.id.toolbar_pay_gray_filter_search)
        setSupportActionBar(mToolbar)

        setToolBar(
            LoginStatusEnum.SearchTransaction,
            str(R.string.cosTitle),
            "",
            mToolbar
        )

        binding.layoutPersonalInfo.etPassport.hide()
        binding.layoutPersonalInfo.tvIdentityType.text = obj.identityType.text
        binding.layoutPersonalInfo.tvIdentityNo.text = obj.identityNo
        binding.layoutPersonalInfo.tvName.text = obj.name
        binding.layoutPersonalInfo.tvSurname.text = obj.surname
        binding.layoutPersonalInfo.tvPhone.text = obj.phone
        binding.layoutPersonalInfo.tvAddress.text = obj.address
        binding.tvPassportNo.text = obj.passportNo
        // Both taxOffice and term are nullable. Calling toString on null gives the text "null",
        // which is what the field shows when either is unset.
        binding.tvTaxOffice.text = obj.taxOffice.toString()
        binding.tvTerm.text = obj.term.toString()
        binding.tvAmount.text = obj.amountStr
        binding.tvCardNo.text = obj.card?.cardNo

        binding.layoutPersonalInfo.etPassport.hide()

    }

    fun listener() {
        // The listener is attached after init, so obj is already loaded when a tap can happen.
        binding.btnConfirm.setOnClickListener { onConfirmClicked(this, it) }
    }
}
