/*
 * Runs the first page of the university payment flow. It asks the hosting activity for form
 * components and sorts them into list and text groups. As the user picks list items, results
 * arrive in onActivityResult, which updates the tagged cards, trims or rebuilds the form, and
 * requests follow-up components. Continue either goes straight to step 2 or goes through a login
 * screen first, and both routes end in proceedToStep2, which packs both groups for the next page.
 */
package com.mirabex.hub.ui.pays.universite.fragments

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.databinding.FragmentUniPaysStep1Binding
import com.mirabex.hub.enums.ComponentType
import com.mirabex.hub.enums.InstitutionType
import com.mirabex.hub.model.Component
import com.mirabex.hub.model.GetComponentsRes
import com.mirabex.hub.model.PHItem
import com.mirabex.hub.network.PaymentHubInit
import com.mirabex.hub.ui.PHBaseActivity
import com.mirabex.hub.ui.PHBaseFragment
import com.mirabex.hub.ui.pays.universite.UniversityPaysActivity
import com.mirabex.hub.util.enableButton
import com.mirabex.hub.util.extensions.viewBinding

import java.io.Serializable
import java.util.ArrayList

class UniPaysStep1Fragment : PHBaseFragment() {

    private val binding: FragmentUniPaysStep1Binding by viewBinding(R.layout.fragment_uni_pays_step1)
    /**
     * Request body for the next component fetch, as a single-entry map under "KeyValue". It is set
     * in onViewCreated before the first loadComponents call, so the non-null assertion there
     * holds.
     */
    private var paymentParams: Serializable? = null
    private var listComponents: ArrayList<Component> = arrayListOf()
    private var textComponents: ArrayList<Component> = arrayListOf()
    private var componentsRes: GetComponentsRes? = null
    private var selectedComponent: Component? = null

    companion object {
        private var instance: UniPaysStep1Fragment? = null
        fun setInstance(fragment: UniPaysStep1Fragment?) { instance = fragment }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setInstance(this)
        binding.includeHeader.tvTitle.text = getString(R.string.pay_uni)
        listeners()
        // The first fetch is keyed on the university institution type, and later fetches replace
        // this with the picked item.
        paymentParams = mapOf("KeyValue" to PHItem("InstitutionType", InstitutionType.PAY_UNIVERSITY.value.toString())) as Serializable
        loadComponents()
    }

    private fun loadComponents() {
        // Does nothing when no UniversityPaysActivity instance is registered. Otherwise the
        // activity builds the views into llMain and reports back through the callback.
        UniversityPaysActivity.getInstance()?.requestComponents(paymentParams!!, binding.llMain, this) { component, res ->
            handleComponentsResponse(component, res)
        }
    }

    private fun handleComponentsResponse(component: Component?, res: GetComponentsRes?) {
        selectedComponent = component
        // A null response returns early. That keeps the earlier componentsRes, but
        // selectedComponent has already been replaced.
        componentsRes = res ?: run { return }
        // Both groups accumulate across fetches, and only the id 1 and id 2 branches of
        // onActivityResult clear them.
        componentsRes?.components?.forEach { comp ->
            if (comp.componentType != ComponentType.TEXT) listComponents.add(comp) else textComponents.add(comp)
        }
        if (componentsRes?.nextPage == true) binding.btnUni.enableButton()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val activity = UniversityPaysActivity.getInstance()
        if (resultCode == RESULT_OK && activity != null && requestCode == activity.listRequestCode) {
            // The result must carry a PHItem under ext1Key, and a missing extra makes this cast
            // throw.
            val item = data?.getSerializableExtra(PHBaseActivity.ext1Key) as PHItem
            // Follow-up requests send the selected component's code paired with the picked item's
            // key.
            paymentParams = mapOf("KeyValue" to PHItem(selectedComponent?.code, item.key)) as Serializable
            selectedComponent?.item = item
            selectedComponent?.label = item.key ?: ""
            when {
                // Changing the first selection rebuilds the whole form from it
                selectedComponent?.id == 1 -> {
                    // Example: picking a new item for component 1 leaves only component 1 in both
                    // the local list and the activity's components. It then redraws that single
                    // view and fetches the rest anew.
                    textComponents.clear()
                    listComponents.clear()
                    listComponents.add(selectedComponent!!)
                    UniversityPaysActivity.getInstance()?.components!!.clear()
                    UniversityPaysActivity.getInstance()?.components!!.add(selectedComponent!!)
                    binding.llMain.removeAllViews()
                    UniversityPaysActivity.getInstance()?.addComponentView(selectedComponent!!, binding.llMain, null, this) { comp, res -> onComponentSelected(comp, res) }
                    updateCard(selectedComponent!!, item)
                    loadComponents()
                }
                // Changing the second selection drops every view except the first one
                selectedComponent?.id == 2 -> {
                    // Views are found by their component id tag, so each component view must be
                    // tagged with its id.
                    textComponents.forEach { component ->
                        binding.llMain.removeView(binding.llMain.findViewWithTag(component.id))
                    }
                    textComponents.clear()
                    listComponents.forEach { component ->
                        if (component.id != 1) binding.llMain.removeView(binding.llMain.findViewWithTag(component.id))
                    }
                    listComponents.removeAll { it.id != 1 && it.id != selectedComponent?.id }
                    // Also drops the view tagged "GetInfoComponents" before the selected component
                    // is redrawn and components are fetched again.
                    binding.llMain.removeView(binding.llMain.findViewWithTag("GetInfoComponents"))
                    UniversityPaysActivity.getInstance()?.addComponentView(selectedComponent!!, binding.llMain, null, this) { comp, res -> onComponentUpdated(comp, res) }
                    updateCard(selectedComponent!!, item)
                    loadComponents()
                }
                else -> {
                    // For deeper picks, only the matching LIST card is refreshed. A response
                    // without a next page triggers another fetch, and otherwise Continue is
                    // enabled.
                    componentsRes?.components?.forEach { component ->
                        if (component.componentType == ComponentType.LIST && component.id == selectedComponent?.id) updateCard(component, item)
                    }
                    if (componentsRes?.nextPage == false) loadComponents()
                    else binding.btnUni.enableButton()
                }
            }
        } else if (resultCode == RESULT_OK && requestCode == UniversityPaysActivity.getInstance()?.listRequestCode) {
            // List results are handled by the first branch
        } else if (resultCode == RESULT_OK && requestCode == PHBaseActivity.requestCodeFirst) proceedToStep2()
    }

    private fun onComponentSelected(component: Component?, res: GetComponentsRes?) { selectedComponent = component }

    private fun onComponentUpdated(component: Component?, res: GetComponentsRes?) { }

    private fun updateCard(component: Component, phItem: PHItem) {
        // Throws if no view carries the component's id tag, or if that view is not a CardView.
        val cardView = binding.llMain.findViewWithTag<View>(component.id) as CardView
        cardView.findViewById<TextView>(R.id.tvText1).text = component.title
        cardView.findViewById<TextView>(R.id.tvText2).text = phItem.value
    }

    private fun proceedToStep2() {
        // Text values are read back from the activity's filled components, which onResume last
        // pointed at this fragment's text list.
        textComponents = UniversityPaysActivity.getInstance()?.filledComponents!!
        // Example: a list component named A with value x and a text component named B with value y
        // give [PHItem(A, x), PHItem(B, y)], list entries first.
        val data = listComponents.mapTo(ArrayList()) { PHItem(it.name, it.value) }
        data.addAll(textComponents.map { PHItem(it.name, it.value) })
        UniPaysStep2Fragment.setPendingData(mapOf("KeyValue" to data) as Serializable)
        // Step 2 calls the service named by this response, and these assertions throw if no
        // response has arrived yet.
        UniversityPaysActivity.getInstance()?.serviceMethod = componentsRes!!.nextService!!
        UniversityPaysActivity.getInstance()?.components = arrayListOf()
        // Switches the pager to the second page and then notifies step 2's listener, and both
        // steps rely on static instance lookups.
        UniversityPaysActivity.getInstance()?.binding!!.viewPager.currentItem = 1
        UniPaysStep2Fragment.getInstance()?.viewPagerListener?.onPageChanged()
    }

    override fun onResume() {
        super.onResume()
        // Each time this page resumes, the activity is pointed back at the step 1 service, lists
        // and button, replacing what proceedToStep2 set for step 2.
        UniversityPaysActivity.getInstance()?.serviceMethod = "getComponents"
        UniversityPaysActivity.getInstance()?.components = listComponents
        UniversityPaysActivity.getInstance()?.filledComponents = textComponents
        UniversityPaysActivity.getInstance()?.submitButton = binding.btnUni
    }

    private fun listeners() {
        binding.btnUni.setOnClickListener { onContinueClick(it) }
        binding.includeHeader.btnBack.setOnClickListener { onBackClick(it) }
    }

    private fun onBackClick(it: View) { requireActivity().onBackPressed() }

    private fun onContinueClick(it: View) {
        // Logged-out users go to the login screen first. Its RESULT_OK with requestCodeFirst
        // reaches proceedToStep2 through onActivityResult.
        if (PaymentHubInit.isLoggedIn) proceedToStep2()
        else startActivityForResult(Intent(requireContext(), PaymentHubInit.loginActivityClass).putExtra(PHBaseActivity.ext1Key, true), PHBaseActivity.requestCodeFirst)
    }
}
