/*
 * Runs the second page of the bill payment pager: it has the hosting PayBillActivity build form
 * components from the request held in the companion, gathers what the user entered, and passes it
 * to step 3. State is split between this fragment and the activity, and onResume points the
 * activity's endpoint, component lists and pay button at this fragment's values. The continue
 * button moves the data forward, and pageChangeListener clears everything and reloads. Picker
 * screens come back through onActivityResult, with 202 for a card and 201 for another component,
 * and each result recomputes the pay button.
 */
package com.mirabex.hub.ui.pays.billPayment.fragments

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingUtil
import com.valranix.appconnect.sdk.AppConnectInternal
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.databinding.FragmentPayBillStep2Binding
import com.mirabex.hub.enums.ComponentType
import com.mirabex.hub.enums.InstitutionType
import com.mirabex.hub.model.CardItem
import com.mirabex.hub.model.Component
import com.mirabex.hub.model.GetComponentsRes
import com.mirabex.hub.model.PHItem
import com.mirabex.hub.ui.PHBaseActivity
import com.mirabex.hub.ui.PHBaseFragment
import com.mirabex.hub.ui.pays.billPayment.PayBillActivity
import com.mirabex.hub.util.ChangeViewPagerListener
import com.mirabex.hub.util.hide
import com.mirabex.hub.util.isValid
import com.mirabex.hub.util.show
import java.io.Serializable
import java.util.ArrayList
import kotlin.LazyThreadSafetyMode

class PayBillStep2Fragment : PHBaseFragment() {

    // Hosting activity

    private val payBillActivity: PayBillActivity? by lazy(LazyThreadSafetyMode.NONE) {
        activity as? PayBillActivity
    }

    // Selected component

    var selectedComponent: Component? = null

    // Data Binding

    private var _binding: FragmentPayBillStep2Binding? = null

    /**
     * Valid only between onCreateView and onDestroy, because _binding is set in the first and
     * cleared in the second.
     */
    private val binding: FragmentPayBillStep2Binding
        get() = _binding
            ?: throw IllegalStateException("Trying to access the binding outside of the view lifecycle.")

    // Components & prefetched data

    var componentsRes: GetComponentsRes? = null

    /**
     * This list is appended to by each loadComponents response and is also handed to the activity
     * in onResume, so both sides see the same entries.
     */
    var components: MutableList<Component?>? = arrayListOf()

    var extraComponents: ArrayList<Component>? = arrayListOf()

    // Pending endpoint

    var pendingText: String = ""

    /**
     * Called by step 1 when this page becomes current. It drops the old views, lists and response,
     * takes the activity's current endpoint as the one to restore on resume, and then loads again
     * from pendingData.
     */
    val pageChangeListener = object : ChangeViewPagerListener {
        override fun onPageChanged(){
            binding.llMain.removeAllViews()

            payBillActivity?.components = arrayListOf()

            components = arrayListOf()

            pendingText = payBillActivity?.endpoint.toString()

            selectedComponent = null

            componentsRes = null

            extraComponents = arrayListOf()

            payBillActivity?.selectedComponents = arrayListOf()

            loadComponents()
        }
    }

    companion object {
        /**
         * This is held in the companion so that another page can set the request before this
         * fragment exists or reloads, and loadComponents does nothing while it is null.
         */
        private var pendingData : Serializable? = null

        @SuppressLint("StaticFieldLeak")
        private var instance: PayBillStep2Fragment? = null

        fun getInstance(): PayBillStep2Fragment? {
            return instance
        }

        fun setInstance(instance: PayBillStep2Fragment?) {
            this.instance = instance
        }

        fun setPendingData(pendingData: Serializable?) {
            this.pendingData = pendingData
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.fragment_pay_bill_step2,
            container,
            false,
        )

        return binding.root
    }

    override fun onDestroy() {

        super.onDestroy()

        _binding = null
    }

    override fun onResume() {
        super.onResume()

        // This order matters. The activity gets this page's endpoint and lists before
        // refreshPaymentState asks it to recompute the button.
        payBillActivity?.endpoint = pendingText

        // The same list, so the components the answer adds later count for the button too.
        @Suppress("UNCHECKED_CAST")
        payBillActivity?.components = components as List<Component>?

        payBillActivity?.payButton = binding.btnContinue

        payBillActivity?.selectedComponents = extraComponents

        refreshPaymentState()
    }

    /**
     * When the amount checkbox is ticked, the activity's full check runs. Otherwise the simpler
     * check runs.
     */
    private fun refreshPaymentState() {
        if (binding.checkboxAmount.isChecked) {
            payBillActivity?.updateButtonState()
        } else {
            payBillActivity?.updateButtonStateSimple()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)
        // Step 1 reaches this page through the companion, as step 2 reaches step 3.
        setInstance(this)

        listeners()

        loadComponents()
    }

    private fun listeners() {
        binding.btnContinue.setOnClickListener {
            // The activity's selection list can have changed since onResume, so it is read back
            // here before use.
            extraComponents = payBillActivity?.selectedComponents

            // Only components with a non-empty name become items: the name and what was typed or
            // picked into them (value), as the university form sends them.
            val components = (components?.filterNotNull()?.filter { it?.name != "" && !it?.name.isNullOrEmpty() })?.map {
                PHItem(it.name, it.value)
            }?.toCollection(arrayListOf())

            val extras = (extraComponents?.filterNotNull()?.filter { it?.name != "" && !it?.name.isNullOrEmpty() }
                ?.map { c ->
                    PHItem(c.name, c.value)
                }?.toCollection(arrayListOf()))

            // For example, named components "Fatura" and "" and one named extra give two items,
            // and the InstitutionType entry added next makes three.
            if(extras!=null && components!=null) {
                components.addAll(extras)
            }

            components?.add(PHItem("InstitutionType", InstitutionType.PAY_BILL.value.toString()))

            // Step 3 reads this map under the key "KeyValue". The endpoint is set before the pager
            // moves, so the reload that step 3 starts uses nextService.
            PayBillStep3Fragment.setSharedData(data = mutableMapOf("KeyValue" to components) as? Serializable)

            payBillActivity?.endpoint = componentsRes?.nextService.toString()

            // Index 2 is the third page, step 3, and its listener is then fired directly to load
            // it.
            payBillActivity?.binding?.viewPager?.setCurrentItem(2)

            PayBillStep3Fragment.getInstance()?.getChangeViewPagerListener()?.onPageChanged()
        }
        // Unchecking also clears the activity's text component, so a hidden amount is not kept.
        binding.checkboxAmount.setOnCheckedChangeListener { _, b ->
            if (b) {
                payBillActivity?.textComponent?.show()
            } else {
                payBillActivity?.textComponent?.clearText()
                payBillActivity?.textComponent?.hide()
            }
            refreshPaymentState()
        }
    }

    fun loadComponents() {
        // The callback can run once per response. Each response adds its components to the list
        // rather than replacing it, and sets the button from that response's nextPage.
        pendingData?.let {
            payBillActivity?.loadComponents(
                req = it,
                llMain = binding.llMain,
                fragment = this,
            ) { component: Component?, res: GetComponentsRes? ->
                selectedComponent = component
                res?.let {
                    componentsRes = res
                    res.components?.forEach { c ->
                        components?.add(c)
                    }
                    // The button follows the latest response, so it is hidden when there is no
                    // next page.
                    if (componentsRes?.nextPage == true) {
                        binding.btnContinue.show()
                    } else {
                        binding.btnContinue.hide()
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        super.onActivityResult(requestCode, resultCode, data)
        // Card selected
        if (resultCode == Activity.RESULT_OK && requestCode == 202) {
            // Every CARD component gets the chosen card. The activity's list entry at the same
            // index is updated only when that list is not empty.
            if (data != null) {
                val cardItem: CardItem? = data.getSerializableExtra(PHBaseActivity.ext1Key) as? CardItem
                components?.forEachIndexed { index, component ->
                    if (component?.type == ComponentType.CARD) {
                        component.selectedItem = cardItem
                        component.selectedText = cardItem?.id.toString()
                        if ((payBillActivity?.components?.size ?: 0) > 0) {
                            payBillActivity?.components?.get(index)
                                ?.selectedItem = cardItem
                            payBillActivity?.components?.get(index)
                                ?.selectedText = (cardItem?.id).toString()
                        }
                    }
                }
                // Card views are found in llMain by the component's tag. The second line shows the
                // card's title, balance and limit as HTML.
                componentsRes?.components?.forEach { component ->
                    if (component.type == ComponentType.CARD) {
                        val componentView =
                            binding.llMain.findViewWithTag<View>(component.tag) as? CardView
                        componentView?.findViewById<TextView>(R.id.tvText1)?.text = component.displayText
                        componentView?.findViewById<TextView>(R.id.tvText2)?.text = Html.fromHtml(
                            ("${cardItem?.title}<br><font color=\"#cb1876\"><bold> BAKİYE ${
                                cardItem?.balance
                            }</bold></font> K.LİMİT: ${cardItem?.limit}")
                        )
                    }
                }
            }
            // This runs for any OK result with code 202, even when no data came back.
            refreshPaymentState()
        }
        // Component selected
        if (resultCode == Activity.RESULT_OK && requestCode == 201) {
            // The choice is stored on the component that the last callback reported, and its
            // view's second text shows the chosen title.
            val component: Component? =
                data?.getSerializableExtra(PHBaseActivity.ext1Key) as? Component
            selectedComponent?.selectedData = component
            selectedComponent?.selectedText = component?.id.toString()
            selectedComponent?.view?.let { v ->
                AppConnectInternal.findViewById(v, R.id.tvText2) as TextView?
            }?.text = component?.title

            // The amount field is added to llAmount only when the activity has no valid text
            // component yet, so choosing again does not add a second copy while one is valid. Its
            // callback then becomes the selected component.
            component?.amountComponent?.let { amountComponent ->

                if(payBillActivity?.textComponent == null || payBillActivity?.textComponent?.isValid() == false) {
                    binding.checkboxAmount.show()
                    payBillActivity?.addComponentView(
                        amountComponent,
                        binding.llAmount,
                        null,
                        this
                    ) { component2: Component?, res: GetComponentsRes? ->
                        selectedComponent = component2
                    }
                }
            }
            refreshPaymentState()
        }
    }
}
