/*
 * Shows a waiting screen before a video call. It takes the step-two result from a static field on
 * CardReaderActivity, and a VideoInfoResponse and a checked flag from its launch intent. It writes
 * the expected wait time into tvWaitTime and finishes when the close button is tapped. Callers
 * should build the intent with createIntent so that both extras sit under the keys initData reads.
 */
package com.mirabex.hub.ui.moi.dialog

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.databinding.ActivityMoiDialogCenterCallBinding
import com.mirabex.hub.ui.PHBaseActivity
import com.mirabex.hub.ui.moi.PHMoiBaseActivity
import com.mirabex.hub.ui.moi.ihs.nfc.CardReaderActivity
import com.mirabex.hub.ui.moi.models.MoiStep2Response
import com.mirabex.hub.ui.moi.models.VideoInfoResponse

class MoiCallDialogCenterActivity : PHMoiBaseActivity<ActivityMoiDialogCenterCallBinding>() {

    lateinit var videoInfo: VideoInfoResponse
    lateinit var step2Response: MoiStep2Response
    private var checked: Boolean = false

    override fun getLayoutId(): Int = R.layout.activity_moi_dialog_center_call

    override fun initData(bundle: Bundle?) {
        // This is read from a static field rather than the intent, so it holds whatever
        // CardReaderActivity last stored there.
        step2Response = CardReaderActivity.step2Res
        // The non-null cast throws if the extra is missing or of another type, so this activity
        // must be launched with an intent built like createIntent's.
        videoInfo = intent.getSerializableExtra(PHBaseActivity.ext1Key) as VideoInfoResponse
        checked = intent.getBooleanExtra(PHBaseActivity.ext2Key, false)
        binding.tvWaitTime.text = "Tahmini bekleme süresi: ${videoInfo.exceptedWaitTime} dakikadan az"
        setupTimer()
        initViews()
    }

    override fun setupViews() {
    }

    override fun listeners() = with(binding) {
        btnClose.setOnClickListener {
            onCloseClick(it)
        }
    }

    private fun initViews() {

    }

    private fun setupTimer() {

    }

    private fun onCloseClick(view: View) {
        finish()
    }

    companion object {
        fun createIntent(context: Context, videoInfo: VideoInfoResponse, checked: Boolean): Intent {
            MoiCallDialogCenterActivity()
            return Intent(context, MoiCallDialogCenterActivity::class.java)
                .putExtra(PHBaseActivity.ext1Key, videoInfo)
                .putExtra(PHBaseActivity.ext2Key, checked)
        }
    }
}
