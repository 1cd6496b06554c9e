/*
 * Runs one step of a server-driven SGK payment flow: it posts a request named by `method`, turns
 * each returned Component into a view in the container, and lets the user fill text fields or pick
 * values from child list screens. The first step asks for components for InstitutionType SGK. Each
 * later step arrives through createIntent with the payload and method that the previous step
 * chose. Pressing the button collects every component's key and value and opens a new instance of
 * this screen for the response's nextService. When `method` is GetExecutionPayment, the payload
 * goes to the execution endpoint and the result screen opens instead. selectedComponent is set
 * when a picker opens and read back in onActivityResult, and requestPayload is overwritten by both
 * clicks and picks.
 */
package com.mirabex.hub.ui.sgk

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.databinding.ActivityPhHomeBinding
import com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView
import com.mirabex.hub.enums.ComponentType
import com.mirabex.hub.enums.InstitutionType
import com.mirabex.hub.model.CardItem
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
import com.mirabex.hub.ui.components.PHInfoComponent
import com.mirabex.hub.ui.components.PHLabelComponent
import com.mirabex.hub.ui.components.PHTextComponent
import com.mirabex.hub.ui.list.PHListActivity
import com.mirabex.hub.ui.list.PHRenderListActivity
import com.mirabex.hub.util.PaymentHubLogger
import com.mirabex.hub.util.getStringRes
import com.mirabex.hub.util.getThemeColor
import com.mirabex.hub.util.hideView
import com.mirabex.hub.util.styleButton
import com.mirabex.hub.network.showMessageDialog
import com.mirabex.hub.util.showView
import com.mirabex.hub.util.extensions.lazyBinding
import java.io.Serializable

@Suppress("PrivatePropertyName")
class PHSgkCreateActivity : PHBaseActivity() {
    /**
     * Read from the intent in onCreate. When true and the user is not logged in, the button opens
     * login first, and a successful login result clicks the button again.
     */
    private var firstOpenFlow = false
    /**
     * The three request codes tell onActivityResult which picker returned, so they must differ
     * from each other and from requestCodeFirst.
     */
    private val listRequestCode = 101
    private val renderRequestCode = 102
    private val cardRequestCode = 103

    private val binding by lazyBinding<ActivityPhHomeBinding>(R.layout.activity_ph_home)
    /**
     * These toolbar views are looked up lazily on first access, which in onCreate happens after
     * setupToolbar has installed the toolbar layout.
     */
    private val titleView by lazy { findViewById<MaksimumTextView>(R.id.tvBaseToolbar) }
    private val subHeaderView by lazy { findViewById<TextView>(R.id.tvSubHeader) }
    private val toolbar by lazy { findViewById<Toolbar>(R.id.toolbarBackground) }
    private val backImageView by lazy { findViewById<ImageView>(R.id.ivBack) }

    /**
     * Appended to the service prefix as the endpoint name, and also selects the progress image and
     * the button label. It can be replaced by the intent extra or switched to GetComponents2 in
     * loadComponents.
     */
    private var method: String = "GetComponents"
    /**
     * Request body: a map whose single "KeyValue" entry holds either one PHItem or a list of
     * PHItem, depending on who wrote it last.
     */
    private var requestPayload: Serializable? = null
    /**
     * Grows with every successful load and never shrinks except when a Service pick removes one
     * component. The button sends all of these, and updateButtonState checks all of them.
     */
    val components: MutableList<Component> = mutableListOf()
    /**
     * Set by a card view's click just before its picker opens; onActivityResult writes the picked
     * value into it.
     */
    private var selectedComponent: Component? = null
    /**
     * The latest response, stored even when the call failed, so it can be null. nextService drives
     * the button and nextPage drives reloads after a pick.
     */
    var componentsResponse: GetComponentsRes? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ph_home)
        firstOpenFlow = intent.getBooleanExtra("isFirstOpenFlow", false)

        // The flag chooses between two toolbar layouts, and only the flagged layout keeps the info
        // banner visible.
        if(PaymentHubInit.isMaximum) {
            setupToolbar(R.layout.toolbar_ph_steps_bagis)
            titleView.text = getStringRes(R.string.sgkCreateTitle)
            binding.tvInfo.text = getStringRes(R.string.sgkInfo)

        }else{
            setupToolbar(R.layout.toolbar_ph_tax)
            toolbar.setBackgroundColor(getThemeColor(R.color.toolbarColor))
            backImageView.setImageResource(R.drawable.ic_header_back_button)
            subHeaderView.text = getStringRes(R.string.sgkCreateTitle)
            binding.tvInfo.hideView()
        }

        supportActionBar?.show()

        // With extras the payload and method come from the previous step. Without them this is the
        // first step, asking for components of InstitutionType SGK via GetComponents.
        if(intent.hasExtra(ext1Key)){
            requestPayload = intent.getSerializableExtra(ext1Key)
            // A missing method becomes "", which matches none of the progress branches and is
            // posted with the bare service prefix.
            method = intent.getStringExtra(ext2Key).orEmpty()

        }else{
            val ph = PHItem("InstitutionType", InstitutionType.SGK.value.toString())
            requestPayload = mapOf("KeyValue" to ph) as Serializable
            method = "GetComponents"
        }

        // The label only depends on whether this step is GetValidatePayment; it is set once and
        // not updated after reloads.
        binding.btn.text = if(method == "GetValidatePayment") "ONAYLA" else "DEVAM"

        loadComponents()

        binding.btn.setOnClickListener {
            if(firstOpenFlow) {
                if (PaymentHubInit.isLoggedIn.not()) {
                    startActivityForResult(Intent(
                        this,
                        PaymentHubInit.loginActivityClass
                    ).putExtra(ext1Key, true), requestCodeFirst)
                    return@setOnClickListener
                }
            }

            // Each component's key and current value. Because components accumulate across
            // reloads, every field loaded so far is sent, including labels.
            val list = components.map { PHItem(it.key, it.value) }

            requestPayload = mapOf("KeyValue" to list) as Serializable

            if (componentsResponse?.nextService == "GetQueryPayment") {
                PHItem("Service", "100223")
                PHItem("SorguQ", "24759020212010150340323000")
            }

            // Starts another instance of this screen for the next step while this one stays on the
            // back stack; a null response yields an empty method.
            startActivity(createIntent(this, requestPayload as Serializable, componentsResponse?.nextService.orEmpty()))
        }
    }

    /**
     * Shows loading, sets the progress image and banner for the current method, then calls exactly
     * one of the two endpoints. Each callback dismisses loading before doing anything else.
     */
    private fun loadComponents() {
        showLoading()
        // After a response exists, a pending service state makes this reload use GetComponents2,
        // which sets no progress image.
        if(PaymentHubService.isPending() && componentsResponse != null) {
            method = "GetComponents2"
        }

        if (method == "GetComponents") {
            if (PaymentHubInit.isMaximum) binding.ivProgress.setImageResource(R.drawable.progress_3_1)
            else binding.ivProgress.setImageResource(R.drawable.ic_progress_isyerim_3_1)
        }
        if (method == "GetQueryPayment") {
            if (PaymentHubInit.isMaximum) binding.ivProgress.setImageResource(R.drawable.progress_3_2)
            else binding.ivProgress.setImageResource(R.drawable.ic_progress_isyerim_3_2)
        }
        // The approval step also shows the info banner with the approval text, and in the non-flag
        // layout recolors it with the toolbar color.
        if (method == "GetValidatePayment") {
            binding.tvInfo.text = resources.getString(R.string.sgkPaymentApprove)
            binding.tvInfo.showView()
            if (PaymentHubInit.isMaximum) binding.ivProgress.setImageResource(R.drawable.progress_3_3)
            else {
                binding.ivProgress.setImageResource(R.drawable.ic_progress_isyerim_3_3)
                binding.tvInfo.setBackgroundColor(getThemeColor(R.color.toolbarColor))
            }
        }

        // The final step sends the payload to the execution endpoint instead of postComponents. On
        // success the result screen opens with GetVoucher or GetReceipt as the payment type,
        // depending on the flag.
        if (method == "GetExecutionPayment") {
            val req = requestPayload!!
            PaymentHubService.getExecutionPayment(req, object :
                PaymentHubResponseHandler<GetExecutionPaymentRes> {
                override fun onResponse(err: Throwable?, res: GetExecutionPaymentRes?) {
                    dismissLoading()
                    if (err == null) {
                        val paymentType = if (PaymentHubInit.isMaximum) "GetVoucher" else "GetReceipt"
                        startActivity(
                            PHPaymentResultActivity.newIntent(
                                selfActivity,
                                res!!,
                                paymentType,
                                getStringRes(R.string.sgkCreateTitle),
                                false,
                                false,
                                pageName = "PHSgkCreateResult"
                            )
                        )

                    } else {
                        // Any error shows its message, and dismissing the dialog closes this
                        // screen.
                        showMessageDialog(err.message) {
                            PaymentHubLogger.d(getStringRes(R.string.error_desc))
                            finish()
                        }
                    }
                }
            })
        } else {
            val req = requestPayload!!
            // For example, method GetQueryPayment with the flag off posts to
            // "hub/GetQueryPayment".
            val servicePrefix = if(PaymentHubInit.isMaximum) "/Maximum/Hub/Service.svc/" else "hub/"
            PaymentHubService.postComponents(req, servicePrefix + method, object :
                PaymentHubResponseHandler<GetComponentsRes> {
                override fun onResponse(err: Throwable?, res: GetComponentsRes?) {
                    dismissLoading()
                    // Assigned before the error check, so a failed call leaves componentsResponse
                    // as whatever res was, possibly null.
                    this@PHSgkCreateActivity.componentsResponse = res
                    if (err == null) {
                        if(      // nothing to show: inform the user and close
                            binding.container.childCount == 0 && (res?.components.isNullOrEmpty())){
                            showMessageDialog("Listelenecek öğe bulunamadı.") {
                                finish()
                            }
                        }else {
                            // New components are appended to both the list and the container,
                            // after the ones already shown.
                            res?.components?.forEach {
                                this@PHSgkCreateActivity.components.add(it)
                                addComponentView(it)
                            }
                            // The button is made visible here only when nextPage is true;
                            // otherwise its visibility is left unchanged.
                            if (res?.nextPage == true) binding.btn.showView()
                            updateButtonState()
                        }
                    } else {
                        showMessageDialog(err.message) {
                            PaymentHubLogger.d("dialog close")
                            finish()
                        }
                    }
                }
            })
        }
    }
    /**
     * Active only when every entry in components reports isFilled; an empty list counts as all
     * filled, so the button is active.
     */
    fun updateButtonState() {
        val isActive = components.all { it.isFilled }
        binding.btn.styleButton(this, isActive, R.drawable.rounded_pink_background, R.drawable.rounded_blue_background, R.color.white, R.color.white)
    }

    /**
     * Builds views recursively for group types, but only top-level components are in the
     * components list. Nested children are therefore neither checked by updateButtonState nor sent
     * by the button. Types not listed add no view.
     */
    fun addComponentView(component: Component) {
        when (component.type) {
            ComponentType.LABEL -> binding.container.addView(PHLabelComponent(this, component))
            ComponentType.INFO_LABEL -> binding.container.addView(PHInfoComponent(this, component))
            ComponentType.TEXT -> {
                val view = PHTextComponent(this, component)
                // Each edit re-evaluates the button so it activates as soon as the last field is
                // filled.
                view.valueChanged = {
                    PaymentHubLogger.d("text: $it")
                    updateButtonState()
                }
                binding.container.addView(view)
            }
            ComponentType.LIST -> {
                val view = PHCardComponent(this, component)
                // Remembers the clicked component, then opens the list picker chosen by the flag.
                // Both pickers return under listRequestCode.
                view.setOnClickListener {
                    selectedComponent = component
                    if (PaymentHubInit.isMaximum) startActivityForResult(
                        PHListActivity.newIntent(
                            selfActivity,
                            component.items,
                            component.title.orEmpty()
                        ), listRequestCode)
                    else startActivityForResult(
                        PHSearchListActivity.createIntent(
                            selfActivity,
                            component.items,
                            component.title.orEmpty()
                        ), listRequestCode)
                }
                binding.container.addView(view)
            }
            ComponentType.GROUPLABELLIST -> {
                // A render-list group shows one card that opens the children in a separate screen.
                // Otherwise the children are added inline, one view each.
                if (component.isRenderList) {
                    val view = PHCardComponent(this, component)
                    view.setOnClickListener {
                        selectedComponent = component
                        startActivityForResult(
                            PHRenderListActivity.newIntent(
                                selfActivity,
                                component.children ?: arrayListOf()
                            ), renderRequestCode
                        )

                    }
                    binding.container.addView(view)
                } else {
                    component.children?.forEach { addComponentView(it) }
                }
            }
            ComponentType.GROUPLABEL -> {
                binding.container.addView(PHGroupLabelComponent(this, component))
                // The group title view is added first, then each group item below it.
                component.groupItems?.forEach { addComponentView(it) }
            }
            ComponentType.CARD -> {
                val view = PHCardComponent(this, component)
                // Card pickers receive component.cards and return a CardItem under
                // cardRequestCode.
                view.setOnClickListener {
                    selectedComponent = component
                    if (PaymentHubInit.isMaximum) startActivityForResult(
                        PHListActivity.newIntent(
                            selfActivity,
                            component.cards,
                            component.title.orEmpty()
                        ), cardRequestCode)
                    else startActivityForResult(
                        PHSearchListActivity.createIntent(
                            selfActivity,
                            component.cards,
                            component.title.orEmpty()
                        ), cardRequestCode)
                }
                binding.container.addView(view)
            }

            else -> {}
        }
    }

    /**
     * Dispatches on the request code and uses selectedComponent as the target of the pick.
     * updateButtonState runs at the end for every result, including cancelled ones.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, datas: Intent?) {
        super.onActivityResult(requestCode, resultCode, datas)
        if (resultCode == Activity.RESULT_OK && requestCode == listRequestCode) {
            // The list pickers return the chosen PHItem under ext1Key.
            val result = datas?.getSerializableExtra(ext1Key) as PHItem
            selectedComponent?.selectedData = result
            selectedComponent?.selectedText = result.key.orEmpty()
            // A reload sends only the picked key, keyed by the component's paramKey.
            requestPayload = mapOf(
                "KeyValue" to PHItem(
                    selectedComponent?.paramKey,
                    result.key
                )
            ) as Serializable

            // Picking a Service replaces the component at index 1 and reloads with only the picked
            // key. For example, components [Service, Type] drop Type, and the new reply is
            // appended. The view index only matches the component index if the first component
            // produced exactly one view.
            if (selectedComponent?.key == "Service" && components.size > 1) {
                selectedComponent?.view?.findViewById<TextView>(R.id.tvText2)?.text = result.value
                binding.container.removeViewAt(1)
                components.removeAt(1)
                loadComponents()
            } else {
                // Otherwise, the LIST view with the selected id is found by its viewTag and shows
                // the component title and the picked value.
                componentsResponse!!.components.forEach {
                    if (it.type == ComponentType.LIST && it.id == selectedComponent?.id) {
                        // The selected LIST view is found by its viewTag and must be a CardView
                        // holding tvText1 and tvText2.
                        val view = binding.container.findViewWithTag<View>(it.viewTag) as CardView
                        view.findViewById<TextView>(R.id.tvText1).text = it.title
                        view.findViewById<TextView>(R.id.tvText2).text = result.value
                    }
                }
                // With no further page in the current response, the form is reloaded with the
                // picked key; otherwise the button is shown so the user can continue.
                if (componentsResponse?.nextPage == false) {
                    loadComponents()
                } else {
                    binding.btn.showView()
                }
            }

        } else if (resultCode == Activity.RESULT_OK && requestCode == renderRequestCode) {
            // Render-list pickers return a Component; its key becomes the selected text and its
            // title is shown on the card.
            val result = datas?.getSerializableExtra(ext1Key) as Component
            selectedComponent?.selectedData = result
            selectedComponent?.selectedText = result.key.toString()
            selectedComponent?.view?.findViewById<TextView>(R.id.tvText2)?.text = result.title

        } else if (resultCode == Activity.RESULT_OK && requestCode == cardRequestCode) {
            val result = datas?.getSerializableExtra(ext1Key) as CardItem
            selectedComponent?.selectedItem = result
            selectedComponent?.selectedText = result.value
            // Every CARD view in the last response gets the picked displayName, not only the one
            // that opened the picker.
            componentsResponse!!.components.forEach {
                if (it.type == ComponentType.CARD) {
                    val view = binding.container.findViewWithTag<View>(it.viewTag) as CardView
                    view.findViewById<TextView>(R.id.tvText2).text = result.displayName
                }
            }

        } else if (resultCode == Activity.RESULT_OK && requestCode == requestCodeFirst) {
            // Returning from login with RESULT_OK repeats the button click, which now passes the
            // login check and continues the flow.
            binding.btn.performClick()
        }

        updateButtonState()
    }

    companion object {
        /**
         * Packs the payload and next method into the extras that onCreate reads, so each step's
         * screen starts where the previous one left off.
         */
        fun createIntent(context: Context, req: Serializable, method: String): Intent {
            return Intent(context, PHSgkCreateActivity::class.java)
                .putExtra(ext1Key, req)
                .putExtra(ext2Key, method)
        }
    }
}
