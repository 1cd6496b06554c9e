/*
 * A plain AppCompatActivity rather than a PHMoiBaseActivity, so it sets its layout itself. In
 * onCreate it takes the step-two result from CardReaderActivity's static field and the
 * VideoInfoResponse from its intent, then runs initData and setupViews.
 */
package com.mirabex.hub.ui.moi.dialog

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.ui.moi.ihs.nfc.CardReaderActivity
import com.mirabex.hub.ui.moi.models.MoiStep2Response
import com.mirabex.hub.ui.moi.models.VideoInfoResponse

class MoiDialogSDKActivity : AppCompatActivity() {

    lateinit var step2Response: MoiStep2Response
    lateinit var videoInfo: VideoInfoResponse

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dialog_sdk_activity)
        step2Response = CardReaderActivity.step2Res
        // This uses the literal key "EXT1"; a missing or differently typed extra makes the cast
        // throw.
        videoInfo = intent.getSerializableExtra("EXT1") as VideoInfoResponse
        initData()
        setupViews()
    }

    private fun initData() {
    }

    private fun setupViews() {
    }

    companion object {

    }
}
