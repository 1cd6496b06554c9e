/*
 * Runs the first screen of a six-step flow, as its toolbar label shows. On create it asks the view
 * model for customer info for this product, and handleState then fills in or unlocks the TCKN
 * field from the reply. A person count kept in personCount changes through the plus and minus
 * buttons and through a text watcher on field l. Each of these changes is written back into l.
 * Continuing parses l, stores the number in the shared singleton and opens step 2 for a result.
 * When step 2 returns OK, this screen also returns OK and closes.
 */
package com.mirabex.hub.anadolusigorta.ui.ucusumGuvende.step1

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.base.BaseActivity
import com.mirabex.hub.anadolusigorta.base.VMState
import com.mirabex.hub.anadolusigorta.databinding.ActivityUcusumGuvendeStep1Binding
import com.mirabex.hub.anadolusigorta.enums.ProductEnum
import com.mirabex.hub.anadolusigorta.ui.model.CustomerInfoRequest
import com.mirabex.hub.anadolusigorta.ui.ucusumGuvende.UcusumGuvendeSingletons
import com.mirabex.hub.anadolusigorta.ui.ucusumGuvende.guarantees.GuaranteesActivity
import com.mirabex.hub.anadolusigorta.ui.ucusumGuvende.step2.UcusumGuvendeStep2Activity
import com.mirabex.hub.anadolusigorta.utils.ForResultCodes
import com.mirabex.hub.anadolusigorta.utils.personCountTextWatcher.PersonCountTextWatcher
import com.mirabex.hub.anadolusigorta.utils.personCountTextWatcher.PersonCountTextWatcherListener
import com.mirabex.hub.network.PaymentHubInit

class UcusumGuvendeStep1Activity : BaseActivity<UcusumGuvendeStep1ViewModel, ActivityUcusumGuvendeStep1Binding>() {

    /**
     * Starts at 1. Each button press and each watcher callback writes the new value back into
     * field l.
     */
    private var personCount = 1

    companion object {
        /**
         * Returns an explicit Intent for this activity. A caller that launches it for a result
         * gets RESULT_OK only after step 2 has finished with OK.
         */
        fun createIntent(context: Context) = UcusumGuvendeStep1Activity().run {
            Intent(context, UcusumGuvendeStep1Activity::class.java)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result from the step 2 launch (request code resultCode1000) is handled. This
        // screen then passes RESULT_OK up to its own caller and finishes. Cancels and other
        // request codes leave it open.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                ForResultCodes.resultCode1000 -> {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
        listener()
    }

    override fun getLayoutId() = R.layout.activity_ucusum_guvende_step1

    override fun createViewModel() = UcusumGuvendeStep1ViewModel()

    override fun handleState(state: VMState) {
        when (state) {
            is UcusumGuvendeStep1State.UserInfo -> {
                val response = state.response
                // A null response is ignored. A non-null one is stored in
                // PaymentHubInit.customerInfo. Then a missing or empty TCKN enables field m for
                // manual entry, while a known TCKN is written into it.
                if (response != null) {
                    PaymentHubInit.customerInfo = response
                    if (response.tckn.isNullOrEmpty()) {
                        binding!!.m.isEnabled = true
                    } else {
                        binding!!.m.setText(response.tckn)
                    }
                }
            }
            is UcusumGuvendeStep1State.NetworkError -> showError(state.errorMessage)
        }
    }

    private fun init() {
        listenerForToolbar(binding!!.b.b)
        binding!!.b.e.text = getString(R.string.ucusumguvende_toolbar)
        binding!!.b.d.text = getString(R.string.toolbar_steps) + " 1/6"
        // The request names only the product type. The reply arrives asynchronously through
        // handleState.
        val request = CustomerInfoRequest(productType = ProductEnum.UCUSUMGUVENDE.value)
        viewModel?.requestUserInfo(request)
    }

    private fun listener() {
        binding!!.b.c.setOnClickListener { openGuarantees(it) }
        binding!!.a.setOnClickListener { openStep2(it) }
        binding!!.d.setOnClickListener { onMinusClicked(it) }
        binding!!.c.setOnClickListener { onPlusClicked(it) }
        binding!!.l.addTextChangedListener(
                PersonCountTextWatcher(binding!!.l, object : PersonCountTextWatcherListener {
                    override fun onCountChanged(count: Int) {
                        // The reported value is added to the count, not assigned to it. With
                        // personCount 3 and count -1, the field shows 2.
                        personCount += count
                        binding!!.l.setText(personCount.toString())
                    }
                })
        )
    }

    private fun onPlusClicked(view: View) {
        updatePersonCount(2)
    }

    private fun onMinusClicked(view: View) {
        updatePersonCount(1)
    }

    private fun openStep2(view: View) {
        // Nothing happens when field l is empty or not a whole number; nothing is stored if
        // getInstance returns null.
        val count = binding!!.l.text.toString().toIntOrNull() ?: return
        // The parsed person count is stored as the singleton's currentStep. If getInstance returns
        // null, this is skipped but step 2 still opens.
        UcusumGuvendeSingletons.getInstance()?.let { singleton -> singleton.currentStep = count }
        // onActivityResult matches request code resultCode1000 to close this screen after step 2
        // succeeds.
        startActivityForResult(UcusumGuvendeStep2Activity.createIntent(this), ForResultCodes.resultCode1000)
    }

    private fun openGuarantees(view: View) {
        startActivity(GuaranteesActivity.newIntent(this))
    }

    // 1 decrements the person count, 2 increments it
    private fun updatePersonCount(action: Int) {
        // Any other action value changes nothing but still rewrites the field. No limit is
        // applied, so minus at 1 gives 0 and then -1.
        when (action) {
            1 -> personCount--
            2 -> personCount++
        }
        binding!!.l.setText(personCount.toString())
    }

}
