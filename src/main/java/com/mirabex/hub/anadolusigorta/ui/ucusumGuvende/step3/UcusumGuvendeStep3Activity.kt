package com.mirabex.hub.anadolusigorta.ui.ucusumGuvende.step3

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.base.BaseActivity
import com.mirabex.hub.anadolusigorta.base.BaseViewModel
import com.mirabex.hub.anadolusigorta.databinding.ActivityUcusumGuvendeStep3Binding
import com.mirabex.hub.anadolusigorta.ui.ucusumGuvende.step3.fragment.RoundTripFragment
import com.mirabex.hub.anadolusigorta.utils.ForResultCodes

/**
 * Step 3 of 6: the flight details. The form is RoundTripFragment (outbound and return leg), which
 * stores the flights in UcusumGuvendeSingletons and starts step 4 from this screen.
 */
class UcusumGuvendeStep3Activity : BaseActivity<BaseViewModel, ActivityUcusumGuvendeStep3Binding>() {

    companion object {
        fun createIntent(context: Context) = Intent(context, UcusumGuvendeStep3Activity::class.java)
    }

    override fun getLayoutId() = R.layout.activity_ucusum_guvende_step3

    override fun createViewModel() = BaseViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(binding!!) {
            stepsToolbar.tvStepsToolbarTitle.text = getString(R.string.ucusumguvende_toolbar)
            stepsToolbar.tvStepsToolbarStep.text = getString(R.string.toolbar_steps) + " 3/6"
            listenerForToolbar(stepsToolbar.ivStepsToolbar)
        }
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragmentContainer, RoundTripFragment())
                .commit()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A flow finished further along closes this step too and is passed back to step 2.
        if (resultCode == Activity.RESULT_OK && requestCode == ForResultCodes.resultCode1000) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
}
