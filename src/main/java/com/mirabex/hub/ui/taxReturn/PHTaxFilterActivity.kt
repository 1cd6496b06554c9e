/*
 * Shows a filter form for tax refund lists. It reads a return type and header from the launching
 * intent, posts the return type to a components service, and adds a view for each returned text,
 * list or date-range component; other types are skipped. Input is collected in selectedValues,
 * keyed by component key, and in componentsByKey, keyed by component id, which is also the tag
 * used to find views again. The apply button turns those values, plus a joined date range, into a
 * PHItem list and returns it with RESULT_OK. List choices come back through onActivityResult with
 * request code 101, which depends on selectedComponent set by the card click.
 */
package com.mirabex.hub.ui.taxReturn

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.databinding.TaxFilterActivityBinding
import com.mirabex.hub.anadolusigorta.enums.AppName
import com.mirabex.hub.enums.ComponentType
import com.mirabex.hub.model.Component
import com.mirabex.hub.model.GetComponentsRes
import com.mirabex.hub.model.PHItem
import com.mirabex.hub.network.PaymentHubInit
import com.mirabex.hub.network.PaymentHubResponseHandler
import com.mirabex.hub.network.PaymentHubService
import com.mirabex.hub.ui.PHBaseActivity
import com.mirabex.hub.ui.PHSearchListActivity
import com.mirabex.hub.ui.components.PHCardComponent
import com.mirabex.hub.ui.components.PHRangeCalendarComponent
import com.mirabex.hub.ui.components.PHTextComponent
import com.mirabex.hub.ui.list.PHListActivity
import com.mirabex.hub.util.PaymentHubLogger
import com.mirabex.hub.util.applyTitleStyle
import com.mirabex.hub.util.extensions.viewBinding
import com.mirabex.hub.util.resolveColor
import com.mirabex.hub.util.styleButton
import java.io.Serializable
import android.widget.ImageView
import android.widget.TextView

class PHTaxFilterActivity : PHBaseActivity() {
    private val binding: TaxFilterActivityBinding by viewBinding(R.layout.tax_filter_activity)
    private val headerView: TextView by lazy { findViewById(R.id.tvHeader) }
    private val backImage: ImageView by lazy { findViewById(R.id.ivBack) }
    private val toolbar: Toolbar by lazy { findViewById(R.id.toolbarBackground) }
    private val subHeaderView: TextView by lazy { findViewById(R.id.tvSubHeader) }

    /**
     * Only the last path segment of the service URL; loadComponents adds a prefix that depends on
     * the app name.
     */
    private var serviceMethod = "GetRefundComponents"
    private var returnType: String = ""
    private var header: String = ""
    /**
     * Holds the component key and the entered text or picked item key. Its size alone decides
     * whether updateButtons enables the apply button.
     */
    private var selectedValues = hashMapOf<String?, String?>()
    /**
     * Components the user has touched, keyed by id. The clear button walks this map and uses each
     * id as a view tag to reset the matching view.
     */
    private var componentsByKey = hashMapOf<Int?, Component>()
    /**
     * Remembers which list card opened the picker, so onActivityResult knows which card text and
     * which key to update.
     */
    private var selectedComponent: Component? = null

    /**
     * Set by the date callback and kept out of selectedValues until the apply button joins them.
     */
    private var startDate: String = ""
    private var endDate: String = ""
    private var dateSeparator: String = ""

    /**
     * Starts as the request body built in readIntentExtras. The apply button later replaces it
     * with the result list.
     */
    private var requestParams: Serializable? = null

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(R.layout.tax_filter_activity)
        setupToolbar(R.layout.toolbar_ph_tax)
        // Must run before the header branch and loadComponents, since both read header and
        // requestParams.
        readIntentExtras()
        // MAXIMUMMOBIL fills the main header view. Other apps style the sub-header and put the
        // title there instead.
        if (PaymentHubInit.appName == AppName.MAXIMUMMOBIL) {
            toolbar.setBackgroundColor(resolveColor(R.color.balance_color))
            backImage.setImageResource(R.drawable.ic_header_back_button_mm)
            headerView.text = header
        } else {
            toolbar.setBackgroundColor(resolveColor(R.color.toolbarColor))
            backImage.setImageResource(R.drawable.ic_header_back_button)
            subHeaderView.applyTitleStyle()
            subHeaderView.text = header
        }
        supportActionBar?.show()

        listener()
        loadComponents()
    }

    private fun loadComponents() {

        // The response handler reverses both calls, on success and on error alike.
        showLoading()
        hideRoot()

        // readIntentExtras always sets requestParams, so the request is sent on every create.
        requestParams?.let { params ->
            PaymentHubService.postComponents(
                params,
                if (PaymentHubInit.appName == AppName.MAXIMUMMOBIL) "/Maximum/Hub/Service.svc/$serviceMethod"
                else "hub/$serviceMethod",
                object : PaymentHubResponseHandler<GetComponentsRes> {
                    private fun closeDialogAndFinish(activity: PHTaxFilterActivity) {
                        PaymentHubLogger.d("dialog close")
                        activity.finish()
                    }

                    // On success, views are added in response order; a null response or component
                    // list leaves an empty form. On error, dismissing the dialog finishes the
                    // activity.
                    override fun onResponse(error: Throwable?, response: GetComponentsRes?) {

                        dismissLoading()
                        showRoot()
                        if (error == null) {
                            response?.components?.forEach { component ->
                                addComponentView(component)
                            }
                        } else {
                            showErrorDialog(error.message) {
                                closeDialogAndFinish(
                                    this@PHTaxFilterActivity
                                )
                            }
                        }
                    }
                })
        }
    }

    private fun listener() {

        binding.btn.setOnClickListener {

            val searchParams = ArrayList<PHItem>()

            // Joins the dates only if either one is set. For example, start "A", separator "-" and
            // end "B" give "A-B"; with only a start date the value is "A-".
            if (startDate.isNotBlank() || endDate.isNotBlank()) {
                selectedValues["DateRange"] = "$startDate$dateSeparator$endDate"
            }

            selectedValues.forEach {
                searchParams.add(PHItem(key = it.key, value = it.value))
            }

            // An ArrayList of PHItem, so it can be put as a Serializable extra.
            requestParams = searchParams

            // Reuses the launching intent as the result, so the RETURN_TYPE and HEADER extras also
            // travel back to the caller.
            intent.putExtra(PHBaseActivity.ext1Key, requestParams)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

        binding.clearFilter.setOnClickListener {

            // Resets all state, then restyles the buttons. With selectedValues empty, both buttons
            // become disabled.
            selectedValues.clear()
            startDate = ""
            endDate = ""
            dateSeparator = ""
            updateButtons()

            // componentsByKey is not cleared, so each later clear resets the same views again.
            // Only text fields that were edited, list cards that were picked and every date range
            // are reset.
            componentsByKey.forEach {

                val view = binding.scrollContent.findViewWithTag<View>(it.key) as View
                if (view is PHRangeCalendarComponent) {
                    (binding.scrollContent.findViewWithTag<View>(it.key) as PHRangeCalendarComponent).updateDates(
                        it.value
                    )
                } else if (view is PHTextComponent) {
                    (binding.scrollContent.findViewWithTag<View>(it.key) as PHTextComponent).clearText()
                } else if (view is PHCardComponent) {
                    (binding.scrollContent.findViewWithTag<View>(it.key) as PHCardComponent).bindComponent(
                        it.value
                    )
                }
            }
        }

        // Enables the apply button as soon as any date is set, even when selectedValues is empty.
        // The key chooses which end of the range is stored, and the separator is overwritten on
        // every call.
        setDateSetCallback { date, key, seperatorStr, component ->

            binding.btn.styleButton(
                this,
                true,
                R.drawable.rounded_pink_background,
                R.drawable.rounded_blue_background,
                R.color.white,
                R.color.white
            )

            when (key) {
                "START" -> {
                    startDate = date
                }

                "END" -> {
                    endDate = date
                }
            }

            dateSeparator = seperatorStr
        }
    }

    /**
     * The clear button follows the enabled state the apply button has just been given.
     */
    private fun updateButtons() {

        binding.btn.styleButton(
            this,
            enabled = selectedValues.size > 0,
            R.drawable.rounded_pink_background,
            R.drawable.rounded_blue_background,
            R.color.white,
            R.color.white
        )

        binding.clearFilter.styleButton(
            this,
            binding.btn.isEnabled,
            R.drawable.pink_rounded_button,
            R.drawable.blue_rounded_button,
            R.color.regular_pink,
            R.color.login_button_text
        )
    }

    companion object {
        /**
         * readIntentExtras reads these extras back under the same keys.
         */
        fun createIntent(context: Context, returnType: String, header: String): Intent {
            return Intent(context, PHTaxFilterActivity::class.java)
                .putExtra("RETURN_TYPE", returnType)
                .putExtra("HEADER", header)
        }
    }

    private fun addComponentView(component: Component) {

        when (component.type) {

            ComponentType.TEXT -> {

                binding.scrollContent.addView(
                    PHTextComponent(
                        this,
                        component
                    ).apply {
                        // Each edit stores the text under the component key and registers the
                        // component, so clear can find and empty it later.
                        valueChanged = { text ->
                            selectedValues[component.key] = text
                            componentsByKey[component.id] = component
                            updateButtons()
                        }
                    }
                )
            }

            ComponentType.LIST -> {

                binding.scrollContent.addView(
                    PHCardComponent(
                        this,
                        component
                    ).apply {
                        // The picker screen depends on isMaximum, but both use request code 101,
                        // which onActivityResult matches.
                        setOnClickListener {

                            selectedComponent = component

                            if (PaymentHubInit.isMaximum)
                                this@PHTaxFilterActivity.startActivityForResult(
                                    PHListActivity.createIntent(
                                        selfActivity,
                                        component.items,
                                        component.title ?: ""
                                    ),
                                    101
                                )
                            else
                                this@PHTaxFilterActivity.startActivityForResult(
                                    PHSearchListActivity.createIntent(
                                        selfActivity,
                                        component.items,
                                        component.title ?: ""
                                    ),
                                    101
                                )
                        }
                    }
                )
            }

            ComponentType.DATERANGEINPUT -> {

                binding.scrollContent.addView(
                    PHRangeCalendarComponent(
                        this,
                        component,
                        startDateClick = {
                            showDatePicker(component, it, "START")
                            updateButtons()
                        },
                        endDateClick = {
                            showDatePicker(component, it, "END")
                            updateButtons()
                        }
                    )
                )

                // Registered as soon as it is added, unlike text and list components, so clear
                // always resets the date range.
                componentsByKey[component.id] = component
            }

            else -> {}
        }
    }

    private fun readIntentExtras() {
        intent.getStringExtra("RETURN_TYPE")
            ?.let {
                returnType = it
            }
        intent.getStringExtra("HEADER")
            ?.let {
                header = it
            }


        // A one-entry map is the request body. If RETURN_TYPE was missing, the institution type is
        // sent as an empty string.
        requestParams = mapOf<String, PHItem>("KeyValue" to PHItem("InstitutionType", returnType)) as Serializable
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancelled pick or any other request code leaves the card and the selected values
        // unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == 101) {

            val data: PHItem =
                data?.getSerializableExtra(PHBaseActivity.ext1Key) as PHItem

            // Finds the card by the selected component's id tag. It shows the component title and
            // the picked item's value.
            val cardView = binding.scrollContent.findViewWithTag<View>(selectedComponent?.id) as CardView
            cardView.findViewById<TextView>(R.id.tvText1).text = selectedComponent?.title
            cardView.findViewById<TextView>(R.id.tvText2).text = data.value
            componentsByKey[selectedComponent?.id] = selectedComponent as Component

            // The filter stores the picked item's key, not the value shown on the card; a null key
            // is turned into the text "null".
            selectedValues[selectedComponent?.key] = data.key.toString()
            updateButtons()
        }
    }
}
