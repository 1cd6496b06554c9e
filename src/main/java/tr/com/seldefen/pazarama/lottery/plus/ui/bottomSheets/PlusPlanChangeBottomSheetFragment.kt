/*
 * Shows a bottom sheet for changing the Plus membership plan. When the view is created, the sheet
 * attaches two list adapters, asks the injected view model to load plan-change information, and
 * observes the result as an event. A successful result fills the lists and texts, and an error
 * shows a notification and closes the sheet. Picking a plan in the list stores it on the view
 * model, and the button later reads that stored value, reports it, runs the caller's callback and
 * closes the sheet.
 */
package tr.com.seldefen.pazarama.lottery.plus.ui.bottomSheets

import android.os.Bundle
import android.view.View
import org.koin.android.ext.android.inject
import tr.com.seldefen.pazarama.components.NotificationType
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.fromHtml
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.lottery.R
import tr.com.seldefen.pazarama.lottery.databinding.PzPlusPlanChangeBottomSheetBinding
import tr.com.seldefen.pazarama.lottery.plus.adapters.PlusPlanChangeAdapter
import tr.com.seldefen.pazarama.lottery.plus.adapters.PlusPlanChangeInfoAdapter
import tr.com.seldefen.pazarama.lottery.plus.viewModel.PlusManageViewModel
import tr.com.seldefen.pazarama.network.response.PlanChangeInformationQueryResponse
import tr.com.seldefen.pazarama.ui.base.bottomsheet.RoundedBottomSheetDialogFragment
import tr.com.seldefen.pazarama.ui.base.fragment.showNotification
import tr.com.seldefen.pazarama.utils.Resource
import tr.com.seldefen.pazarama.utils.observeEvent
import tr.com.seldefen.pazarama.utils.viewBinding
import tr.com.seldefen.pazarama.resources.R as ResourcesR

class PlusPlanChangeBottomSheetFragment :
    RoundedBottomSheetDialogFragment(R.layout.pz_plus_plan_change_bottom_sheet) {

    /**
     * Set only by newInstance. The callback cannot be kept in arguments, so a sheet the system
     * recreates has none and closes in onViewCreated.
     */
    private var onRowClick: (() -> Unit)? = null

    private val binding: PzPlusPlanChangeBottomSheetBinding by viewBinding(
        PzPlusPlanChangeBottomSheetBinding::bind
    )

    companion object {
        fun newInstance(onRowClick: () -> Unit): PlusPlanChangeBottomSheetFragment {
            return PlusPlanChangeBottomSheetFragment().apply { this.onRowClick = onRowClick }
        }
    }

    /**
     * Resolved from Koin. The plan stored by the list callback and read by the button both go
     * through this same instance.
     */
    private val viewModel: PlusManageViewModel by inject()

    private val planChangeAdapter: PlusPlanChangeAdapter by lazy {
        PlusPlanChangeAdapter(requireContext()) {

            // Only the latest pick is kept, as its string form. If nothing is picked, the button
            // sends whatever value planChangedNewPlan already held.
            viewModel.planChangedNewPlan = it.toString()
        }
    }
    private val plusPlanChangeInfoAdapter: PlusPlanChangeInfoAdapter by lazy {
        PlusPlanChangeInfoAdapter()
    }

    private fun clickListener() = binding.apply {
        btnChooseCard.setOnSingleClickListener {
            // The event is sent before the callback runs and before the sheet is dismissed, so it
            // carries the selection made in this sheet.
            viewModel.sendJoinGroupEvent(
                "Changed Plus Membership",
                viewModel.planChangedNewPlan
            )
            onRowClick?.invoke()
            dismiss()
        }
    }

    private fun initList() {
        // Only starts the request. The result arrives through the observer registered in
        // observe().
        viewModel.getPlanChangeInformation()
    }

    private fun observe() {
        // The observer is tied to the view lifecycle, so results that arrive after the view is
        // destroyed do not touch the binding.
        viewModel.getPlanChangeInformation.observeEvent(viewLifecycleOwner) {
            setupUIHandle(it)
        }
    }

    private fun setupUI(item: PlanChangeInformationQueryResponse?) = binding.apply {
        // A null response passes null to both adapters, and every text below also receives null.
        planChangeAdapter.setItems(item?.availablePlanCard)
        plusPlanChangeInfoAdapter.setItems(item?.currentPlanCard?.currentPlanCardInfo)
        planChangeTitle.text = item?.title.fromHtml()
        subdescriptionText.text = item?.currentPlanCard?.subdescription.fromHtml()
        // The top description is taken from the first available card only. With an empty list,
        // getOrNull gives null instead of throwing.
        topDescription.text = item?.availablePlanCard?.getOrNull(0)?.topDescription.fromHtml()
        PzDataManager.getPazaramaAppTextKeys()
        btnChooseCard.text = "CHANGE_PLAN".getStringFromLocale(
            null,
            ResourcesR.string::class.java,
            "pz_change_plan",
            null
        )
        PzDataManager.getPazaramaAppTextKeys()
        tvMembershipPlans.text = "MEMBERSHIP_PLANS".getStringFromLocale(
            null,
            ResourcesR.string::class.java,
            "pz_membership_plans",
            null
        )
    }

    private fun setupUIHandle(resource: Resource<PlanChangeInformationQueryResponse>) {
        // Loading and any other states leave the sheet unchanged.
        when (resource) {
            is Resource.Error -> {
                // The sheet is closed after an error, so it is never left showing empty lists.
                showNotification(NotificationType.ERROR, resource.message)
                dismiss()
            }
            is Resource.Success -> {
                setupUI(resource.data)
            }
            else -> {}
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A recreated sheet has no callback, so it closes before any binding or loading happens.
        if (onRowClick == null) {
            dismiss()
            return
        }
        binding.apply {
            rvPlanChange.adapter = planChangeAdapter
            planChangeRv.adapter = plusPlanChangeInfoAdapter
        }
        // The adapters are attached first, so the lists are ready when the response arrives.
        initList()
        observe()
        clickListener()
    }

}
