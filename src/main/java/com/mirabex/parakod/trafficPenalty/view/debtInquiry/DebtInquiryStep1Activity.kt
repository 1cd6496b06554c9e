/*
 * Shows the first step of a traffic penalty debt inquiry. It displays the inquirer's identity and
 * inquiry details from the extras, lets the user pick one debt, then forwards everything to the
 * information and card selection screen. Picking a debt opens TPCDebtSelectionActivity with
 * startActivityForResult. onActivityResult then stores the chosen debt, shows its summary and
 * document number, and enables Continue. onCreate must run populateForm, which reads the extras,
 * before the listeners can use the data. It ends with updateContinueButton, so Continue starts
 * disabled while no debt is selected.
 */
package com.mirabex.parakod.trafficPenalty.view.debtInquiry

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.mirabex.hub.util.extensions.contentBinding
import com.mirabex.parakod.R
import com.mirabex.parakod.databinding.ActivityDebtInquiryStep1Binding
import com.mirabex.parakod.enums.LoginStatusEnum
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity
import com.mirabex.parakod.trafficPenalty.data.PrePaymentRequest
import com.mirabex.parakod.trafficPenalty.data.TpcDebt
import com.mirabex.parakod.trafficPenalty.data.UserInfoResponse
import com.mirabex.parakod.trafficPenalty.view.TPCDebtSelectionActivity
import com.mirabex.parakod.trafficPenalty.view.TPCInformationAndCardSelectionActivity

class DebtInquiryStep1Activity : BaseWalletActivity() {
    private val binding: ActivityDebtInquiryStep1Binding by contentBinding(R.layout.activity_debt_inquiry_step1)

    // Data
    private var inquiryType: String? = ""
    private var inquiryValue: String? = ""
    /**
     * Never null: a missing list extra becomes an empty list, so the selection screen always
     * receives a list.
     */
    private var debtList: ArrayList<TpcDebt> = ArrayList()
    /**
     * Null until a debt comes back from the selection screen. While null, Continue stays disabled.
     */
    private var selectedDebt: TpcDebt? = null
    private var userInfo: UserInfoResponse? = null
    private var contractLink: String? = ""
    /**
     * Tags the selection request so onActivityResult handles only replies to it.
     */
    private val debtRequestCode: Int = 1000

    /**
     * Turns a numeric identity type into its label, for example 1 gives "YKN". Any value outside 0
     * to 2 gives an empty label.
     */
    private fun getIdentityTypeLabel(identityType: Int): String {
        return when (identityType) {
            0 -> "TCKN"
            1 -> "YKN"
            2 -> "VKN"
            else -> ""
        }
    }

    private fun readIntentExtras() {
        // The safe casts replace the empty-string defaults with null when an extra is absent.
        inquiryType = intent?.extras?.get(EXTRA_INQUIRY_TYPE) as? String
        inquiryValue = intent?.extras?.get(EXTRA_INQUIRY_VALUE) as? String
        userInfo = intent?.extras?.getSerializable(EXTRA_USER_INFO) as? UserInfoResponse
        // The generic list cast is unchecked: only the ArrayList type is checked at runtime, not
        // the element type.
        debtList = intent?.extras?.getSerializable(EXTRA_DEBT_LIST) as? ArrayList<TpcDebt> ?: ArrayList()
        contractLink = intent?.extras?.get(EXTRA_CONTRACT_LINK) as? String
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbarLayout.toolbar)

        setToolBar(
            LoginStatusEnum.SearchTransaction,
            resources.getString(R.string.traffic_penalty_title),
            "",
            binding.toolbarLayout.toolbar
        )
    }

    private fun populateForm() {
        readIntentExtras()

        // With no user info, every identity row keeps whatever the layout holds.
        userInfo?.let { ui ->
            // Check if VKN exists
            if (ui.vkn.isNotEmpty() && !ui.vkn.isNullOrBlank()) {

                binding.llVkn.visibility = View.VISIBLE
                binding.tvVkn.text = ui.vkn
            } else {

                binding.llVkn.visibility = View.GONE
            }

            // Set identity value based on type (0=TCKN, 1=YKN, 2=VKN)
            when (ui.identityType) {
                0 -> binding.tvIdentityNumber.text = ui.citizenId
                1 -> binding.tvIdentityNumber.text = ui.ykn
                // For type 2 the VKN is already the identity number, so the separate VKN row is
                // hidden to avoid showing it twice.
                2 -> {
                    binding.tvIdentityNumber.text = ui.vkn
                    binding.llVkn.visibility = View.GONE
                }
            }

            // Set identity type label
            binding.tvIdentityType.text = getIdentityTypeLabel(ui.identityType)

            // Set hardcoded or dynamic values
            binding.tvAccrual.text = "TAHAKKUK"
            // Set even when the row is hidden, so its text still matches the user info.
            binding.tvVkn.text = ui.vkn
            binding.tvFullName.text = "${ui.firstName} ${ui.lastName}"
        }

        // Set inquiry info from intent extras
        binding.tvInquiryValue.text = inquiryValue
        binding.tvInquiryType.text = inquiryType

        // Document number row stays hidden until a debt with a document number is selected
        binding.llDocumentNumber.visibility = View.GONE

        // Only shown for the user's own vehicle
        if (inquiryType != resources.getString(R.string.str_my_vehicle)) {
            binding.llMyVehicle.visibility = View.GONE
        }
    }

    private fun setupClickListeners() {
        binding.btnSelectDebt.setOnClickListener { openDebtSelection(this, it) }
        binding.btnContinue.setOnClickListener { openInformationScreen(this, it) }
    }

    /**
     * The selection screen's reply arrives in onActivityResult under debtRequestCode.
     */
    private fun openDebtSelection(activity: DebtInquiryStep1Activity, it: View) {
        TPCDebtSelectionActivity.createIntent(
            activity.ctx,
            activity.debtList
        )?.let { intent ->
            activity.startActivityForResult(
                intent,
                activity.debtRequestCode
            )
        }
    }

    private fun openInformationScreen(activity: DebtInquiryStep1Activity, it: View) {
        // The contract link falls back to an empty string and a fresh PrePaymentRequest is passed.
        // The selected debt is non-null in normal use because Continue is enabled only after a
        // selection.
        TPCInformationAndCardSelectionActivity.createIntent(
            activity.ctx,
            activity.inquiryType,
            activity.userInfo,
            activity.debtList,
            activity.selectedDebt,
            null,
            activity.contractLink ?: "",
            PrePaymentRequest()
        )?.let { intent ->
            activity.startActivity(intent)
        }
    }

    private fun updateContinueButton() {
        // Runs once at start, when the selection is null, and again after each accepted selection
        // result.
        binding.btnContinue.setEnabledCustom(selectedDebt != null)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled result, a different request code or missing data leaves the previous
        // selection and texts untouched.
        if (requestCode == debtRequestCode && resultCode == Activity.RESULT_OK && data != null) {
            // A missing or non-TpcDebt value under "selectedDebt" sets the selection to null, and
            // updateContinueButton then disables Continue.
            val selDebt = data.getSerializableExtra(
                "selectedDebt"
            ) as? TpcDebt
            selectedDebt = selDebt
            // The serial and sequence numbers are joined with no separator: serial "AB" and
            // sequence "123" give "AB123", followed by the announcement date.
            val formattedText = resources.getString(
                R.string.debt_payable_with_value,
                selDebt?.serialNumber + selectedDebt?.sequenceNumber,
                selDebt?.announcementDate
            )
            binding.tvSelectedDebt.text = formattedText
            updateContinueButton()
            // Once a debt is chosen, its text switches to the regular gray color.
            binding.tvSelectedDebt.setTextColor(
                ContextCompat.getColor(
                    ctx,
                    R.color.wallet_regular_gray
                )
            )
            // The row is shown only while the selected debt has a document number. populateForm hides it at start.
            binding.llDocumentNumber.visibility = if (!selectedDebt?.documentNumber.isNullOrEmpty()) View.VISIBLE else View.GONE
            // The text is set even when the row is hidden, so a later selection cannot show a
            // stale number.
            binding.tvDocumentNumber.text = selectedDebt?.documentNumber
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        populateForm()
        setupClickListeners()
        updateContinueButton()
    }

    companion object {
        private const val EXTRA_INQUIRY_TYPE = "ext_0"
        private const val EXTRA_INQUIRY_VALUE = "ext_1"
        private const val EXTRA_USER_INFO = "ext_2"
        private const val EXTRA_DEBT_LIST = "ext_3"
        private const val EXTRA_CONTRACT_LINK = "ext_4"

        /**
         * The debt list and contract link are non-null here, while readIntentExtras still
         * tolerates their absence.
         */
        fun createIntent(
            context: Context,
            inquiryType: String?,
            inquiryValue: String?,
            userInfo: UserInfoResponse?,
            debtList: ArrayList<TpcDebt>,
            contractLink: String
        ): Intent = Intent(
            context,
            DebtInquiryStep1Activity::class.java
        ).putExtras(Bundle().apply {
            putString(EXTRA_INQUIRY_TYPE, inquiryType)
            putString(EXTRA_INQUIRY_VALUE, inquiryValue)
            putSerializable(EXTRA_USER_INFO, userInfo)
            putSerializable(EXTRA_DEBT_LIST, debtList)
            putString(EXTRA_CONTRACT_LINK, contractLink)
        })
    }
}
