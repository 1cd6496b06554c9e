/*
 * Shows a menu screen whose buttons come from the server. onCreate sets the layout and toolbar
 * title, then calls loadComponents, which asks PaymentHubService.getMenu for the "SubMenu"/"SGK"
 * item. The callback hides the loading indicator and passes each returned component to
 * addComponentButton, which adds only BUTTON components. Tapping a button opens the activity class
 * that the component names.
 */
package com.mirabex.hub.ui.sgk

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.databinding.ActivitySgkHomeBinding
import com.mirabex.hub.enums.ComponentType
import com.mirabex.hub.model.Component
import com.mirabex.hub.model.GetComponentsRes
import com.mirabex.hub.model.PHItem
import com.mirabex.hub.network.PaymentHubResponseHandler
import com.mirabex.hub.network.PaymentHubService
import com.mirabex.hub.ui.PHBaseActivity
import com.mirabex.hub.ui.components.PHMenuButtonComponent
import com.mirabex.hub.util.getLocalizedString
import com.mirabex.hub.util.extensions.dataBinding

open class PHSgkActivity: PHBaseActivity() {

    private val binding: ActivitySgkHomeBinding by dataBinding(R.layout.activity_sgk_home)

    companion object {
        private fun onComponentClicked(component: Component, activity: PHSgkActivity, component1: PHMenuButtonComponent, view: View) {
            // The component carries the fully qualified name of the activity to open
            val nextScreenClass = Class.forName(component.className ?: "")
            // The intent is built from the button's context and started by the activity.
            val intent = Intent(component1.context, nextScreenClass)
            activity.startActivity(intent)
        }

        // @JvmStatic lets Java callers call PHSgkActivity.createIntent without going through
        // Companion.
        @JvmStatic
        fun createIntent(context: Context) = Intent(context, PHSgkActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sgk_home)

        binding.toolbar.titleText.text = getLocalizedString(R.string.sgkOperationsTitle)

        loadComponents()
    }

    /**
     * Holds the menu key item built on the latest load.
     */
    private var menuItem: PHItem? = null

    private fun loadComponents() {
        showLoading()
        menuItem = PHItem("SubMenu", "SGK")
        // The PHItem is sent under the "KeyValue" key as the only request parameter.
        val params = mapOf("KeyValue" to menuItem)

        PaymentHubService.getMenu(params, object : PaymentHubResponseHandler<GetComponentsRes> {
            override fun onResult(e: Throwable?, res: GetComponentsRes?) {
                // Loading is dismissed before the error check, so it also closes when the call
                // fails; a failure adds no buttons.
                dismissLoading()
                if (e == null) {
                    // A successful call must return a non-null res with non-null components, since
                    // !! throws otherwise.
                    res?.components!!.forEach {
                        addComponentButton(it)
                    }
                }
            }
        })
    }

    /**
     * Buttons are appended in the order the components arrive; every other component type is
     * skipped.
     */
    fun addComponentButton(component: Component) {
        when(component.type) {
            ComponentType.BUTTON -> {
                val view = PHMenuButtonComponent(this, component)
                val activity = this
                view.setOnClickListener {
                    onComponentClicked(component, activity, view, it)
                }

                binding.componentContainer.addView(view)
            }
            else -> {}
        }
    }
}
