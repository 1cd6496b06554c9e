/*
 * Collects the details of a money transfer to a mobile number and, on continue, opens the approve
 * screen with a simulate request built from them. The card, the contact's phone number and the
 * payment type come back from other screens through onActivityResult under request codes 701, 702
 * and 703. Text watchers and result handlers each write one slot of validationChain and then call
 * updateSubmitEnabled, which gates the continue button. onCreate must run init before listener,
 * because the watchers read validationChain and the amount watcher is built in init.
 */
package com.mirabex.parakod.sendMoney.cebeTransfer.home

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.text.Editable
import android.view.View
import android.view.WindowManager

import androidx.appcompat.widget.Toolbar

import com.mirabex.hub.util.extensions.bindContentView
import com.mirabex.parakod.R
import com.mirabex.parakod.customComponents.MaksimumTextView
import com.mirabex.parakod.databinding.ActivityCebeTransferBinding
import com.mirabex.parakod.enums.LoginStatusEnum
import com.mirabex.parakod.enums.SendMoneyPaymentType
import com.mirabex.parakod.leftMenu.SlidingMenuFragment
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity
import com.mirabex.parakod.sendMoney.cebeTransfer.approve.CebeTransferApproveActivity
import com.mirabex.parakod.sendMoney.cebeTransfer.approve.SimulateMoneyOrderToMobileReq
import com.mirabex.parakod.sendMoney.cebeTransfer.cardSelect.CardObjWithHeader
import com.mirabex.parakod.sendMoney.cebeTransfer.cardSelect.CardSelectionActivity
import com.mirabex.parakod.sendMoney.kkpt.KarttanKartaParaTransferiOdemeTipSecActivity
import com.mirabex.parakod.utils.CustomTextWatcher
import com.mirabex.hub.util.MoneyTextWatcher
import com.mirabex.parakod.utils.Utility
import com.mirabex.parakod.walletObjects.MoneyTransferType
import com.mirabex.parakod.walletObjects.oneClick.OneClickObj

class CebeTransferHomeActivity : BaseWalletActivity() {
    lateinit var moneyTransferType: MoneyTransferType
    lateinit var paymentType: SendMoneyPaymentType
    /**
     * Assigned only when the card picker returns; continue reads it, and the button stays disabled
     * until that result sets slot 0.
     */
    lateinit var cardObjWithHeader: CardObjWithHeader
    /**
     * Holds the raw phone number read from the picked contact, before it is normalised.
     */
    lateinit var customerCardNo :String
    lateinit var oneClickObj : OneClickObj
    lateinit var simulateReq : SimulateMoneyOrderToMobileReq
    /**
     * Becomes true only when a card is picked while oneClickObj.Id is nonzero; until then continue
     * does nothing in the one-click case.
     */
    private var oneClickSelected = false
    lateinit var mTextWatcher : CustomTextWatcher
    lateinit var moneyTextWatcher : MoneyTextWatcher
    /**
     * Six flags in fixed slots: 0 card chosen, 1 identity number of 11 characters, 2 phone of 10
     * characters, 3 amount above zero, 4 payment type chosen, 5 sender name not empty.
     */
    lateinit var validationChain : ArrayList<Boolean>
    /**
     * These three strings let contactHandler recognise a mobile number and strip it down to ten
     * characters.
     */
    private val mobileStartDigit = "5"
    private val leadingZeroPrefix = "05"
    private val countryCodePrefix = "+90"


    private val binding by bindContentView<ActivityCebeTransferBinding>(R.layout.activity_cebe_transfer)

    /**
     * ANDs all six flags, so one false slot disables the button; validationChain must already hold
     * six entries or the index lookup throws.
     */
    fun updateSubmitEnabled(){
        var submitEnabled : Boolean = true

        // the submit button is enabled only when all six inputs are valid
        for (i in 0 until 6){
            if (this.validationChain[i] == false){
                submitEnabled = false
            }
        }

        binding.continueButton.setEnabledCustom(submitEnabled)
    }

    /**
     * Reads the extras that createIntent stores; the casts throw if the activity was started
     * without them.
     */
    fun init() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar_pay_gray_filter_search)
        setSupportActionBar(toolbar)
        setToolBar(
            LoginStatusEnum.SearchTransaction,
            getString(R.string.cebe_transfer_title), "", toolbar
        )
        findViewById<MaksimumTextView>(R.id.headerInfoText).setText(getString(R.string.cebe_transfer_sub_title))

        moneyTransferType = intent.getSerializableExtra("ext_0") as MoneyTransferType
        oneClickObj = intent.getSerializableExtra("ext_1") as OneClickObj


        // All slots start false, so every input must be touched or picked before continue is
        // enabled.
        validationChain = arrayListOf<Boolean>()
        for (i in 0 until 6){
            validationChain.add(false)
        }

        moneyTextWatcher = MoneyTextWatcher(binding.amountInput, 99999)

        // Slot 3 changes only when the field is not blank and the cleaned amount is not empty, so
        // clearing the field leaves the last value in place.
        mTextWatcher = object : CustomTextWatcher() {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {
                if (binding.amountInput.text?.isBlank() == false){
                    if (Utility.cleanAmount(binding.amountInput.text.toString()).length > 0){
                        // An amount that parses to 0 keeps slot 3 false, so the button stays
                        // disabled.
                        this@CebeTransferHomeActivity.validationChain.set(3,Utility.cleanAmount(binding.amountInput.text.toString()).toDouble() > 0)
                        this@CebeTransferHomeActivity.updateSubmitEnabled()
                    }
                }
            }

            override fun afterTextChanged(editable: Editable?) {}
        }
    }

    /**
     * Wires every input and button; it must run after init, since it attaches the watchers init
     * creates.
     */
    fun listener() {
        // The card area and the card text both open the same picker, whose result is handled under
        // 701.
        binding.cardLayout.setOnClickListener { view: View? ->
            val cardSelectionActivity = CardSelectionActivity.createIntent(ctx,this@CebeTransferHomeActivity.moneyTransferType)
            startActivityForResult(cardSelectionActivity,701)
        }

        binding.cardText.setOnClickListener { view: View? ->
            val cardSelectionActivity = CardSelectionActivity.createIntent(ctx,this@CebeTransferHomeActivity.moneyTransferType)
            startActivityForResult(cardSelectionActivity,701)
        }

        // moneyTextWatcher is registered first, so Android calls it before mTextWatcher on each
        // change.
        binding.amountInput.addTextChangedListener(moneyTextWatcher)
        binding.amountInput.addTextChangedListener(mTextWatcher)
        binding.identityNumberInput.addTextChangedListener(object : CustomTextWatcher() {
            override fun afterTextChanged(editable: Editable) {
                // Only the character count is checked: exactly 11 characters sets slot 1.
                this@CebeTransferHomeActivity.validationChain.set(1,editable.toString().length == 11)
                this@CebeTransferHomeActivity.updateSubmitEnabled()
            }
        })

        binding.phoneInput.addTextChangedListener(object : CustomTextWatcher() {
            override fun afterTextChanged(editable: Editable) {
                // Exactly 10 characters, which is the form contactHandler produces after it strips
                // prefixes.
                this@CebeTransferHomeActivity.validationChain.set(2,editable.toString().length == 10)
                this@CebeTransferHomeActivity.updateSubmitEnabled()
            }
        })

        binding.senderNameInput.addTextChangedListener(object : CustomTextWatcher() {
            override fun afterTextChanged(editable: Editable) {
                this@CebeTransferHomeActivity.validationChain.set(5,editable.toString().length > 0)
                this@CebeTransferHomeActivity.updateSubmitEnabled()
            }
        })

        binding.paymentTypeLayout.setOnClickListener { view: View? ->
            val intent = Intent(ctx, KarttanKartaParaTransferiOdemeTipSecActivity::class.java)
            // The picker opens with OtherRent preselected, and its result comes back under 703.
            intent.putExtra("SelectedPaymentType", SendMoneyPaymentType.OtherRent)
            startActivityForResult(intent,703)
        }
        binding.paymentTypeText.setOnClickListener { view: View? -> binding.paymentTypeLayout.callOnClick() }

        binding.contactsButton.setOnClickListener { view: View? ->
            pickContact()
        }

        binding.continueButton.setOnClickListener { view: View? ->
            if (oneClickObj.Id == 0){
                simulateReq =
                    SimulateMoneyOrderToMobileReq(cardObjWithHeader.cardDci,cardObjWithHeader.cardToken,
                        binding.identityNumberInput.text.toString(),binding.phoneInput.text.toString(),
                        Utility.cleanAmount(binding.amountInput.text.toString()),
                        paymentType.getValue(),binding.senderNameInput.text.toString(),cardObjWithHeader.cardObj.mainCustomerNo)

                startActivity(CebeTransferApproveActivity.createIntent(ctx,
                    simulateReq,
                    cardObjWithHeader.headerText,cardObjWithHeader.cardObj.isCreditCard,
                    cardObjWithHeader.cardObj.productName+", "+cardObjWithHeader.cardObj.cardNo.substring(cardObjWithHeader.cardObj.cardNo.length - 4),
                    false))

            } else {
                // With a nonzero Id and no card picked yet, the click has no effect.
                if (oneClickSelected == true){
                    simulateReq =
                        SimulateMoneyOrderToMobileReq(cardObjWithHeader.cardDci,cardObjWithHeader.cardToken,
                            binding.identityNumberInput.text.toString(),binding.phoneInput.text.toString(),
                            Utility.cleanAmount(binding.amountInput.text.toString()),
                            paymentType.getValue(),binding.senderNameInput.text.toString(),cardObjWithHeader.cardObj.mainCustomerNo)

                    startActivity(CebeTransferApproveActivity.createIntent(ctx,
                        simulateReq,
                        cardObjWithHeader.headerText,cardObjWithHeader.cardObj.isCreditCard,
                        cardObjWithHeader.cardObj.productName+", "+cardObjWithHeader.cardObj.cardNo.substring(cardObjWithHeader.cardObj.cardNo.length - 4),
                        true))
                }
            }
        }

        // The sender name is filled in after its watcher is attached, so a non-empty name already
        // sets slot 5.
        binding.senderNameInput.setText(SlidingMenuFragment.customerInfo.fullName)

    }

    /**
     * Asks the contacts app for one phone-number entry; the chosen URI comes back under 702.
     */
    private fun pickContact() {
        val intent =
            Intent(Intent.ACTION_PICK, Uri.parse("content://contacts"))
        intent.type = "vnd.android.cursor.dir/phone_v2"
        startActivityForResult(intent, 702)
    }


/**
 * Reads the number column from the first row of the picked URI, then normalises it or shows a
 * wrong-phone error.
 */
private fun contactHandler(intent: Intent){
        var phones: Cursor? = null
        try {
            val contactData = intent.data
            phones = contentResolver.query(
                contactData!!, arrayOf(
                    ContactsContract.CommonDataKinds.Phone.NUMBER
                ), null, null, null
            ) ?: return
            if (phones.moveToFirst()) {
                val phoneNumber: String =
                    phones.getString(phones.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.NUMBER))
                customerCardNo = phoneNumber
                // Accepts a number containing "5", "+90" or "05" anywhere in it. For example, "+90
                // 555 123 45 67" loses its spaces and "+90" and becomes "5551234567", and "0555
                // 123 45 67" becomes "05551234567" and then loses its leading 0.
                if ((customerCardNo.contains(mobileStartDigit) || customerCardNo.contains(countryCodePrefix)) || customerCardNo.contains(leadingZeroPrefix)) {

                    var successText = customerCardNo.replace(" ", "")
                    successText = successText.replace(countryCodePrefix, "")
                    if (successText.startsWith(leadingZeroPrefix)) {
                        successText = successText.substring(1)
                    }
                    // setText also fires the phone watcher, which sets slot 2 with the same length
                    // rule.
                    binding.phoneInput.setText(successText.toString())
                    validationChain.set(2,successText.length == 10)
                    this@CebeTransferHomeActivity.updateSubmitEnabled()
                } else {
                    Utility.showSimpleError(
                        ctx,
                        getString(R.string.text_uyari),
                        getString(R.string.efWrongPhone),
                        null
                    )
                }
            }
        } catch (e: Exception) {
            // Any failure, such as a null URI or a missing column, is printed and swallowed, and
            // the user sees nothing.
            e.printStackTrace()
        } finally {
            // The cursor is closed on every path that opened one.
            if (phones != null) {
                phones.close()
            }
        }
    }

    /**
     * Maps the payment codes "01" to "05" to their labels; any other code yields an empty label.
     */
    fun getPaymentTypeLabel(code : String): String{
       return when(code){
           "01" -> getResources().getString(R.string.odeme_turu_01)
           "02" -> getResources().getString(R.string.odeme_turu_02)
           "03" -> getResources().getString(R.string.odeme_turu_03)
           "04" -> getResources().getString(R.string.odeme_turu_04)
           "05" -> getResources().getString(R.string.odeme_turu_05)
            else-> ""
        }
    }

    /**
     * Each branch acts only on RESULT_OK with non-null data, so a cancelled picker leaves the
     * fields and flags unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if ((requestCode == 701) && resultCode == RESULT_OK){
            if (data != null){
                cardObjWithHeader = data.getSerializableExtra("ext_1") as CardObjWithHeader
                // Shows the last nine characters of the card number, then cashAvailableLimit
                // labelled K.LİMİT for a credit card and BAKİYE otherwise.
                binding.cardText.setText(cardObjWithHeader.cardObj.cardNo.substring(cardObjWithHeader.cardObj.cardNo.length - 9) +
                            if(cardObjWithHeader.cardObj.isCreditCard)
                              " (K.LİMİT: ${cardObjWithHeader.cardObj.cashAvailableLimit})"
                            else
                              " (BAKİYE: ${cardObjWithHeader.cardObj.cashAvailableLimit})")
                validationChain.set(0,true)
                // Picking a card is what arms the one-click path checked by continue.
                if (oneClickObj.Id != 0){
                    oneClickSelected = true
                }
                updateSubmitEnabled()
            }
        } else if ((requestCode == 702) && resultCode == RESULT_OK){
            if (data != null){
                contactHandler(data)
            }
        } else if ((requestCode == 703) && resultCode == RESULT_OK){
            if (data != null){
                // The picker returns the payment type under this key, and its code selects the
                // label shown.
                paymentType = data.getSerializableExtra("EXTRA_ACCOUNT_INDEX") as SendMoneyPaymentType
                binding.paymentTypeText.setText(getPaymentTypeLabel(paymentType.getValue()))
                validationChain.set(4,true)
                updateSubmitEnabled()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        init()
        listener()
        // Slots 0 to 4 are still false here, so this leaves the continue button disabled.
        updateSubmitEnabled()

        // Keeps the soft keyboard closed when the screen opens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)

    }

    companion object {
        /**
         * The keys "ext_0" and "ext_1" must match the ones init reads.
         */
        fun createIntent(context: Context, moneyTransferType: MoneyTransferType, oneClickObj: OneClickObj): Intent {
            return Intent(context, CebeTransferHomeActivity::class.java).putExtra("ext_0", moneyTransferType)
                .putExtra("ext_1", oneClickObj)
        }
    }


}
