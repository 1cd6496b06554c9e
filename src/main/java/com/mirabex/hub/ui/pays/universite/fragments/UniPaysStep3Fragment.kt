/*
 * Runs one step of a component-driven payment form. setPayload stores a request in the companion,
 * and each page change clears all state and calls requestComponents, which hands that request to
 * UniversityPaysActivity to build views into llMain. onComponentsLoaded stores the response and
 * appends its components. A card picked in another screen comes back through onActivityResult and
 * is copied into the components and card views. The submit button then replaces the stored payload
 * with the activity's key/value pairs and runs the response's nextService. setPayload must come
 * before requestComponents.
 */
package com.mirabex.hub.ui.pays.universite.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.databinding.FragmentUniPaysStep3Binding
import com.mirabex.hub.anadolusigorta.utils.Utility
import com.mirabex.hub.enums.ComponentType
import com.mirabex.hub.model.CardItem
import com.mirabex.hub.model.Component
import com.mirabex.hub.model.GetComponentsRes
import com.mirabex.hub.model.GetExecutionPaymentRes
import com.mirabex.hub.model.PHItem
import com.mirabex.hub.network.PaymentHubInit
import com.mirabex.hub.network.PaymentHubResponseHandler
import com.mirabex.hub.network.PaymentHubService
import com.mirabex.hub.ui.PHBaseActivity
import com.mirabex.hub.ui.PHBaseFragment
import com.mirabex.hub.ui.PHPaymentResultActivity
import com.mirabex.hub.ui.pays.universite.UniversityPaysActivity
import com.mirabex.hub.util.ChangeViewPagerListener
import com.mirabex.hub.util.PaymentHubLogger
import com.mirabex.hub.util.extensions.dataBinding
import com.mirabex.hub.util.getStringRes
import com.mirabex.hub.util.show
import java.io.Serializable

class UniPaysStep3Fragment : PHBaseFragment() {
    /**
     * Set from each load callback; gets the chosen card's item and value when a card result
     * returns.
     */
    var selectedComponent: Component? = null
    var componentsResponse: GetComponentsRes? = null

    /**
     * Appended to on every load and cleared only in onPageChanged; onActivityResult uses its
     * indices to address the activity's components list.
     */
    var components: MutableList<Component> = mutableListOf()
    var pendingItems: ArrayList<Component> = arrayListOf()

    private val binding: FragmentUniPaysStep3Binding by dataBinding(R.layout.fragment_uni_pays_step3)

    private fun listeners() {
        binding.btnUni.setOnClickListener {
            // Overwrites the shared static payload, so a later requestComponents would send this
            // KeyValue map rather than the original request.
            payloadData = hashMapOf(
                "KeyValue" to UniversityPaysActivity.getInstance()?.components?.map {
                    PHItem(
                        key = it.key,
                        value = it.value,
                    )
                },
            )

            // Requires a loaded response that names a next service.
            val nextService = componentsResponse!!.nextService

            executePayment(
                nextService!!,
            )
        }

        binding.header.btnBack.setOnClickListener {
            requireActivity().onBackPressed()
        }
    }

    private fun executePayment(nextService: String) {
        showActivityLoading()
        // Only "GetExecutionPayment" sends a request; any other service name just hides the
        // loader.
        when (nextService) {
            "GetExecutionPayment" -> {
                PaymentHubService.getExecutionPayment(
                    request = payloadData!!,
                    handler = object : PaymentHubResponseHandler<GetExecutionPaymentRes> {
                        override fun onResponse(error: Throwable?, response: GetExecutionPaymentRes?) {
                            dismissActivityLoading()
                            if (error == null) { // Success
                                // Reset runs before the isAdded check, so it happens even if the
                                // fragment has been detached meanwhile.
                                PaymentHubInit.reset()
                                // requireContext and requireActivity throw once the fragment is
                                // detached, so a late response is dropped here.
                                if (!isAdded) return
                                startActivity(
                                    PHPaymentResultActivity.newIntent(
                                        requireContext(),
                                        response!!,
                                        "GetReceipt",
                                        requireActivity().getStringRes(R.string.pay_uni),
                                        false,
                                        false,
                                        pageName = "UniPaysResult"
                                    )
                                )
                            } else { // Error
                                if (!isAdded) return
                                // The activity is finished only when the error dialog's callback
                                // runs.
                                Utility.showErrorDialog(requireActivity(), error.message) {
                                    PaymentHubLogger.d(requireActivity().getStringRes(R.string.error_desc))
                                    requireActivity().finish()
                                }
                            }
                        }
                    },
                )
            }
            else -> dismissActivityLoading()
        }
    }

    /**
     * Clears the fragment's lists and the activity's components and filledComponents before
     * reloading, so components from the previous page are not appended to.
     */
    val viewPagerListener: ChangeViewPagerListener = object : ChangeViewPagerListener {
        override fun onPageChanged() {
            binding.llMain.removeAllViews()
            UniversityPaysActivity.getInstance()?.components = arrayListOf()
            components = arrayListOf()
            selectedComponent = null
            componentsResponse = null
            pendingItems = arrayListOf()
            UniversityPaysActivity.getInstance()?.filledComponents = arrayListOf()
            requestComponents()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            val activity = UniversityPaysActivity.getInstance()
            // Only results for the activity's searchRequestCode that carry data are handled.
            if (activity != null && requestCode == activity.searchRequestCode && data != null) {
                // The result is expected to hold a serialized CardItem under ext1Key.
                val cardItem = data.getSerializableExtra(PHBaseActivity.ext1Key) as CardItem
                selectedComponent?.cardItem = cardItem
                selectedComponent?.selectedValue = cardItem.value

                // The chosen card is written to every loaded card component, not just
                // selectedComponent.
                components.forEachIndexed { index, component ->
                    if (component.type != ComponentType.CARD) return@forEachIndexed
                    component.cardItem = cardItem
                    component.selectedValue = cardItem.value

                    // Mirrors the card into the activity list at the same index; for example, a
                    // card at index 2 here updates the activity's item 2.
                    if (UniversityPaysActivity.getInstance()?.components?.size!! > 0) {
                        UniversityPaysActivity.getInstance()?.components?.get(index)?.cardItem =
                            cardItem
                        UniversityPaysActivity.getInstance()
                            ?.components?.get(index)?.selectedValue = cardItem.value
                    }
                }
                // Each card view is found in llMain by its component tag, and its tvText2 shows
                // the card's displayName.
                for (component in componentsResponse!!.components!!) {
                    if (component.type == ComponentType.CARD) {
                        (binding.llMain.findViewWithTag(component.tag) as CardView).findViewById<TextView>(
                            R.id.tvText2,
                        ).text = cardItem.displayName
                    }
                }
            }
        }
        // Runs for every result, including cancelled ones, so the submit button state is always
        // refreshed.
        UniversityPaysActivity.getInstance()?.updateSubmitButton()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = binding.root

    override fun onResume() {
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Publishes this view-holding instance through the static getInstance.
        instance = this
        binding.header.tvTitle.text = getString(R.string.pay_uni)

        // Wires the submit and back buttons; back starts out calling onBackPressed.
        listeners()
    }

    fun requestComponents() {
        // onComponentsLoaded is passed as the callback that receives the loaded response.
        UniversityPaysActivity.getInstance()?.requestComponents(
            req = payloadData!!,
            llMain = binding.llMain,
            fragment = this,
            returnValue = ::onComponentsLoaded,
        )
        // After a load, back moves the pager to page 1 instead of calling onBackPressed.
        binding.header.btnBack.setOnClickListener(
            onNextClick(),
        )
    }

    private fun onComponentsLoaded(component: Component?, response: GetComponentsRes?) {
        componentsResponse = response
        selectedComponent = component

        // Adds to the existing list rather than replacing it, so repeated loads without a page
        // change accumulate.
        response?.components?.let { components.addAll(it) }

        // The submit button is shown only when nextPage is true and is never hidden in this class.
        if (componentsResponse?.nextPage == true) {
            binding.btnUni.show()
        }
    }

    private fun onNextClick(): (View) -> Unit = {
        val activity = UniversityPaysActivity.getInstance()
        activity?.binding!!.viewPager?.setCurrentItem(1)
    }

    companion object {
        /**
         * Static, so it outlives the view and refers to the last fragment whose view was created.
         */
        private var instance: UniPaysStep3Fragment? = null

        fun getInstance(): UniPaysStep3Fragment? = instance

        fun setInstance(value: UniPaysStep3Fragment?) {
            instance = value
        }

        /**
         * Shared by every instance of this fragment, and read by both requestComponents and the
         * payment call.
         */
        private var payloadData: Serializable? = null

        fun setPayload(value: Serializable?) {
            payloadData = value
        }
    }
}
