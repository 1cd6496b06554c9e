/*
 * Builds a payment form at runtime from components returned by a getComponents call, adding one
 * view per component to binding.container and sending the collected key/value items to
 * FHVodafoneStep3Activity on submit. onCreate seeds requestParams with the institution type, and
 * loadComponents posts it and renders the response. A pick in the list picker comes back through
 * onActivityResult, which replaces requestParams with the picked item and calls loadComponents
 * again. On that path the form is fully rebuilt for component id 1, and only its dependent views
 * are dropped for id 2. requestParams, components, selectedComponents and component are shared
 * across these steps and change on every reload.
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
import com.mirabex.hub.anadolusigorta.databinding.ActivityFHVodafoneStep2Binding
import com.mirabex.hub.enums.ComponentType
import com.mirabex.hub.enums.InstitutionType
import com.mirabex.hub.model.Component
import com.mirabex.hub.model.GetComponentsRes
import com.mirabex.hub.model.PHItem
import com.mirabex.hub.network.PaymentHubInit
import com.mirabex.hub.network.PaymentHubResponseHandler
import com.mirabex.hub.network.PaymentHubService
import com.mirabex.hub.ui.PHBaseActivity
import com.mirabex.hub.ui.components.PHCardComponent
import com.mirabex.hub.ui.components.PHInfoComponent
import com.mirabex.hub.ui.components.PHLabelComponent
import com.mirabex.hub.ui.components.PHMenuButtonComponent
import com.mirabex.hub.ui.components.PHTextComponent
import com.mirabex.hub.ui.list.PHListActivity
import com.mirabex.hub.util.PaymentHubLogger
import com.mirabex.hub.util.getStringRes
import com.mirabex.hub.util.hide
import com.mirabex.hub.util.setButtonStyle
import com.mirabex.hub.util.extensions.showMessage
import com.mirabex.hub.util.extensions.viewBinding
import java.io.Serializable

class FHVodafoneStep2Activity : PHBaseActivity() {
    val binding: ActivityFHVodafoneStep2Binding by viewBinding(R.layout.activity_f_h_vodafone_step2)

    /**
     * Request code for the list picker; onActivityResult acts only on results carrying this code.
     */
    private val listRequestCode = 101
    /**
     * Request code for the step-3 screen; onActivityResult takes no action on its results.
     */
    private val stepRequestCode = 102
    private val componentsEndpoint = "getComponents"

    /**
     * The list component whose picker is open; set in openListActivity and read when the result
     * arrives.
     */
    private var selectedComponent: Component? = null
    /**
     * Text components whose current text is non-empty; kept in step with handleTextChanged.
     */
    private var selectedComponents: ArrayList<Component> = arrayListOf()
    var component: GetComponentsRes? = null
    /**
     * Non-TEXT components from the responses, plus the picked list component after a rebuild;
     * merged into the submitted items.
     */
    var components: MutableList<Component> = mutableListOf()
    /**
     * Body of the next getComponents request; it is overwritten on each list pick and on submit.
     */
    private var requestParams: Serializable? = null

    companion object {
        fun createIntent(context: Context): Intent {
            val intent = Intent(context, FHVodafoneStep2Activity::class.java)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_f_h_vodafone_step2)

        // The initial body is a single "KeyValue" entry holding one PHItem that names the
        // institution type.
        requestParams =
            mapOf(
                "KeyValue" to
                        PHItem(
                            "InstitutionType",
                            InstitutionType.PAY_HAT.value.toString()
                        )
            ) as Serializable
        // Must run after requestParams is assigned, because loadComponents dereferences it with
        // !!.
        loadComponents()
        listeners()
        binding.headerBar.title.text = getStringRes(R.string.easy_package)
    }

    private fun listeners() {
        // Handle submit button click
        binding.btnVodafone.setOnClickListener {
            // Items from components come first, followed by typed text components. For example,
            // two list components and one filled text field give three PHItems built from each
            // component's key and value.
            val itemList = components.map { PHItem(it.key, it.value) } +
                    selectedComponents.map { PHItem(it.key, it.value) }
            requestParams = mapOf("KeyValue" to itemList) as Serializable
            // Depends on an earlier successful load having set component together with its
            // nextService.
            startActivityForResult(
                FHVodafoneStep3Activity.createIntent(
                    this,
                    requestParams!!,
                    component!!.nextService!!
                ),
                stepRequestCode
            )
        }
    }

    private fun loadComponents() {
        showLoading()
        val requestParams = requestParams!!

        // The path prefix depends on PaymentHubInit.isMaximum; only the endpoint name is shared
        // between the two forms.
        val endpoint =
            if (PaymentHubInit.isMaximum) {
                "/Maximum/Hub/Service.svc/$componentsEndpoint"
            } else {
                "hub/$componentsEndpoint"
            }

        PaymentHubService.postComponents(
            requestParams,
            endpoint,
            object : PaymentHubResponseHandler<GetComponentsRes?> {
                override fun onResult(e: Throwable?, res: GetComponentsRes?) {
                    // Runs on both success and error, so the loader never stays on screen.
                    dismissLoading()
                    if (e == null) {
                        // The response replaces component, but new views are appended to the
                        // container; callers clear the container first when a fresh layout is
                        // needed.
                        this@FHVodafoneStep2Activity.component = res
                        component?.components?.forEach {
                            // TEXT components stay out of components and join selectedComponents
                            // only after the user types into them.
                            if (it.type != ComponentType.TEXT) {
                                components.add(it)
                            }
                            addComponentView(it)
                        }
                    } else {
                        showMessage(e.localizedMessage)
                    }
                }
            }
        )
    }

    fun addComponentView(component: Component) {
        // Component types without a branch here get no view.
        when (component.type) {
            ComponentType.BUTTON -> {
                val button = PHMenuButtonComponent(this, component)
                button.setOnClickListener {
                    // The button opens whatever activity class is named by the component's
                    // activityName.
                    openComponentActivity(component, this, button, it)
                }
                binding.container.addView(button)
            }

            ComponentType.TEXT -> {
                val textInput = PHTextComponent(this.selfActivity, component)
                // Each text change goes through handleTextChanged, which updates
                // selectedComponents and the button style.
                textInput.valueChanged = {
                    handleTextChanged(this, component, it)
                }
                binding.container.addView(textInput)
            }

            ComponentType.LIST -> {
                val listItem = PHCardComponent(this, component)
                listItem.setOnClickListener {
                    openListActivity(this, component, it)
                }
                binding.container.addView(listItem)
            }

            ComponentType.INFO_LABEL -> {
                val infoLabel = PHInfoComponent(this, component)
                binding.container.addView(infoLabel)
            }

            ComponentType.LABEL -> {
                val infoLabel = PHLabelComponent(this, component)
                binding.container.addView(infoLabel)
            }

            else -> {}
        }
    }

    private fun openComponentActivity(
        component: Component,
        activity: FHVodafoneStep2Activity,
        button: PHMenuButtonComponent,
        view: View
    ) {
        // Resolves the target class by its fully qualified name at runtime.
        val activityClass = Class.forName(component.activityName ?: "")
        activity.startActivity(Intent(button.context, activityClass))
    }

    private fun handleTextChanged(
        activity: FHVodafoneStep2Activity,
        component: Component,
        it: String
    ) {
        PaymentHubLogger.d("text: $it")
        // Adding first and then removing on empty text leaves the component listed only while its
        // text is non-empty. The contains check keeps it from being added twice.
        if (!activity.selectedComponents.contains(component)) {
            activity.selectedComponents.add(component)
        }
        if (it.isEmpty()) {
            activity.selectedComponents.remove(component)
        }
        updateButtonState()
    }

    private fun openListActivity(
        activity: FHVodafoneStep2Activity,
        component: Component,
        view: View
    ) {
        // Stored so that onActivityResult knows which list produced the returned item.
        activity.selectedComponent = component
        startActivityForResult(
            PHListActivity.createIntent(
                applicationContext,
                component.items,
                getStringRes(R.string.pay_hat_vodafone)
                ),
            listRequestCode
        )
    }

    private fun updateCardText(component: Component, item: PHItem) {
        // Finds the card by the tag equal to component.id and expects that view to be a CardView.
        val card: CardView =
            binding.container.findViewWithTag<View>(component.id) as CardView
        card.apply {
            // tvText1 shows the component title and tvText2 shows the picked item's value.
            findViewById<TextView>(R.id.tvText1).text = component.title
            findViewById<TextView>(R.id.tvText2).text = item.value
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == listRequestCode) {
            // The picker returns its chosen PHItem under PHBaseActivity.ext1Key.
            val listKeyValue = data?.getSerializableExtra(PHBaseActivity.ext1Key) as PHItem
            // The next request carries only the pick: a PHItem whose key is the list component's
            // name and whose value is the picked item's key.
            requestParams =
                mapOf("KeyValue" to PHItem(selectedComponent?.name, listKeyValue.key)) as Serializable
            if (selectedComponent != null && selectedComponent!!.id == 1) {
                // Top-level selection: rebuild the form from the selected component
                selectedComponents.clear()
                components.clear()
                // After the clear, the picked top-level list is the only remaining component and
                // view. loadComponents then appends whatever depends on it.
                components.add(selectedComponent!!)
                binding.container.removeAllViews()
                addComponentView(selectedComponent!!)
                updateCardText(selectedComponent!!,  listKeyValue)
                loadComponents()
                return
            } else if (selectedComponent != null && selectedComponent!!.id == 2) {
                // Second-level selection: drop the dependent views and reload them
                components.forEach { component ->
                    selectedComponents.clear()
                    // The id-1 view is kept, and the views of every other tracked component are
                    // removed.
                    if (component.id != 1) {
                        binding.container.removeView(binding.container.findViewWithTag(component.id))
                    }
                }
                // The view tagged "GetInfoComponents" is removed as well.
                binding.container.removeView(binding.container.findViewWithTag("GetInfoComponents"))
                // Keeps only id-1 components and then re-adds the picked id-2 component, so the
                // form goes back to these two levels before reloading.
                components.retainAll { it.id == 1 }
                components.add(selectedComponent!!)
                addComponentView(selectedComponent!!)
                updateCardText(selectedComponent!!, listKeyValue)
                loadComponents()
                return
            }

            // For other list ids, the picked item is written onto the card of every LIST component
            // in the latest response.
            component!!.components?.forEach {
                if (it.type == ComponentType.LIST)
                    updateCardText(it, listKeyValue)
            }
            // When the response sets nextPage, the submit button is hidden and no further load is
            // made; otherwise the next components are fetched.
            if (component == null || component!!.nextPage) {
                binding.btnVodafone.hide()
            } else {
                loadComponents()
            }
        }
    }

    fun updateButtonState() {
        // True only when every entry in components reports isEmpty, and also true when components
        // is empty.
        val hasEmpty = components.all { i->
            i.isEmpty
        }
        binding.btnVodafone.setButtonStyle(
            this,
            hasEmpty,
            R.drawable.rounded_pink_background,
            R.drawable.rounded_blue_background,
            R.color.white,
            R.color.white
        )
    }
}
