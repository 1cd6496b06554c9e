/*
 * Shows a screen built from server-sent components and uses it to find and open documents. On
 * start it reads the request from the intent and posts it, or fetches a single document, depending
 * on the method name. Each returned component becomes a view in the main layout. Category picks,
 * table row clicks and date picks feed back into requestMethod, the category items and the date
 * fields, which drive the next loadData call. The filter button starts a new instance of this
 * activity with "GetDocuments". onCreate must read the extras, then run initialize and listener,
 * before the first loadData call.
 */
package com.mirabex.hub.ui.digitalExtension

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView

import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.databinding.ActivityDigitalExtensionBinding
import com.mirabex.hub.anadolusigorta.enums.AppName
import com.mirabex.hub.enums.ComponentType
import com.mirabex.hub.model.Component
import com.mirabex.hub.model.GetComponentsRes
import com.mirabex.hub.model.PHItem
import com.mirabex.hub.model.base.DocumentResponse
import com.mirabex.hub.network.PaymentHubInit
import com.mirabex.hub.network.PaymentHubResponseHandler
import com.mirabex.hub.network.PaymentHubService
import com.mirabex.hub.ui.PDFViewerActivity
import com.mirabex.hub.ui.PHBaseActivity
import com.mirabex.hub.ui.PHSearchListActivity
import com.mirabex.hub.ui.PHShowHtmlActivity
import com.mirabex.hub.ui.components.PHCardComponent
import com.mirabex.hub.ui.components.PHLabelComponent
import com.mirabex.hub.ui.components.PHRangeCalendarComponent
import com.mirabex.hub.ui.components.PHTableComponent
import com.mirabex.hub.ui.list.PHListActivity
import com.mirabex.hub.util.PaymentHubLogger
import com.mirabex.hub.util.getColorCompat
import com.mirabex.hub.util.getStringRes
import com.mirabex.hub.util.setEnabledState
import com.mirabex.hub.util.extensions.contentViewBinding

import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date

class DigitalExtensionActivty : PHBaseActivity() {

    /**
     * The static fields are shared by every instance, so a second copy started by the filter
     * button counts toward the same total.
     */
    companion object {
        @JvmField
        var activityActive = false

        private var liveInstances = 0


        /**
         * The extra keys here must match the ones readIntentExtras reads; messageName may be null.
         */
        @JvmStatic
        fun createIntent(
                context: Context,
                reqObj: Serializable,
                method: String,
                header: String,
                messageName: String?,
                isComingFromCardDetail: Boolean

        ) = Intent(context, DigitalExtensionActivty::class.java).putExtra("reqObj", reqObj)
                .putExtra("method", method)
                .putExtra("header", header)
                .putExtra("messageName", messageName)
                .putExtra("isComingFromCardDetail", isComingFromCardDetail)
    }

    private val binding: ActivityDigitalExtensionBinding by contentViewBinding(R.layout.activity_digital_extension)
    /**
     * Lazy lookups defer findViewById until first use, after setContentView and setupToolbar in
     * onCreate have inflated these ids; a plain initializer would run before any layout exists.
     */
    private val headerView: TextView by lazy { findViewById<TextView>(R.id.tvHeader) }
    private val backButtonView: ImageView by lazy { findViewById<ImageView>(R.id.ivBack) }
    private val toolbarView: Toolbar by lazy { findViewById<Toolbar>(R.id.toolbarBackground) }
    private val subHeaderView: TextView by lazy { findViewById<TextView>(R.id.tvSubHeader) }
    private val backLayoutView: LinearLayout by lazy { findViewById<LinearLayout>(R.id.llOnBack) }

    /**
     * initialize or onCreate may replace this with a map under "KeyValue". The clean button posts
     * it again as stored.
     */
    private var requestObject: Serializable? = null
    /**
     * Each item is built in onItemSelected as PHItem(component key, picked item key) and read by
     * the filter button.
     */
    private var mainCategoryItem: Serializable? = null
    private var secondaryCategoryItem: Serializable? = null
    /**
     * This is the component whose id tags the card to update in onItemSelected and whose key
     * labels table row requests. A list click, a single-item list or a TABLE component sets it.
     */
    private var selectedComponent: Component? = null

    /**
     * Filled only while requestMethod is "GetDocSubCategoryComponents", so onItemSelected can
     * remove those views by tag before reloading.
     */
    val subCategoryComponents: ArrayList<Component> = ArrayList()
    /**
     * Set to "PDF" or "HTML" from a table row's format, or forced to "PDF" from card detail. Any
     * other value makes the document branch show an alert.
     */
    private var documentType: String = ""
    private var requestMethod: String = ""
    private var header: String = ""
    private var messageName: String? = null

    /**
     * Dates are kept as yyyyMMdd strings and joined with dateSeparator into the DateRange value.
     * hasStartDate enables the order check.
     */
    private var startDateString = ""
    private var endDateString = ""
    private var dateSeparator = ""
    private var hasStartDate = false

    lateinit var componentList: List<Any>
    private var comingFromCardDetail = false

    /**
     * Both start at the moment of construction, so an unpicked end date compares as the current
     * time.
     */
    private var startDate = Date()
    private var endDate = Date()


    /**
     * An absent extra leaves the field at its default.
     */
    private fun readIntentExtras() {
        intent.getSerializableExtra("reqObj")?.let { requestObject = it }
        intent.getStringExtra("method")?.let { requestMethod = it }
        intent.getStringExtra("header")?.let { header = it }
        intent.getStringExtra("messageName")?.let { messageName = it }
        intent.getSerializableExtra("isComingFromCardDetail")?.let { comingFromCardDetail = it as Boolean }
    }


    /**
     * Hides the content behind a loading indicator, then takes one of two branches by
     * requestMethod. Both callbacks restore the content before they handle the result.
     */
    private fun loadData(requestObject: Any) {
        showLoading()
        hideRoot()


        if (requestMethod == "GetDocument") {

            if (comingFromCardDetail) documentType = "PDF"

            PaymentHubService.getDocument(requestObject, object : PaymentHubResponseHandler<DocumentResponse> {
                override fun onResponse(throwable: Throwable?, documentRes: DocumentResponse?) {
                    showRoot()
                    dismissLoading()
                    if (throwable == null) {
                        documentRes?.let { resObj ->
                            resObj.document?.let { url ->

                                PDFViewerActivity.pdfUrl = url

                                if (documentType == "PDF") {
                                    startActivity(PDFViewerActivity.createIntent(getSelfActivity(), header, messageName, resObj.message, null, null))
                                    // Closing here makes back return to the card detail screen
                                    // instead of this empty one.
                                    if (comingFromCardDetail) {
                                        finish()
                                    }
                                } else if (documentType == "HTML") {
                                    startActivity(PHShowHtmlActivity.createIntent(getSelfActivity(), header, messageName))
                                } else {
                                    // A response with a document but an unknown type shows the
                                    // server message, or a default string if that is null. A null
                                    // document shows nothing.
                                    showAlertDialog(resObj.message ?: getString(R.string.documentError))
                                }
                            }

                        }
                    } else {
                        // A failed request shows the error and closes the activity when the dialog
                        // is dismissed.
                        showAlertDialog(throwable.message) {
                            PaymentHubLogger.d(getStringRes(R.string.error_desc))
                            finish()
                        }
                    }
                }
            })

        } else {

            // The service path prefix depends on the host application
            val path = if(PaymentHubInit.isMaximum){
                "/Maximum/Hub/Service.svc/$requestMethod"
            }else{
                "hub/$requestMethod"
            }

            PaymentHubService.postComponents(requestObject, path, object : PaymentHubResponseHandler<GetComponentsRes> {
                override fun onResponse(throwable: Throwable?, body: GetComponentsRes?) {
                    showRoot()
                    dismissLoading()
                    if (throwable == null) {
                        // Views are appended in response order, so a reload adds to what is
                        // already shown unless the caller clears llMain first.
                        body?.let { iComponentsRes ->
                            iComponentsRes.components?.forEach { iComponent ->
                                if (requestMethod == "GetDocSubCategoryComponents") {
                                    subCategoryComponents.add(iComponent)
                                }
                                addComponentView(iComponent, binding.llMain, requestMethod)
                            }
                        }

                        // The next loadData call uses this value. With nextService "X" and no
                        // isMaximum flag, it posts to "hub/X".
                        if (body?.nextService?.isNotBlank() == true) {
                            requestMethod = body?.nextService.toString()
                        }


                    } else {
                        showAlertDialog(throwable.message) {
                            finish()
                        }
                    }
                }

            })

        }


    }

    /**
     * Only the "GetComponents" screen keeps the filter bar. Only that method gets its request
     * wrapped here; onCreate wraps "GetDocument".
     */
    private fun initialize() {
        if (requestMethod != "GetComponents") {
            binding.llFilter.visibility = View.GONE
        } else {
            requestObject = mapOf("KeyValue" to requestObject) as Serializable
        }

        componentList = listOf<Byte>(37)
    }

    private fun listener() {
        backLayoutView.setOnClickListener {
            finish()
        }

        // Resets the date state, disables filtering, returns to "GetComponents" and rebuilds the
        // screen from the stored request. The category items are left as they were.
        binding.btnClean.setOnClickListener {

            binding.btnFilter.setEnabledState(this, false, R.drawable.rounded_pink_background, R.drawable.rounded_blue_background, R.color.white, R.color.white)
            dateSeparator = ""
            startDateString = ""
            endDateString = ""
            hasStartDate = false
            requestMethod = "GetComponents"

            binding.llMain.removeAllViews()

            loadData(requestObject!!)
        }

        // Builds a KeyValue list from the chosen categories plus a DateRange item. With no dates
        // picked, the start, separator and end are all empty, so the value is "".
        binding.btnFilter.setOnClickListener {
            val reqObj: Serializable
            if (secondaryCategoryItem != null) {
                reqObj = mapOf("KeyValue" to listOf(mainCategoryItem, secondaryCategoryItem, PHItem("DateRange", "$startDateString$dateSeparator$endDateString"))) as Serializable
            } else {
                reqObj = mapOf("KeyValue" to listOf(mainCategoryItem, PHItem("DateRange", "$startDateString$dateSeparator$endDateString"))) as Serializable
            }

            // The results open in a new instance of this activity, so this screen and its
            // selections stay on the back stack.
            startActivity(createIntent(this, reqObj, "GetDocuments", header, messageName, false))
        }

        // Runs for each picked date with key "START" or "END". The date string must be in yyyyMMdd
        // format for the parse.
        setDateSetCallback { date, key ,seperator, calendarComponent->

            var df = SimpleDateFormat("yyyyMMdd")
            if (key == "START"){
                startDateString = date
                startDate = df.parse(date)
                hasStartDate = true
            }else if (key == "END"){
                endDateString = date
                endDate = df.parse(date)
            }




            // An end date before the start date is rejected and the end date is reset
            if (hasStartDate && startDate.after(endDate)){
                // On dismiss, the end date returns to its default, and the calendar view found by
                // the component id as its tag is told to refresh its end date.
                showAlertDialog("Bitiş tarihi, başlangıç tarihinden büyük olmalıdır!") {
                    endDateString = ""
                    endDate = Date()
                    (binding.llMain.findViewWithTag<View>(calendarComponent.id) as PHRangeCalendarComponent).updateEndDate(calendarComponent)
                }
            }
            dateSeparator = seperator

            binding.btnClean.setEnabledState(this, true, R.drawable.rounded_pink_background, R.drawable.rounded_blue_background, R.color.white, R.color.white)
            binding.btnFilter.setEnabledState(this, true, R.drawable.rounded_pink_background, R.drawable.rounded_blue_background, R.color.white, R.color.white)

        }
    }

    /**
     * 101 is the request code the list cards use, and -1 is Activity.RESULT_OK. The picked PHItem
     * arrives under ext1Key.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == -1 && requestCode == 101){
            val selectedItem = data?.getSerializableExtra(PHBaseActivity.ext1Key) as PHItem
            onItemSelected(selectedItem)
        }
    }


    /**
     * Builds the view for one component by its type and appends it to llMain. TABLE recurses into
     * its subcomponents; unknown types add nothing.
     */
    fun addComponentView(iComponent: Component, llMain: LinearLayout, method: String) {
        var dynamicComponent: View? = null

        when (iComponent.type) {
            ComponentType.LABEL -> {
                dynamicComponent = PHLabelComponent(this, iComponent)
                llMain.addView(dynamicComponent)
            }

            // The card opens a picker with the component's items. PHListActivity is used under
            // isMaximum, PHSearchListActivity otherwise, and the result returns through
            // onActivityResult.
            ComponentType.LIST -> {
                dynamicComponent = PHCardComponent(this, iComponent)

                dynamicComponent.setOnClickListener {

                    selectedComponent = iComponent

                    val items = iComponent.items
                    val searchBarTitle = iComponent.title ?: ""

                    if(PaymentHubInit.isMaximum){
                        startActivityForResult(PHListActivity.createIntent(getSelfActivity(), items, searchBarTitle), 101)
                    }else{
                        startActivityForResult(PHSearchListActivity.createIntent(getSelfActivity(), items, searchBarTitle), 101)
                    }

                }

                llMain.addView(dynamicComponent)

                // A list with exactly one item is selected at once, without a tap, so any
                // follow-up load starts immediately.
                iComponent.items?.let {
                    if (it.size == 1) {
                        selectedComponent = iComponent
                        onItemSelected(it[0] as PHItem)
                    }
                }
            }

            // A row click fetches that row's document. Subcomponent 0 gives the message name for
            // ISYERIM and subcomponent 1 gives the format. The document branch runs only if
            // requestMethod is then "GetDocument", for example after a nextService.
            ComponentType.GROUPLABEL -> {
                var tableComponent: View? = iComponent.subComponents?.let {

                    PHTableComponent(this, it, click = {
                        if (PaymentHubInit.appName == AppName.ISYERIM){
                            messageName = iComponent.subComponents?.get(0)?.text.toString()
                        }

                        documentType = iComponent.subComponents?.get(1)?.format.toString()

                        loadData(mapOf("KeyValue" to listOf(PHItem(selectedComponent?.key, iComponent.key))))
                    })
                }
                llMain.addView(tableComponent)

            }


            // Setting selectedComponent here makes the rows added below send PHItem(this table's
            // key, row key) when clicked.
            ComponentType.TABLE -> {

                selectedComponent = iComponent
                iComponent.subComponents?.forEach { subComponent ->
                    addComponentView(subComponent, llMain, method)
                }
            }

            // Each half of the range opens a date picker tagged "START" or "END". The chosen date
            // reaches the callback registered in listener.
            ComponentType.DATERANGEINPUT -> {

                dynamicComponent = PHRangeCalendarComponent(this, iComponent, startDateClick = {
                    showDatePicker(iComponent, it, "START")
                }, endDateClick = {
                    showDatePicker(iComponent, it, "END")
                })

                llMain.addView(dynamicComponent)
            }


            else -> {

            }

        }
    }

    /**
     * Finds the card by the selected component's id as its tag. A missing view fails the CardView
     * cast.
     */
    private fun onItemSelected(selectedItem: PHItem) {

        val selectedItemView = binding.llMain.findViewWithTag<View>(selectedComponent?.id) as CardView
        selectedItemView.findViewById<TextView>(R.id.tvText1).text = selectedComponent?.title
        selectedItemView.findViewById<TextView>(R.id.tvText2).text = selectedItem.value

        if (PaymentHubInit.appName == AppName.MAXIMUMMOBIL) {
            messageName = selectedItem.value
        }

        binding.btnFilter.setEnabledState(this, true, R.drawable.rounded_pink_background, R.drawable.rounded_blue_background, R.color.white, R.color.white)
        binding.btnClean.setEnabledState(this, true, R.drawable.rounded_pink_background, R.drawable.rounded_blue_background, R.color.white, R.color.white)

        // Choosing a main category clears the secondary one, since it belonged to the previous
        // main choice. A secondary choice keeps the main one.
        if (selectedComponent?.key == "SecondaryCategoryId") {
            secondaryCategoryItem = PHItem(selectedComponent?.key, selectedItem.key)
        } else if (selectedComponent?.key == "MainCategoryId") {
            mainCategoryItem = PHItem(selectedComponent?.key, selectedItem.key)
            secondaryCategoryItem = null
        }

        // Selecting a category reloads its sub category components
        if (selectedComponent?.nextService?.isNotBlank() == true) {
            subCategoryComponents.forEach {
                binding.llMain.removeView(binding.llMain.findViewWithTag(it.id))
            }
            requestMethod = selectedComponent?.nextMethod.toString()
            loadData(mapOf("KeyValue" to mainCategoryItem))
        }
    }



    /**
     * Toolbar styling depends on appName. MAXIMUMMOBIL replaces the passed header with a string
     * resource in headerView; the other apps show the passed header in the sub header.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_digital_extension)
        setupToolbar(R.layout.toolbar_ph_tax)

        // This stays true while any instance of this activity exists.
        liveInstances++
        activityActive = true
        readIntentExtras()

        if (PaymentHubInit.appName == AppName.MAXIMUMMOBIL) {
            header = getString(R.string.documentHeader)
            toolbarView.setBackgroundColor(getColorCompat(this,R.color.balance_color))
            backButtonView.setImageResource(R.drawable.ic_header_back_button_mm)
            headerView.text = header
        } else {
            toolbarView.setBackgroundColor(getColorCompat(this,R.color.toolbarColor))
            backButtonView.setImageResource(R.drawable.ic_header_back_button)
            subHeaderView.text = header
        }
        supportActionBar?.show()
        initialize()
        listener()

        // The first request must exist. A missing "reqObj" extra makes the non-null assertion
        // throw here.
        if (requestMethod == "GetDocument") {
            requestObject = mapOf("KeyValue" to requestObject) as Serializable
        }
        loadData(requestObject!!)


    }

    /**
     * The flag turns false only when the count of live instances returns to zero.
     */
    override fun onDestroy() {
        super.onDestroy()
        liveInstances--
        activityActive = liveInstances > 0
    }
}
