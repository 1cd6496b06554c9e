/*
 * Shows a paged list of card payment refunds from the payment hub service for one institution type
 * given by the caller. onCreate reads the extras, styles the toolbar and calls loadComponents.
 * That method posts requestBody to the service named in serviceName and renders the TABLE
 * components of the response into one shared adapter. A scroll listener then calls loadNextPage,
 * which asks for the next page with a "StatementList" number. The filter screen and the
 * remove-filter button each replace requestBody and clear the list, and every path sets
 * requestBody, serviceName and pageIndex before it calls loadComponents.
 */
package com.mirabex.hub.ui.cardPaymentRefund.hoeandhot

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.databinding.TaxReturnCreateActivityBinding
import com.mirabex.hub.anadolusigorta.enums.AppName
import com.mirabex.hub.anadolusigorta.listeners.PagingListener
import com.mirabex.hub.anadolusigorta.listeners.RowClickListener
import com.mirabex.hub.enums.ComponentType
import com.mirabex.hub.enums.InstitutionType
import com.mirabex.hub.model.Component
import com.mirabex.hub.model.GetComponentsRes
import com.mirabex.hub.model.PHItem
import com.mirabex.hub.network.PaymentHubInit
import com.mirabex.hub.network.PaymentHubResponseHandler
import com.mirabex.hub.network.PaymentHubService
import com.mirabex.hub.ui.PHBaseActivity
import com.mirabex.hub.ui.list.PHGroupLabelAdapter
import com.mirabex.hub.ui.taxReturn.PHTaxFilterActivity
import com.mirabex.hub.ui.taxReturn.PHTaxReturnSummaryActivity
import com.mirabex.hub.util.getColorRes
import com.mirabex.hub.util.getStringRes
import com.mirabex.hub.util.hideView
import com.mirabex.hub.util.showView
import com.mirabex.hub.util.styleButton
import com.mirabex.hub.util.extensions.bindingLazy
import java.io.Serializable

class PHCardPaymentRefundActivity : PHBaseActivity() {
    /**
     * Caller's request object from the "REQUEST_OBJECT" extra; it forms the first request and the
     * unfiltered page requests.
     */
    private var requestObj: Serializable? = null
    private var filterItems: ArrayList<PHItem>? = null
    /**
     * Body of the next postComponents call, always a map with the single key "KeyValue"; each path
     * that reloads rebuilds it first.
     */
    private var requestBody: Serializable? = null
    /**
     * Code of the last rendered table; row clicks pair it with the row's code.
     */
    var selectedComponent: Component? = null
        private set
    // Set when the filter is removed; the filter view is shown again after the next load
    private var filterApplied: Boolean = false
    private var isHoeInstitution: Boolean = false
    private var isHotInstitution: Boolean = false
    private var groupAdapter: PHGroupLabelAdapter? = null
    /**
     * Current page taken from the response, then raised by one in loadNextPage before the next
     * request.
     */
    private var pageIndex: Int = 0
    private var pagingListener: PagingListener? = null
    /**
     * Tells the filter screen's result apart from requestCodeSecond in onActivityResult.
     */
    private val filterRequestCode = 201
    private val binding: TaxReturnCreateActivityBinding by bindingLazy(R.layout.tax_return_create_activity)
    private val tvHeader: TextView by lazy { findViewById(R.id.tvHeader) }
    private val ivBack: ImageView by lazy { findViewById(R.id.ivBack) }
    private val toolbarBackground: Toolbar by lazy { findViewById(R.id.toolbarBackground) }
    private val tvSubHeader: TextView by lazy { findViewById(R.id.tvSubHeader) }
    private val llOnBack: LinearLayout by lazy { findViewById(R.id.llOnBack) }
    private val llFilter: LinearLayout by lazy { findViewById(R.id.llFilter) }
    private val ivToolbar: ImageView by lazy { findViewById(R.id.ivToolbar) }
    private var returnType: String = ""
    private var header: String = ""
    /**
     * Service name appended to the path in loadComponents; a response's nextService overwrites it,
     * and later reloads reset it based on isHoeInstitution.
     */
    var serviceName = "GetRefund4HoeHotComponents"
    private var headerTitle = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.tax_return_create_activity)
        setupToolbar(R.layout.toolbar_ph_tax)
        readIntentExtras()

        // In MAXIMUMMOBIL the header goes in tvHeader, while other apps show it in tvSubHeader.
        if (PaymentHubInit.appName == AppName.MAXIMUMMOBIL) {
            toolbarBackground.setBackgroundColor(getColorRes(R.color.balance_color))
            ivBack.setImageResource(R.drawable.ic_header_back_button_mm)
            tvHeader.text = header
        } else {
            toolbarBackground.setBackgroundColor(getColorRes(R.color.toolbarColor))
            ivBack.setImageResource(R.drawable.ic_header_back_button)
            tvSubHeader.visibility = View.VISIBLE
            tvSubHeader.text = header
        }

        binding.btn.styleButton(
            this,
            true,
            R.drawable.rounded_pink_background,
            R.drawable.rounded_blue_background,
            R.color.white,
            R.color.white
        )

        supportActionBar?.hide()
        // initialize needs the extras read above, and loadComponents needs the requestBody that
        // initialize builds.
        initialize()
        listener()
        loadComponents()
    }

    private fun readIntentExtras() {
        requestObj = intent.getSerializableExtra("REQUEST_OBJECT")
        intent.getStringExtra("RETURN_TYPE")?.let { returnType = it }
        intent.getStringExtra("HEADER")?.let { header = it }
    }

    private fun initialize() {
        requestBody = mapOf(
            "KeyValue" to requestObj
        ) as Serializable

        // RETURN_TYPE must hold an integer string; toInt throws NumberFormatException otherwise,
        // including for the unset default.
        isHoeInstitution = returnType.toInt() == InstitutionType.HOE.value
        isHotInstitution = returnType.toInt() == InstitutionType.HOT.value

        // With the starting service name, the filter entry is shown and the remove-filter button
        // hidden.
        if (serviceName == "GetRefund4HoeHotComponents") {
            llFilter?.showView()
            binding.btn.hideView()
        }

        // headerTitle is only filled here for MAXIMUMMOBIL; for other apps it keeps its initial
        // value.
        if (PaymentHubInit.appName == AppName.MAXIMUMMOBIL) headerTitle =
            if (isHotInstitution) getStringRes(R.string.hotHeader) else getStringRes(R.string.hoeHeader)
    }

    private fun listener() {
        llFilter.setOnClickListener { onFilterClick(it) }
        binding.btn.setOnClickListener { onRemoveFilterClick(it) }
    }

    private fun onFilterClick(view: View) {
        startActivityForResult(
            PHTaxFilterActivity.createIntent(
                this,
                returnType,
                header
            ), filterRequestCode
        )
    }

    private fun onRemoveFilterClick(view: View) {
        filterApplied = true
        // Removing the filter queries by institution type alone and restarts from a cleared list.
        requestBody = mapOf(
            "KeyValue" to PHItem(
                "InstitutionType",
                returnType
            )
        ) as Serializable
        // HOE uses GetRefund4HoeHotComponents; HOT and any other type use GetRefundComponents.
        serviceName =
            if (isHoeInstitution) "GetRefund4HoeHotComponents" else "GetRefundComponents"
        groupAdapter?.clearItems()
        loadComponents()
    }

    private fun loadComponents() {
        showLoading()
        hideRoot()
        requestBody?.let {
            // Example: outside production the default service posts to
            // "/Maximum/Hub/Service.svc/GetRefund4HoeHotComponents", and in production to
            // "hub/GetRefund4HoeHotComponents".
            val servicePath: String =
                if (!PaymentHubInit.isProduction) "/Maximum/Hub/Service.svc/" else "hub/"
            PaymentHubService
                .postComponents(
                    it,
                    "$servicePath$serviceName",
                    object :
                        PaymentHubResponseHandler<GetComponentsRes> {
                        override fun onResponse(
                            e: Throwable?,
                            res: GetComponentsRes?
                        ) {
                            // Loading is dismissed and the root shown before the error check, so
                            // success and failure both restore the screen.
                            dismissLoading()
                            if (filterApplied) {
                                llFilter?.showView()
                                binding.btn.hideView()
                            }
                            showRoot()

                            if (e == null) {
                                res?.components?.let { components ->
                                    for (component in components) {
                                        // The shared PagingListener flag is turned back on for
                                        // each component received, so scrolling can ask for more
                                        // pages.
                                        PagingListener.isEnabled = true
                                        // With several components, the last one's currentPage is
                                        // the one kept.
                                        pageIndex = component.currentPage
                                        renderComponents(component)
                                    }
                                }
                                res?.nextService?.let {
                                    // The next loadComponents call uses this name unless its
                                    // caller resets serviceName first.
                                    serviceName = it
                                }
                            } else {
                                // On a failed call the dialog's callback closes this screen.
                                showErrorDialog(
                                    e.message
                                ) { finish() }
                            }
                        }
                    })
        }
    }

    fun renderComponents(component: Component) {
        // Components that are not TABLE are skipped, and so are their children.
        if (component.type == ComponentType.TABLE) {
            // Nested TABLE children are rendered too, so selectedComponent ends up set from the
            // last table visited and each table's rows are added to the list.
            selectedComponent = component
            // setupAdapter unwraps children with !!, so a TABLE component with null children
            // throws here.
            setupAdapter(component)
            // Each child replaces the scroll listener, which captures the parent table. Whether
            // paging is allowed is decided once, when the listener is created.
            component.children?.forEach { child ->
                pagingListener?.let { binding.rv.removeOnScrollListener(it) }
                // Example: currentPage 2 of totalPages 3 passes true, allowing paging; page 3 of 3
                // passes false.
                pagingListener = PagingListener(
                    binding.rv.layoutManager,
                    { loadNextPage(component) },
                    pageIndex < component.totalPages
                )
                binding.rv.addOnScrollListener(pagingListener!!)
                renderComponents(child)
            }
        }
    }

    private fun loadNextPage(component: Component) {
        // Once the last page is loaded, scroll calls do nothing.
        if (pageIndex < component.totalPages) {
            serviceName =
                if (isHoeInstitution) "GetRefund4HoeHotComponents" else "GetRefundComponents"
            // Raised before the body is built, so after page 1 the request carries "2".
            pageIndex++
            if (filterItems != null && !filterApplied) {
                // Update the page number in the active filter, or append it if missing
                var tempCheck = false
                filterItems?.let {
                    for (item in it) {
                        if (item.key == "StatementList") {
                            tempCheck = true
                            item.value = pageIndex.toString()
                            // Every StatementList entry in the filter list gets the new page
                            // number.
                            requestBody = mapOf(
                                "KeyValue" to filterItems
                            ) as Serializable
                        }
                    }
                }
                if (!tempCheck) {
                    // Adding to filterItems itself means later pages find the key and update it in
                    // place.
                    filterItems!!.add(PHItem("StatementList", pageIndex.toString()))
                    requestBody = mapOf(
                        "KeyValue" to filterItems
                    ) as Serializable
                }
            } else {
                // Without an active filter, the page number is sent next to the caller's original
                // request object.
                requestBody = mapOf(
                    "KeyValue" to listOf(
                        requestObj, PHItem(
                            "StatementList", pageIndex.toString()
                        )
                    )
                ) as Serializable
            }
            loadComponents()
        }
    }

    fun setupAdapter(component: Component) {
        // One adapter for the screen: each page's rows are added below the earlier pages' rows.
        groupAdapter = groupAdapter ?: PHGroupLabelAdapter(object : RowClickListener<Any> {
            override fun onRowClick(model: Any, position: Int, view: View?) {
                val rowComponent = model as Component
                startActivityForResult(
                    PHTaxReturnSummaryActivity.createIntent(
                        selfActivity,
                        PHItem(
                            selectedComponent?.code,
                            rowComponent.code
                        ), header, headerTitle, true
                    ),
                    requestCodeSecond
                )
            }
        })
        // The identity check keeps the same adapter attached when more pages arrive, rather than
        // setting it again.
        if (binding.rv.adapter !== groupAdapter) binding.rv.adapter = groupAdapter
        groupAdapter?.setItems(
            component.children!!,
            selectedComponent?.code,
            header,
            true,
            headerTitle
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            resultCode == RESULT_OK && requestCode == filterRequestCode -> {
                // The filter screen must return a list under ext1Key. A null extra makes
                // this cast throw.
                filterItems = data?.getSerializableExtra(ext1Key) as ArrayList<PHItem>
                // A new filter starts from a fresh first page, so old rows are removed before
                // loading.
                groupAdapter?.clearItems()
                serviceName =
                    if (isHoeInstitution) "GetRefund4HoeHotComponents" else "GetRefundComponents"
                requestBody = mapOf(
                    "KeyValue" to filterItems
                ) as Serializable
                // The button is relabelled to remove the filter and swapped in for the filter
                // entry.
                binding.btn.text = resources.getString(R.string.removeFilter)
                llFilter?.hideView()

                binding.btn.showView()

                // With filterApplied false, loadNextPage sends filterItems, and responses no
                // longer restore the filter entry.
                filterApplied = false
                loadComponents()
            }
            // Result code 123 from the summary screen is passed on to this screen's caller, and
            // this screen closes.
            requestCode == requestCodeSecond && resultCode == 123 -> {
                setResult(123)
                finish()
            }
        }
    }

    companion object {
        fun createIntent(
            context: Context,
            reqObj: Serializable,
            returnType: String,
            header: String
        ): Intent {
            // These extra keys must match the ones readIntentExtras reads; RETURN_TYPE must be an
            // integer string for initialize.
            return Intent(context, PHCardPaymentRefundActivity::class.java)
                .putExtra("REQUEST_OBJECT", reqObj)
                .putExtra("RETURN_TYPE", returnType)
                .putExtra("HEADER", header)
        }
    }
}
