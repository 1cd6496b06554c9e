/*
 * Runs a multi-step SGK refund cancellation form whose pages come from server responses. Each
 * requestComponents call posts either reqObjItem or selectedItems to the service named by
 * binding.a's tag. It draws the returned components into binding.b and stores the next service
 * name back in that tag for the next click. Choices from list and render-list screens come back
 * through onActivityResult, which rewrites selectedItems and may request the next page at once.
 * When the next service is GetExecuteRefund, the final click runs the refund and opens the payment
 * result screen.
 */
package com.mirabex.hub.ui.sgk

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.databinding.ActivitySgkCancelBinding
import com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView
import com.mirabex.hub.anadolusigorta.utils.Utility
import com.mirabex.hub.enums.ComponentType
import com.mirabex.hub.enums.InstitutionType
import com.mirabex.hub.model.Component
import com.mirabex.hub.model.GetComponentsRes
import com.mirabex.hub.model.GetExecutionPaymentRes
import com.mirabex.hub.model.PHItem
import com.mirabex.hub.network.PaymentHubInit
import com.mirabex.hub.network.PaymentHubResponseHandler
import com.mirabex.hub.network.PaymentHubService
import com.mirabex.hub.ui.PHBaseActivity
import com.mirabex.hub.ui.PHPaymentResultActivity
import com.mirabex.hub.ui.PHSearchListActivity
import com.mirabex.hub.ui.components.PHCardComponent
import com.mirabex.hub.ui.components.PHGroupLabelComponent
import com.mirabex.hub.ui.components.PHLabelComponent
import com.mirabex.hub.ui.components.PHTextComponent
import com.mirabex.hub.ui.list.PHListActivity
import com.mirabex.hub.ui.list.PHRenderListActivity
import com.mirabex.hub.util.PaymentHubLogger
import com.mirabex.hub.util.getColorRes
import com.mirabex.hub.util.styleButton
import com.mirabex.hub.util.getStringRes
import com.mirabex.hub.util.extensions.contentView

open class PHSgkCancelActivity : PHBaseActivity() {

    private val binding: ActivitySgkCancelBinding by contentView(R.layout.activity_sgk_cancel)

    private lateinit var backImageView: ImageView
    private lateinit var toolbar: Toolbar
    private lateinit var subHeaderView: TextView
    private lateinit var baseToolbarTitle: MaksimumTextView
    /**
     * Read once from the isFirstOpenFlow extra. When true, the page-advance click checks the login
     * state before doing anything else.
     */
    var firstOpenFlow: Boolean = false
        private set

    /**
     * Holds the latest postComponents reply and is replaced on every reply, including a null one
     * on failure. The page-advance click reads nextService from this field at click time, not from
     * the response that installed the listener.
     */
    var componentsResponse: GetComponentsRes? = null
    /**
     * Within this class it is only stored from responses with an empty nextService.
     * onActivityResult searches its components for the tapped LIST component.
     */
    var fallbackComponentsResponse: GetComponentsRes? = null

    /**
     * Lets onActivityResult tell whether a result came from a list picker or a render-list screen.
     */
    private val listRequestCode = 101
    private val renderRequestCode = 102
    /**
     * Holds the top-level components of the page on screen, in response order. Children of COMPLEX
     * or group components are drawn but not added here, so updateSubmitButton never checks them.
     */
    val formComponents: MutableList<Component> = ArrayList()
    /**
     * Request body for every service except GetRefundComponents. It is filled from list picks,
     * from render-list picks and, before a GetPaidDebts call, from changed components.
     */
    val selectedItems = ArrayList<PHItem>()
    /**
     * Components the user has edited, each listed once. Text-like entries leave when emptied, but
     * radio groups never do, and the list is not cleared between pages.
     */
    val changedComponents = ArrayList<Component>()
    /**
     * The component whose child screen is open, so the returned result can be written back to the
     * right model and view.
     */
    private var selectedComponent: Component? = null
    /**
     * Body of the initial GetRefundComponents request. A list pick replaces it with (component
     * key, picked item key).
     */
    lateinit var reqObjItem: PHItem

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_sgk_cancel)

        firstOpenFlow = intent.getBooleanExtra("isFirstOpenFlow", false)

        // The two branches inflate different toolbars and bind different lateinit views.
        // backImageView, toolbar and subHeaderView stay unset under isMaximum, baseToolbarTitle
        // stays unset otherwise, and reading an unset one throws.
        if (PaymentHubInit.isMaximum) {
            setupToolbar(R.layout.toolbar_ph_steps_bagis)
            baseToolbarTitle = findViewById(R.id.tvBaseToolbar)
            baseToolbarTitle.setText(getStringRes(R.string.sgkCancelTitle))
        } else {
            setupToolbar(R.layout.toolbar_ph_tax)
            toolbar = findViewById(R.id.toolbarBackground)
            toolbar.setBackgroundColor(getColorRes(R.color.toolbarColor))
            backImageView = findViewById(R.id.ivBack)
            backImageView.setImageResource(R.drawable.ic_header_back_button)
            subHeaderView = findViewById(R.id.tvSubHeader)
            subHeaderView.setText(getStringRes(R.string.sgkCancelTitle))
            binding.d.setBackgroundColor(getColorRes(R.color.toolbarColor))

        }

        binding.d.setText(getStringRes(R.string.sgkInfo))


        supportActionBar?.show()

        // The first request identifies the institution as SGK. The tag set next is what later
        // clicks read to choose the service.
        reqObjItem = PHItem("InstitutionType", "${InstitutionType.SGK.value}")
        binding.a.tag = "GetRefundComponents"

        requestComponents("GetRefundComponents")
    }

    /**
     * Shows loading, picks the body, resets the progress image to step one and the header text,
     * then calls one of two services. The reply arrives in a callback, while binding.e is already
     * made visible before this method returns.
     */
    private fun requestComponents(url: String) {
        showLoading()

        var hashMap: Map<String, Any?>
        // Only the initial request sends reqObjItem; every later one sends the accumulated
        // selectedItems list.
        if (url != "GetRefundComponents") {
            hashMap = mapOf("KeyValue" to selectedItems)
        } else {
            hashMap = mapOf("KeyValue" to reqObjItem)
        }
        if (PaymentHubInit.isMaximum) {
            binding.e.setImageResource(R.drawable.progress_3_1)
        } else {
            binding.e.setImageResource(R.drawable.ic_progress_isyerim_3_1)
        }
        // Overwrites the sgkInfo text set in onCreate, on every request.
        binding.d.setText(resources.getString(R.string.sgkCancelHeader))

        // GetExecuteRefund is the last step and uses a separate call that returns an execution
        // result instead of components.
        if (url == "GetExecuteRefund") {
            PaymentHubService.getExecuteRefund(
                hashMap,
                object : PaymentHubResponseHandler<GetExecutionPaymentRes?> {
                    override fun onResult(e: Throwable?, res: GetExecutionPaymentRes?) {
                        dismissLoading()
                        if (e == null) {
                            var getFormUrl: String

                            // Tells the result screen which follow-up service to use: GetVoucher
                            // under isMaximum, GetReceipt otherwise.
                            if (PaymentHubInit.isMaximum) {
                                getFormUrl = "GetVoucher"
                            } else {
                                getFormUrl = "GetReceipt"
                            }
                            startActivity(
                                PHPaymentResultActivity.newIntent(
                                    selfActivity,
                                    res,
                                    getFormUrl,
                                    getStringRes(R.string.sgkCancelTitle),
                                    false,
                                    false,
                                    pageName = "PHSgkCancelResult"
                                )
                            )

                        } else {
                            // A failed refund closes this activity once the alert is dismissed.
                            showErrorAlert(e.message, onDismiss = {
                                PaymentHubLogger.d(getStringRes(R.string.error_desc))
                                finish()
                            })
                        }
                    }
                })
        } else {

            // Example: with the tag GetPaidDebts, the path becomes
            // /Maximum/Hub/Service.svc/GetPaidDebts under isMaximum and hub/GetPaidDebts
            // otherwise.
            val servicePrefix = if (PaymentHubInit.isMaximum) { "/Maximum/Hub/Service.svc/" } else "hub/"

            PaymentHubService.postComponents(
                hashMap,
                servicePrefix + url, object : PaymentHubResponseHandler<GetComponentsRes> {
                    override fun onResult(
                        e: Throwable?,
                        res: GetComponentsRes?
                    ) {
                        dismissLoading()
                        componentsResponse = res

                        // Only terminal responses, those with no next service, become the fallback
                        // that list results use.
                        if (res != null && componentsResponse?.nextService.isNullOrEmpty()) {
                            Log.e(
                                "" + fallbackComponentsResponse?.components?.get(0)
                                    ?.title, "" + fallbackComponentsResponse?.components?.get(0)?.title
                            )
                            fallbackComponentsResponse = res
                        }
                        if (e == null) {
                            // Components are added to formComponents and drawn in response order.
                            // A page advance clears both before the next request goes out.
                            res!!.components.forEach {
                                formComponents.add(it)
                                addComponentView(it)
                            }

                            // Without nextPage, binding.a keeps its earlier visibility and
                            // listener, and the tag is not advanced.
                            if (res.nextPage) {
                                binding.a.visibility = View.VISIBLE
                                // An empty nextService leaves the tag as it was, so the next click
                                // calls the same service again.
                                if (!componentsResponse?.nextService.isNullOrEmpty()) binding.a.tag =
                                    componentsResponse?.nextService
                                binding.a.setOnClickListener {
                                    // Without a login, the login screen is opened instead and
                                    // this click is abandoned. A RESULT_OK for requestCodeFirst
                                    // re-clicks the button to resume the step.
                                    if (firstOpenFlow) {
                                        if (PaymentHubInit.isLoggedIn.not()) {
                                            startActivityForResult(
                                                Intent(
                                                    this@PHSgkCancelActivity,
                                                    PaymentHubInit.loginActivityClass
                                                ).putExtra(ext1Key, true),
                                                requestCodeFirst
                                            )
                                            return@setOnClickListener
                                        }
                                    }
                                    // Changed components are copied into the body only when the
                                    // upcoming service is GetPaidDebts. For other services, only
                                    // the list and render-list picks already in selectedItems are
                                    // sent.
                                    changedComponents.forEach {
                                        if (componentsResponse?.nextService == "GetPaidDebts") {
                                            selectedItems.add(PHItem(it.key, it.value))
                                        }

                                    }
                                    // Clearing views and the form list before the request makes
                                    // the new page replace the old one instead of stacking under
                                    // it.
                                    binding.b.removeAllViews()
                                    formComponents.clear()

                                    requestComponents(binding.a.tag.toString())
                                    // requestComponents has just set step one, so this overrides
                                    // it with step two before the reply arrives.
                                    if (PaymentHubInit.isMaximum) {
                                        binding.e.setImageResource(R.drawable.progress_3_2)
                                    } else {
                                        binding.e.setImageResource(R.drawable.ic_progress_isyerim_3_2)
                                    }

                                }
                                // Pages leading to any service other than GetExecuteRefund disable
                                // binding.a. The page before GetExecuteRefund instead shows step
                                // three and the approve texts, and empties selectedItems.
                                if (res.nextService != "GetExecuteRefund") {
                                    binding.a.isEnabled = false
                                    binding.a.setBackgroundResource(R.drawable.rounded_light_gray_background)
                                } else {
                                    if (PaymentHubInit.isMaximum) {
                                        binding.e.setImageResource(R.drawable.progress_3_3)
                                    } else {
                                        binding.e.setImageResource(R.drawable.ic_progress_isyerim_3_3)
                                    }

                                    binding.d.setText(resources.getString(R.string.sgkCancelApprove))
                                    binding.a.setText(resources.getString(R.string.btn_onayla))
                                    selectedItems.clear()
                                }
                            }
                        } else {
                            try {
                                (res?.rError?.errorMessage ?: e?.message ?: resources.getString(R.string.error_desc)).let {
                                    Utility.showErrorDialog(
                                        selfActivity,
                                        it,
                                        Runnable {
                                            PaymentHubLogger.d(resources.getString(R.string.error_desc))
                                            finish()
                                        })
                                }
                            } catch (ex: Exception) {
                                // If showing that dialog throws, a second dialog with the generic
                                // text is shown, which also closes the activity on dismiss.
                                Utility.showErrorDialog(
                                    selfActivity, resources.getString(R.string.error_desc),
                                    Runnable {
                                        PaymentHubLogger.d(resources.getString(R.string.error_desc))
                                        finish()
                                    })
                            }

                        }
                    }
                })
        }
        binding.e.visibility = View.VISIBLE
    }

    /**
     * Example: a TEXT component with minLength 11, maxLength 11 and value "1234" has length 4 <
     * 11, so the result is false. A null value counts as length 0. Only TEXT entries are checked,
     * even though AMOUNT and QUANTITY edits also call this.
     */
    fun updateSubmitButton() {
        var eligibleToSubmit = true

        formComponents.forEach {
            if (it.type == ComponentType.TEXT) {
                if (!eligibleToSubmit || it.value.orEmpty().length < it.minLength || it.value.orEmpty().length > it.maxLength) eligibleToSubmit =
                    false
            }
        }

        // Hands the flag to the shared styleButton helper, together with two background drawables
        // and two text colors.
        styleButton(binding.a, this, eligibleToSubmit, R.drawable.rounded_pink_background, R.drawable.rounded_blue_background, R.color.white, R.color.white)
    }

    /**
     * Adds views to binding.b for one component. It recurses into children for COMPLEX, GROUPLABEL
     * and non-render GROUPLABELLIST, and draws nothing for types not listed.
     */
    fun addComponentView(component: Component) {
        when (component.type) {
            ComponentType.LIST -> {
                binding.b.addView(PHCardComponent(this, component).apply {
                    // Records the tapped component so the item picked on the list screen can be
                    // matched back to it.
                    setOnClickListener {
                        selectedComponent = component

                        if (PaymentHubInit.isMaximum) {
                            this@PHSgkCancelActivity.startActivityForResult(
                                PHListActivity.newIntent(
                                    selfActivity,
                                    component.items,
                                    component.title ?: ""
                                ), listRequestCode
                            )
                        } else {
                            this@PHSgkCancelActivity.startActivityForResult(
                                PHSearchListActivity.createIntent(
                                    selfActivity,
                                    component.items,
                                    component.title ?: ""
                                ), listRequestCode
                            )
                        }
                    }
                })
            }
            ComponentType.TEXT -> binding.b.addView(PHTextComponent(this, component).apply {
                // A component joins changedComponents on its first edit and leaves when its text
                // becomes empty, so it is never listed twice.
                valueChanged = {
                    if (!changedComponents.contains(component)) {
                        changedComponents.add(component)
                    }
                    if (it.isEmpty() == true) {
                        changedComponents.remove(component)
                    }

                    updateSubmitButton()
                }
            })
            // Tracked the same way as TEXT, but updateSubmitButton does not check AMOUNT values.
            ComponentType.AMOUNT -> binding.b.addView(PHTextComponent(this, component).apply {
                valueChanged = {
                    if (!changedComponents.contains(component)) {
                        changedComponents.add(component)
                    }
                    if (it.isEmpty() == true) {
                        changedComponents.remove(component)
                    }

                    updateSubmitButton()
                }
            })
            ComponentType.QUANTITY -> binding.b.addView(PHTextComponent(this, component).apply {
                valueChanged = {
                    if (!changedComponents.contains(component)) {
                        changedComponents.add(component)
                    }
                    if (it.isEmpty() == true) {
                        changedComponents.remove(component)
                    }

                    updateSubmitButton()
                }
            })
            ComponentType.RADIO_GROUP -> binding.b.addView(createRadioGroup(component))
            // CARD views get a listener that does nothing.
            ComponentType.CARD -> binding.b.addView(PHCardComponent(this, component).apply {
                setOnClickListener {
                }
            })
            // COMPLEX adds no view of its own, only its children, in order.
            ComponentType.COMPLEX -> component.children?.forEach {
                addComponentView(it)
            }
            // The label is added before its children so it sits above them.
            ComponentType.GROUPLABEL -> {
                binding.b.addView(PHGroupLabelComponent(this, component))
                component.children?.forEach { addComponentView(it) }
            }
            ComponentType.GROUPLABELLIST -> {
                // A render list opens the children in a separate list screen. Otherwise they are
                // rendered inline on this page.
                if (component.isRenderList) {
                    binding.b.addView(PHCardComponent(this, component).apply {
                        setOnClickListener {
                            selectedComponent = component
                            this@PHSgkCancelActivity.startActivityForResult(
                                PHRenderListActivity.newIntent(
                                    selfActivity,
                                    component.children ?: arrayListOf()
                                ), renderRequestCode
                            )
                        }
                    })
                } else {
                    component.children?.forEach { addComponentView(it) }
                }
            }
            ComponentType.LABEL -> binding.b.addView(PHLabelComponent(this, component))
            else -> {}
        }
    }

    /**
     * Handles three results: a picked list item, a picked render-list entry, and a successful
     * login after the page-advance click was deferred.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK && requestCode == listRequestCode) {
            // The result must carry a PHItem under ext1Key; the non-null cast throws otherwise.
            val pair =
                data?.getSerializableExtra(ext1Key) as PHItem
            selectedItems.add(pair)

            // This needs an earlier response with no nextService, or the !! throws. Only the
            // tapped LIST component is updated; it resets selectedItems and reqObjItem, and its
            // choice is stored as (component key, picked item key).
            fallbackComponentsResponse!!.components.forEach {
                if (it.type == ComponentType.LIST && it.id == selectedComponent?.id) {
                    val targetComponentView =
                        binding.b.findViewWithTag<View>(it.id) as CardView
                    targetComponentView.findViewById<TextView>(R.id.tvText1).setText(it.title)
                    targetComponentView.findViewById<TextView>(R.id.tvText2).setText(pair.value)

                    // selectedItems ends up holding only this pick, so the item added just before
                    // the loop is dropped.
                    selectedItems.clear()
                    reqObjItem = PHItem(it.key, pair.key)
                    selectedItems.add(PHItem(it.key, pair.key))
                }
            }
            // Within this class the fallback is only stored with an empty nextService, so the tag
            // decides. A pick re-requests the tagged service at once, unless the tag is
            // GetPaidDebts, which waits for the click.
            if (fallbackComponentsResponse?.nextService.isNullOrEmpty() && binding.a.tag.toString() != "GetPaidDebts") {
                requestComponents(binding.a.tag.toString())
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == renderRequestCode) {
            // Same precondition: the render-list result must carry a Component under ext1Key.
            val selectedComponentTemp = data?.getSerializableExtra(ext1Key) as Component

            // Writes the choice onto the component object itself, so a later reader of
            // selectedData or selectedValue sees it.
            selectedComponent?.selectedData = selectedComponentTemp
            selectedComponent?.selectedValue = "${selectedComponentTemp.key}"

            selectedComponent?.view?.let { v ->
                val targetComponentView = v.findViewById<TextView>(R.id.tvText2)
                targetComponentView?.setText(selectedComponentTemp.title)
            }

            // The button is restyled only when the current page has a next page.
            if (componentsResponse?.nextPage == true) {
                updateSubmitButton()
            }

            // Replaces the whole body with one LabelList entry holding the picked key, discarding
            // earlier picks.
            selectedItems.clear()
            selectedItems.add(PHItem("LabelList", selectedComponentTemp.key))
        } else if (resultCode == Activity.RESULT_OK && requestCode == requestCodeFirst) {
            // Replays the deferred click. If login succeeded, the login check passes this time and
            // the step continues.
            binding.a.performClick()
        }
    }

    /**
     * Builds the buttons in item order, each tagged with its index, and the listener maps a
     * checked button back to its item. Example: with items A, B, C, tapping B gives tag 1, so
     * component.value becomes items[1].key.
     */
    fun createRadioGroup(component: Component): RadioGroup {
        val radioGroup = RadioGroup(applicationContext).apply {
            tag = component.id
        }
        component.items?.forEachIndexed { index, item ->
            val button = RadioButton(applicationContext)
            button.buttonDrawable =
                resources.getDrawable(R.drawable.selector_checkbox)
            button.tag = index
            button.text = item.value
            radioGroup.addView(button)
        }
        radioGroup.setOnCheckedChangeListener { group, checkedId ->
            val index = group.findViewById<RadioButton>(checkedId)?.tag as? Int
                ?: return@setOnCheckedChangeListener
            component.value = component.items?.get(index)?.key
            if (!changedComponents.contains(component)) {
                changedComponents.add(component)
            }
        }
        return radioGroup
    }

    companion object
}
