/*
 * Runs a debt payment screen in stages: it fetches the user's cards, then takes a card, then
 * fetches that card's debt details and accounts, then takes an account, and finally hands the
 * filled-in model to the finalize screen. A card or account is chosen automatically when the
 * server returns exactly one; otherwise it comes from a picker activity whose result arrives in
 * onActivityResult. Each choice writes fields of the shared DebtPaymentFinalizeModelObj. The
 * embedded DebtHomeFragment reports amount and payment type back through onResult, which also
 * enables or disables the continue button, and a successful finalize result closes this screen
 * with RESULT_OK.
 */
package com.mirabex.parakod.debtPayment.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.mirabex.hub.util.extensions.contentViewBinding
import com.mirabex.parakod.R
import com.mirabex.parakod.databinding.ActivityDebtPaymentHomeBinding
import com.mirabex.parakod.debtPayment.ButonControlCallback
import com.mirabex.parakod.debtPayment.account.DebtPaymentAccountActivity
import com.mirabex.parakod.debtPayment.card.DebtPaymentCreditCardActivity
import com.mirabex.parakod.debtPayment.finalize.DebtPaymentFinalizeActivity
import com.mirabex.parakod.debtPayment.finalize.DebtPaymentFinalizeModelObj
import com.mirabex.parakod.enums.LoginStatusEnum
import com.mirabex.parakod.flows.DebtPaymentStep1Flow
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener
import com.mirabex.parakod.utils.Utility
import com.mirabex.parakod.walletObjects.DebtAccounts
import com.mirabex.parakod.walletObjects.DebtInfo
import com.mirabex.parakod.walletObjects.DebtPaymentStep1Request
import com.mirabex.parakod.walletObjects.DebtPaymentStep1Response

class DebtPaymentHomeActivity : BaseWalletActivity(), ButonControlCallback {
    private val binding by contentViewBinding<ActivityDebtPaymentHomeBinding>(R.layout.activity_debt_payment_home)
    /**
     * Set only when the card response does not hold exactly one card; while it is null, tapping
     * the card row is ignored.
     */
    private var cardList: ArrayList<PaymentInfo>?=null
    /**
     * Filled when step 1 does not return exactly one account and cleared when it does, so the
     * account picker opens only when a list was stored.
     */
    private var accountList: ArrayList<DebtAccounts>?=null
    lateinit var cardItem: PaymentInfo
    lateinit var debtInfo: DebtInfo
    lateinit var accountItem: DebtAccounts
    /**
     * Gathers every selection and amount across the flow; it is created in init before any
     * response or callback can write to it, and it is passed whole to the finalize screen.
     */
    lateinit var model: DebtPaymentFinalizeModelObj

    /**
     * Arguments handed to each new DebtHomeFragment; step 1 stores the debt info here under
     * "ext_0".
     */
    private var extras: Bundle = Bundle()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // init must run first because it creates model, which the card response and every later
        // callback write into.
        init()
        loadCardList()
        listener()
    }

    fun listener() {
        binding.c.a.setOnClickListener { openCardList(it) }
        binding.b.a.setOnClickListener { openAccountList(it) }
        binding.a.setOnClickListener { openFinalize(it) }
    }

    private fun openFinalize(view: View) {
        startActivityForResult(
            DebtPaymentFinalizeActivity.createIntent(ctx, model),
            finalizeRequestCode
        )
    }

    private fun showDebtHomeFragment() {
        // Clears the container before a new fragment replaces any old one, so each account choice
        // rebuilds the debt panel from the current extras.
        binding.d.removeAllViews()
        val fragment = DebtHomeFragment()
        val transaction = supportFragmentManager.beginTransaction()
        fragment.arguments = extras
        transaction.replace(R.id.layoutDebtPaymentFragment, fragment)
        transaction.commit()
        // The fragment reaches this activity's onResult through this callback.
        fragment.setCallback(this)
    }

    fun init() {
        setSupportActionBar(binding.e.d)
        setToolBar(LoginStatusEnum.SearchTransaction, getString(R.string.debt_payment), "", binding.e.d)
        binding.c.e.text = getString(R.string.str_debt_payable_card)
        binding.b.d.text = getString(R.string.str_debt_selected_account)
        binding.c.c.text = getString(R.string.str_debt_payment_select_card)
        binding.c.b.visibility=View.GONE
        binding.b.b.text = getString(R.string.str_debt_payment_select_account)
        model = DebtPaymentFinalizeModelObj()
    }


    private fun openCardList(it: View) {

        if(cardList != null) startActivityForResult(
            DebtPaymentCreditCardActivity.createIntent(ctx, cardList!!),
            cardRequestCode
        )

    }

    private fun openAccountList(it: View) {

        if(accountList != null) startActivityForResult(
            DebtPaymentAccountActivity.createIntent(ctx, accountList!!),
            accountRequestCode
        )

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == RESULT_OK) {
            if (requestCode == cardRequestCode) {
                // A new card makes the earlier debt panel and amount stale, so the panel is
                // cleared and continue stays disabled until the fragment reports again.
                binding.d.removeAllViews()
                binding.a.setEnabledCustom(false)
                if (data != null) handleCardResult(data)
            } else if (requestCode == accountRequestCode) {
                if (data != null) handleAccountResult(data)
            } else if (requestCode == finalizeRequestCode) {
                // Passes success up to the screen that opened this one and closes the whole flow.
                setResult(RESULT_OK, Intent())
                finish()
            }
        }

    }

    private fun handleAccountResult(data: Intent) {

        // The account picker returns its choice under "ext_1"; the number is stored as branch and
        // account joined by " - ", e.g. branch 123 and account 4567 give "123 - 4567".
        accountItem = data.getSerializableExtra("ext_1") as DebtAccounts

        model.accountNo = "${accountItem.branchCode} - ${accountItem.accountNumber}"
        model.accountId = accountItem.accountId
        binding.b.b.text = accountItem.getFormattedTextWithCode()
        binding.b.c.visibility = View.GONE
        showDebtHomeFragment()
    }

    private fun handleCardResult(data: Intent) {
        // The card picker returns its choice under "ext_0".
        cardItem = data.getSerializableExtra("ext_0") as PaymentInfo
        binding.c.b.visibility = View.VISIBLE
        bindCardInfo(cardItem)
    }

    private fun bindCardInfo(card: PaymentInfo?) {
        if (card != null) {
            // Resets the account label, because the new card triggers a new step 1 request with
            // its own accounts.
            binding.b.b.text = getString(R.string.str_debt_payment_select_account)
            binding.c.d.visibility= View.VISIBLE

            DebtHomeFragment.formatAmount(card.billingAmount.toString(), card.currencyCode.toString(), binding.c.d)
            // Shows only the last 9 characters of the trimmed card number, e.g. "1234 5678 9012
            // 3456" shows "9012 3456".
            val card_ = card.cardNo.trim().takeLast(9)
            binding.c.c.text = card_
            model.cardNo = card.cardNo
            model.cardToken = card.cardToken
            model.currencyCode=card.currencyCode.toString()
            model.remainingDebtAmount = card.billingAmount
        }
        // Runs even when card is null; the request reads cardItem, so cardItem must already hold a
        // card by then.
        requestPaymentStep1()
    }

    // A single card is selected right away; otherwise the list is kept for the card picker.
    private fun processCardListResponse() {

        // The fetched list is read back from the flow singleton after the success callback, not
        // passed into it.
        val response = DebtPaymentCardListFlow.getInstance().getCardList()

        // On a null response nothing happens: the screen is already shown, and no card is bound or
        // stored.
        response?.let { res ->
            if (res.isSuccess) {
                val paymentInfo = res.paymentInfo
                if (paymentInfo != null && paymentInfo.size == 1) {
                    cardItem = res.paymentInfo!![0]
                    bindCardInfo(cardItem)

                } else {
                    cardList = res.paymentInfo

                }
            } else {
                Utility.showResponseError(ctx, res.rError, finishRunnable)
            }
        }
    }

    private fun loadCardList() {
        // The content stays hidden behind the progress dialog until the card list request
        // succeeds.
        hideRoot()
        showMdialog()
        DebtPaymentCardListFlow.getInstance()
            .fetchCardList(object : CustomWalletResponseStatusListener() {
                override fun Exception() {
                    Utility.showErrorMessage(ctx, "", finishRunnable)
                }

                override fun Success() {
                    showRoot()
                    dismissMdialog()
                    processCardListResponse()
                }

                override fun unAuthorized() {
                    Utility.showHeaderError(ctx, DebtPaymentCardListFlow.getInstance().getHeaderError())
                }
            })
    }

    /**
     * Called by DebtHomeFragment; ekHesKul is always set to "Y", and enabled decides whether the
     * continue button can be pressed.
     */
    override fun onResult(enabled: Boolean, amount: String, type: String) {
        model.paymentType = type
        model.ekHesKul = "Y"
        model.odTut=amount
        binding.a.setEnabledCustom(enabled)
    }

    private fun requestPaymentStep1() {
        showMdialog()
        // Step 1 is keyed by the currently selected card's token and currency.
        val request = DebtPaymentStep1Request().apply {
            cardToken = cardItem.cardToken
            currencyCode = cardItem.currencyCode.toString()
        }

        DebtPaymentStep1Flow
            .request(request, object : CustomWalletResponseStatusListener() {
                override fun Exception() {
                    Utility.showErrorMessage(ctx, "", finishRunnable)
                }

                override fun Success() {
                    dismissMdialog()
                    processStep1Response()
                }

                override fun unAuthorized() {
                    Utility.showErrorWithReturn(
                        ctx,
                        DebtPaymentStep1Flow.header.errorText
                    )
                }
            })
    }

    // A single account is selected right away; otherwise the list is kept for the account picker.
    private fun processStep1Response(): DebtPaymentStep1Response? {

        // The step 1 result is read from the flow's stored field rather than from the callback.
        val response = DebtPaymentStep1Flow.step1Response
        response?.let { res ->
            if (res.isSuccess) {
                debtInfo = res.DebtInfo
                extras.putSerializable("ext_0", res.DebtInfo)
                // kkExBrc keeps the remaining statement amount as received, while kkETBrc keeps it
                // after Utility.cleanAmount.
                model.kkExBrc = res.DebtInfo.remStmtAmount
                model.sorFlag = res.sorFlag
                model.kkETBrc= Utility.cleanAmount(res.DebtInfo.remStmtAmount)
                if (res.Accounts.size == 1) {
                    accountList = null
                    accountItem = res.Accounts[0] as DebtAccounts
                    model.accountId = accountItem.accountId
                    model.accountNo =
                        """${accountItem.branchCode} - ${accountItem.accountNumber}"""
                    binding.b.b.text = accountItem.getFormattedTextWithCode()
                    showDebtHomeFragment()
                } else {
                    accountList = res.Accounts as ArrayList<DebtAccounts>

                }
            } else {
                Utility.showResponseError(ctx, res.rError, finishRunnable)
            }
        }
        return response
    }

    companion object {
        /**
         * Request codes that tell the three child screens apart in onActivityResult.
         */
        private var cardRequestCode = 1001
        private var accountRequestCode = 1002
        private var finalizeRequestCode = 1003

        /**
         * Lets other screens match results against the finalize request code.
         */
        fun getFinalizeCode() = finalizeRequestCode

        @JvmStatic
        fun createIntent(context: Context): Intent = Intent(context, DebtPaymentHomeActivity::class.java)
    }
}
