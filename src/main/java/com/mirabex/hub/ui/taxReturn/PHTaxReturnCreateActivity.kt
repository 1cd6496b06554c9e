/*
 * Shows a paged list of paid-debt components fetched from the payment hub, with optional
 * filtering. onCreate reads the intent extras, styles the toolbar, builds the first request from
 * the REQUEST_OBJECT extra and fetches it. Each response feeds TABLE components into the adapter
 * and attaches a scroll listener that requests the next page. The filter screen returns PHItems
 * that replace the request, and the button drops the filter back to an InstitutionType request;
 * requestParams, serviceMethod, pageNumber and filterRemoved are shared state that these paths set
 * before each fetchComponents call.
 */
package com.mirabex.hub.ui.taxReturn

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.databinding.TaxReturnCreateActivityBinding
import com.mirabex.hub.anadolusigorta.listeners.PagingListener
import com.mirabex.hub.enums.ComponentType
import com.mirabex.hub.model.Component
import com.mirabex.hub.model.GetComponentsRes
import com.mirabex.hub.model.PHItem
import com.mirabex.hub.network.PaymentHubInit
import com.mirabex.hub.network.PaymentHubResponseHandler
import com.mirabex.hub.network.PaymentHubService
import com.mirabex.hub.ui.PHBaseActivity
import com.mirabex.hub.ui.list.PHGroupLabelAdapter
import com.mirabex.hub.util.PaymentHubLogger
import com.mirabex.hub.util.getColorRes
import com.mirabex.hub.util.hide
import com.mirabex.hub.util.show
import com.mirabex.hub.util.styleButton
import com.mirabex.hub.util.extensions.inflateBinding
import java.io.Serializable

class PHTaxReturnCreateActivity : PHBaseActivity() {

    /**
     * Sent as the only KeyValue entry at first, and as the first entry of unfiltered page
     * requests.
     */
    private var requestObject: Serializable? = null
    /**
     * List returned by the filter screen; paging writes the page number into it in place.
     */
    private var filterItems: ArrayList<PHItem>? = null
    /**
     * Request body for fetchComponents; every assignment here wraps a list under the single key
     * KeyValue, and nothing is sent while it is null.
     */
    private var requestParams: Serializable? = null
    private var selectedComponent: Component? = null
    /**
     * Set by the remove-filter button and cleared when a new filter arrives; decides whether
     * responses restore the filter entry and whether paging uses filterItems.
     */
    private var filterRemoved = false
    /**
     * Last requested page; the button resets it to 0.
     */
    private var pageNumber = 0
    private var pagingListener: PagingListener? = null
    private val binding: TaxReturnCreateActivityBinding by inflateBinding(this, R.layout.tax_return_create_activity)
    /**
     * Matched in onActivityResult to recognise results from the filter screen.
     */
    val filterRequestCode = 201
    private var returnType: String = ""
    private var header: String = ""
    /**
     * Last path segment of the endpoint; a response's nextService replaces it, and paging and
     * filtering set GetPaidDebts again.
     */
    private var serviceMethod = "GetPaidDebts"
    private val adapter = PHGroupLabelAdapter(null)

    /**
     * These lookups run on first access, which happens only after setupToolbar has added the
     * toolbar views.
     */
    private val headerText by lazy { findViewById<TextView>(R.id.tvHeader) }
    private val backButton by lazy { findViewById<ImageView>(R.id.ivBack) }
    private val toolbar by lazy { findViewById<Toolbar>(R.id.toolbarBackground) }
    private val subHeaderText by lazy { findViewById<TextView>(R.id.tvSubHeader) }
    private val backLayout by lazy { findViewById<LinearLayout>(R.id.llOnBack) }
    private val filterLayout by lazy { findViewById<LinearLayout>(R.id.llFilter) }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.tax_return_create_activity)

        setupToolbar(R.layout.toolbar_ph_tax)
        binding.recyclerView.adapter = adapter
        // Extras must be read before the header is applied below and before init builds
        // requestParams from requestObject.
        readIntentExtras()

        // The Maximum variant puts the header in the main title and hides the subheader; the other
        // variant shows it in the subheader.
        if (PaymentHubInit.isMaximum) {
            toolbar.setBackgroundColor(getColorRes(R.color.balance_color))
            backButton.setImageResource(R.drawable.ic_header_back_button_mm)
            headerText.text = header
            subHeaderText.hide()
        } else {
            toolbar.setBackgroundColor(getColorRes(R.color.toolbarColor))
            backButton.setImageResource(R.drawable.ic_header_back_button)
            subHeaderText.text = header
        }
        binding.btn.styleButton(
            this, true,
            R.drawable.rounded_pink_background, R.drawable.rounded_blue_background,
            R.color.white, R.color.white
        )
        supportActionBar?.show()

        init()
        listeners()

        fetchComponents()
    }


    private fun init() {
        // With a REQUEST_OBJECT extra r, this gives {KeyValue=[r]}; without one, the list holds a
        // single null.
        requestParams = mapOf(Pair("KeyValue", listOf(requestObject))) as Serializable
        // serviceMethod still holds its initial GetPaidDebts here, so the filter entry is shown
        // and the button stays hidden.
        if (serviceMethod == "GetPaidDebts" && filterLayout != null) {
            filterLayout.show()
            binding.btn.hide()
        }
    }

    private fun listeners() {
        // The chosen filter comes back through onActivityResult.
        filterLayout.setOnClickListener {
            startActivityForResult(
                PHTaxFilterActivity.createIntent(this@PHTaxReturnCreateActivity, returnType, header),
                filterRequestCode
            )
        }
        backLayout?.setOnClickListener { onBackPressed() }
        // Restarts from page 0 with only InstitutionType set to returnType, dropping both
        // requestObject and filterItems.
        binding.btn.setOnClickListener {
            filterRemoved = true
            pageNumber = 0
            requestParams = mapOf(
                Pair(
                    "KeyValue",
                    listOf(PHItem("InstitutionType", returnType))
                )
            ) as Serializable

            serviceMethod = "GetPaidDebts"
            // Cleared first so the unfiltered results do not mix with the filtered ones.
            adapter.clearItems()
            fetchComponents()
        }
        backButton.setOnClickListener { finish() }
    }

    private fun fetchComponents() {
        // Loading stays visible and the root hidden until onResponse runs.
        showLoading()
        hideRoot()

        requestParams?.let {
            PaymentHubService.postComponents(
                it,
                if (PaymentHubInit.isMaximum) {
                    "/Maximum/Hub/Service.svc/$serviceMethod"
                } else {
                    "hub/$serviceMethod"
                },
                object : PaymentHubResponseHandler<GetComponentsRes> {
                    override fun onResponse(e: Throwable?, res: GetComponentsRes?) {
                        dismissLoading()
                        showRoot()
                        // After the filter is removed, the response brings back the filter entry
                        // and hides the button.
                        if (filterRemoved) {
                            filterLayout.show()
                            binding.btn.hide()
                        }

                        if (e == null) {
                            res?.components?.forEach { component ->
                                PagingListener.isEnabled = true

                                // The button is visible only while a filter is active, so only
                                // filtered results take the page number reported by the server.
                                if (binding.btn.isShown) {
                                    pageNumber = component.currentPage
                                }
                                showComponent(component)
                            }
                            // The next call uses the service the response names.
                            res?.nextService?.let { serviceMethod = it }
                        } else {
                            // While a filter is active, closing the error dialog reopens the
                            // filter screen.
                            showError(e.message) {
                                PaymentHubLogger.debug("dialog close")
                                if (binding.btn.isShown)
                                    startActivityForResult(
                                        PHTaxFilterActivity.createIntent(
                                            this@PHTaxReturnCreateActivity,
                                            returnType,
                                            header
                                        ),
                                        filterRequestCode)
                            }
                        }
                    }
                })
        }
    }

    private fun readIntentExtras() {
        intent.getSerializableExtra("REQUEST_OBJECT")?.let { requestObject = it }
        intent.getStringExtra("RETURN_TYPE")?.let { returnType = it }
        intent.getStringExtra("HEADER")?.let { header = it }
    }

    /**
     * TABLE components replace the adapter items with their children and recurse into each child;
     * other types are ignored, and a TABLE must have non-null children.
     */
    fun showComponent(component: Component) {
        when (component.type) {
            ComponentType.TABLE -> {
                selectedComponent = component
                adapter.setItems(component.children!!, selectedComponent?.value, header, false, "")

                // The previous listener is removed before each new one, so only one stays
                // attached; the flag tells whether more pages exist, e.g. page 2 of 3 gives true.
                component.children?.forEach { item ->
                    pagingListener?.let { binding.recyclerView.removeOnScrollListener(it) }
                    pagingListener = PagingListener(
                        binding.recyclerView.layoutManager,
                        { loadNextPage(component) },
                        pageNumber < component.totalPages
                    )
                    binding.recyclerView.addOnScrollListener(pagingListener!!)
                    // A nested TABLE child replaces the adapter items again.
                    showComponent(item)
                }
            }
            else -> run { }
        }
    }

    /**
     * From page 1 of 3 this requests page 2; once pageNumber reaches totalPages nothing is sent.
     */
    private fun loadNextPage(component: Component) {
        if (pageNumber < component.totalPages) {
            serviceMethod = "GetPaidDebts"
            pageNumber++

            if (filterItems != null && !filterRemoved) {
                // Update the page number inside the active filter, or append it
                var found = false

                // The page number is written into the shared filterItems, so later requests keep
                // it.
                filterItems?.forEach {
                    if (it.key == "DebtList_PageNumber") {
                        it.value = pageNumber.toString()
                        requestParams = mapOf(Pair("KeyValue", filterItems)) as Serializable
                        found = true
                    }
                }

                // The first page turn after a filter appends the item, e.g. DebtList_PageNumber=2.
                if (!found) {
                    filterItems!!.add(PHItem("DebtList_PageNumber", pageNumber.toString()))
                    requestParams = mapOf(Pair("KeyValue", filterItems)) as Serializable
                }
            } else {
                // Unfiltered paging sends requestObject plus the page, e.g. [r,
                // DebtList_PageNumber=2].
                requestParams = mapOf(
                    Pair(
                        "KeyValue",
                        listOf(requestObject, PHItem("DebtList_PageNumber", pageNumber.toString()))
                    )
                ) as Serializable
            }
            fetchComponents()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only successful results from the filter screen are handled.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == filterRequestCode) {
                filterItems = data?.getSerializableExtra(PHBaseActivity.ext1Key) as ArrayList<PHItem>
                adapter.clearItems()

                serviceMethod = "GetPaidDebts"
                // The filter list replaces the whole request, so requestObject is not sent while
                // filtering.
                requestParams = mapOf(Pair("KeyValue", filterItems)) as Serializable

                // The button becomes the remove-filter action while the filter entry is hidden.
                binding.btn.text = resources.getString(R.string.removeFilter)
                filterLayout.hide()
                binding.btn.show()

                // Cleared so that paging builds on filterItems.
                filterRemoved = false
                fetchComponents()
            }
        }
    }

    companion object {
        /**
         * The extra keys match those read in readIntentExtras.
         */
        fun createIntent(context: Context,
                         reqObj: Serializable,
                         returnType: String,
                         header: String): Intent {

            return Intent(context, PHTaxReturnCreateActivity::class.java)
                .putExtra("REQUEST_OBJECT", reqObj)
                .putExtra("RETURN_TYPE", returnType)
                .putExtra("HEADER", header)
        }
    }
}
