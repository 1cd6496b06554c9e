/*
 * Opening screen of a step flow: it sets a localized header title, and its next button opens
 * FHVodafoneStep2Activity while cancel closes this screen.
 */
package com.mirabex.hub.ui.pays.faturasizHatlara.vodafone

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.databinding.ActivityFHVodafoneStep1Binding
import com.mirabex.hub.ui.PHBaseActivity
import com.mirabex.hub.util.getLocalizedString
import com.mirabex.hub.util.extensions.activityBinding

class FHVodafoneStep1Activity : PHBaseActivity() {
    companion object {
        /**
         * The intent carries no extras, so this screen needs nothing from its caller.
         */
        fun createIntent(context: Context) = Intent(context, FHVodafoneStep1Activity::class.java)

    }

    val binding: ActivityFHVodafoneStep1Binding by activityBinding(R.layout.activity_f_h_vodafone_step1)

    private fun listener() {
        binding.nextButton.setOnClickListener { view ->
            startActivity(FHVodafoneStep2Activity.createIntent(this@FHVodafoneStep1Activity))
        }
        binding.cancelButton.setOnClickListener { view -> finish() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_f_h_vodafone_step1)

        binding.header.titleText.text = getLocalizedString(R.string.pay_hat_vodafone)

        listener()
    }
}
