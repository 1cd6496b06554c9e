/*
 * Bottom sheet that lists the customer policies from an OrderInsurancePolicyViewResponse and
 * reports which policy the user picked. newInstance stores the response and a callback in fields.
 * onViewCreated then fills the title, subtitle and info texts through getStringFromLocale, builds
 * an InsurancePoliciesAdapter in a vertical list and submits the response's customerPolicies.
 * Tapping a policy opens its url and passes the policy's name text to the callback. Adapter errors
 * appear as an error notification, and the close button dismisses the sheet.
 */
package tr.com.seldefen.pazarama.orders.ui.detail.insurances

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import tr.com.seldefen.pazarama.components.NotificationType
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.openUrl
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.network.response.OrderInsurancePolicyViewResponse
import tr.com.seldefen.pazarama.orders.R
import tr.com.seldefen.pazarama.orders.databinding.PzOrdersBottomsheetInsurancePolicyViewItemsBinding
import tr.com.seldefen.pazarama.resources.R as ResourcesR
import tr.com.seldefen.pazarama.ui.base.bottomsheet.RoundedBottomSheetDialogFragment
import tr.com.seldefen.pazarama.ui.base.fragment.showNotification
import tr.com.seldefen.pazarama.utils.viewBinding

class InsurancePolicyViewItemsBottomSheetFragment :
    RoundedBottomSheetDialogFragment(R.layout.pz_orders_bottomsheet_insurance_policy_view_items) {

    private var response: OrderInsurancePolicyViewResponse? = null
    /**
     * Receives the picked policy's name text, or an empty string when the name is missing. It is
     * null when the sheet was not built by newInstance, and a tap then only opens the url.
     */
    private var clickListener: ((String) -> Unit)? = null

    private val binding: PzOrdersBottomsheetInsurancePolicyViewItemsBinding by viewBinding(
        PzOrdersBottomsheetInsurancePolicyViewItemsBinding::bind
    )

    companion object {
        fun newInstance(
            response: OrderInsurancePolicyViewResponse,
            clickListener: (String) -> Unit
        ) = InsurancePolicyViewItemsBottomSheetFragment().apply {
            this.response = response
            this.clickListener = clickListener
        }
    }

    /**
     * Each label is looked up through getStringFromLocale, using a key from
     * PzDataManager.pazaramaAppTextKeys together with the resource string class and a string
     * resource name.
     */
    private fun initFirebaseString() {
        binding.run {
            title.text = PzDataManager.pazaramaAppTextKeys.VIEW_INSURANCE_POLICIES.getStringFromLocale(
                null,
                ResourcesR.string::class.java,
                "pz_orders_insurance_transactions_show_policies",
                null
            )

            subTitle.text = PzDataManager.pazaramaAppTextKeys.VIEW_POLICY_LINK.getStringFromLocale(
                null,
                ResourcesR.string::class.java,
                "pz_orders_insurance_transactions_show_policies_below_links",
                null
            )

            infoMessage.text = PzDataManager.pazaramaAppTextKeys.POLICY_CREATED_AFTER_DELIVERY.getStringFromLocale(
                null,
                ResourcesR.string::class.java,
                "pz_orders_insurance_transactions_show_policies_info_message",
                null
            )
        }
    }

    private fun initViews() {
        // The first lambda opens the policy url before it calls clickListener. The second lambda
        // shows any error the adapter reports as an error notification.
        val adapter = InsurancePoliciesAdapter({ policy ->
            requireContext().openUrl(policy.url)
            clickListener?.invoke(policy.name?.text.orEmpty())
        }, { error ->
            showNotification(NotificationType.ERROR, error)
        })
        binding.rvInsurances.run {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            this.adapter = adapter
        }
        // The list is submitted after the adapter is attached, and a missing response submits
        // null.
        adapter.submitList(response?.customerPolicies)
    }

    private fun listeners() {
        binding.apply {
            btnClose.setOnSingleClickListener {
                dismiss()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Texts, list and close listener all use the binding, so they are set up here, once the
        // view exists.
        initFirebaseString()
        initViews()
        listeners()
    }
}
