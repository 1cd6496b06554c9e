/*
 * Shows the BKM QR entry screen, where the user can start a QR scan or go back. `initViews` styles
 * the toolbar and header in one of two looks, chosen by `PaymentHubInit.isNewUI`. `listeners`
 * wires the scan button through `requirePermissionThen` so the scanner opens only from that
 * callback. The back arrow is wired to `onBackPressed()`. The empty `restoreState` and
 * `initObservers` overrides mean this screen reads no extras and observes nothing.
 */
package com.mirabex.hub.ui.pays.bkmqr.home

import android.os.Bundle
import android.view.View
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.databinding.ActivityBkmQrSelectOptBinding
import com.mirabex.hub.network.PaymentHubInit
import com.mirabex.hub.ui.pays.bkmqr.PHBKMBaseActivity
import com.mirabex.hub.ui.pays.bkmqr.ScanQRCodeActivity
import com.mirabex.hub.util.getCompatColor

class BKMQRSelectOptionActivity : PHBKMBaseActivity<ActivityBkmQrSelectOptBinding>() {

    companion object {}

    override fun getLayoutId() = R.layout.activity_bkm_qr_select_opt

    override fun restoreState(bundle: Bundle?) {

    }

    override fun initViews() {
        // Both branches set the visibility of `tvCreditInfo` explicitly, so the result does not
        // depend on how the layout first declares that view.
        if (PaymentHubInit.isNewUI)
        {
            binding.cToolbar.tvCreditInfo.visibility = View.GONE
            binding.cToolbar.tvTitle.text = getString(R.string.text_qr_title)
            binding.ivHeader.setBackgroundResource(R.drawable.ic_qr)
            binding.cToolbar.ivBack.setImageResource(R.drawable.icon_background_arrow_back_android_white)
            binding.cToolbar.llToolbar.setBackgroundColor(getCompatColor(R.color.white))
            binding.cToolbar.tvTitle.setTextColor(getCompatColor(R.color.ccBlack))
        }
        else
        {
            // Only the older look shows the credit info line. Its text is set to white to match
            // the white title on the `toolbarColor` background.
            binding.cToolbar.tvCreditInfo.visibility = View.VISIBLE
            binding.cToolbar.tvCreditInfo.text = getString(R.string.isyerimTitle)
            binding.cToolbar.tvTitle.text = getString(R.string.text_qr_title_mi)
            binding.ivHeader.setBackgroundResource(R.drawable.ic_qr_mi)
            binding.cToolbar.ivBack.setImageResource(R.drawable.ic_header_back_button)
            binding.cToolbar.llToolbar.setBackgroundColor(getCompatColor(R.color.toolbarColor))
            binding.cToolbar.tvCreditInfo.setTextColor(getCompatColor(R.color.white))
            binding.cToolbar.tvTitle.setTextColor(getCompatColor(R.color.white))
        }
    }

    override fun initObservers() {
    }

    override fun listeners() {
        binding.btnScanQr.setOnClickListener {
            // Opens the QR code scanner once the permission is granted
            requirePermissionThen { startActivity(ScanQRCodeActivity.newIntent(this)) }
        }
        // The back arrow uses the activity's normal back handling rather than its own navigation.
        binding.cToolbar.ivBack.setOnClickListener { onBackPressed() }
    }
}
