package com.mirabex.hub.anadolusigorta.ui.successPage

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView
import com.mirabex.hub.anadolusigorta.ui.successPage.model.SuccessPageModel
import com.mirabex.hub.ui.PHBaseActivity

/**
 * The end of an insurance purchase: the product, the amount paid, the card, the policy number and
 * the service's message. Its button answers RESULT_OK, which closes the flow's steps in turn.
 */
class SuccessPageActivity : PHBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_success_page)
        val model = intent.getSerializableExtra(EXTRA_MODEL) as SuccessPageModel

        findViewById<MaksimumTextView>(R.id.tvSuccessTitle).text = model.title
        findViewById<MaksimumTextView>(R.id.tvSuccessAmount).text = model.payStr
        findViewById<MaksimumTextView>(R.id.tvSuccessCard).text = model.cardDescriptionNo
        findViewById<MaksimumTextView>(R.id.tvSuccessPolicyNumber).text = model.policyNumber
        findViewById<MaksimumTextView>(R.id.tvSuccessMessage).text = model.message
        findViewById<Button>(R.id.btnSuccessOk).setOnClickListener {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    companion object {
        private const val EXTRA_MODEL = "successPageModel"

        fun createIntent(context: Context, model: SuccessPageModel): Intent =
            Intent(context, SuccessPageActivity::class.java).putExtra(EXTRA_MODEL, model)
    }
}
