/*
 * Builds a form screen from components fetched from the payment hub and forwards the user's
 * choices to FHVodafoneStep4Activity. onCreate reads the request and method name from the intent.
 * loadComponents then posts them and renders each returned component through addComponentView,
 * which wires clicks to list, search, render-list or card pickers. Picker results come back
 * through onActivityResult. It records the choice on selectedComponent, rewrites the matching
 * card's text and, for a LIST pick, may fetch more components with a new request. The request
 * field is shared: it holds the incoming request, then each LIST pick, then the final key-value
 * list sent to step 4.
 */
package com.mirabex.hub.ui.pays.faturasizHatlara.vodafone

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.databinding.ActivityFHVodafoneStep3Binding
import com.mirabex.hub.enums.ComponentType
import com.mirabex.hub.model.CardItem
import com.mirabex.hub.model.Component
import com.mirabex.hub.model.GetComponentsRes
import com.mirabex.hub.model.PHItem
import com.mirabex.hub.network.PaymentHubInit
import com.mirabex.hub.network.PaymentHubResponseHandler
import com.mirabex.hub.network.PaymentHubService
import com.mirabex.hub.ui.PHBaseActivity
import com.mirabex.hub.ui.PHSearchListActivity
import com.mirabex.hub.ui.components.PHCardComponent
import com.mirabex.hub.ui.components.PHGroupLabelComponent
import com.mirabex.hub.ui.components.PHInfoComponent
import com.mirabex.hub.ui.components.PHLabelComponent
import com.mirabex.hub.ui.components.PHMenuButtonComponent
import com.mirabex.hub.ui.list.PHListActivity
import com.mirabex.hub.ui.list.PHRenderListActivity
import com.mirabex.hub.util.localize
import com.mirabex.hub.util.styleSubmitButton
import com.mirabex.hub.util.extensions.bindLayout
import com.mirabex.hub.util.extensions.showMessage
import java.io.Serializable

class FHVodafoneStep3Activity  : PHBaseActivity() {
    val binding: ActivityFHVodafoneStep3Binding by bindLayout(R.layout.activity_f_h_vodafone_step3)
    /**
     * Last response from loadComponents; onActivityResult and the click handler dereference it
     * with !!, so they rely on a load having succeeded first.
     */
    var componentsRes: GetComponentsRes? = null
    /**
     * Component whose picker was opened last; each click handler sets it just before
     * startActivityForResult, so onActivityResult knows which component the returned value belongs
     * to.
     */
    private var selectedComponent: Component? = null
    /**
     * Method name appended to the endpoint path in loadComponents; onCreate replaces this default
     * with the intent extra, or with an empty string when the extra is absent.
     */
    private var nextMethod = "getComponents"
    /**
     * Must be non-null whenever loadComponents runs, since it is posted with !!.
     */
    private var request: Serializable? = null
    /**
     * Holds only top-level components that are neither TEXT nor LABEL; these decide the submit
     * styling and supply the pairs sent to step 4. Children rendered recursively by
     * addComponentView are not added here.
     */
    val components = mutableListOf<Component>()

    /**
     * Request codes that tell onActivityResult which picker returned; they must stay distinct from
     * one another.
     */
    private var listRequestCode = 105
    private var renderListRequestCode = 106
    private var cardRequestCode = 107
    private var step4RequestCode = 108
    private val extraComponents = arrayListOf<Component>()

    companion object {
        // Puts the request under "req" and the method name under "nextMethod", the same keys
        // onCreate reads.
        fun createIntent(context: Context, req: Serializable, nextMethod: String): Intent {
            return Intent(context, FHVodafoneStep3Activity::class.java)
                .putExtra("req", req)
                .putExtra("nextMethod", nextMethod)
        }
    }

    /**
     * Maps one component to a view by its type and adds it to the binding; types without a branch
     * are skipped. GROUPLABEL and non-direct GROUPLABELLIST recurse, so nested components render
     * in order after their parent.
     */
    fun addComponentView(component: Component) {
        when (component.type) {
            ComponentType.BUTTON -> {
                this.binding.c
                val view = PHMenuButtonComponent(this, component)
                view.setOnClickListener {
                    val viewClass =
                        Class.forName(component?.activityClassName ?: "")
                    this.startActivity(Intent(view.context, viewClass))
                }
                this.binding.c.addView(view)
            }

            ComponentType.LIST -> {
                this.binding.c
                val view = PHCardComponent(this, component)
                view.setOnClickListener {
                    // Recorded before launching so the result can be matched back to this LIST
                    // component by id.
                    selectedComponent = component
                    this.startActivityForResult(
                        PHListActivity.newIntent(
                            this.applicationContext,
                            component.listItems,
                            localize(this, R.string.pay_hat_vodafone)
                        ),
                        listRequestCode
                    )
                }
                this.binding.c.addView(view)
            }

            ComponentType.CARD -> {
                this.binding.c
                val view = PHCardComponent(this, component)
                view.setOnClickListener {
                    selectedComponent = component
                    // With isMaximum a plain list opens, otherwise a searchable one; both return
                    // under cardRequestCode.
                    if (PaymentHubInit.isMaximum)
                        this.startActivityForResult(
                            PHListActivity.newIntent(
                                this.selfActivity,
                                component?.cardItems,
                                component?.title ?: ""
                            ),
                            cardRequestCode
                        )
                    else
                        this.startActivityForResult(
                            PHSearchListActivity.createIntent(
                                this.selfActivity,
                                component?.cardItems,
                                component?.title ?: ""
                            ),
                            cardRequestCode
                        )
                }
                this.binding.c.addView(view)
            }

            ComponentType.INFO_LABEL -> {
                this.binding.c.addView(PHInfoComponent(this, component))
            }

            ComponentType.LABEL -> {
                this.binding.c.addView(PHLabelComponent(this, component))
            }

            ComponentType.GROUPLABELLIST -> {
                // A direct-render group shows as one card that opens the render list, and
                // renderItems must be non-null for it. Otherwise each render item is drawn inline.
                if (component.isDirectRender) {
                    this.binding.c
                    val view = PHCardComponent(this, component)
                    view.setOnClickListener {
                        selectedComponent = component
                        this.startActivityForResult(
                            PHRenderListActivity.newIntent(
                                this.selfActivity,
                                component.renderItems!!,
                                component?.renderTitle ?: localize(this, R.string.easy_package),
                                component?.renderSubtitle ?: ""
                            ),
                            renderListRequestCode
                        )
                    }
                    this.binding.c.addView(view)
                } else
                    component.renderItems?.forEach {
                        addComponentView(it)
                    }
            }

            ComponentType.GROUPLABEL -> {
                this.binding.c.addView(PHGroupLabelComponent(this, component))
                // children must be non-null for a GROUPLABEL; each child is rendered after the
                // group label.
                component.children!!.forEach {
                    addComponentView(it)
                }
            }

            else -> {
            }
        }
    }

    private fun listeners() {

        // On click, pairs each component's id with its selected value and wraps the list under
        // "KeyValue". It then starts step 4 with componentsRes.nextService, which must already be
        // loaded.
        binding.a.setOnClickListener {

            // A component with a null id yields a PHItem with a null key; order follows
            // components, then extraComponents.
            val keyValueMapList = components.map { PHItem(it.id?.toString(), it.selectedValue) }
                .toMutableList()
            val extraKeyValueMapList = extraComponents.map { PHItem(it.id?.toString(), it.selectedValue) }

            keyValueMapList.addAll(extraKeyValueMapList)

            request =
                mapOf("KeyValue" to keyValueMapList) as Serializable

            startActivityForResult(
                FHVodafoneStep4Activity.newIntent(
                    this,
                    request!!,
                    componentsRes!!.nextService!!,
                ),
                step4RequestCode
            )
        }
    }

    private fun loadComponents() {
        showLoading()

        // Example: with isMaximum true and nextMethod "getComponents" the path is
        // "/Maximum/Hub/Service.svc/getComponents"; otherwise it is "hub/getComponents".
        PaymentHubService.postComponents(
            request!!,
            "${if (PaymentHubInit.isMaximum) "/Maximum/Hub/Service.svc/" else "hub/"}$nextMethod",
            object : PaymentHubResponseHandler<GetComponentsRes> {
                override fun onResult(e: Throwable?, res: GetComponentsRes?) {
                    dismissLoading()

                    // On error nothing is rendered, the exception's message is shown and
                    // componentsRes keeps its previous value.
                    if (e == null) {
                        componentsRes = res

                        // New components are appended to the list and the view without clearing
                        // earlier ones, so a reload after a LIST pick adds its batch below the
                        // existing views.
                        componentsRes?.components?.forEach { component ->
                            if (component.type !== ComponentType.TEXT && component.type !== ComponentType.LABEL) {
                                components.add(component)
                            }
                            addComponentView(component)
                        }
                    } else {
                        showMessage(e.localizedMessage)
                    }
                }

            })
    }

    /**
     * The LIST and render-list branches exclude each other, while the CARD check is separate.
     * updateSubmitButton runs on every return, including cancelled ones.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK && requestCode == listRequestCode) {
            // The list screen must return a PHItem under ext1Key. Null data makes this cast
            // throw.
            val item = data?.getSerializableExtra(ext1Key) as PHItem
            // Example: if the selected component's selectedKey is "3" and the picked item's key is
            // "7", the next request is {KeyValue: PHItem("3", "7")}.
            val prevID = selectedComponent?.selectedKey
            val currentID = item.key
            request = mapOf("KeyValue" to PHItem(prevID, currentID)) as Serializable

            componentsRes!!.components?.forEach {
                if (it.type == ComponentType.LIST && it.id == selectedComponent?.id) {
                    // The selected LIST component's card is found by its viewTag and gets the
                    // picked value.
                    val view = this.binding.c.findViewWithTag<CardView>(it.viewTag)
                    view.findViewById<TextView>(R.id.tvText1).text = it.title
                    view.findViewById<TextView>(R.id.tvText2).text = item.value
                }
            }

            // More components are fetched only when the response reports no next page, using the
            // request just built and the same nextMethod.
            if (componentsRes != null && !componentsRes!!.nextPage)
                loadComponents()
        } else if (resultCode == Activity.RESULT_OK && requestCode == renderListRequestCode
        ) {
            val data =
                data?.getSerializableExtra(ext1Key) as Component

            // The returned Component becomes the selected data and its id, as a string, the
            // selected id; only the row's second text line is updated.
            selectedComponent?.selectedData = data
            selectedComponent?.selectedId = data.id.toString()

            selectedComponent?.rowView?.let {
                it.findViewById<TextView?>(R.id.tvText2)?.text = data.title
            }
        }
        if (resultCode == Activity.RESULT_OK && requestCode == cardRequestCode && data != null
        ) {
            val data =
                data?.getSerializableExtra(ext1Key) as CardItem

            selectedComponent?.selectedData = data
            selectedComponent?.selectedId = data.id

            componentsRes!!.components?.forEach {
                // Every CARD component's view is rewritten with the picked card, not only the
                // selected one.
                if (it.type == ComponentType.CARD) {
                    val view = binding.c.findViewWithTag<CardView>(it.viewTag)
                    view.findViewById<TextView>(R.id.tvText1).text = it.title
                    // The second line is HTML: card name, a line break, a colored BAKİYE label
                    // with the balance, then K.LİMİT and the limit; isMaximum chooses the color.
                    val bakiye = if (PaymentHubInit.isMaximum) "<font color=\"#cb1876\"><bold> BAKİYE "
                    else " <font color=\"#1ca5cc\"><bold> BAKİYE "
                    view.findViewById<TextView>(R.id.tvText2).text =
                        Html.fromHtml(data.cardName + "<br>" + bakiye + data.balance + "</bold></font> K.LİMİT: " + data.limit)
                }
            }
        }

        updateSubmitButton()
    }
    /**
     * Passes true only if every entry in components reports isFilled. Example: with three
     * components where the second is unfilled, the loop stops at the second and passes false. An
     * empty list passes true.
     */
    fun updateSubmitButton() {
        var isAllFilled = true
        for (component in components) {
            if (!isAllFilled || !component.isFilled) {
                isAllFilled = false
                break
            }
            isAllFilled = true
        }

        binding.a?.apply {
            styleSubmitButton(
                this,
                this@FHVodafoneStep3Activity,
                isAllFilled,
                R.drawable.rounded_pink_background,
                R.drawable.rounded_blue_background,
                R.color.white, R.color.white
            )
        }
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_f_h_vodafone_step3)

        // Both extras must be read before loadComponents, which posts request with !!; a missing
        // "req" extra makes the cast throw.
        nextMethod = intent.getStringExtra("nextMethod") ?: ""
        request = intent.getSerializableExtra("req") as Serializable
        // The click handler is set before the load starts, but a click still needs componentsRes
        // to have arrived.
        listeners()
        binding.e.e.text = localize(this, R.string.easy_package)
        loadComponents()
    }
}
