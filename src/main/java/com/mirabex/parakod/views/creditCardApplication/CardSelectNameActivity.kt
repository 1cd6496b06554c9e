/*
 * Shows a list of candidate names for a card and returns the one the user picks to the calling
 * activity. The names come from the optionalNames intent extra when it is non-empty. Otherwise the
 * activity observes CardSelectNameViewModel, sends the full name from the intent through
 * GenerateEmbossNameFlow and fills the list from the success response. The adapter reports each
 * selection through a row click listener that stores selectedName. The click handler set in
 * listeners then puts that value in the result intent under the key name.
 */
package com.mirabex.parakod.views.creditCardApplication

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.mirabex.parakod.R
import com.mirabex.parakod.databinding.ActivityLongNameSelectionBinding
import com.mirabex.parakod.enums.LoginStatusEnum
import com.mirabex.parakod.flows.GenerateEmbossNameFlow
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity
import com.mirabex.parakod.network.NetworkResult
import com.mirabex.parakod.utils.RowClickListener
import com.mirabex.parakod.utils.Utility
import kotlin.LazyThreadSafetyMode

class CardSelectNameActivity : BaseWalletActivity() {

    private var binding: ActivityLongNameSelectionBinding? = null
    /**
     * Built on first use through a factory that passes the application and
     * GenerateEmbossNameFlow.instance; NONE skips locking, so it must first be read from a single
     * thread.
     */
    private val viewModel: CardSelectNameViewModel by lazy(LazyThreadSafetyMode.NONE) { createViewModel() }
    private var optionalNames: ArrayList<String>? = null
    private var fullName: String? = null
    private var selectedName: String? = null

    private fun createViewModel(): CardSelectNameViewModel {
        val additional26CharacterViewModelFactory =
            CardSelectNameViewModel.AdditionalCard26CharacterViewModelFactory(
                application,
                GenerateEmbossNameFlow.instance
            )
        val viewModel =
            ViewModelProvider(
                this,
                additional26CharacterViewModelFactory
            ).get(CardSelectNameViewModel::class.java)
        return viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this, R.layout.activity_long_name_selection
        )
        // getIntentExtra has to run before initContent, which decides from optionalNames whether a
        // network request is needed, and the binding is set first because setupRecyclerView reads
        // it.
        getIntentExtra()
        initContent()
        setupToolbar()
        listeners()
    }

    private fun getIntentExtra() {
        // The as? cast yields null when the extra is missing or not an ArrayList, which sends
        // initContent down the server path.
        optionalNames = intent.getSerializableExtra("optionalNames") as? ArrayList<String>
        fullName = intent.getStringExtra("fullName")

    }

    private fun observeViewModel() {
        (viewModel.getResultLiveData() as LiveData<NetworkResult<GenerateEmbossNameFlow.GenerateEmbossNameRes>>).observe(this) { networkResult ->
            handleLoading(networkResult)

            when (networkResult) {
                is NetworkResult.Success -> {
                    // The server list replaces whatever came in the intent and may be null, which
                    // ListAdapter treats as an empty list.
                    optionalNames = networkResult.response?.optionalNames
                    setupRecyclerView()
                }
                is NetworkResult.UnAuthorized -> {
                    Utility.showHeaderError(this, networkResult.unAuthorizedError)
                }
                is NetworkResult.Failure -> {
                    val message = networkResult.error?.rError?.description
                    Utility.showErrorMessage(this, message, null)
                }
                else -> {}
            }
        }
    }

    // Use the names passed in the intent, otherwise ask the server to generate them
    private fun initContent() {
        if (optionalNames != null && optionalNames!!.isNotEmpty()) {
            setupRecyclerView()
        } else {
            observeViewModel()
            requestEmbossName()
        }
    }

    private fun requestEmbossName() {
        val request = GenerateEmbossNameFlow.GenerateEmbossNameReq(
            fullName = fullName
        )
        viewModel.generateEmbossName(request)
    }

    private fun setupRecyclerView() {
        binding?.c?.layoutManager = LinearLayoutManager(this)
        val adapter = CardSelectNameAdapter(rowClickListener = RowClickListener { _, name ->
            selectedName = name
        })
        adapter.submitList(optionalNames)
        binding?.c?.adapter = adapter
    }

    private fun setupToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.headerView)
        setSupportActionBar(toolbar)
        setToolBar(
            LoginStatusEnum.SearchTransaction,
            getString(R.string.name_write_on_card),
            "",
            toolbar
        )
    }

    private fun listeners() {
        binding?.a?.setOnClickListener {
            val intent = Intent()
            // selectedName holds whatever the adapter last reported, including the default row it
            // reports when holders are created, so a result can be returned without any click.
            intent.putExtra("name", selectedName)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    private fun handleLoading(networkResult: NetworkResult<GenerateEmbossNameFlow.GenerateEmbossNameRes>) {
        // Every result other than Loading closes the dialog, including Success and both error
        // cases.
        if (networkResult == NetworkResult.Loading) {
            showMdialog()
        } else {
            dismissMdialog()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the binding turns any later binding?. call into a no-op.
        binding = null
    }
}
