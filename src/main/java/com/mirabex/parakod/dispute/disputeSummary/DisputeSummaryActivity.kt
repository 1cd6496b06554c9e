/*
 * Shows the dispute summary before submission and sends the dispute when the user confirms.
 * onCreate reads the summary and request JSON stored in shared preferences under SUMMARY and
 * REQUEST into the view model, then builds the views and observes the view model's state. Confirm
 * is enabled only while the terms box is checked. Pressing it shows a progress dialog and starts
 * the request. renderState turns the resulting state into an error dialog, a header error or a
 * success dialog that leads back to the home page.
 */
package com.mirabex.parakod.dispute.disputeSummary

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.google.gson.Gson
import com.mirabex.parakod.R
import com.mirabex.parakod.customComponents.summaryItemView.SummaryItemView
import com.mirabex.parakod.databinding.ActivityDisputeSummaryBinding
import com.mirabex.hub.anadolusigorta.base.VMState
import com.mirabex.parakod.dispute.disputeSummary.DisputeSummaryState.DisputeCreated
import com.mirabex.parakod.dispute.disputeSummary.DisputeSummaryState.RequestException
import com.mirabex.parakod.dispute.disputeSummary.DisputeSummaryState.RequestUnAuthorized
import com.mirabex.parakod.dispute.disputeSummary.DisputeSummaryState.RequestUnSuccess
import com.mirabex.parakod.dispute.disputeSummary.data.GenerateDisputeRequest
import com.mirabex.parakod.dispute.disputeSummary.data.Summary
import com.mirabex.parakod.enums.LoginStatusEnum
import com.mirabex.parakod.home.HomePageActivity
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity
import com.mirabex.parakod.utils.ApplicationConstants
import com.mirabex.parakod.utils.Utility
import com.mirabex.parakod.views.signup.BrowserActivity

class DisputeSummaryActivity : BaseWalletActivity() {
    private lateinit var binding: ActivityDisputeSummaryBinding
    lateinit var viewModel: DisputeSummaryViewModel

    /**
     * Maps each DisputeSummaryState to the UI. Both error-message branches pass finishRunnable to
     * the dialog. Only DisputeCreated dismisses the progress dialog here.
     */
    private fun renderState(state: VMState) {
        when (state) {
            is RequestUnSuccess -> Utility.showErrorMessage(ctx, state.errorDescription, finishRunnable)
            is RequestException -> Utility.showErrorMessage(ctx, getString(R.string.error_desc), finishRunnable)
            is RequestUnAuthorized -> Utility.showHeaderError(ctx, state.headerErrorResponse)
            is DisputeCreated -> {
                dismissMdialog()
                val context = this
                Utility.showInfoDialog(
                    context,
                    "",
                    state.disputeRecordId + " referans numaralı itirazınız alınmıştır. En kısa sürede tarafınıza yanıt verilecektir.", Runnable {
                        // The Runnable given to the info dialog opens the home page on tab index 3
                        // with isLogin set. CLEAR_TOP closes activities above an existing home
                        // page instead of stacking a new one on top of them.
                        val intent = Intent(context, HomePageActivity::class.java)
                        intent.putExtra("TabIndex", 3)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                        intent.putExtra("isLogin", true)
                        startActivity(intent)
                    },
                )
            }
        }
    }

    private fun setupViews() {
        setSupportActionBar(binding.toolbarLayout.toolbar)
        setToolBar(LoginStatusEnum.PayLeftIconText, "Harcama İtirazı", "", binding.toolbarLayout.toolbar)
        binding.infoLayout.infoText.text = "Onaylamanız durumunda aşağıda gösterilen bilgiler doğrultusunda Harcama İtirazı başvurunuz oluşturulacaktır. Taksitli işlemlerde itirazınız işlem tutarının tamamı (tüm taksitlerin toplamı) üzerinden değerlendirmeye alınacaktır."
        // Confirm starts disabled and is switched only by the terms checkbox listener below.
        binding.confirmButton.setEnabledCustomRight(false)
        binding.termsText.text = "İtiraz koşullarını kabul ediyorum."

        // The first 18 characters ("İtiraz koşullarını") open the terms page.
        val spanText = binding.termsText.getText()
        val ss = SpannableString(spanText)
        val noTransparencyClickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                startActivity(BrowserActivity.createIntent(ctx, "Harcama İtirazı", ApplicationConstants.DISPUTE_TERMS_URL))
            }
        }
        // The color span below uses SPAN_EXCLUSIVE_INCLUSIVE, so text inserted at the end of the
        // range would also take the color.
        ss.setSpan(noTransparencyClickableSpan, 0, 18, 0)
        val foregroundColorSpan2 = ForegroundColorSpan(Utility.getColorCompat(R.color.wallet_regular_pink))
        ss.setSpan(foregroundColorSpan2, 0, 18, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        binding.termsText.setText(ss)
        binding.termsText.isClickable = true
        // LinkMovementMethod forwards taps to the ClickableSpan; without it the span would not
        // react.
        binding.termsText.movementMethod = LinkMovementMethod.getInstance()

        binding.termsCheckBox.setOnCheckedChangeListener { _, isChecked -> binding.confirmButton.setEnabledCustomRight(isChecked) }
        binding.confirmButton.setOnClickListener {
            showMdialog()
            // Sends the request object restored in onCreate; the result comes back through the
            // state LiveData that onCreate observes.
            viewModel.getDisputeQuestionnaire(viewModel.request)
        }
        binding.backButton.setOnClickListener {
            onBackPressed()
        }
        // Adds one SummaryItemView for each summary item, in list order. Each view is full width,
        // with its height wrapping its content.
        viewModel.summary.items.forEach { model ->
            val view = SummaryItemView(ctx)
            view.viewModel.title.value = model.title
            view.viewModel.value.value = model.value
            binding.summaryContainer.addView(view, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dispute_summary) as ActivityDisputeSummaryBinding
        viewModel = ViewModelProviders.of(this).get(DisputeSummaryViewModel::class.java) as DisputeSummaryViewModel
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this

        val sharedPreferences = ctx.getSharedPreferences(ctx.packageName, Context.MODE_PRIVATE)
        val json: String? = sharedPreferences.getString("SUMMARY", "")
        val json2: String? = sharedPreferences.getString("REQUEST", "")

        // setupViews reads summary, so these assignments must run before it.
        viewModel.summary = Gson().fromJson(json, Summary::class.java)
        viewModel.request = Gson().fromJson(json2, GenerateDisputeRequest::class.java)
        setupViews()
        // If the view model's state already has an observer, the method returns here and adds no
        // second observer.
        if (viewModel.state.hasObservers()) {
            return
        }
        viewModel.state.observe(this) { state -> renderState(state) }
    }
}
