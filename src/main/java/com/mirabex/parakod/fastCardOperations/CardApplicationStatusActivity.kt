/*
 * Lists the user's card applications, filtered by a CardApplicationType, and opens the detail
 * screen for a tapped row. onCreate sets up a result launcher and click handlers, then loads the
 * All type. The filter button launches ChooseCardApplicationTypeActivity, and handleResult reads
 * its result to update the selected type, reload the list, and change the filter label and
 * empty-list text. Each load runs GetDemandedCCardListV2Flow behind a progress dialog, then either
 * builds a new CardApplicationAdapter, shows the empty-list message or shows an error dialog. A
 * companion flag records whether an instance has been created and not yet destroyed.
 */
package com.mirabex.parakod.fastCardOperations

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.mirabex.hub.util.extensions.bindContentView
import com.mirabex.parakod.R
import com.mirabex.parakod.databinding.ActivityCardApplicationStatusBinding
import com.mirabex.parakod.flows.GetDemandedCCardListV2Flow
import com.mirabex.parakod.interfaces.WalletResponseStatusListener
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity
import com.mirabex.parakod.utils.Utility
import com.mirabex.parakod.utils.hide
import com.mirabex.parakod.utils.show
import com.mirabex.parakod.walletObjects.ApplicationDetail
import com.mirabex.parakod.walletObjects.BaseResponseObj

class CardApplicationStatusActivity : BaseWalletActivity() {

    private val binding: ActivityCardApplicationStatusBinding by bindContentView(this, R.layout.activity_card_application_status)
    /**
     * The launcher callback passes this value to handleResult, and it is the only code that method
     * acts on.
     */
    private val requestCode = 101
    private var applicants: List<ApplicationDetail>? = null
    /**
     * Starts as All, which matches the label and empty-list text set in init, and is passed to the
     * chooser as the current choice.
     */
    private var selectedType: CardApplicationType? = CardApplicationType.All
    private var resultLauncher: ActivityResultLauncher<Intent>? = null

    companion object{
        // True while an instance of this screen exists, false after it is destroyed
        private var visibleState:Boolean? = null

        /**
         * Null means that no instance has run onCreate yet in this process.
         */
        fun isVisible(): Boolean? {
            return visibleState
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
        listeners()
        // The first load uses the default All type, so the request carries ordinal 0.
        selectedType?.let { loadApplications(it) }
        visibleState = true
    }

    override fun onDestroy() {
        super.onDestroy()
        visibleState = false
    }

    private fun init() {
        // registerForActivityResult has to be called before the activity is started, which is why
        // this runs from onCreate.
        resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleResult(requestCode, result)
        }
        binding.toolbar.tvTitle.text = resources.getString(R.string.text_application_followup_title)
        // This initial label matches the default All selection, and handleResult sets it again on
        // each choice.
        binding.tvSelectedType.text = resources.getString(R.string.tümü)
        binding.tvNoApplication.text = resources.getString(R.string.text_no_application_3_months)
    }

    private fun listeners() {
        binding.toolbar.btnBack.setOnClickListener { onBackPressed() }
        binding.btnFilter.setOnClickListener {
            // The chooser receives the current type and answers through the launcher registered in
            // init.
            resultLauncher?.launch(ChooseCardApplicationTypeActivity.newIntent(this,selectedType))
        }
    }

    private fun handleResult(code: Int, result: ActivityResult) {
        if (code == requestCode) {
            // A result without the extra keeps the current type and skips the reload and the
            // label update.
            val type = result.data?.extras?.get("ext_1") as CardApplicationType? ?: return
            // The new type is stored before the reload, so a later filter tap passes this type to
            // the chooser.
            selectedType = type
            selectedType?.let{loadApplications(it)}
            // Only All uses the three-month empty-list text, while the other three types share the
            // general one. The else branch covers null.
            when (selectedType) {
                CardApplicationType.All -> {
                    binding.tvSelectedType.text = resources.getString(R.string.tümü)
                    binding.tvNoApplication.text = resources.getString(R.string.text_no_application_3_months)
                }
                CardApplicationType.CreditCard -> {
                    binding.tvSelectedType.text = resources.getString(R.string.kredi_kart)
                    binding.tvNoApplication.text = resources.getString(R.string.text_no_application)
                }
                CardApplicationType.AdditionalCard -> {
                    binding.tvSelectedType.text = resources.getString(R.string.ek_kart)
                    binding.tvNoApplication.text = resources.getString(R.string.text_no_application)
                }
                CardApplicationType.LimitIncrease -> {
                    binding.tvSelectedType.text = resources.getString(R.string.text_limit_artırımı)
                    binding.tvNoApplication.text = resources.getString(R.string.text_no_application)
                }
                else -> {}
            }
        }
    }

    /**
     * The type is sent as its ordinal in decimal: All is 0, CreditCard 1, AdditionalCard 2 and
     * LimitIncrease 3, so reordering the enum changes what is requested.
     */
    private fun loadApplications(type:CardApplicationType) {
        // Each listener callback dismisses this dialog as its first step.
        showMdialog()
        val flow = GetDemandedCCardListV2Flow()
        flow.fetchCardApplications(type.ordinal.toString(), object : WalletResponseStatusListener {
            // Success only means that a response arrived. statusResponse.isSuccess then decides
            // between showing the list and showing an error.
            override fun Success() {
                dismissMdialog()
                flow.statusResponse?.let {
                    if (it.isSuccess) {
                        applicants = emptyList()
                        binding.rvCardApplications.adapter?.notifyDataSetChanged()
                        // A null list is treated the same as an empty one, and both show the
                        // no-application text.
                        applicants = it.applicantList
                        applicants?.let { list ->
                            if (list.isNotEmpty()) {
                                binding.rvCardApplications.show()
                                binding.tvNoApplication.hide()
                                // A new adapter is built on each load because the adapter's list
                                // is fixed at construction. The click handler uses only the tapped
                                // item.
                                binding.rvCardApplications.adapter = CardApplicationAdapter(list) { position, data ->
                                    startActivity(
                                        CardApplicationDetailActivity.createIntent(
                                            this@CardApplicationStatusActivity,
                                            data
                                        )
                                    )
                                }
                            } else {
                                binding.rvCardApplications.hide()
                                binding.tvNoApplication.show()
                            }
                        } ?: run {
                            binding.rvCardApplications.hide()
                            binding.tvNoApplication.show()
                        }
                    } else {
                        // An unsuccessful response shows the error text from errorResponse, with
                        // finishRunnable passed to the dialog.
                        Utility.showErrorMessage(
                            this@CardApplicationStatusActivity,
                            flow.errorResponse?.errorText,
                            finishRunnable
                        )
                    }
                } ?: Utility.showErrorMessage(
                    this@CardApplicationStatusActivity,
                    (flow.statusResponse as BaseResponseObj?)?.rError?.description,
                    finishRunnable
                )
            }

            // Header errors are shown from errorResponse without finishRunnable, unlike the other
            // failure paths.
            override fun unAuthorized() {
                dismissMdialog()
                Utility.showHeaderError(this@CardApplicationStatusActivity, flow.errorResponse)
            }

            // An exception from the flow ends in the same error dialog as an unsuccessful
            // response.
            override fun Exception() {
                dismissMdialog()
                Utility.showErrorMessage(
                    this@CardApplicationStatusActivity,
                    flow.errorResponse?.errorText,
                    finishRunnable
                )
            }
        })
    }
}
