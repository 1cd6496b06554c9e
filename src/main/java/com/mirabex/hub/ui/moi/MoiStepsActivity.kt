/*
 * Shows a fixed three-step introduction before product selection. A MoiStep2Response arrives under
 * ext1Key and is held unchanged, and Continue passes it on to MoiChooseProductsActivity. The step
 * list itself is static and never uses the response.
 */
package com.mirabex.hub.ui.moi

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.databinding.ActivityMoiStepsBinding
import com.mirabex.hub.ui.PHBaseActivity
import com.mirabex.hub.ui.moi.adapter.MoiStepListAdapter
import com.mirabex.hub.ui.moi.chooseProducts.MoiChooseProductsActivity
import com.mirabex.hub.ui.moi.models.MoiStep2Response

class MoiStepsActivity : PHMoiBaseActivity<ActivityMoiStepsBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_moi_steps

    lateinit var step2Res: MoiStep2Response

    lateinit var adapter: MoiStepListAdapter

    override fun initData(savedInstanceState: Bundle?) {
        // Enabled at once, since reading the steps needs no input.
        binding.btnContinue.setEnabledCustom(true)

        // The caller must supply the response, as createIntent does, or this non-null cast fails.
        step2Res = intent.getSerializableExtra(PHBaseActivity.ext1Key) as MoiStep2Response

        setupSteps()
    }

    override fun setupViews() {
        binding.toolbar.tvTitle.text = getString(R.string.text_moi_title)
        binding.toolbar.tvSubtitle.text = getString(R.string.text_moi_steps_title)
    }

    override fun listeners() {
        binding.btnContinue.setOnClickListener(::onContinueClick)

        binding.toolbar.btnBack.setOnClickListener(::onBackClick)
    }

    private fun onContinueClick(view: View) {
        // This screen is not finished here, so going back from product selection returns to it.
        startActivity(MoiChooseProductsActivity.createIntent(this, step2Res))
    }

    private fun onBackClick(view: View) {
        onBackPressed()
    }

    private fun setupSteps() {
        // The adapter needs only a Context for its text lookups.
        adapter = MoiStepListAdapter(selfActivity)

        binding.rvSteps.setAdapter(adapter)
    }

    companion object {
        fun createIntent(context: Context, res: MoiStep2Response) =
            Intent(context, MoiStepsActivity()::class.java)
                .putExtra(PHBaseActivity.ext1Key, res)
    }
}
