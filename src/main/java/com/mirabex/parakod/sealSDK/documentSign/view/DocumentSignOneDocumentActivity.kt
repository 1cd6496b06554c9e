/*
 * Hosts DocumentSignFragment under a toolbar with a sign button. The sign button calls
 * DocumentSign.signDocument. The close button and back press both discard the signature and
 * finish. The activity watches the shared authorization result. When it turns true, the activity
 * resets it to false and finishes with RESULT_OK, so a caller started through createIntent learns
 * that signing succeeded.
 */
package com.mirabex.parakod.sealSDK.documentSign.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.mirabex.hub.util.extensions.activityBinding
import com.mirabex.parakod.R
import com.mirabex.parakod.databinding.ActivityDocumentSignBinding
import com.mirabex.parakod.enums.LoginStatusEnum
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity
import com.mirabex.parakod.sealSDK.documentSign.DocumentSign
import com.mirabex.parakod.sealSDK.documentSign.SealDocumentSignProtocol

class DocumentSignOneDocumentActivity : BaseWalletActivity() {

    private val binding by activityBinding<ActivityDocumentSignBinding>(R.layout.activity_document_sign)
    /**
     * Defaults to 0 when the extra is missing, and it is always passed to the fragment through
     * newInstance.
     */
    private val documentId by lazy { intent.getIntExtra("documentId", 0) }
    /**
     * Null if the intent lacks the extra; used as the toolbar title.
     */
    private val headerName by lazy { intent.getStringExtra("headerName") }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        bindListeners()
        // The fragment is added only on first creation; on recreation the system restores it.
        if (savedInstanceState == null) {
            showFragment()
        }
        observeResult()
    }

    private fun observeResult() {
        // The shared value is reset before finishing, because LiveData replays its last value and
        // a later instance would otherwise finish at once.
        SealDocumentSignProtocol.authorizationLiveData.observe(this) { result ->
            if (result == true) {
                SealDocumentSignProtocol.postAuthorizationResult(success = false)
                // The empty Intent carries no data; the caller gets only the result code.
                setResult(Activity.RESULT_OK, Intent())
                finish()
            }
        }
    }

    private fun initView() {
        setSupportActionBar(binding.toolbarLayout.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        setToolBar(
            LoginStatusEnum.SearchTransaction,
            headerName,
            "",
            binding.toolbarLayout.toolbar
        )
    }

    private fun showFragment() {
        supportFragmentManager.beginTransaction().apply {
            setReorderingAllowed(true)
            add(
                R.id.documentFragmentContainerView,
                DocumentSignFragment.newInstance(documentId = documentId)
            )
            commit()
        }
    }

    private fun bindListeners() {
        binding.signButton.setOnClickListener {
            DocumentSign.signDocument()
        }

        binding.toolbarLayout.closeButton.setOnClickListener {
            DocumentSign.discardSignature()
            finish()
        }
    }

    /**
     * Does not call super; finishes with no result set, so the caller sees the activity's default
     * canceled result.
     */
    override fun onBackPressed() {
        DocumentSign.discardSignature()
        finish()
    }

    companion object {
        fun createIntent(context: Context, documentId: Int, headerName: String): Intent {
            return Intent(context, DocumentSignOneDocumentActivity::class.java)
                .putExtra("documentId", documentId)
                .putExtra("headerName", headerName)
        }
    }
}
