/*
 * Screen with Share and Complete buttons. Share reads three share-related strings from resources.
 * Complete passes this activity and result code 3 to PaymentHubInit.moiResultCallback, so what
 * follows depends on the host's callback.
 */
package com.mirabex.hub.ui.moi.dialog

import android.os.Bundle
import android.view.View

import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.databinding.ActivityMoiNfcSuccessBinding
import com.mirabex.hub.network.PaymentHubInit
import com.mirabex.hub.ui.moi.PHMoiBaseActivity

class MoiNFCSuccesActivity : PHMoiBaseActivity<ActivityMoiNfcSuccessBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_moi_nfc_success

    override fun initData(bundle: Bundle?) {

    }

    override fun setupViews() {

    }

    override fun listeners() = with(binding) {
        btnShare.setOnClickListener {
            onShareClick(it)
        }
        btnComplete.setOnClickListener {
            onCompleteClick(it)
        }
    }

    private fun onShareClick(view: View) {
        loadShareStrings()
    }

    private fun loadShareStrings() {
        val shareMenu = getString(R.string.moi_shareMenu)
        val shareTitle = getString(R.string.moi_shareTitle)
        val shareMessage = getString(R.string.moi_shareMessage)
    }

    private fun onCompleteClick(view: View) {
        // The ?. call skips the invocation when no callback is registered. The activity never
        // finishes itself here, so it stays open unless the callback closes it.
        PaymentHubInit.moiResultCallback?.invoke(this@MoiNFCSuccesActivity, 3)
    }

    companion object {

    }
}
