/*
 * Shows a read-only summary of a tax payment assembled earlier and passed in as an intent extra,
 * then pays it when the user confirms. onCreate reads the TaxPaymentProcessObj, init fills the
 * toolbar and fields from it, and listener wires the OK button. Cards needing 3D Secure first
 * request a token, which Start3DPaymentListener handles; other cards pay through
 * GoMobileDialogActivity under request code 701, and its OK result opens the result screen with
 * the payment response.
 */
package com.mirabex.parakod.taxPayment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.mirabex.hub.util.extensions.dataBinding
import com.mirabex.parakod.R
import com.mirabex.parakod.common.result.ResultActivityArgs
import com.mirabex.parakod.databinding.ActivityTaxpaymentConfirmBinding
import com.mirabex.parakod.enums.LoginStatusEnum
import com.mirabex.parakod.enums.MsuPaymentType
import com.mirabex.parakod.enums.PaymentProcessTypeV2
import com.mirabex.parakod.flows.Get3DTokenForPaymentFlow
import com.mirabex.parakod.go.GoMobileDialogActivity
import com.mirabex.parakod.go.PaymentArgs
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity
import com.mirabex.parakod.utils.hide
import com.mirabex.parakod.utils.setOnClick
import com.mirabex.parakod.walletObjects.PaymentParameters
import com.mirabex.parakod.walletObjects.SendOrderForPaymentReqObj

class TaxPaymentConfirmActivity : BaseWalletActivity() {


    private val binding: ActivityTaxpaymentConfirmBinding by dataBinding(R.layout.activity_taxpayment_confirm)

    /**
     * Read from the intent in onCreate before init and listener run; every method here reads it,
     * so touching it earlier throws.
     */
    lateinit var obj: TaxPaymentProcessObj



    companion object {

        /**
         * The extra key must match the one onCreate reads, and the object travels serialized.
         */
        fun createIntent(context: Context, cosProcessObj: TaxPaymentProcessObj): Intent {
            return Intent(context, TaxPaymentConfirmActivity::class.java)
                .putExtra("ext_0", cosProcessObj)
        }
    }


    fun init() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar_pay_gray_filter_search)
        setSupportActionBar(toolbar)
        setToolBar(
            LoginStatusEnum.SearchTransaction,
            str(R.string.taxpayments_title), "", toolbar
        )

        binding.personalInfo.etPassport.hide()
        binding.personalInfo.tvIdentityType.text = obj.identityType.text
        binding.personalInfo.tvIdentityNo.text = obj.identityNo
        binding.personalInfo.tvName.text = obj.name
        binding.personalInfo.tvSurname.text = obj.surname

        binding.personalInfo.tvPhone.text = obj.phone
        binding.personalInfo.tvAddress.text = obj.address
        binding.tvPassportNo.text = obj.passportNo


        binding.tvTaxOffice.text = obj.taxOffice?.name ?: ""
        // Missing period parts become empty strings, so a null term shows as "/ - /".
        binding.tvTerm.text = "${obj.term?.startMonth ?: ""}/${obj.term?.startYear ?: ""} - ${obj.term?.endMonth ?: ""}/${obj.term?.endYear ?: ""}"


        binding.tvAmount.setText(obj.amountStr)
        binding.tvCardNo.text = obj.card?.cardNo

        // The optional row is hidden for every tax code.
        binding.optionalRow.visibility = View.GONE

        // These tax codes list their fixed debt lines separately
        if (obj.taxCode!!.code == 9064) {
            // For code 9064 both debt rows replace the default row, so debts must hold at least
            // two items; fewer throws an index error, and a null taxCode or debts throws at the !!
            // checks.
            binding.debtRow1.visibility = View.VISIBLE
            binding.debtRow2.visibility = View.VISIBLE
            binding.tvDebt1Title.text = "PASAPORT HARCI ÖDEME"
            binding.tvDebt2Title.text = "DEFTER YENİLEME BEDELİ ÖDEME"
            binding.tvDebt1Amount.text = obj.debts!![0].amount.toDisplayString()
            binding.tvDebt2Amount.text = obj.debts!![1].amount.toDisplayString()

            binding.defaultRow.visibility = View.GONE

        }
        else if (obj.taxCode!!.code == 9243) {
            // Code 9243 needs only the first debt item; any other code keeps the default row and
            // whatever debt-row visibility the layout sets.
            binding.debtRow1.visibility = View.VISIBLE
            binding.tvDebt1Title.text = "KİMLİK KARTI SATIŞ BEDELİ"
            binding.tvDebt1Amount.text = obj.debts!![0].amount.toDisplayString()

            binding.defaultRow.visibility = View.GONE
        }

    }



    fun listener() {
        binding.btnOk.setOnClick {
            // A tap does nothing while no card is selected; the card itself decides whether the 3D
            // Secure route is taken.
            obj.card?.let {
                if (it.completeWith3DWithoutOtherBank()) {
                    start3DPayment()
                } else {
                    startPayment()
                }
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the payment started with code 701 that ends with RESULT_OK is handled; any other
        // result leaves the user on this screen.
        if (requestCode == 701 && resultCode == RESULT_OK) {
            // The response is kept on obj, which reaches the result screen as its data.
            obj.paymentResult = GoMobileDialogActivity.getResponseFromIntent(data)
            val itt = ResultActivityArgs()
            itt.data = obj
            itt.firm = obj.taxCode?.name ?: getString(R.string.taxpayments_title)
            itt.amount = obj.amount
            itt.card = obj.card
            itt.type = ResultActivityArgs.IKResultActivityType.STAMP
            itt.btn1Text = str(R.string.text_mtv_show_receipt)
            itt.infoText = str(R.string.payment_success)
            startActivity(TaxPaymentResultActivity.createIntent(ctx, itt))

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        obj = intent.getSerializableExtra("ext_0") as TaxPaymentProcessObj
        init()
        listener()
    }


    /**
     * Non-3D route: one installment with empty merchant and section codes, sent through
     * GoMobileDialogActivity.
     */
    fun startPayment() {
        val pay = PaymentParameters()
        pay.CardToken = obj.card?.cardToken
        // Double.toString gives the decimal form, e.g. 150.0 becomes "150.0".
        pay.Amount = obj.amount.toString()
        pay.InstallmentCount = "1"
        pay.MerchantId = ""
        pay.SectionCode = ""
        val args = PaymentArgs()
        args.selectedCard = obj.card
        args.data = obj
        args.paymentReqObj = SendOrderForPaymentReqObj(
            PaymentProcessTypeV2.TaxPayment,
            MsuPaymentType.TaxPayment,
            null, pay
        )
        val intent = GoMobileDialogActivity.createIntent(ctx, args)
        startActivityForResult(intent, 701)
    }

    /**
     * Cards that must complete with 3D Secure first fetch a session token for the same order;
     * Start3DPaymentListener then opens the 3D Secure screen with it.
     */
    fun start3DPayment() {
        val pay = PaymentParameters()
        pay.CardToken = obj.card?.cardToken
        pay.Amount = obj.amount.toString()
        pay.InstallmentCount = "1"
        pay.MerchantId = ""
        pay.SectionCode = ""
        val args = PaymentArgs()
        args.selectedCard = obj.card
        args.amount = obj.amount
        args.data = obj
        args.paymentReqObj = SendOrderForPaymentReqObj(
            PaymentProcessTypeV2.TaxPayment,
            MsuPaymentType.TaxPayment,
            null, pay
        )
        // Only Start3DPaymentListener's success callback dismisses this dialog.
        showMdialog()
        val listener = Start3DPaymentListener()
        listener.flow = Get3DTokenForPaymentFlow.getInstance()
        listener.activity = this
        listener.paymentArgs = args
        // The flow gets the same amount, merchant and section strings as pay.
        listener.flow.setParameters(pay.Amount, pay.MerchantId, pay.SectionCode, PaymentProcessTypeV2.TaxPayment, MsuPaymentType.TaxPayment)
        // The listener's fields are all assigned above because its callbacks read them once the
        // flow reports back.
        listener.flow.execute(listener)
    }

}
