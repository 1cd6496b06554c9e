/*
 * Runs the one-time-code entry screen. It reads the step-one response from the launching intent,
 * shows its activation text and opens the keyboard. It then starts a two-minute countdown that
 * updates a timer label and a progress bar. Typing exactly six characters enables the confirm
 * button, which sends the code through PaymentHubService.moiStep2. On success it opens the no-NFC
 * screen or MoiStepsActivity, depending on whether the device has an NFC adapter, and then
 * finishes. When the countdown ends a resend link appears, and tapping it resets and restarts the
 * same timer; onDestroy cancels the timer.
 */
package com.mirabex.hub.ui.moi.formandotp

import android.content.Context
import android.content.Intent
import android.nfc.NfcAdapter
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager

import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.databinding.ActivityMoiOtpBinding
import com.mirabex.hub.network.PaymentHubResponseHandler
import com.mirabex.hub.network.PaymentHubService
import com.mirabex.hub.ui.PHBaseActivity
import com.mirabex.hub.ui.moi.MoiStepsActivity
import com.mirabex.hub.ui.moi.PHMoiBaseActivity
import com.mirabex.hub.ui.moi.dialog.MoiWithoutNFCActivity
import com.mirabex.hub.ui.moi.models.MoiStep1Response
import com.mirabex.hub.ui.moi.models.MoiStep2Request
import com.mirabex.hub.ui.moi.models.MoiStep2Response
import com.mirabex.hub.util.hideKeyboard

import java.util.Locale
import java.util.concurrent.TimeUnit

class MoiOTPActivity : PHMoiBaseActivity<ActivityMoiOtpBinding>() {

    lateinit var step1Res: MoiStep1Response

    override fun initData(savedInstanceState: Bundle?) {
        // The cast throws if the extra is missing or has another type, so this screen must be
        // launched through createIntent, which stores the response under the same key.
        step1Res = intent.getSerializableExtra(ext1Key) as MoiStep1Response

        binding.tvMessage.text = step1Res.activationText

        showKeyboard()
    }

    override fun setupViews() {
        binding.toolbar.tvTitle.text = getString(R.string.text_moi_title)
        binding.toolbar.tvSubtitle.text = getString(R.string.text_mobil_onay_kodu)
    }

    private val timeoutMillis = 120000L // 2 minutes
    /**
     * Starts at 120, the timeout in whole seconds, and drops by one on each tick, so the progress
     * bar counts down alongside the timer label.
     */
    private var remainingSeconds = (timeoutMillis / 1000).toInt()
    private var countDownTimer: CountDownTimer? = null

    override fun listeners() {

        // The timer is built and started once, here. The resend handler later reuses this same
        // object rather than creating a new one.
        countDownTimer = object : CountDownTimer(timeoutMillis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                // Seconds are the remainder after whole minutes are removed; for example, 95000 ms
                // left gives 1 minute and 95 - 60 = 35 seconds, which shows as "01:35".
                val seconds =
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                            TimeUnit.MINUTES.toSeconds(minutes)

                // Update the UI with the remaining time
                val timeText = String.format("%02d:%02d", minutes, seconds, Locale("TR"))
                binding.tvTimer.text = timeText

                // Update the progress
                remainingSeconds--
                binding.progressBar.progress = remainingSeconds
            }

            // Only reveals the resend link; the timer object itself is kept so that the resend
            // handler can restart it.
            override fun onFinish() {
                binding.tvResend.visibility = View.VISIBLE
                countDownTimer?.cancel()
            }
        }.start()

        binding.btnConfirm.setOnClickListener {
            showLoading()
            // Sends whatever is in the password field; the button is enabled only when that text
            // is six characters long.
            PaymentHubService.moiStep2(
                MoiStep2Request(binding.etPassword.text.toString()),
                object : PaymentHubResponseHandler<MoiStep2Response> {
                    override fun onResponse(
                        error: Throwable?,
                        response: MoiStep2Response?
                    ) {
                        dismissLoading()
                        // A null response and a response with success false both lead to the error
                        // dialog. Its message comes from the throwable and falls back to an empty
                        // string when there is none.
                        if (response != null && response.success) {

                            // getDefaultAdapter returns null on devices without NFC hardware, so
                            // those devices go to the no-NFC screen. All other devices continue to
                            // the steps screen, which receives the step-two response.
                            when (NfcAdapter.getDefaultAdapter(selfActivity)) {
                                null -> {
                                    startActivity(MoiWithoutNFCActivity.createIntent(selfActivity))
                                }

                                else -> {
                                    startActivity(
                                        MoiStepsActivity.createIntent(
                                            selfActivity,
                                            response
                                        )
                                    )
                                }
                            }

                            // The screen finishes in both branches, so pressing back from the next
                            // screen does not return to code entry.
                            finish()
                        } else {
                            showErrorDialog(error?.message.orEmpty()) {}
                        }

                    }
                })
        }
        binding.toolbar.btnBack.setOnClickListener {
            onBackPressed()
        }
        binding.etPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                // Only a length of exactly six enables confirmation; five or seven characters
                // leave the button disabled. Reaching six also closes the keyboard.
                if (binding.etPassword.text.length == 6) {
                    hideKeyboard(binding.etPassword)
                    binding.btnConfirm.setEnabledCustom(true)
                } else {
                    binding.btnConfirm.setEnabledCustom(false)
                }
            }
        })
        // The Done action only hides the keyboard and consumes the event; returning false for any
        // other action leaves it to default handling.
        binding.etPassword.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                hideKeyboard(binding.etPassword)
                return@setOnEditorActionListener true // consume.
            }
            false
        }
        // Resend restores the message and restarts the existing countdown from the full timeout.
        binding.tvResend.setOnClickListener {
            binding.tvMessage.text = step1Res.activationText
            showKeyboard()
            // Restarts the countdown
            countDownTimer?.cancel()
            // Without this reset, the progress bar would keep counting down from the value where
            // the previous run stopped.
            remainingSeconds = (timeoutMillis / 1000).toInt()
            countDownTimer?.start()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_moi_otp
    }

    override fun onDestroy() {
        // Cancelling stops further ticks from writing to the views after the activity is
        // destroyed.
        countDownTimer?.cancel()
        super.onDestroy()
    }

    private fun showKeyboard() {
        try {
            binding.etPassword.requestFocus()
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            // Any exception while focusing or showing the keyboard is swallowed, so a keyboard
            // failure does not interrupt the screen.
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
        } catch (_: Exception) {
        }
    }

    companion object {
        fun createIntent(context: Context, step1Res: MoiStep1Response): Intent {
            // Stores the step-one response under ext1Key, the key that initData reads back.
            return Intent(context, MoiOTPActivity()::class.java).putExtra(PHBaseActivity.ext1Key, step1Res)
        }
    }
}
