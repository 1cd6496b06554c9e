/*
 * Shows one insurance policy's name, number, start and end dates, optional flight number and a
 * progress bar for how much of its term has passed. The policy arrives either as a serialized
 * intent extra or, when the intent sets a source flag, by asking the view model for the full
 * policy list and picking the entry whose number matches. handleState then swaps in that match,
 * recomputes progress and rebinds, so the view may be drawn once from the extras and again after
 * loading. Closing or going back always finishes with RESULT_OK.
 */
package com.mirabex.hub.anadolusigorta.ui.policyDetail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.base.BaseASSingletons
import com.mirabex.hub.anadolusigorta.base.BaseActivity
import com.mirabex.hub.anadolusigorta.base.VMState
import com.mirabex.hub.anadolusigorta.databinding.ActivityPolicyDetailBinding
import com.mirabex.hub.anadolusigorta.ui.main.model.PoliciesModel
import com.mirabex.hub.anadolusigorta.ui.policyDetail.model.PolicyNumberFromMMModel
import com.mirabex.hub.anadolusigorta.utils.AnadoluSigortaUtility
import com.mirabex.hub.util.extensions.parseDate
import java.text.SimpleDateFormat
import java.util.Date

class PolicyDetailActivity :
    BaseActivity<PolicyDetailViewModel, ActivityPolicyDetailBinding>() {

    /**
     * Set from the intent extra or from a matching list entry in handleState; bindPolicyDetails
     * reads it, so it must be assigned before that runs.
     */
    private lateinit var policiesModel: PoliciesModel
    /**
     * Percent value for the progress bar; it starts as the intent's value and is replaced whenever
     * calculateProgress succeeds.
     */
    private var progress = 0
    /**
     * Parsed from the orderData extra; only its policy number is used, as the key handleState
     * matches against when opened with isOpenMM.
     */
    private var policyNumberModel: PolicyNumberFromMMModel?= null
    /**
     * The two source flags choose which policy number handleState matches; openedFromMM is checked
     * first.
     */
    private var openedFromMM = false
    private var openedFromEntas = false


    /**
     * Computes the elapsed share of the policy term in whole days, then always rebinds the view,
     * even if the calculation threw.
     */
    private fun calculateProgress(model: PoliciesModel) {
        try {

            val endDate = model.endDate?.parseDate()
            val startDate = model.startDate?.parseDate()
            val today = Date().time

            // Milliseconds are divided by 86,400,000 and truncated to whole days; a missing date
            // makes the !! throw into the catch, leaving progress unchanged.
            val totalDays = (endDate!!.time - startDate!!.time) / (1000 * 60 * 60 * 24)

            // Percentage of the policy period that has already elapsed
            val pastToToday = (today - startDate.time) / (1000 * 60 * 60 * 24)
            // Example: a 365-day term with 73 days elapsed gives 7300 / 365 = 20. The value is not
            // clamped, so a date past the end gives over 100 and one before the start gives a
            // negative.
            progress = ((pastToToday * 100) / totalDays).toInt()
            // A result of 0, such as on the first day of the term, is raised to 1.
            if(progress ==0) progress = 1

        } catch (e: Exception) {
            AnadoluSigortaUtility.logMessage(e.toString())
        }
        bindPolicyDetails()

    }

    private fun bindPolicyDetails(){
        try {
            // Uses the device's default locale, so the month abbreviations follow it.
            val sdf = SimpleDateFormat("dd MMM yyyy")

            // If either date is missing or unparsable, the catch skips all three date labels,
            // while the labels below are still set.
            val lastDay = sdf.format(policiesModel.endDate!!.parseDate())
            val firstDay = sdf.format(policiesModel.startDate!!.parseDate())

            binding?.tvEndDate?.text = lastDay
            binding?.tvStartDate?.text = firstDay
            binding?.tvEndDateSummary?.text = lastDay

        }catch (e:Exception){ }

        binding?.tvPolicyName?.text = policiesModel.name

        binding?.tvPolicyNumber?.text = policiesModel.policyNumber
        binding?.progressBar?.progress = progress

        // The flight row is only ever made visible here, never hidden, and only for a non-null,
        // non-empty flight number.
        if (policiesModel.flightNumber?.isNotEmpty() == true) {
            binding!!.tvFlightNumber.text = policiesModel.flightNumber
            binding!!.layoutFlightNumber.visibility = View.VISIBLE
        }
    }


    private fun init() {
        binding!!.baseToolbar.tvBaseToolbarTitle.text = getString(R.string.policy_detail_toolbar)
        listenerForToolbar(binding!!.baseToolbar.ivBaseToolbar)

        // Falls back to 0 when the caller sent no progress; calculateProgress overwrites it once a
        // policy is taken from the loaded list.
        progress = intent.getIntExtra("progressBarSize", 0)

        // The passed policy is bound right away; a later list load in handleState may replace it.
        intent.getSerializableExtra("policiesModel")?.let {
            policiesModel = it as PoliciesModel
            bindPolicyDetails()
        }
        if(intent.getBooleanExtra("isOpenMM",false)){
            openedFromMM = true
            val data = intent.getStringExtra("orderData")

            // The cast keeps a null result, and the policy number read from this model is the key
            // handleState compares each list entry against.
            policyNumberModel = AnadoluSigortaUtility.parseJson(data,
                PolicyNumberFromMMModel::class.java) as PolicyNumberFromMMModel?

            viewModel!!.loadPolicies()
        }


        // This is a separate check, so an intent with both flags starts two loads; handleState
        // still prefers the MM key.
        if(intent.getBooleanExtra("isOpenEntas",false)){
            openedFromEntas = true
            viewModel!!.loadPolicies()
        }

    }

    private fun listener() {

        // Same outcome as the back button: RESULT_OK, then finish.
        binding?.btnClose?.setOnClickListener { finishWithResult(this) }
    }

    override fun handleState(state: VMState?) {

        when (state) {
            is PolicyDetailState.Policies -> {
                // Every list entry is checked, so if several share the number the last one wins,
                // each match recalculating and rebinding along the way. A null body or list
                // changes nothing.
                state.body?.policies?.let { policyList ->
                    for (i in policyList) {
                        if(openedFromMM) {
                            if(i.policyNumber ==policyNumberModel?.policyNumber) {
                                policiesModel = i
                                calculateProgress(policiesModel)
                            }
                        }else if(openedFromEntas){
                            // The Entas path compares against the shared singleton's policy number
                            // rather than anything from the intent.
                            if (i.policyNumber ==
                                BaseASSingletons.policyDetail?.policyNumber
                            ) {
                                policiesModel =  i
                                calculateProgress(policiesModel)
                            }
                        }
                    }
                }
            }

            is PolicyDetailState.NetworkError -> {
                showError(state.message)
            }
        }
    }

    override fun createViewModel(): PolicyDetailViewModel {
        return PolicyDetailViewModel()
    }

    companion object {
        fun createIntent(context: Context, policiesModel: PoliciesModel, progress: Int): Intent {
            // Only the policy and progress extras are set, so an activity started this way shows
            // the passed policy and never loads the list.
            return Intent(context, PolicyDetailActivity()::class.java)
                .putExtra("policiesModel", policiesModel)
                .putExtra("progressBarSize", progress)
        }
    }

    /**
     * Replaces the default back handling so the caller always receives RESULT_OK.
     */
    override fun onBackPressed() {
        setResult(RESULT_OK)
        finish()
    }

    private fun finishWithResult(v: PolicyDetailActivity) {
        v.setResult(RESULT_OK)
        v.finish()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // init reads the intent and may start the list load before listener wires the close
        // button.
        init()
        listener()

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_policy_detail
    }


}
