/*
 * Inflates the ID verification layout and nothing more. All three hooks run by the base onCreate
 * are empty, so there is no intent data, view setup or listener.
 */
package com.mirabex.hub.ui.moi

import android.os.Bundle
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.databinding.ActivityMoiIdVerificationBinding

class MoiIdVerificationActivity : PHMoiBaseActivity<ActivityMoiIdVerificationBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_moi_id_verification


    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun setupViews() {
    }

    override fun listeners() {
    }

    companion object
}
