/*
 * Lets the user pick card transactions to dispute, then passes them to DisputeInfoActivity.
 * onCreate reads the card and dispute reason from the intent, shows a loading dialog and asks the
 * view model for transactions. dispatchState receives each result, builds the date list and both
 * adapters from the response. Picking a date requests that date's group again, while row clicks
 * add or remove entries in selectedTransactions and update totalAmount and currencyCode. The
 * continue button turns that selection into a Transaction array and starts the next screen with
 * it.
 */
package com.mirabex.parakod.dispute.disputeTransactionSelection

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.mirabex.parakod.R
import com.mirabex.parakod.databinding.ActivityDisputeTransactionSelectionBinding
import com.mirabex.hub.anadolusigorta.base.VMState
import com.mirabex.parakod.dispute.disputeCardSelection.data.CardObjectForDispute
import com.mirabex.parakod.dispute.disputeInfo.DisputeInfoActivity
import com.mirabex.parakod.dispute.disputeSummary.data.Transaction
import com.mirabex.parakod.enums.LoginStatusEnum
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity
import com.mirabex.parakod.utils.RowClickListener
import com.mirabex.parakod.utils.Utility
import com.mirabex.parakod.walletObjects.GetCardTransactionsMergedResponseObj
import java.util.Locale
import kotlin.math.abs

class DisputeTransactionSelectionActivity : BaseWalletActivity() {

    private lateinit var binding: ActivityDisputeTransactionSelectionBinding
    private lateinit var viewModel: DisputeTransactionSelectionViewModel
    private lateinit var selectedCard: CardObjectForDispute
    /**
     * Only the second element is used here: it is sent with every transaction request and picks
     * the info text in setupViews.
     */
    private lateinit var selectedDisputeReason: Pair<String, String>

    /**
     * Running sum of the selected amounts. Each update goes through BigDecimal via toString, so
     * adding 0.1 and 0.2 gives 0.3 instead of the Double result 0.30000000000000004.
     */
    private var totalAmount: Double = 0.0
    /**
     * Taken from the first transaction selected while the list is empty, and sent as a string in
     * every Transaction and as SELECTED_CURRENCY.
     */
    private var currencyCode: Int = 0

    private lateinit var transactionsResponse: GetCardTransactionsMergedResponseObj
    /**
     * -1 means no date has been picked yet, and every reader then falls back to index 0.
     */
    private var selectedDateIndex: Int = -1
    private var dateList = arrayListOf<String>()
    /**
     * The same list instance is handed to DisputeTransactionSelectionAdapter, and it is not
     * cleared when another date is loaded, so selections carry over across dates.
     */
    private var selectedTransactions = arrayListOf<GetCardTransactionsMergedResponseObj.TFullListBean.ValueBean>()
    /**
     * Filled only when continue is pressed, from selectedTransactions.
     */
    private var selectedTransactionArray = arrayOf<Transaction>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_dispute_transaction_selection)
        viewModel = ViewModelProviders.of(this).get(DisputeTransactionSelectionViewModel::class.java)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this

        // The "as" casts throw if the extras are missing or of another type.
        selectedCard = intent.getSerializableExtra("SELECTED_CARD") as CardObjectForDispute
        selectedDisputeReason = intent.getSerializableExtra("SELECTED_REASON") as Pair<String, String>

        hideRoot()
        showMdialog()
        setupViews()

        // The first load passes null as the date key. Later loads from the date adapter pass the
        // key of the chosen group.
        viewModel.getTransactions(
            selectedCard.cardToken ?: "",
            selectedCard.currencyCode ?: "",
            null,
            selectedCard.cardDCI,
            selectedDisputeReason.second
        )

        // The observer is attached only if none is attached yet. It reads the current LiveData
        // value rather than the one it was given.
        if (!viewModel.getState().hasObservers()) {
            viewModel.getState().observe(this) { dispatchState(viewModel.getState().value) }
        }
    }

    private fun setupViews() {
        setSupportActionBar(binding.toolbarLayout.toolbar)
        setToolBar(LoginStatusEnum.PayLeftIconText, "Harcama İtirazı", "", binding.toolbarLayout.toolbar)

        binding.tvCardInfo.text = "${selectedCard.productName}, ${selectedCard.maskedCardNoLast8}"
        binding.tvBrandName.text = selectedCard.brandName

        // Reason codes "01" and "02" get the shorter text, without the note about disputing part
        // of an amount.
        binding.infoLayout.tvInfo.text = if (selectedDisputeReason.second == "01" || selectedDisputeReason.second == "02") {
            "İtiraz etmek istediğiniz işlemleri seçiniz. Taksitli işlemlere itiraz etmek için taksitlerden bir tanesini seçmeniz yeterlidir."
        } else {
            "İtiraz etmek istediğiniz işlemleri seçiniz. Tutarının yalnızca bir kısmına itiraz etmek istediğiniz işlem var ise, bunlar için harcama itirazlarını ayrı ayrı iletiniz. Taksitli işlemlere itiraz etmek için taksitlerden bir tanesini seçmeniz yeterlidir."
        }

        // The array must be built first, because openDisputeInfo only reads
        // selectedTransactionArray.
        binding.btnContinue.setOnClickListener {
            buildSelectedTransactions()
            openDisputeInfo()
        }

        binding.layoutDateSelector.setOnClickListener { togglePanel() }
    }

    private fun updateSelectionState() {
        // The count label is shown only while something is selected, and the continue button is
        // enabled on that same condition.
        binding.tvSelectedCount.isEnabled = false

        if (selectedTransactions.size == 0) {
            binding.tvSelectedCount.visibility = View.GONE
        } else {
            binding.tvSelectedCount.visibility = View.VISIBLE
            binding.tvSelectedCount.text = "  ${selectedTransactions.size} İşlem Seçildi  "
        }

        binding.btnContinue.setEnabledCustom(selectedTransactions.size > 0)
    }

    /**
     * The keys are kept in the order of tFullList, so an index in dateList is also an index in
     * tFullList. createDateAdapter relies on this.
     */
    private fun buildDateList() {
        dateList = arrayListOf()
        for (i in transactionsResponse.tFullList.indices) {
            dateList.add(transactionsResponse.tFullList[i].key)
        }
    }

    /**
     * Each Transaction uses installMainGuid as its id when that is present, else txnGuid. Its
     * amount is the absolute value with two decimals, for example -125.5 becomes "125.50".
     * Installment transactions use totalInstallAmount instead of the row amount.
     */
    private fun buildSelectedTransactions() {
        selectedTransactionArray = arrayOf()
        for (i in selectedTransactions.indices) {
            val trx = selectedTransactions[i]
            selectedTransactionArray += Transaction(
                selectedCard.cardDCI,
                if (Utility.isNullOrEmpty(trx.installMainGuid)) trx.txnGuid else trx.installMainGuid,
                if (trx.isInstallTransaction) {
                    // The English locale fixes the decimal separator as a dot whatever the device
                    // locale is.
                    String.format(Locale("EN"), "%.2f", abs(trx.totalInstallAmount))
                } else {
                    String.format(Locale("EN"), "%.2f", abs(trx.trxAmountDecimal.toDouble()))
                },
                currencyCode.toString()
            )
        }
    }

    private fun togglePanel() {
        if (binding.layoutDateList.visibility == View.GONE) {
            // The date list opens to a height of 150dp.
            Utility.expandView(binding.layoutDateList, Utility.dpToPxInt(ctx, 150))
        } else {
            Utility.collapseView(binding.layoutDateList)
        }
    }

    /**
     * The index comes from indexOf on the date string, so if two keys are equal the first one
     * wins.
     */
    private fun createDateAdapter(): DisputeTransactionDateSelectionAdapter {
        return DisputeTransactionDateSelectionAdapter(null, dateList) { position, date ->
            selectedDateIndex = dateList.indexOf(date)
            binding.tvSelectedDate.text = date
            // The row list is first rebuilt from the response already held. It is rebuilt again
            // when the new response reaches dispatchState.
            binding.rvTransactions.adapter = createTransactionAdapter()
            togglePanel()
            showMdialog()
            viewModel.getTransactions(
                selectedCard.cardToken ?: "",
                selectedCard.currencyCode ?: "",
                transactionsResponse.tFullList[selectedDateIndex].key,
                selectedCard.cardDCI,
                selectedDisputeReason.second
            )
        }
    }

    /**
     * The rows are the group at selectedDateIndex, or at 0 while it is -1, with duplicate txnGuid
     * values removed and only the first kept.
     */
    private fun createTransactionAdapter(): DisputeTransactionSelectionAdapter {
        return DisputeTransactionSelectionAdapter(
            selectedTransactions,
            // Each transaction is listed once, keyed by its guid
            ArrayList<GetCardTransactionsMergedResponseObj.TFullListBean.ValueBean>(
                transactionsResponse.tFullList[if (selectedDateIndex == -1) 0 else selectedDateIndex]
                    .value
                    .distinctBy { it.txnGuid }
            ),
            RowClickListener { position, trx ->
                val matchingTrx = selectedTransactions.find { it.txnGuid == trx.txnGuid }

                // Fixing the currency here means that for "D"/"P" cards the first selection always
                // passes the currency check below.
                if (selectedTransactions.size == 0) {
                    currencyCode = trx.trxCurrencyCode.toInt()
                }

                // Cards other than "D"/"P" have no currency check, but they block a second
                // installment of the same plan. "D"/"P" cards instead reject a transaction whose
                // currency differs from the first one selected.
                if (selectedCard.cardDCI != "D" && selectedCard.cardDCI != "P") {
                    // The same trxValue is used for adding and for removing, so a select followed
                    // by a deselect brings totalAmount back to where it was.
                    val trxValue = if (trx.isInstallTransaction) {
                        trx.totalInstallAmount.toString().toBigDecimal()
                    } else {
                        Utility.cleanAmount(trx.trxAmount).toDouble().toString().toBigDecimal()
                    }

                    if (matchingTrx == null) {
                        if (selectedTransactions.size > 0) {
                            var installationTransactionSelected = false
                            for (t in selectedTransactions) {
                                // Only a non-empty installMainGuid can match, so two single
                                // transactions never block each other.
                                if (!Utility.isNullOrEmpty(trx.installMainGuid) && trx.installMainGuid == t.installMainGuid) {
                                    Utility.showErrorMessage(ctx, "Bu taksite ait bir işlem zaten seçilmiş", null)
                                    installationTransactionSelected = true
                                    break
                                }
                            }
                            if (!installationTransactionSelected) {
                                selectedTransactions.add(trx)
                                totalAmount = (totalAmount.toString()
                                    .toBigDecimal()
                                        + trxValue
                                        ).toDouble()
                            }
                        } else {
                            selectedTransactions.add(trx)
                            totalAmount = (totalAmount.toString()
                                .toBigDecimal()
                                    + trxValue
                                    ).toDouble()
                        }
                        updateSelectionState()
                    } else {
                        // The entry is matched by txnGuid rather than by object, so a row object
                        // from a reloaded date still removes the earlier selection.
                        selectedTransactions.remove(matchingTrx)
                        totalAmount = (totalAmount.toString()
                            .toBigDecimal()
                                - trxValue
                                ).toDouble()
                        updateSelectionState()
                    }
                } else {
                    if (matchingTrx == null) {
                        // The check runs even when nothing is selected yet, but currencyCode was
                        // just set from this row, so it passes.
                        if (currencyCode != trx.trxCurrencyCode.toInt()) {
                            Utility.showErrorMessage(ctx, str(R.string.dispute_diff_currency_error), null)
                        } else {
                            selectedTransactions.add(trx)
                            totalAmount = (totalAmount.toString().toBigDecimal()
                                    + Utility.cleanAmount(trx.trxAmount).toDouble().toString().toBigDecimal()
                                    ).toDouble()
                            updateSelectionState()
                        }
                    } else {
                        selectedTransactions.remove(matchingTrx)
                        totalAmount = (totalAmount.toString().toBigDecimal()
                                - Utility.cleanAmount(trx.trxAmount).toDouble().toString().toBigDecimal()
                                ).toDouble()
                        updateSelectionState()
                    }
                }
            }
        )
    }

    private fun openDisputeInfo() {
        val intent = Intent(ctx, DisputeInfoActivity::class.java)
        intent.putExtra("SELECTED_CARD", selectedCard)
        intent.putExtra("SELECTED_REASON", selectedDisputeReason)
        intent.putExtra("SELECTED_TRANSACTIONS", selectedTransactionArray)
        intent.putExtra("TOTAL_AMOUNT", totalAmount.toString())
        intent.putExtra("SELECTED_CURRENCY", currencyCode)
        startActivity(intent)
    }

    /**
     * Every state other than a successful response shows an error. Failed and exception results
     * also hand finishRunnable to the message.
     */
    private fun dispatchState(state: VMState?) {
        when (state) {
            is DisputeTransactionSelectionState.SetResponseObject -> {
                showRoot()
                dismissMdialog()

                transactionsResponse = state.responseBag

                val tFullList = state.responseBag.tFullList
                // A null or empty list shows "İşlem bulunamadı" with finishRunnable, and no
                // adapter is built.
                if (tFullList != null && tFullList.isNotEmpty()) {
                    buildDateList()

                    binding.rvDates.adapter = createDateAdapter()

                    if (dateList.isNotEmpty()) {
                        // selectedDateIndex survives the reload, so the label keeps showing the
                        // date the user picked.
                        binding.tvSelectedDate.text = dateList[if (selectedDateIndex == -1) 0 else selectedDateIndex]
                        binding.rvTransactions.adapter = createTransactionAdapter()
                    }
                } else {
                    Utility.showErrorMessage(ctx, "İşlem bulunamadı", finishRunnable)
                }

                // This runs in both branches, because earlier selections stay in the list after a
                // reload.
                binding.btnContinue.setEnabledCustom(selectedTransactions.size > 0)
            }
            is DisputeTransactionSelectionState.RequestUnSuccess ->
                Utility.showErrorMessage(ctx, state.errorDescription, finishRunnable)
            is DisputeTransactionSelectionState.RequestException ->
                Utility.showErrorMessage(ctx, "", finishRunnable)
            is DisputeTransactionSelectionState.RequestUnAuthorized ->
                Utility.showHeaderError(ctx, state.headerErrorResponse)
        }
    }
}
