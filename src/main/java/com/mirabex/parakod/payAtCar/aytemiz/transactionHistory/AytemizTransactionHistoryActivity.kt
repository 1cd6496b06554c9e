/*
 * Shows the payment-code history for one plate, fetched from the server and optionally narrowed by
 * a date range and code type. onCreate reads the plate from the intent, sets up the toolbar and
 * listeners, then fetches all codes. fetchTransactions shows a progress dialog, calls
 * AytemizTransactionHistoryFlow and passes the list to showTransactions, which switches between
 * the empty view and a new adapter. The filter icon opens a filter screen under request code 701,
 * and its result triggers a refetch. The clear button refetches everything, and tapping a row
 * opens the result screen for that code.
 */
package com.mirabex.parakod.payAtCar.aytemiz.transactionHistory

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import com.mirabex.hub.util.extensions.inflateBinding
import com.mirabex.parakod.R
import com.mirabex.parakod.databinding.ActivityAytemizTransactionDetailBinding
import com.mirabex.parakod.enums.LoginStatusEnum
import com.mirabex.parakod.hgsOgsPayments.general.baseResultActivity.MainResultActivity
import com.mirabex.parakod.hgsOgsPayments.general.baseResultActivity.MainResultActivityObj
import com.mirabex.parakod.maximum_wallet.HostEcoBaseActivity
import com.mirabex.parakod.payAtCar.aytemiz.data.AytemizPaymentCodeStatus
import com.mirabex.parakod.payAtCar.aytemiz.main.flows.AytemizCodeItem
import com.mirabex.parakod.payAtCar.aytemiz.transactionHistory.flows.AytemizTransactionHistoryFlow
import com.mirabex.parakod.payAtCar.aytemiz.transactionHistory.flows.AytemizTransactionReq
import com.mirabex.parakod.payAtCar.genericClasses.genericFlows.PlateObj
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener
import com.mirabex.parakod.utils.RowClickListener
import com.mirabex.parakod.utils.Utility

class AytemizTransactionHistoryActivity : HostEcoBaseActivity() {

    private val bindingLazy = inflateBinding<ActivityAytemizTransactionDetailBinding>(this, R.layout.activity_aytemiz_transaction_detail)
    private val binding get() = bindingLazy.value

    /**
     * Set in onCreate from the launching intent before init or any fetch runs, and reading it
     * earlier throws.
     */
    private lateinit var plate: PlateObj

    /**
     * Raw dates from the last applied filter, sent back to the filter screen when it is reopened.
     * They are empty before any filter is applied and after clearing.
     */
    private var startDate: String = ""
    private var endDate: String = ""

    private fun init() {
        setSupportActionBar(binding.toolbarLayout.toolbar)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        setToolBar(LoginStatusEnum.SearchGrayTwoLine, str(R.string.txt_islem_gecmisi), "Plaka " + Utility.formatCardGroups(plate.PlateNumber), binding.toolbarLayout.toolbar)
        // The search icon is reused as the filter button, while the separate filter action is
        // hidden but still keeps its layout space.
        ActionBarFilter.visibility = View.INVISIBLE
        ActionBarSearch.setImageResource(R.drawable.icon_filter_color)
    }

    private fun listeners() {
        ActionBarSearch.setOnClickListener {
            startActivityForResult(AytemizTransactionHistoryDetailedFilteringActivity.createIntent(ctx, startDate, endDate), 701)
        }
        binding.btnClearFilter.setOnClickListener {
            binding.layoutFilter.visibility = View.GONE
            // Empty dates and All request the unfiltered list, and the stored dates are then reset
            // so the next filter screen opens blank.
            fetchTransactions("", "", AytemizPaymentCodeStatus.All)
            startDate = ""
            endDate = ""
        }
    }

    private fun showTransactions(items: ArrayList<AytemizCodeItem>) {
        if (items.isEmpty()) {
            binding.layoutNoData.visibility = View.VISIBLE
            binding.rvTransactions.visibility = View.GONE
        } else {
            binding.layoutNoData.visibility = View.GONE
            binding.rvTransactions.visibility = View.VISIBLE

            // A new adapter is built for each result, so the list shows only the latest fetch.
            binding.rvTransactions.adapter = AytemizTransactionAdapter(
                ctx,
                items,
                object : RowClickListener<AytemizCodeItem> {
                    override fun onRowClick(position: Int, item: AytemizCodeItem) {
                        openTransactionDetail(position, item)
                    }
                }
            )
        }
    }

    private fun fetchTransactions(startDate: String, endDate: String, status: AytemizPaymentCodeStatus) {
        // Content is hidden and a progress dialog is shown until a reply arrives. showRoot and
        // dismissMdialog run only when the flow holds a parsed response.
        hideRoot()
        showMdialog()
        val flow = AytemizTransactionHistoryFlow()

        flow.fetchTransactions(
            AytemizTransactionReq(plate.PlateNumber, startDate, endDate, status),
            object : CustomWalletResponseStatusListener() {
                override fun Exception() {
                    Utility.showErrorMessage(ctx, "", finishRunnable)
                }

                override fun Success() {
                    flow.transactionResponse?.let {
                        showRoot()
                        dismissMdialog()
                        // The reply's isSuccess flag decides between listing paymentCodeList and
                        // showing rError with finishRunnable.
                        if (it.isSuccess) {
                            showTransactions(it.paymentCodeList)
                        } else {
                            Utility.showResponseError(ctx, it.rError, finishRunnable)
                        }
                    }
                }

                override fun unAuthorized() {
                    Utility.showHeaderError(ctx, flow.headerErrorResponse)
                }
            }
        )
    }

    private fun openTransactionDetail(position: Int, item: AytemizCodeItem) {
        // Any exception while building the result object, such as one thrown by substring on a
        // short cardInfo, is logged and shown as a generic error instead of opening the screen.
        try {
            val obj = MainResultActivityObj()

            obj.date = item.insertionTimeStr
            obj.amount = item.money.amount
            obj.header = str(R.string.str_aytemiz)
            obj.cardProductImageUrl = item.cardBrandImage
            obj.underSuccessMessage = "Kod: ${item.paymentCode}\nKodunuz ${item.expireDateStr} itibarıyla geçersiz olacaktır."

            // cardInfo is split by position. For a 20-character string, the product name is the
            // first 13 characters and the masked number uses the last 4 (indices 16 to 19).
            // Strings shorter than 7 characters make substring throw.
            val cardNo = item.cardInfo.substring(0, item.cardInfo.length - 7)
            obj.cardProductName = cardNo
            val cardName = item.cardInfo.substring(item.cardInfo.length - 4, item.cardInfo.length)
            obj.cardNo = "** $cardName"
            obj.isCustomerTransaction = true

            startActivity(MainResultActivity.createIntent(ctx, obj))

        } catch (e: Exception) {
            Log.e("AytemizTrxHistory", "Null object exception: $e")
            Utility.showErrorMessage(ctx, "", null)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            701 -> {
                if (resultCode == Activity.RESULT_OK) {
                    // ext_0 to ext_4 hold the chosen type label, the raw start and end dates, and
                    // display versions of those dates for the banner.
                    val type = data!!.getSerializableExtra("ext_0") as String
                    this.startDate = data.getSerializableExtra("ext_1") as String
                    this.endDate = data.getSerializableExtra("ext_2") as String
                    val startDateFiltered = data.getSerializableExtra("ext_3") as String
                    val endDateFiltered = data.getSerializableExtra("ext_4") as String
                    binding.layoutFilter.visibility = View.VISIBLE
                    binding.tvFilterInfo.text = "$startDateFiltered - $endDateFiltered\n$type"

                    // The type is matched against localized label strings. Active, expired and
                    // used each refetch with their status, while any other label only updates the
                    // banner.
                    when (type) {
                        str(R.string.code_type_active) -> {
                            this.fetchTransactions(startDate, endDate, AytemizPaymentCodeStatus.ReadyToUse)
                        }
                        str(R.string.code_type_expired) -> {
                            this.fetchTransactions(startDate, endDate, AytemizPaymentCodeStatus.Expired)
                        }
                        str(R.string.code_type_used) -> {
                            this.fetchTransactions(startDate, endDate, AytemizPaymentCodeStatus.Used)
                        }
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra becomes null through the nullable cast and then fails at !!, while an
        // extra of another type fails the cast itself.
        plate = (intent.getSerializableExtra("ext_0") as PlateObj?)!!
        init()
        listeners()
        fetchTransactions("", "", AytemizPaymentCodeStatus.All)
    }

    companion object {
        /**
         * Stores the plate under ext_0, the key onCreate reads.
         */
        fun createIntent(context: Context, plate: PlateObj): Intent {
            return Intent(context, AytemizTransactionHistoryActivity::class.java)
                .putExtra("ext_0", plate)
        }
    }
}
