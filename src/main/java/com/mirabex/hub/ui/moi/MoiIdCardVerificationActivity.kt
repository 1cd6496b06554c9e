/*
 * Shows the ID card verification layout only. The initData, setupViews and listeners hooks that
 * the base onCreate calls are all empty, so nothing is read, bound or handled.
 */
package com.mirabex.hub.ui.moi

import android.os.Bundle
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.databinding.ActivityMoiIdCardVerificationBinding

class MoiIdCardVerificationActivity : PHMoiBaseActivity<ActivityMoiIdCardVerificationBinding>(){
    override fun getLayoutId(): Int = R.layout.activity_moi_id_card_verification


    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun setupViews() {

    }

    override fun listeners() {

    }

    companion object
}
