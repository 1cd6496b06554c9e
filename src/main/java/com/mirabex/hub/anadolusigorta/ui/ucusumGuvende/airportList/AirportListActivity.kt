/*
 * Lets the user pick an airport from a searchable list and hands it back to the caller. On
 * creation it shows the airport list cached in UcusumGuvendeSingletons when that list is
 * non-empty; otherwise it asks AirportListViewModel to load it. A loaded result is cached before
 * display, so later openings skip the request. Typing in the search box runs the adapter's filter.
 * A row tap sets RESULT_OK with the model under "selectedAirport" and finishes. Callers start it
 * with createIntent so the toolbar title extra is present.
 */
package com.mirabex.hub.anadolusigorta.ui.ucusumGuvende.airportList

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.annotation.LayoutRes
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.base.BaseActivity
import com.mirabex.hub.anadolusigorta.base.VMState
import com.mirabex.hub.anadolusigorta.databinding.ActivityAirportListBinding
import com.mirabex.hub.anadolusigorta.listeners.RowClickListener
import com.mirabex.hub.anadolusigorta.ui.ucusumGuvende.UcusumGuvendeSingletons
import com.mirabex.hub.anadolusigorta.ui.ucusumGuvende.adapter.AirportListAdapter
import com.mirabex.hub.anadolusigorta.ui.ucusumGuvende.model.AirportListModel
import com.mirabex.hub.anadolusigorta.ui.ucusumGuvende.model.AirportModel

class AirportListActivity : BaseActivity<AirportListViewModel, ActivityAirportListBinding>() {

    private var adapter: AirportListAdapter? = null
    private var airportModel: AirportModel? = null

    @LayoutRes
    override fun getLayoutId(): Int {
        return R.layout.activity_airport_list
    }

    override fun createViewModel(): AirportListViewModel {
        return AirportListViewModel()
    }

    /**
     * airportModel is stored even when null or empty, but a new adapter is built only for a
     * non-empty list; otherwise the RecyclerView keeps whatever adapter it had.
     */
    private fun showAirports(airportModel: AirportModel?) {
        this.airportModel = airportModel
        airportModel?.let {
            it.list.let { list ->
                if (list != null && list.size > 0) {
                    adapter =
                        AirportListAdapter(arrayList = list, object : RowClickListener<AirportListModel> {
                            override fun onRowClick(model: AirportListModel, position: Int, view: View?) {
                                val resultIntent = Intent()
                                // The calling screen reads the chosen airport back from this
                                // extra.
                                resultIntent.putExtra("selectedAirport", model)
                                setResult(
                                    RESULT_OK,
                                    resultIntent
                                )
                                finish()
                            }

                        })
                    binding!!.rvAirports.adapter = adapter
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
        listener()
    }

    private fun init() {
        listenerForToolbar(binding!!.toolbar.ivCloseToolbar)
        val intentTitle = intent.getStringExtra("toolbarTitle")
        binding!!.toolbar.tvToolbarTitle.text = intentTitle
        // The cache is used only when it holds at least one entry; a cached model with an empty
        // list still triggers a fresh request.
        if (UcusumGuvendeSingletons.getInstance()?.airportModel != null && (UcusumGuvendeSingletons.getInstance()?.airportModel?.list?.size ?: 0) > 0) {
            val airportData = UcusumGuvendeSingletons.getInstance()?.airportModel
            showAirports(airportData)
        } else {
            viewModel?.getListOfExternalCodes()
        }
    }

    private fun listener() {
        binding!!.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Before the list has loaded, adapter is null and typing does nothing. Filtering
                // finishes later in publishResults, which redraws again with the new rows.
                adapter?.filter?.filter(s);
                adapter?.notifyDataSetChanged();
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
    }

    override fun handleState(state: VMState?) {
        when (state) {
            is AirportListState.AirportModels -> {
                // Caching the result lets the next opening of this screen skip the network call.
                UcusumGuvendeSingletons.getInstance()?.apply {
                   airportModel = state.airportModel
                }
                showAirports(state.airportModel)
            }

            is AirportListState.NetworkError -> showError(state.message)
        }
    }

    companion object {
        /**
         * The title passed here is read back in init and shown in the toolbar.
         */
        fun createIntent(
            context: Context,
            toolbarTitle: String
        ) =
            Intent(context, AirportListActivity()::class.java)
                .putExtra("toolbarTitle", toolbarTitle)
    }
}
