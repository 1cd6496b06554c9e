/*
 * Runs one server-driven step of a Vodafone payment flow. It posts a request body to the hub
 * endpoint named by nextMethod and turns each returned Component into a view in
 * componentContainer. When Continue is tapped, it sends every collected key/value pair to the
 * service named by the response's nextService. When that name is "GetExecutionPayment", it runs
 * the payment execution instead and opens the result screen. Picks made in list screens come back
 * through onActivityResult, which rewrites requestBody and the card text and reloads at once when
 * nextPage is false. onCreate sets nextMethod and requestBody before the first load, because
 * loadComponents dereferences requestBody with !!.
 */
package com.mirabex.hub.ui.pays.faturasizHatlara.vodafone

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.databinding.ActivityFHVodafoneStep4Binding
import com.mirabex.hub.enums.ComponentType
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
import com.mirabex.hub.ui.components.PHMenuButtonComponent
import com.mirabex.hub.ui.list.PHListActivity
import com.mirabex.hub.ui.list.PHRenderListActivity
import com.mirabex.hub.util.PaymentHubLogger
import com.mirabex.hub.util.resolveString
import com.mirabex.hub.util.extensions.showMessage
import com.mirabex.hub.util.extensions.viewBinding

import java.io.Serializable

class FHVodafoneStep4Activity : PHBaseActivity() {

    /**
     * The component whose card was tapped last; onActivityResult reads its id and stores the
     * picked key in its value.
     */
    private var selectedComponent: Component? = null
    /**
     * Replaced by every postComponents response before the error check, so after a failed call
     * Continue and onActivityResult read whatever res that call delivered.
     */
    private var componentsResponse: GetComponentsRes? = null
    /**
     * Body of the next service call: the intent's "req" at first, then replaced by Continue or by
     * a list pick.
     */
    private var requestBody: Serializable? = null

    val binding: ActivityFHVodafoneStep4Binding by viewBinding(R.layout.activity_f_h_vodafone_step4)
    /**
     * Either an endpoint name appended to the URL prefix or the exact string
     * "GetExecutionPayment", which switches loadComponents to the payment call; onCreate
     * overwrites this default.
     */
    private var nextMethod = "getComponents"
    /**
     * Top-level components from every load, in arrival order and never cleared; subComponents and
     * groupItems rendered recursively are not added here.
     */
    val components = mutableListOf<Component>()

    /**
     * Request codes passed to startActivityForResult; onActivityResult acts only on
     * REQUEST_LIST_CODE.
     */
    private val REQUEST_LIST_CODE = 105
    private val REQUEST_RENDER_LIST_CODE = 106
    private val REQUEST_SEARCH_LIST_CODE = 107

    private fun listeners() {
        // Builds {"KeyValue": [PHItem(key, value), ...]} from all collected components, e.g. keys
        // "a" and "b" with values "1" and null give [PHItem("a","1"), PHItem("b",null)].
        binding.btnContinue.setOnClickListener {
            requestBody = mapOf(
                "KeyValue" to components.map {
                    PHItem(it.key, it.value)
                }
            ) as Serializable

            // With no response yet or no nextService, the click only rebuilds requestBody and
            // loads nothing.
            componentsResponse?.nextService?.let {
                nextMethod = it
                loadComponents()
            }
        }
    }

    private fun loadComponents() {

        showLoading()

        // The comparison is exact and case-sensitive, so any other name goes down the components
        // branch.
        if (nextMethod == "GetExecutionPayment") {
            PaymentHubService.getExecutionPayment(
                requestBody!!,
                object : PaymentHubResponseHandler<GetExecutionPaymentRes> {
                    override fun onResponse(e: Throwable?, res: GetExecutionPaymentRes?) {

                        dismissLoading()

                        if (e == null) {
                            PaymentHubInit.isMaximum
                            // Opens the result screen with the execution response and the fixed
                            // "GetReceipt" string; this activity stays on the back stack.
                            startActivity(
                                PHPaymentResultActivity.newIntent(
                                    getSelfActivity(),
                                    res!!,
                                    "GetReceipt",
                                    this@FHVodafoneStep4Activity.resolveString(R.string.easy_package),
                                    false,
                                    false,
                                    pageName = "FHVodafoneResult"
                                )
                            )

                        } else {
                            // On failure, the dialog's callback logs and closes this step.
                            showErrorDialog(e.message) {
                                PaymentHubLogger.d(resolveString(R.string.error_desc))
                                finish()
                            }
                        }
                    }
                }
            )

        } else {

            // With isMaximum true and nextMethod "getComponents", the path is
            // "/Maximum/Hub/Service.svc/getComponents"; otherwise it is "hub/getComponents".
            val pre: String
            if (PaymentHubInit.isMaximum)
                pre = "/Maximum/Hub/Service.svc/"
            else pre = "hub/"

            PaymentHubService.postComponents(
                requestBody!!,
                "$pre$nextMethod",
                object : PaymentHubResponseHandler<GetComponentsRes> {
                    override fun onResponse(e: Throwable?, res: GetComponentsRes?) {

                        dismissLoading()
                        componentsResponse = res

                        if (e == null) {
                            // New views are appended below the existing ones, since the container
                            // is not cleared between loads.
                            res!!.components.forEach { component ->

                                components.add(component)
                                addComponentView(component)
                            }

                        } else {
                            showMessage(e.localizedMessage)
                        }
                    }
                })
        }
    }

    /**
     * Maps a component type to a view; group types recurse into their children, and any other type
     * adds nothing.
     */
    fun addComponentView(component: Component) {
        when (component.type) {
            ComponentType.BUTTON -> {
                binding.componentContainer.addView(
                    PHMenuButtonComponent(this, component).apply {
                        setOnClickListener {
                            // className must name a loadable Activity class; Class.forName throws
                            // if it cannot be found.
                            val cls = Class.forName(component.className!!)
                            startActivity(Intent(context, cls))
                        }
                    }
                )
            }

            ComponentType.LIST -> {
                binding.componentContainer.addView(
                    PHCardComponent(this, component).apply {
                        setOnClickListener {
                            selectedComponent = component
                            // The picked item comes back in onActivityResult under
                            // REQUEST_LIST_CODE.
                            PHListActivity.newIntent(
                                applicationContext,
                                component.items,
                                resolveString(R.string.pay_hat_vodafone)
                            ).also {
                                this@FHVodafoneStep4Activity.startActivityForResult(it, REQUEST_LIST_CODE)
                            }
                        }
                    }
                )
            }

            ComponentType.CARD -> {
                binding.componentContainer.addView(
                    PHCardComponent(this, component).apply {
                        setOnClickListener {
                            selectedComponent = component
                            // Both branches show the component's options under the same request
                            // code; isMaximum only chooses between the plain and the searchable
                            // list screen.
                            if (PaymentHubInit.isMaximum) {
                                this@FHVodafoneStep4Activity.startActivityForResult(
                                    PHListActivity.newIntent(
                                        getSelfActivity(),
                                        component.options,
                                        component.title ?: ""
                                    ), REQUEST_SEARCH_LIST_CODE
                                )

                            } else {
                                this@FHVodafoneStep4Activity.startActivityForResult(
                                    PHSearchListActivity.createIntent(
                                        getSelfActivity(),
                                        component.options,
                                        component.title ?: ""
                                    ), REQUEST_SEARCH_LIST_CODE
                                )
                            }
                        }
                    }
                )
            }

            ComponentType.GROUPLABELLIST -> {
                // A collapsible group becomes one card that opens its subComponents, which must
                // then be non-null; otherwise they are drawn inline, and a null list draws
                // nothing.
                if (component.isCollapsible) {
                    binding.componentContainer.addView(
                        PHCardComponent(this, component).apply {
                            setOnClickListener {
                                selectedComponent = component
                                PHRenderListActivity.newIntent(
                                    getSelfActivity(),
                                    component.subComponents!!,
                                    component.headerTitle ?: resolveString(R.string.easy_package),
                                    component.subHeader ?: ""
                                ).also {
                                    this@FHVodafoneStep4Activity.startActivityForResult(it, REQUEST_RENDER_LIST_CODE)
                                }
                            }
                        }
                    )
                } else {
                    component.subComponents?.forEach { component ->
                        addComponentView(component)
                    }
                }
            }

            ComponentType.INFO_LABEL -> binding.componentContainer.addView(PHInfoComponent(this, component))
            ComponentType.LABEL -> binding.componentContainer.addView(PHLabelComponent(this, component))

            ComponentType.GROUPLABEL -> {
                binding.componentContainer.addView(PHGroupLabelComponent(this, component))
                // The label is added before its items, so the container keeps the group order;
                // groupItems must be non-null.
                component.groupItems!!.forEach { component -> addComponentView(component) }
            }

            else -> {}
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick leaves requestBody and the views untouched.
        if (resultCode == Activity.RESULT_OK) {

            if (requestCode == REQUEST_LIST_CODE) {

                // The cast requires the list screen to return a PHItem under ext1Key.
                val key = data?.getSerializableExtra(ext1Key) as PHItem
                // The pick is kept in the component, so Continue sends it too.
                selectedComponent?.value = key.key
                // Replaces the body with a single item, not the full list; a component with id 7
                // and picked key "K" gives {"KeyValue": PHItem("7","K")}.
                requestBody = mapOf(
                    "KeyValue" to PHItem(selectedComponent?.id?.toString(), key.key)
                ) as Serializable

                // The selected LIST card is found by its viewTag and shows its title with the chosen value.
                componentsResponse?.components?.forEach {
                    // Only LIST components from the latest response are matched, and only the one
                    // with the selected id.
                    if (it.type == ComponentType.LIST && it.id == selectedComponent?.id) {
                        (binding.componentContainer.findViewWithTag<View>(it.viewTag) as CardView).apply {
                            this.findViewById<TextView>(R.id.tvText1).text = it.title
                            this.findViewById<TextView>(R.id.tvText2).text = key.value
                        }
                    }
                }

                // When nextPage is false, the next load runs at once with the single-item body and
                // the current nextMethod; when it is true or null, the flow waits for Continue.
                componentsResponse?.nextPage?.run {
                    if (!this)
                        loadComponents()
                }
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_f_h_vodafone_step4)
        // A missing extra gives an empty name, which posts to the bare prefix.
        this.nextMethod = intent.getStringExtra("nextMethod") ?: ""
        // The "req" extra must be present; casting a null extra to the non-null Serializable
        // throws.
        this.requestBody = intent.getSerializableExtra("req") as Serializable
        // The Continue listener is attached before the first load starts.
        listeners()
        binding.toolbar.tvTitle.text = resolveString(R.string.easy_package)

        loadComponents()
    }

    companion object {
        /**
         * Writes the two extras under the keys onCreate reads, "req" and "nextMethod".
         */
        fun newIntent(context: Context, req: Serializable, nextMethod: String): Intent =
            Intent(context, FHVodafoneStep4Activity::class.java)
                .putExtra("req", req)
                .putExtra("nextMethod", nextMethod)
    }
}
