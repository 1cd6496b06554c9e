/*
 * Runs the fourth of six steps. On creation it sets up the toolbar and the continue button, then
 * asks its view model for the terms of use. handleState turns the resulting state into one
 * inflated title/text row per item inside layoutText. Continue opens step 5 for a result, and an
 * OK result from step 5 is passed back by finishing this screen with OK too.
 */
package com.mirabex.hub.anadolusigorta.ui.ucusumGuvende.step4

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.base.BaseActivity
import com.mirabex.hub.anadolusigorta.base.VMState
import com.mirabex.hub.anadolusigorta.databinding.ActivityUcusumGuvendeStep4Binding
import com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView
import com.mirabex.hub.anadolusigorta.ui.ucusumGuvende.UcusumGuvendeSingletons
import com.mirabex.hub.anadolusigorta.ui.ucusumGuvende.model.TermsOfUseListModel
import com.mirabex.hub.anadolusigorta.ui.ucusumGuvende.step5.UcusumGuvendeStep5Activity
import com.mirabex.hub.anadolusigorta.utils.ForResultCodes

class UcusumGuvendeStep4Activity :
    BaseActivity<UcusumGuvendeStep4ViewModel, ActivityUcusumGuvendeStep4Binding>() {

    companion object {
        fun createIntent(context: Context) = Intent(context, UcusumGuvendeStep4Activity()::class.java)
    }

    private fun init() {

        with(binding!!) {
            viewToolbar.tvScreenTitle.text = getString(R.string.ucusumguvende_toolbar)
            // The counter text is the localized prefix plus a fixed " 4/6".
            viewToolbar.tvSubScreenTitle.text = getString(R.string.toolbar_steps) + " 4/6"
            viewToolbar.ivStepsToolbar.setImageResource(R.drawable.icon_background_arrow_back_android_white)

            listenerForToolbar(viewToolbar.ivStepsToolbar)
        }
    }

    private fun listener() {
        with(binding!!) {
            btnContinue.setOnClickListener {
                openStep5()
            }
        }
    }

    private fun openStep5() {
        startActivityForResult(
            UcusumGuvendeStep5Activity.createIntent(this),
            ForResultCodes.resultCode1000
        )
    }

    override fun handleState(state: VMState) {

        state.let { it ->
            when (it) {
                is UcusumGuvendeStep4State.TermsOfUse -> {
                    // Before rendering, one extra row is appended to the received list. It is
                    // built from the singleton's currentStep, which becomes the text "null" if
                    // there is no instance or no value, and a fixed literal. If terms or its
                    // content is null, nothing is added and nothing is rendered.
                    it.terms?.let { model ->
                        model.content?.let { content ->
                            content.add(
                                TermsOfUseListModel(
                                    UcusumGuvendeSingletons.getInstance()?.currentStep.toString(),
                                    "Kişi Sayısı"
                                )
                            )
                        }
                    }
                    addTermsOfUseRows(it.terms?.content)
                }
                is UcusumGuvendeStep4State.NetworkError -> showError(it.message)
                else -> {}
            }
        }
    }

    /**
     * Each model inflates row_title_text with attachToRoot false, so layout params come from
     * layoutText, and the row is then added explicitly. Rows go after any already present, so a
     * second TermsOfUse state adds a second set.
     */
    private fun addTermsOfUseRows(models: ArrayList<TermsOfUseListModel>?) {
        models?.let {
            for (model in it) {
                val listItem =
                    LayoutInflater.from(this).inflate(R.layout.row_title_text, binding!!.layoutText, false)
                val title = listItem.findViewById<MaksimumTextView>(R.id.tvTitleRow)
                val description = listItem.findViewById<MaksimumTextView>(R.id.tvTextRow)
                title.text = model.title
                description.text = model.description
                binding!!.layoutText.addView(listItem)
            }
        }
    }

    override fun createViewModel() = UcusumGuvendeStep4ViewModel()

    override fun getLayoutId() = R.layout.activity_ucusum_guvende_step4

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Both checks must hold, so only a successful return from the step-5 request unwinds this
        // screen; a cancel leaves the user here.
        if (resultCode == Activity.RESULT_OK && requestCode == ForResultCodes.resultCode1000) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // init and listener dereference binding with !!, so they follow super.onCreate; the fetch
        // is started last, once the view is set up.
        init()
        listener()
        viewModel?.fetchTermsOfUse()
    }
}
