/*
 * Shows the toll passing history for the plate held in an HGSOGSProcessObj and lets the user
 * narrow it by date. onCreate reads the process object and plate list from intent extras, then
 * init sets up the toolbar, formatters and plate header, and listeners wires the filter sheet and
 * clear button, before a one-month range is loaded. Each preset filter becomes a start and end
 * string in the service format and goes to loadTransactions, which requests the selected plate's
 * passings and swaps in a new adapter on success. Plate and detailed-filter choices come back
 * through onActivityResult, which init also calls directly to render the starting plate.
 */
package com.mirabex.parakod.hgsOgsPayments.islemGecmisi.main

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.mirabex.hub.util.extensions.dataBinding
import com.mirabex.parakod.R
import com.mirabex.parakod.databinding.ActivityHgsOgsTransactionHistoryMainBinding
import com.mirabex.parakod.enums.LoginStatusEnum
import com.mirabex.parakod.hgsOgsPayments.general.data.HGSOGSProcessObj
import com.mirabex.parakod.hgsOgsPayments.general.data.HgsOgsStatus
import com.mirabex.parakod.hgsOgsPayments.general.main.flows.HGSOGSPlateObj
import com.mirabex.parakod.hgsOgsPayments.islemGecmisi.detailedFiltering.HGSOGSDetailedFilteringActivity
import com.mirabex.parakod.hgsOgsPayments.islemGecmisi.main.flow.HGSOGSGetPassingTransactionsHistoryFlow
import com.mirabex.parakod.hgsOgsPayments.islemGecmisi.main.flow.HGSOGSPassingTransactionsReq
import com.mirabex.parakod.home.wallet.ExpenseObj
import com.mirabex.parakod.home.wallet.ExpensesBottomSheetFragment
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener
import com.mirabex.parakod.utils.Utility
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class HGSOGSTransactionHistoryActivity : BaseWalletActivity() {
    private val binding: ActivityHgsOgsTransactionHistoryMainBinding by dataBinding(R.layout.activity_hgs_ogs_transaction_history_main)

    private lateinit var hgsOgsProcessObj: HGSOGSProcessObj
    private lateinit var plateListForAdapter: ArrayList<HGSOGSPlateObj>

    /**
     * Request codes that onActivityResult matches to tell a plate choice from a detailed-filter
     * result.
     */
    private var plateRequestCode: Int = 1000
    private var detailedFilterRequestCode: Int = 1001

    /**
     * Range last built by applyDateFilter, cleared at its start; the detailed-filter path passes
     * its own dates to loadTransactions and leaves these alone.
     */
    private var startDate: String = ""
    private var endDate: String = ""

    /**
     * Both are set in init, so init must run before applyDateFilter or the lateinit access throws.
     */
    private lateinit var dateFormatterService: SimpleDateFormat
    private lateinit var dateFormatter: SimpleDateFormat

    /**
     * Labels returned by the detailed filter screen, shown as "start - end" in the applied-filter
     * bar.
     */
    private var filterStartText: String = ""
    private var filterEndText: String = ""

    companion object {
        private const val EXTRA_HGSOGS_PROCESS_OBJ = "ext_1"
        private const val EXTRA_PLATE_LIST_FOR_USER = "ext_2"

        /**
         * Both extras are read back with unchecked casts in onCreate, and the process object's
         * selectedPlate must be set, since init, updatePlateUi and loadTransactions dereference it
         * with !!.
         */
        fun newIntent(
            context: Context,
            hgsOgsProcessObj: HGSOGSProcessObj,
            plateListForUser: ArrayList<HGSOGSPlateObj>
        ): Intent {
            return Intent(
                context,
                HGSOGSTransactionHistoryActivity::class.java
            ).apply {
                putExtra(EXTRA_HGSOGS_PROCESS_OBJ, hgsOgsProcessObj)
                putExtra(EXTRA_PLATE_LIST_FOR_USER, plateListForUser)
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_hgs_ogs_transaction_history_main)

        // A missing or differently typed extra makes these casts throw during onCreate.
        hgsOgsProcessObj = intent.getSerializableExtra(EXTRA_HGSOGS_PROCESS_OBJ) as HGSOGSProcessObj
        plateListForAdapter = intent.getSerializableExtra(EXTRA_PLATE_LIST_FOR_USER) as ArrayList<HGSOGSPlateObj>

        init()
        listeners()

        // The first load covers the last month; passing true keeps the default filter bar showing
        // instead of the applied one.
        applyDateFilter(str(R.string.hgs_ogs_filterText_1_ay), true)
    }

    private fun init() {
        setSupportActionBar(binding.toolbarLayout.toolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayShowTitleEnabled(false)
        }

        setToolBar(LoginStatusEnum.SearchTransaction, str(R.string.txt_islem_gecmisi), "", binding.toolbarLayout.toolbar)
        binding.toolbarLayout.secondaryAction.visibility = View.GONE

        // The service format has no explicit locale, so it follows the device default; its output
        // is year-month-day, a literal T, then hours, minutes and seconds.
        dateFormatterService = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        dateFormatter = SimpleDateFormat("dd MMM yyyy", Locale("TR"))

        binding.selectPlateTitleText.text = hgsOgsProcessObj.selectedTransactionText + " Seçin"

        // Feeds the starting plate through the same path a plate-selection result takes, so
        // selectedPlate is written back and updatePlateUi renders it without separate code.
        onActivityResult(plateRequestCode, Activity.RESULT_OK, Intent().putExtra("ext_0", hgsOgsProcessObj.selectedPlate))
    }

    private fun listeners() {

        // Menu entries are identified by their string resource ids; the handler below matches
        // expense.title against the same ids.
        val expenses = ArrayList<ExpenseObj>()

        expenses.add(ExpenseObj(R.string.hgs_ogs_filterText_1_hafta, -1))
        expenses.add(ExpenseObj(R.string.hgs_ogs_filterText_1_ay, -1))
        expenses.add(ExpenseObj(R.string.hgs_ogs_filterText_3_ay, -1))
        expenses.add(ExpenseObj(R.string.hgs_ogs_filterText_detayli_filtreleme, -1))

        binding.toolbarLayout.actionButton.setOnClickListener {

            val expensesFragment: ExpensesBottomSheetFragment = ExpensesBottomSheetFragment.newInstance(
                str(R.string.text_filtrele),
                expenses
            )

            // The week, one-month and three-month picks load through applyDateFilter with false so
            // the applied bar shows; detailed filtering instead opens a screen whose result
            // arrives in onActivityResult. The sheet is dismissed after any pick.
            expensesFragment.setOnExpenseSelectedListener { i, expense ->

                when (expense.title) {

                    R.string.hgs_ogs_filterText_1_hafta -> {
                        applyDateFilter(str(R.string.hgs_ogs_filterText_1_hafta), false)
                        binding.defaultFilterLayout.visibility = View.GONE
                        binding.appliedFilterLayout.visibility = View.VISIBLE
                        binding.appliedFilterText.text = str(R.string.hgs_ogs_filterText_1_hafta)
                    }

                    R.string.hgs_ogs_filterText_1_ay -> {
                        applyDateFilter(str(R.string.hgs_ogs_filterText_1_ay), false)
                        binding.defaultFilterLayout.visibility = View.GONE
                        binding.appliedFilterLayout.visibility = View.VISIBLE
                        binding.appliedFilterText.text = str(R.string.hgs_ogs_filterText_1_ay)
                    }

                    R.string.hgs_ogs_filterText_3_ay -> {
                        applyDateFilter(str(R.string.hgs_ogs_filterText_3_ay), false)
                        binding.defaultFilterLayout.visibility = View.GONE
                        binding.appliedFilterLayout.visibility = View.VISIBLE
                        binding.appliedFilterText.text = str(R.string.hgs_ogs_filterText_3_ay)
                    }

                    R.string.hgs_ogs_filterText_detayli_filtreleme -> {
                        val detailedFilterIntent = Intent(ctx, HGSOGSDetailedFilteringActivity::class.java)
                        startActivityForResult(detailedFilterIntent, detailedFilterRequestCode)
                    }
                }
                expensesFragment.dismiss()
            }
            expensesFragment.show(supportFragmentManager, expensesFragment.javaClass.name)
        }

        binding.plateSelectLayout.setOnClickListener {
        }

        // Clearing returns to the one-month range with true, which hides the applied bar and
        // brings the default bar back.
        binding.clearFilterButton.setOnClickListener {
            applyDateFilter(str(R.string.hgs_ogs_filterText_1_ay), true)
        }

    }

    /**
     * Requires hgsOgsProcessObj.selectedPlate to be non-null; the request carries its gadget type
     * value and gadget id with the two range strings as given. A new flow object is created per
     * call and read back inside the callbacks.
     */
    private fun loadTransactions(startDate: String, endDate: String) {
        showMdialog()

        val req = HGSOGSPassingTransactionsReq(
            hgsOgsProcessObj.selectedPlate!!.gadgetType.value,
            hgsOgsProcessObj.selectedPlate!!.gadgetId,
            startDate,
            endDate
        )

        val passingTransactionsFlow = HGSOGSGetPassingTransactionsHistoryFlow()
        passingTransactionsFlow.requestTransactions(req,
            object : CustomWalletResponseStatusListener() {
                override fun Success() {
                    dismissMdialog()
                    // A null response does nothing past closing the dialog; a failed one shows the
                    // server's error description and leaves the current rows in place.
                    passingTransactionsFlow.passingTransactionsRes?.let { res ->
                        if (res.isSuccess) {
                            // The empty message comes from this response and is set before the
                            // list check, so the empty layout shows the latest text.
                            binding.emptyMessageText.text = res.noHgsOgsTransactionMessage

                            if (res.transactionInfoList.isEmpty()) {
                                binding.emptyLayout.visibility = View.VISIBLE
                                binding.transactionsRecyclerView.visibility = View.GONE
                            } else {
                                binding.emptyLayout.visibility = View.GONE
                                binding.transactionsRecyclerView.visibility = View.VISIBLE

                                // A fresh adapter per response replaces the old rows wholesale,
                                // since the adapter has no way to change its list.
                                binding.transactionsRecyclerView.adapter = HGSOGSPassingTransactionsAdapter(res.transactionInfoList)
                            }
                        } else {
                            Utility.showErrorMessage(ctx, res.rError.description, null)
                        }
                    }
                }

                override fun Exception() {
                    Utility.showErrorMessage(ctx, str(R.string.error_desc), null)
                }

                override fun unAuthorized() {
                    // On an authorization failure the flow's header error is shown rather than the
                    // generic error text.
                    Utility.showHeaderError(ctx, passingTransactionsFlow.headerError)
                }
            }
        )
    }

    /**
     * Fills the plate header from hgsOgsProcessObj.selectedPlate, which must be set, and makes its
     * three text views visible.
     */
    private fun updatePlateUi() {
        binding.plateNumberText.visibility = View.VISIBLE
        binding.gadgetIdText.visibility = View.VISIBLE
        binding.gadgetStatusText.visibility = View.VISIBLE
        val selectedPlate: HGSOGSPlateObj = hgsOgsProcessObj.selectedPlate!!

        // plaka metni
        binding.plateNumberText.text = Utility.formatCardGroups(selectedPlate.plateText)

        // cihaz seri no metni
        binding.gadgetIdText.text = selectedPlate.gadgetId

        // cihaz durumu metni
        if (selectedPlate.gadgetStatus == HgsOgsStatus.Active) {
            // Only HgsOgsStatus.Active shows "AKTİF"; every other status falls to "İPTAL".
            binding.gadgetStatusText.text = "AKTİF"
        } else {
            binding.gadgetStatusText.text = "İPTAL"
        }
        // The plate selector only takes taps when the user has more than one plate to choose from.
        binding.plateSelectLayout.isClickable = plateListForAdapter.size > 1
    }

    /**
     * Picks the range by comparing filterText with the localized preset strings; text matching
     * none of them leaves startDate and endDate empty and loads nothing. fromMonthButton is read
     * only in the one-month branch.
     */
    private fun applyDateFilter(filterText: String, fromMonthButton: Boolean) {
        startDate = ""
        endDate = ""

        if (filterText == str(R.string.hgs_ogs_filterText_1_hafta)) { // hafta
            val dateDate: Date = Date()
            val ce: Calendar = Calendar.getInstance()
            ce.time = dateDate
            // Moving back one week of the month subtracts seven days, so the range is the last
            // seven days up to now.
            ce.add(Calendar.WEEK_OF_MONTH, -1)

            val showPreviousWeekTimeText: String = dateFormatterService.format(ce.time)
            startDate = showPreviousWeekTimeText

            val nowDateTime = Calendar.getInstance()
            val showEnDateText = dateFormatterService.format(nowDateTime.time)
            endDate = showEnDateText

            loadTransactions(startDate, endDate)
            binding.defaultFilterLayout.visibility = View.GONE
            binding.appliedFilterLayout.visibility = View.VISIBLE
            binding.appliedFilterText.text = str(R.string.hgs_ogs_filterText_1_hafta)
        } else if (filterText == str(R.string.hgs_ogs_filterText_1_ay)) { // 1 ay
            val dateDate: Date = Date()
            val ce: Calendar = Calendar.getInstance()
            ce.time = dateDate
            // Calendar clamps the day: run on day 31, one month back lands on the last day of a
            // shorter previous month, such as day 30.
            ce.add(Calendar.MONTH, -1)

            val showPreviousMonthTimeText: String = dateFormatterService.format(ce.time)

            startDate = showPreviousMonthTimeText

            val nowDateTimeMth: Calendar = Calendar.getInstance()
            val currentDateTimeString: String = dateFormatterService.format(nowDateTimeMth.time)
            endDate = currentDateTimeString

            loadTransactions(startDate, endDate)

            // true comes from onCreate and the clear button and shows the default bar; false comes
            // from the filter sheet and shows the applied bar.
            if (fromMonthButton) {
                binding.appliedFilterLayout.visibility = View.GONE
                binding.defaultFilterLayout.visibility = View.VISIBLE
            } else {
                binding.appliedFilterLayout.visibility = View.VISIBLE
                binding.defaultFilterLayout.visibility = View.GONE
            }

            binding.appliedFilterText.text = str(R.string.hgs_ogs_filterText_1_ay)

        } else if (filterText == str(R.string.hgs_ogs_filterText_3_ay)) { // 3 ay
            val dateDate: Date = Date()
            val ce: Calendar = Calendar.getInstance()
            ce.time = dateDate
            // Three months back clamps the same way, ending on the last day of the target month
            // when it is shorter.
            ce.add(Calendar.MONTH, -3)

            val showPreviousMonthTimeText: String = dateFormatterService.format(ce.time)
            startDate = showPreviousMonthTimeText

            val nowDateTimeMth: Calendar = Calendar.getInstance()
            val currentDateTimeString: String = dateFormatterService.format(nowDateTimeMth.time)
            endDate = currentDateTimeString

            loadTransactions(startDate, endDate)
            binding.defaultFilterLayout.visibility = View.GONE
            binding.appliedFilterLayout.visibility = View.VISIBLE
            binding.appliedFilterText.text = str(R.string.hgs_ogs_filterText_3_ay)
        }
    }

    /**
     * Acts only on RESULT_OK, so a cancelled screen leaves plate and filter untouched; both
     * branches require non-null data.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK && requestCode == plateRequestCode) { // plaka seciminden sonra geri dönüyor olabilir
            // Reads the chosen plate under "ext_0", the same key init uses when it calls this
            // method itself.
            hgsOgsProcessObj.selectedPlate =
                data!!.getSerializableExtra("ext_0") as HGSOGSPlateObj
            updatePlateUi()
        } else if (resultCode == Activity.RESULT_OK && requestCode == detailedFilterRequestCode) { // detayli filtreden sonra geri dönüyor olabilir
            // "ext_1" and "ext_2" hold the range strings passed straight to loadTransactions;
            // "ext_3" and "ext_4" hold the labels for the applied bar.
            val tmpStartDate = data!!.getSerializableExtra("ext_1") as String
            val tmpEndDate = data.getSerializableExtra("ext_2") as String

            filterStartText = data.getSerializableExtra("ext_3") as String
            filterEndText = data.getSerializableExtra("ext_4") as String

            binding.defaultFilterLayout.visibility = View.GONE
            binding.appliedFilterLayout.visibility = View.VISIBLE
            binding.appliedFilterText.text = "${filterStartText} - ${filterEndText}"

            loadTransactions(tmpStartDate, tmpEndDate)
        }
    }

}
