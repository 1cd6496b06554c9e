/*
 * Hosts a university payment flow as a three-page view pager that only code can move. Fragments
 * call requestComponents, which posts a request and turns each returned Component into a view
 * added to the fragment's LinearLayout. Grouped components are expanded recursively by
 * addComponentView. Text and amount inputs add to or remove from filledComponents, and every
 * change re-runs updateSubmitButton to enable or disable the shared submit button. Picker
 * components store selectedComponent and start a list activity for result from the fragment, so
 * the picked value returns to that fragment under one of the request codes. A static instance
 * gives fragments a way to reach the live activity.
 */
package com.mirabex.hub.ui.pays.universite

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.databinding.ActivityUniversityPaysBinding
import com.mirabex.hub.enums.ComponentType
import com.mirabex.hub.model.Component
import com.mirabex.hub.model.GetComponentsRes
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
import com.mirabex.hub.ui.components.PHTextComponent
import com.mirabex.hub.ui.list.PHListActivity
import com.mirabex.hub.ui.list.PHRenderListActivity
import com.mirabex.hub.ui.pays.universite.fragments.UniPaysStep1Fragment
import com.mirabex.hub.ui.pays.universite.fragments.UniPaysStep2Fragment
import com.mirabex.hub.ui.pays.universite.fragments.UniPaysStep3Fragment
import com.mirabex.hub.util.PaymentHubLogger
import com.mirabex.hub.util.extensions.bindingOf
import com.mirabex.hub.util.extensions.showError
import com.mirabex.hub.util.styleButton
import java.io.Serializable

class UniversityPaysActivity : PHBaseActivity() {
    private val baseRequestCode = 1000
    /**
     * These request codes are passed to fragment.startActivityForResult, so results arrive in the
     * fragment's onActivityResult. listRequestCode and searchRequestCode are public so the
     * fragments can match them.
     */
    val listRequestCode = 105
    private val renderRequestCode = 106
    val searchRequestCode = 107

    /**
     * Appended to the service base path in requestComponents, so changing it before a call changes
     * the endpoint.
     */
    var serviceMethod = "getComponents"

    /**
     * Holds the component whose picker was opened last, or the one reported by a nested or group
     * callback. requestComponents and the pickers pass it to returnValue.
     */
    var selectedComponent: Component? = null
    /**
     * Holds the inputs whose text is non-empty. The input handlers add each component at most once
     * and remove it when its text becomes empty.
     */
    var filledComponents: ArrayList<Component> = ArrayList()
    /**
     * While this is null, updateSubmitButton returns without doing anything.
     */
    var submitButton: Button? = null

    /**
     * Every entry must be valid, and the list must be non-empty, for the submit button to be
     * enabled.
     */
    var components: MutableList<Component> = ArrayList()

    val binding: ActivityUniversityPaysBinding by bindingOf(this, R.layout.activity_university_pays)

    companion object {
        // getInstance returns the most recently created activity. It is null before the first
        // onCreate and after that activity is destroyed.
        private var instance: UniversityPaysActivity? = null

        fun getInstance(): UniversityPaysActivity? {
            return instance
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_university_pays)

        instance = this

        setupViewPager()
        listeners()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Clears the static fragment references together with the activity.
        UniPaysStep1Fragment.setInstance(null)
        UniPaysStep2Fragment.setInstance(null)
        UniPaysStep3Fragment.setInstance(null)

        // The instance is cleared only if it still points here, because a newer activity may
        // already have replaced it in its own onCreate.
        if (instance === this) {
            instance = null
        }
    }

    override fun onBackPressed() {
        // Back walks the pages in reverse. Only page 0 leaves the activity, and any other index is
        // ignored.
        val currentItem = binding.viewPager.currentItem

        when (currentItem) {
            0 -> super.onBackPressed()
            1 -> binding.viewPager.setCurrentItem(0)
            2 -> binding.viewPager.setCurrentItem(1)
        }
    }

    private fun setupViewPager() {
        binding.viewPager.adapter = UniversityPaysViewPagerAdapter(this)
        // Swiping is disabled, so pages change only through setCurrentItem, as in onBackPressed.
        binding.viewPager.isUserInputEnabled = false
    }

    private fun listeners() {
    }

    fun requestComponents(
        req: Serializable,
        llMain: LinearLayout,
        fragment: Fragment,
        returnValue: (
            component: Component?,
            res: GetComponentsRes?
        ) -> Unit
    ) {
        showLoading()
        // For example, with isMaximum true and the default method this gives
        // "/Maximum/Hub/Service.svc/getComponents", and otherwise "hub/getComponents".
        val pageContent = (if (PaymentHubInit.isMaximum) "/Maximum/Hub/Service.svc/" else "hub/") + serviceMethod
        PaymentHubService.postComponents(req, pageContent, object : PaymentHubResponseHandler<GetComponentsRes?> {
            override fun onResponse(e: Throwable?, res: GetComponentsRes?) {
                // Loading is dismissed before the error check, so the spinner is hidden on both
                // the success and the error path.
                dismissLoading()

                if (e != null) {
                    // On error no views are added and returnValue is not called.
                    this@UniversityPaysActivity.showError(e.localizedMessage)
                    return
                }

                // Top-level components are rendered in response order. The response must carry a
                // components list.
                for (component in res?.components!!) {
                    addComponentView(component, llMain, res, fragment, returnValue)
                }

                // The button is re-evaluated after all views exist. returnValue then receives
                // whatever selectedComponent holds, which may come from an earlier interaction.
                updateSubmitButton()
                returnValue(selectedComponent, res)
            }
        })
    }

    fun updateSubmitButton() {
        val button = submitButton ?: return

        // every filled component must be valid
        var filledValid = true
        // Folds isValid over every filled component; a single invalid entry makes the result
        // false.
        filledComponents.forEach { filledValid = filledValid && it.isValid() }
        val componentsValid: Boolean = components.all { it.isValid() }

        // Empty lists count as not ok. Example: with 2 valid components and nothing filled the
        // button stays disabled; once one valid input is filled it becomes enabled.
        val filledOk = if (filledComponents.isEmpty()) false else filledValid
        val componentsOk = if (components.isEmpty()) false else componentsValid

        val enabled = componentsOk && filledOk
        styleButton(
            button, this, enabled,
            R.drawable.rounded_pink_background, R.drawable.rounded_blue_background,
            R.color.white, R.color.white
        )
    }

    @Suppress("UNUSED_ANONYMOUS_PARAMETER")
    fun addComponentView(
        component: Component,
        llMain: LinearLayout,
        res: GetComponentsRes?,
        fragment: Fragment,
        returnValue: (
            component: Component?,
            res: GetComponentsRes?
        ) -> Unit
    ) {
        // Each branch either builds a view to add at the end or yields null. A null result returns
        // early, and the group branches use this after adding their children directly.
        val view: View = when (component.type) {
            ComponentType.BUTTON -> {
                PHMenuButtonComponent(this, component).apply {
                    setOnClickListener {
                        launchComponentActivity(component, this@UniversityPaysActivity, this, it)
                    }
                }
            }

            ComponentType.AMOUNT -> {
                PHTextComponent(this, component).apply {
                    // AMOUNT and TEXT inputs both feed filledComponents, so either kind of field
                    // affects the submit button.
                    valueChanged = { text ->
                        onInputChanged(this@UniversityPaysActivity, component, text)
                    }
                }
            }

            ComponentType.INFO_LABEL -> PHInfoComponent(this, component)

            ComponentType.LABEL -> PHLabelComponent(this, component)

            ComponentType.GROUPLABELLIST -> {
                // A render-list group becomes one card that opens a picker. Otherwise its children
                // are added inline into the same llMain, and their callbacks go to onNestedResult
                // instead of the caller's returnValue.
                if (component.isRenderList) {
                    PHCardComponent(this, component).apply {
                        setOnClickListener {
                            openRenderList(this@UniversityPaysActivity, component, fragment, returnValue, it)
                        }
                    }
                } else {
                    component.subComponents?.forEach { childComponent ->
                        addComponentView(childComponent, llMain, res, fragment) {
                            component: Component?, res1: GetComponentsRes? ->
                                onNestedResult(this@UniversityPaysActivity, component, res1)
                        }
                    }

                    null
                }
            }

            ComponentType.GROUPLABEL -> {
                // The group header is added before its items so it appears above them. groupItems
                // must be non-null for this type.
                llMain.addView(PHGroupLabelComponent(this, component))

                component.groupItems!!.forEach {
                    addComponentView(it, llMain, res, fragment) {
                        component, res1 -> onGroupResult(this@UniversityPaysActivity, component, res1)
                    }
                }

                null
            }

            ComponentType.LIST -> {
                PHCardComponent(this, component).apply {
                    setOnClickListener {
                        openList(this@UniversityPaysActivity, component, fragment, returnValue, it)
                    }
                }
            }

            ComponentType.TEXT -> {
                PHTextComponent(selfActivity, component).apply {
                    valueChanged = { currentText: String ->
                        onTextInputChanged(this@UniversityPaysActivity, component, currentText)
                    }
                }
            }

            ComponentType.CARD -> {
                PHCardComponent(this, component).apply {
                    setOnClickListener {
                        openSearchList(this@UniversityPaysActivity, component, fragment, it)
                    }
                }
            }

            else -> null
        } ?: return

        // Views are appended in call order, so recursive calls place children directly after the
        // views added before them.
        llMain.addView(view)
    }

    /**
     * Only records the component. The response argument is not used, and the same holds for
     * onGroupResult.
     */
    private fun onNestedResult(activity: UniversityPaysActivity, component: Component?, res: GetComponentsRes?) {
        activity.selectedComponent = component
    }

    @Suppress("UNUSED_ANONYMOUS_PARAMETER")
    private fun onGroupResult(activity: UniversityPaysActivity, component: Component?, res: GetComponentsRes?) {
        activity.selectedComponent = component
    }

    /**
     * Keeps filledComponents free of duplicates: empty text removes the component, and non-empty
     * text adds it only if it is absent. Example: typing "5" adds it, and clearing the field
     * removes it again.
     */
    private fun onInputChanged(activity: UniversityPaysActivity, component: Component, text: String) {
        if (text.isEmpty()) {
            if (activity.filledComponents.contains(component)) {
                activity.filledComponents.remove(component)
            }
        } else {
            if (!activity.filledComponents.contains(component)) {
                activity.filledComponents.add(component)
            }
        }

        activity.updateSubmitButton()
    }

    /**
     * Same bookkeeping as onInputChanged, with a debug log of the current text first.
     */
    private fun onTextInputChanged(activity: UniversityPaysActivity, component: Component, text: String) {
        PaymentHubLogger.d("text: $text")

        if (text.isEmpty()) {
            if (activity.filledComponents.contains(component)) {
                activity.filledComponents.remove(component)
            }
        } else {
            if (!activity.filledComponents.contains(component)) {
                activity.filledComponents.add(component)
            }
        }

        activity.updateSubmitButton()
    }

    @Suppress("UNUSED_ANONYMOUS_PARAMETER")
    private fun openRenderList(activity: UniversityPaysActivity, component: Component, fragment: Fragment, returnValue: (component: Component?, res: GetComponentsRes?) -> Unit, it: View?) {
        // The component is stored before the launch, so the returnValue call right after reports
        // it.
        activity.selectedComponent = component
        // A missing subComponents list is passed as an empty list.
        fragment.startActivityForResult(PHRenderListActivity.newIntent(activity.selfActivity, component.subComponents ?: arrayListOf()), activity.renderRequestCode)

        // returnValue runs at once with a null response, before the picker returns anything; the
        // picked item arrives later through the fragment's result.
        returnValue(activity.selectedComponent, null)
    }

    @Suppress("UNUSED_ANONYMOUS_PARAMETER")
    private fun openList(activity: UniversityPaysActivity, component: Component, fragment: Fragment, returnValue: (component: Component?, res: GetComponentsRes?) -> Unit, it: View?) {
        activity.selectedComponent = component

        // The list gets the component's listItems and an empty title.
        val intent = PHListActivity.createIntent(activity.applicationContext, component.listItems, "")

        fragment.startActivityForResult(intent, activity.listRequestCode)

        returnValue(activity.selectedComponent, null)
    }

    @Suppress("UNUSED_ANONYMOUS_PARAMETER")
    private fun openSearchList(activity: UniversityPaysActivity, component: Component, fragment: Fragment, it: View?) {
        activity.selectedComponent = component
        // isMaximum chooses the plain list or the search list screen. Both use the same request
        // code and the title listTitle, or "" when it is null.
        if (PaymentHubInit.isMaximum) {
            fragment.startActivityForResult(PHListActivity.createIntent(activity.selfActivity, component.cardItems, component.listTitle ?: ""), activity.searchRequestCode)
        } else {
            fragment.startActivityForResult(PHSearchListActivity.createIntent(activity.selfActivity, component.cardItems, component.listTitle ?: ""), activity.searchRequestCode)
        }
    }

    @Suppress("UNUSED_ANONYMOUS_PARAMETER")
    private fun launchComponentActivity(component: Component, activity: UniversityPaysActivity, menuButton: PHMenuButtonComponent, it: View?) {
        // The target class is loaded by name. A null name becomes "", and a name that does not
        // resolve makes Class.forName throw ClassNotFoundException.
        val clazz = Class.forName(component.className ?: "")
        activity.startActivity(Intent(menuButton.context, clazz))
    }
}
