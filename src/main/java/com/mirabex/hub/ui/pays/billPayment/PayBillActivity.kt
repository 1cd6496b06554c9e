/*
 * Runs a three-step bill payment flow in a ViewPager2 that cannot be swiped, so pages change only
 * from code. A step fragment calls loadComponents, which fetches a component list from the service
 * operation named by endpoint. addComponentView then turns each component into a view in the given
 * LinearLayout, recursing into group items and children. Text and amount inputs stay in
 * selectedComponents while they hold text, and every edit re-runs updateButtonState to enable or
 * disable payButton. Picker cards record selectedComponent and start a list activity for result
 * from the calling fragment, using request codes 101, 201 or 202.
 */
package com.mirabex.hub.ui.pays.billPayment

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.databinding.ActivityPayBillBinding
import com.mirabex.hub.enums.ComponentType
import com.mirabex.hub.model.Component
import com.mirabex.hub.model.GetComponentsRes
import com.mirabex.hub.network.PaymentHubResponseHandler
import com.mirabex.hub.network.PaymentHubService
import com.mirabex.hub.ui.PHBaseActivity
import com.mirabex.hub.ui.components.PHCardComponent
import com.mirabex.hub.ui.components.PHGroupLabelComponent
import com.mirabex.hub.ui.components.PHInfoComponent
import com.mirabex.hub.ui.components.PHLabelComponent
import com.mirabex.hub.ui.components.PHMenuButtonComponent
import com.mirabex.hub.ui.components.PHTextComponent
import com.mirabex.hub.ui.list.PHListActivity
import com.mirabex.hub.ui.list.PHRenderListActivity
import com.mirabex.hub.ui.pays.billPayment.fragments.PayBillStep2Fragment
import com.mirabex.hub.ui.pays.billPayment.fragments.PayBillStep3Fragment
import com.mirabex.hub.ui.pays.faturasizHatOdeme.FHListActivity
import com.mirabex.hub.util.PaymentHubLogger
import com.mirabex.hub.util.setupInput
import com.mirabex.hub.util.updateEnabledState
import com.mirabex.hub.util.extensions.contentBinding
import com.mirabex.hub.util.extensions.showMessage
import java.io.Serializable

class PayBillActivity : PHBaseActivity() {

    val binding: ActivityPayBillBinding by contentBinding(R.layout.activity_pay_bill)
    /**
     * Set when a picker card is clicked or a nested callback reports a component. It is passed to
     * the fragment's callback after loading and on LIST or render-list card clicks.
     */
    private var selectedComponent: Component? = null
    /**
     * updateButtonState and updateButtonStateSimple need this to be non-empty with every entry
     * filled. It starts empty, so the button stays disabled until it is assigned.
     */
    var components: List<Component>? = ArrayList()
    /**
     * Holds the TEXT and AMOUNT components whose input is currently non-empty. Entries are added
     * and removed by the valueChanged handlers.
     */
    var selectedComponents: ArrayList<Component>? = ArrayList()

    var textComponent: PHTextComponent? = null
        private set

    /**
     * Appended to the service path in loadComponents, so it must be set before a call to reach a
     * different operation.
     */
    var endpoint = "GetComponents"

    /**
     * Stays null until a step assigns it. Both update methods return early while it is null.
     */
    var payButton: Button? = null

    companion object {
        /**
         * Lives in the companion, so it is shared by every instance. It is true between onCreate
         * and onDestroy of the most recent instance.
         */
        private var active = false

        fun isActive(): Boolean {
            return active
        }
    }

    private fun setupViewPager() {
        binding.viewPager.adapter = PayBillViewPagerAdapter(this)
        binding.viewPager.isUserInputEnabled = false
    }

    private fun setupToolbar() {
        binding.layoutTitle.titleText.text = getString(R.string.pay_bill)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        active = true
        setupViewPager()
        setupToolbar()
    }

    override fun onDestroy() {
        super.onDestroy()
        active = false
        // Clears the instances registered with the step 2 and step 3 fragments when this activity
        // is destroyed.
        PayBillStep2Fragment.setInstance(null)
        PayBillStep3Fragment.setInstance(null)
    }

    /**
     * Each flag starts as "its list is non-empty" and is ANDed with every entry's isFilled. bftrue
     * also needs components to be non-empty. Example: two filled components and an empty
     * selectedComponents give bftrue false, so the button is disabled.
     */
    fun updateButtonState() {
        if (payButton == null) return
        // A null list yields null here, and the later == true checks treat that as false.
        var bftrue = selectedComponents?.isNotEmpty()
        var bscomptrue = components?.isNotEmpty()
        selectedComponents?.let {
            for (xcomp in it) {
                bftrue = bftrue == true && bscomptrue == true && xcomp?.isFilled == true
            }
        }
        components?.let {
            for (xcomp in it) {
                bscomptrue = bscomptrue == true && xcomp?.isFilled == true
            }
        }
        payButton?.updateEnabledState(this, bscomptrue == true && bftrue == true, R.drawable.rounded_pink_background, R.drawable.rounded_blue_background, R.color.white, R.color.white)
    }

    /**
     * selectedComponents kontrolu yok
     */
    fun updateButtonStateSimple() {
        // Only components gates the button here. Example: one filled component with nothing typed
        // enables it.
        if (payButton == null) return
        var bscomptrue = components?.isNotEmpty()
        components?.let {
            for (xcomp in it) {
                bscomptrue = bscomptrue == true && xcomp?.isFilled == true
            }
        }
        payButton?.updateEnabledState(this, bscomptrue == true, R.drawable.rounded_pink_background, R.drawable.rounded_blue_background, R.color.white, R.color.white)
    }

    /**
     * Shows loading, then posts req. On success it appends one view per component, in response
     * order, to llMain without clearing it. If there is an error with no message, or a response
     * without components, it only dismisses loading.
     */
    fun loadComponents(req: Serializable, llMain: LinearLayout, fragment: Fragment, returnValue: (Component?, GetComponentsRes?) -> Unit) {
        showLoading()
        PaymentHubService.postComponents(req, "/Maximum/Hub/Service.svc/" + endpoint, object : PaymentHubResponseHandler<GetComponentsRes?> {
            override fun onResponse(e: Throwable?, res: GetComponentsRes?) {
                dismissLoading()
                if (e == null && res?.components != null) {
                    res.components?.let {
                        for (component in it) {
                            addComponentView(component, llMain, res, fragment, returnValue)
                        }
                    }

                    // Runs after every view is added, so the button reflects the newly loaded list
                    // before the fragment's callback runs.
                    updateButtonState()
                    returnValue(selectedComponent, res)
                } else if (e != null) {
                    (e.localizedMessage)?.let {
                        showMessage(this@PayBillActivity, it)
                    }
                }
            }
        })
    }

    /**
     * Null components and types not listed below add nothing. Group items and non-render-list
     * children are added recursively into the same llMain.
     */
    fun addComponentView(component: Component?, llMain: LinearLayout, res: GetComponentsRes?, fragment: Fragment, returnValue: (Component?, GetComponentsRes?) -> Unit) {
        if (component == null) return

        when (component.type) {

            ComponentType.GROUPLABEL -> {
                // first, add the title label component
                val phGroupLabelComponent = PHGroupLabelComponent(this, component)
                llMain.addView(phGroupLabelComponent)

                // then, if exist, add the group items
                component.groupItems?.let {
                    for (item in it) {
                        // Nested items get a callback that only records selectedComponent, so the
                        // caller's returnValue is not invoked for them.
                        addComponentView(item, llMain, res, fragment) { comp, _ ->
                            selectedComponent = comp
                        }
                    }
                }
            }

            ComponentType.GROUPLABELLIST -> {
                // isRenderList chooses between a single card that opens the children in a separate
                // list and adding the children inline.
                if (component.isRenderList) {
                    val phCardComponent = PHCardComponent(this, component)
                    phCardComponent.setOnClickListener { view ->
                        selectedComponent = component
                        // Uses request code 201 and passes an empty list when children is null.
                        fragment.startActivityForResult(PHRenderListActivity.newIntent(getSelfActivity(), component.children ?: arrayListOf()), 201)
                        returnValue(selectedComponent, null)
                    }

                    llMain.addView(phCardComponent)
                } else {
                    component.children?.let {
                        for (child in it) {
                            addComponentView(child, llMain, res, fragment) { comp, _ ->
                                selectedComponent = comp
                            }
                        }
                    }

                }
            }

            ComponentType.LABEL -> {
                llMain.addView(PHLabelComponent(this, component))
            }

            ComponentType.BUTTON -> {
                val phMenuButtonComponent = PHMenuButtonComponent(this, component)
                phMenuButtonComponent.setOnClickListener { view ->
                    try {
                        // Resolves the target activity class by name from className at click time.
                        val cls = Class.forName(component.className ?: "")
                        startActivity(Intent(phMenuButtonComponent.context, cls))
                    } catch (_ignored: Throwable) {
                        throw _ignored
                    }
                }

                llMain.addView(phMenuButtonComponent)

            }

            ComponentType.AMOUNT -> {
                // Stored in textComponent, so with several AMOUNT components only the last one is
                // kept and gets setupInput.
                textComponent = PHTextComponent(this, component).also {
                    it.valueChanged = { text ->
                        if (selectedComponents?.contains(component) == false) {
                            selectedComponents?.add(component)
                        }
                        if (text.isEmpty()) {
                            selectedComponents?.remove(component)
                        }
                        updateButtonState()
                    }
                    llMain.addView(it)
                }
                textComponent?.let { setupInput(it) }
            }

            ComponentType.TEXT -> {
                // Same bookkeeping as AMOUNT, but the view is neither stored nor passed to
                // setupInput.
                val phTextComponent = PHTextComponent(getSelfActivity(), component).also {
                    it.valueChanged = { text ->
                        PaymentHubLogger.d("text: $text")
                        if (selectedComponents?.contains(component) == false) {
                            selectedComponents?.add(component)
                        }
                        if (text.isEmpty()) {
                            selectedComponents?.remove(component)
                        }
                        updateButtonState()
                    }
                }

                llMain.addView(phTextComponent)
            }

            ComponentType.INFO_LABEL -> {
                llMain.addView(PHInfoComponent(this, component))

            }

            ComponentType.LIST -> {
                // list component opens FHListActivity to pick an item
                val phCardComponent = PHCardComponent(this, component)
                phCardComponent.setOnClickListener {
                    selectedComponent = component
                    // Opens FHListActivity with fhItems under request code 101 and reports the
                    // component to the fragment's callback.
                    val items = component.fhItems

                    val title: String = getString(R.string.pay_bill)

                    val chooseText: String = getString(R.string.choose_text)
                    val listIntent = FHListActivity.createIntent(applicationContext, items, title, chooseText)

                    fragment.startActivityForResult(listIntent, 101)

                    returnValue(selectedComponent, null)
                }

                llMain.addView(phCardComponent)
            }

            ComponentType.CARD -> {
                // card component opens PHListActivity to pick an item
                val phCardComponent = PHCardComponent(this, component)

                phCardComponent.setOnClickListener {
                    selectedComponent = component
                    // Request code 202. Unlike LIST and render-list cards, this card does not call
                    // returnValue.
                    fragment.startActivityForResult(PHListActivity.createIntent(getSelfActivity(), component.listItems, component.title ?: ""), 202)
                }

                llMain.addView(phCardComponent)
            }
            else -> Unit
        }

    }

    override fun onBackPressed() {
        // Page 0 leaves the activity, and pages 1 and 2 step back one page, since swiping is
        // disabled.
        val currentItem = binding.viewPager.currentItem
        when (currentItem) {
            0 -> super.onBackPressed()
            1 -> binding.viewPager.currentItem = 0
            2 -> binding.viewPager.currentItem = 1
        }
    }
}
