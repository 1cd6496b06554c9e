/*
 * Lets the user pick one document number from the "data" extra, an ArrayList of strings, and
 * returns it. onCreate reads the extra, wraps each string in an unselected
 * PaymentPlanDocumentNumber, gives the wrapped items to the adapter and attaches the adapter. The
 * adapter callback stores the chosen number and enables the select button. The select button then
 * finishes with RESULT_OK and the number under "selectedDocumentNumber". The back button finishes
 * with RESULT_CANCELED.
 */
package com.mirabex.parakod.mtvandtaxpayment.home.views

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.mirabex.hub.util.extensions.contentBinding
import com.mirabex.parakod.R
import com.mirabex.parakod.databinding.ActivityMtvdocumentListBinding
import com.mirabex.parakod.enums.LoginStatusEnum
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity
import com.mirabex.parakod.mtvandtaxpayment.home.adapter.MTVDocumentListAdapter
import com.mirabex.parakod.mtvandtaxpayment.home.data.PaymentPlanDocumentNumber

class MTVDocumentListActivity : BaseWalletActivity() {
    lateinit var documentListAdapter: MTVDocumentListAdapter

    /**
     * This stays null until a row is tapped, and select-button clicks are ignored while it is
     * null.
     */
    private var selectedDocumentNumber: String? = null

    private var documentNumbers: ArrayList<String>? = null

    /**
     * The adapter keeps this same list and changes its isSelected flags in place.
     */
    private val displayItems = ArrayList<PaymentPlanDocumentNumber>()

    private val binding: ActivityMtvdocumentListBinding by contentBinding(R.layout.activity_mtvdocument_list)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mtvdocument_list)

        // readIntentData must run before init, because loadDocumentList inside init reads
        // documentNumbers.
        readIntentData()
        init()
        listener()
    }

    private fun init() {
        setSupportActionBar(binding.toolbarLayout.toolbar)

        setToolBar(LoginStatusEnum.NonLogin, resources.getString(R.string.mtv_title), "", binding.toolbarLayout.toolbar)

        // The button starts disabled so nothing can be returned before a choice is made.
        binding.selectButton.setEnabledCustom(false)
        documentListAdapter = MTVDocumentListAdapter()

        loadDocumentList()

        bindAdapter()
        setupAdapterCallbacks()
    }

    private fun listener() {
        binding.toolbarLayout.backButton.setOnClickListener {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }

        binding.selectButton.setOnClickListener {
            selectedDocumentNumber?.let {
                val intent = Intent()
                intent.putExtra("selectedDocumentNumber", it)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }

    private fun setupAdapterCallbacks() {
        documentListAdapter.setOnItemSelected { selectedDoc ->
            selectedDocumentNumber = selectedDoc
            binding.selectButton.setEnabledCustom(true)
        }
    }

    private fun loadDocumentList() {
        documentNumbers?.let {
            // The list is cleared first so that a repeated load does not add duplicate rows.
            displayItems.clear()
            it.forEach { docNumber ->
                displayItems.add(PaymentPlanDocumentNumber(docNumber, false))
            }
            documentListAdapter.setDocuments(displayItems)
        }
    }

    private fun readIntentData() {
        @Suppress("UNCHECKED_CAST")
        documentNumbers = intent.getSerializableExtra("data") as ArrayList<String>
    }

    private fun bindAdapter() {
        binding.documentRecyclerView.apply {
            adapter = documentListAdapter
        }
    }
}
